/*
 * Binds special-goods rows in a multi-check list and restores a selection that is handed in by
 * goods id. setSelectedBean queues the given beans. Once the adapter holds items,
 * setCurrItemSelect adds each adapter item whose goods id matches a queued bean to the check
 * helper, then empties the queue. If the adapter is still empty at that point, the queue is kept
 * and onBind retries it, so a selection set before the data arrives is applied on the first bound
 * row. check and unCheck only swap the checkbox icon.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseMultiCheckBinder;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialGoodsBinder extends BaseMultiCheckBinder<SpecialGoodsBean> {

    /**
     * Pending selection, matched by goods id rather than by object identity. It is cleared only
     * after a non-empty adapter has been scanned.
     */
    private List<SpecialGoodsBean> mSelectedBean = new ArrayList<>();

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_special_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, SpecialGoodsBean item) {

        // Runs before super.onBind, so any matches are already in the check helper when the base
        // class binds this row.
        if (mSelectedBean != null && !mSelectedBean.isEmpty()) {
            setCurrItemSelect();
        }

        super.onBind(holder, item);

        Context context = holder.itemView.getContext();
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        String goodsImg = "";
        // The image list must be non-null. An empty list falls back to an empty path, and only the
        // first image is ever shown.
        if (!item.getGoodsImg().isEmpty()) {
            goodsImg = item.getGoodsImg().get(0);
        }
        ImageLoaderUtils.getInstance().loadImage(context, ivGoods, UrlUtils.goodsImageUrl(goodsImg));
        holder.setText(R.id.tv_spec, item.getGoodsCategoryName());
        holder.setText(R.id.tv_goods_description, item.getGoodsMaxLengthTitle());
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(item.getGoodsMoney()));
    }

    // Marks adapter items whose goods id matches a pending selection, then drops the pending list
    private void setCurrItemSelect() {
        if (mSelectedBean != null && !mSelectedBean.isEmpty()) {


            if (getAdapter().getItems() != null && !getAdapter().getItems().isEmpty()) {
                // The raw-List cast lets the adapter's item list be read as goods beans, which
                // assumes every item in it is one.
                List<SpecialGoodsBean> items = (List<SpecialGoodsBean>) (List) getAdapter().getItems();

                for (SpecialGoodsBean item : items) {
                    // A goods id that appears twice in the queue calls add twice for the same
                    // item.
                    for (SpecialGoodsBean selectedBean : mSelectedBean) {
                        if (TextUtils.equals(selectedBean.getGoodsId(),item.getGoodsId())) {
                            getCheckHelper().add(item);
                        }
                    }

                }

                mSelectedBean.clear();
            }


        }
    }

    public void setSelectedBean(List<SpecialGoodsBean> selectedBean) {
        mSelectedBean.addAll(selectedBean);
        if (mSelectedBean != null && !mSelectedBean.isEmpty()) {
            setCurrItemSelect();
            // A full refresh is needed so rows already on screen redraw with their new check
            // state.
            getAdapter().notifyDataSetChanged();

        }
    }

    @Override
    protected Class<SpecialGoodsBean> getClassName() {
        return SpecialGoodsBean.class;
    }

    @Override
    public void check(SpecialGoodsBean item, LwViewHolder viewHolder) {
        ImageView view = viewHolder.getView(R.id.checkbox);
        view.setImageResource(R.mipmap.icon_checked_red);
    }

    @Override
    public void unCheck(SpecialGoodsBean item, LwViewHolder viewHolder) {
        ImageView view = viewHolder.getView(R.id.checkbox);
        view.setImageResource(R.mipmap.icon_unchecked);
    }

    @Override
    protected int getCheckViewId() {
        // Root view id handed to the base class as this row's check target.
        return R.id.rootView;
    }
}
