/*
 * Fills one comment row of the shared comment layout. Each bind first sets the buttons from the
 * status shared by the whole list, then chooses the picture and name, fills the date, score and
 * text, and rebuilds the photo grid. ListBinder calls the two static helpers too, so a change to
 * either one changes both lists.
 */
package binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.util.imageloader.ImageLoaderUtils;
import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCommentResBean;
import com.solvirio.and.module.measure_master.binder.PhotoBinder;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * One comment row (GetCommentResBean): the store's or else the person's picture and name, date,
 * score, text and photos. The list-wide status decides which of details, reply and appeal show:
 * 1 waiting for a reply shows all three, 2 replied hides reply, 3 under appeal shows details only.
 */
public class CommentBinder extends BaseRecyclerAdapter<GetCommentResBean> {

    /**
     * One value for every row, kept as a string and parsed on each bind; after setStatus the rows
     * on screen change only when they are bound again.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setChildClickListener(@IdRes int id, ItemClickListener<GetCommentResBean> listener) {
        addChildClickListener(id, listener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.item_evaluate_comment, parent, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull GetCommentResBean item) {
        // Runs before the row's own fields; when the status is null or empty the buttons keep
        // whatever visibility the layout or the row's last bind left them.
        showButtons(holder, status);
        ImageView header = holder.getView(R.id.iv_header);
        // The first storefront image wins over the person's picture; a null or empty list falls
        // back to getPersonImg.
        if (item.getStoreZhengMianImgs() != null && !item.getStoreZhengMianImgs().isEmpty()) {
            ImageLoaderUtils.getInstance().loadCircleImage(header.getContext(), header, item.getStoreZhengMianImgs().get(0));
        } else {
            ImageLoaderUtils.getInstance().loadCircleImage(header.getContext(), header, item.getPersonImg());
        }
        // A null or empty store name shows the person's name instead.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getStoreName()) ? item.getPersonName() : item.getStoreName());
        holder.setText(R.id.tv_time, item.getCommentDate());
        // A null or empty message is replaced by a fixed placeholder text, so the row never shows
        // a blank comment.
        holder.setText(R.id.tv_evaluate, TextUtils.isEmpty(item.getCommentMsg()) ? "该用户没有填写评价" : item.getCommentMsg());
        ((RatingBar) holder.getView(R.id.cb_evaluate)).setRating(item.getCommentScore());
        showPhotos(holder, item.getCommentImgs());
    }

    static void showButtons(BaseViewHolder holder, String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // parseInt throws NumberFormatException on a status that is not a whole number; a number
        // outside 1 to 3, e.g. 4, hides all three buttons.
        int i = Integer.parseInt(status);
        holder.setVisible(R.id.module_evaluate_tv_skip, i == 1 || i == 2 || i == 3);
        holder.setVisible(R.id.module_evaluate_tv_reply, i == 1);
        holder.setVisible(R.id.module_evaluate_tv_spec, i == 1 || i == 2);
        // Only status 3 sets the details label; statuses 1 and 2 leave it as it is.
        if (i == 3) {
            holder.setText(R.id.module_evaluate_tv_skip, "查看详情(申诉中）");
        }
    }

    /**
     * Builds a new adapter and item list on each bind, so a reused row never shows the photos of
     * the item it showed before.
     */
    static void showPhotos(BaseViewHolder holder, List<String> photos) {
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        Items items = new Items();
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(String.class, new PhotoBinder());
        // Three columns: for example, five photos fill two rows of three and two.
        rvPic.setLayoutManager(new GridLayoutManager(rvPic.getContext(), 3));
        rvPic.setAdapter(adapter);
        // A null or empty list hides the grid; a null list also adds nothing below.
        holder.setVisible(R.id.rv_pic, photos != null && !photos.isEmpty());
        if (photos != null) {
            items.addAll(photos);
        }
        // The photos are added after setAdapter, so the adapter has to be told of them.
        adapter.notifyDataSetChanged();
    }
}
