/*
 * Fills a comment manager row in the same layout and through the same button and photo helpers as
 * CommentBinder, but it prefers the person's picture over the storefront picture. Whether the
 * person name is empty decides both which name shows and which field the score comes from.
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

import com.allavex.util.imageloader.ImageLoaderUtils;
import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.CommentListResBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * One row of the comment manager list (CommentListResBean), laid out and with the same buttons
 * per status as CommentBinder. A person's comment shows the person and the comment score; a
 * store's shows the store and its description rating.
 */
public class ListBinder extends BaseRecyclerAdapter<CommentListResBean> {

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setChildClickListener(@IdRes int id, ItemClickListener<CommentListResBean> listener) {
        addChildClickListener(id, listener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.item_evaluate_comment, parent, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull CommentListResBean item) {
        CommentBinder.showButtons(holder, status);
        ImageView header = holder.getView(R.id.iv_header);
        // The person's picture is used when it is set, or when there is no storefront image. For
        // example, an empty person picture with storefront images [a, b] loads a.
        if (!TextUtils.isEmpty(item.getPersonImg()) || item.getStoreZhengMianImgs() == null || item.getStoreZhengMianImgs().isEmpty()) {
            ImageLoaderUtils.getInstance().loadCircleImage(header.getContext(), header, item.getPersonImg());
        } else {
            ImageLoaderUtils.getInstance().loadCircleImage(header.getContext(), header, item.getStoreZhengMianImgs().get(0));
        }
        RatingBar rating = holder.getView(R.id.cb_evaluate);
        // A non-empty person name marks a person's comment: the name and the numeric comment
        // score. Otherwise the row shows the store name and the rating parsed from
        // getCommentDescDu.
        if (!TextUtils.isEmpty(item.getPersonName())) {
            holder.setText(R.id.tv_name, item.getPersonName());
            rating.setRating(item.getCommentScore());
        } else {
            holder.setText(R.id.tv_name, item.getStoreName());
            rating.setRating(parseScore(item.getCommentDescDu()));
        }
        holder.setText(R.id.tv_time, item.getCommentDate());
        holder.setText(R.id.tv_evaluate, TextUtils.isEmpty(item.getCommentMsg()) ? "该用户没有填写评价" : item.getCommentMsg());
        CommentBinder.showPhotos(holder, item.getCommentImgs());
    }

    /**
     * Turns the description rating string into the rating bar value: "4.5" gives 4.5f and a null
     * or empty string gives 0. Text that is not a number throws NumberFormatException.
     */
    private static float parseScore(String score) {
        return TextUtils.isEmpty(score) ? 0 : Float.parseFloat(score);
    }
}
