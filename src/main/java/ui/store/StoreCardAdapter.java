/*
 * Binds one store record per row into a card layout. It loads the store's front image and fills
 * the title, one info line, the city and an intro text according to `mode`. It then sets the
 * action buttons according to the record's status. `mode` is read on every bind, and the status is
 * read per record.
 */
package ui.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import app.image.ImageLoader;

public class StoreCardAdapter extends BaseRecyclerAdapter<GetPeltaLiaListResBean> {

    /**
     * Public and read on every `convert`, so changing it after construction affects only rows
     * bound afterwards.
     */
    public int mode;

    public StoreCardAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_store_card, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GetPeltaLiaListResBean data) {
        ImageView img = holder.getView(R.id.img);
        // The image is loaded from the item view's context, so it follows the holder being bound.
        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), img, data.getStoreZhengmianImg());

        // Mode 0 appends a fixed suffix to the title and shows the phone number. Mode 1 and every
        // other value show monthly sales instead. All modes show the same intro field under
        // different labels.
        if (mode == 0) {
            holder.setText(R.id.tv_title, data.getStoreName() + "（量体师）");

            holder.getView(R.id.tv_item_1).setVisibility(View.VISIBLE);
            // `%s` prints a null phone as the text null.
            holder.setText(R.id.tv_item_1, String.format("联系方式：%s", data.getStoreEmpInfoPhone()));

            holder.setText(R.id.tv_hint, "个人经验介绍：" + data.getStoreZhuyingYewu());

        } else if (mode == 1) {
            holder.setText(R.id.tv_title, data.getStoreName());

            holder.getView(R.id.tv_item_1).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_1, String.format("月销量：%s", data.getStoreMonthlySales()));

            holder.setText(R.id.tv_hint, "主营业务介绍：" + data.getStoreZhuyingYewu());

        } else {
            holder.setText(R.id.tv_title, data.getStoreName());

            holder.getView(R.id.tv_item_1).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_hint, "主营业务介绍：" + data.getStoreZhuyingYewu());
            holder.setText(R.id.tv_item_1, String.format("月销量：%s", data.getStoreMonthlySales()));
        }

        holder.setText(R.id.tv_item_2, "所在地：" + data.getStoreToCity());

        // Any non-zero status takes the second branch. Both branches set the refuse and accept
        // buttons' visibility and both button labels, so a recycled holder keeps none of these
        // from its previous row.
        if (data.getStatus() == 0) {
            holder.getView(R.id.btn_refuse_request).setVisibility(View.GONE);
            holder.getView(R.id.btn_accept_request).setVisibility(View.GONE);
            //合作中
            holder.setText(R.id.btn_see_details, "查看详情");
            holder.setText(R.id.btn_signUpFora, "解除合作");
        } else {
            //待审核
            holder.getView(R.id.btn_refuse_request).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_accept_request).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_see_details, "查看详情");
            holder.setText(R.id.btn_signUpFora, "拒绝");
        }
    }

}
