/*
 * Multi-type binder for SpecialGoodsBean rows in a pick list. Each row shows image, category,
 * title and price, and onSelected and onDeselected swap the checkbox icon. selectedGoods holds
 * goods the caller already lists. addSelectedGoods and convert run removeMatchedGoods, which
 * removes each item whose id matches one of them through the delegate. It then empties
 * selectedGoods, so each batch is applied once.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.BaseMultiTypeBinder;
import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.SpecialGoodsBean;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseViewHolder;

import util.FormatUtils;
import util.UrlUtils;

public class SpecialGoodsAdapter extends BaseMultiTypeBinder<SpecialGoodsBean> {
    /**
     * Filled by addSelectedGoods and emptied by removeMatchedGoods once the item list has been
     * checked against it.
     */
    public List<SpecialGoodsBean> selectedGoods = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_special_goods_select, parent, false);
    }



    @Override
    public int getLayoutId() {
        return com.solvirio.and.R.id.rootView;
    }

    @Override
    public void onSelected(SpecialGoodsBean item, BaseViewHolder holder) {
        // This checkbox id comes from the easeui library's R class, not the app's.
        ImageView imageView = holder.getView(com.hyphenate.easeui.R.id.checkbox);
        imageView.setImageResource(R.drawable.icon_goods_select);
    }

    @Override
    public void convert(BaseViewHolder holder, SpecialGoodsBean item) {
        // selectedGoods can still be non-empty here when addSelectedGoods ran while the item list
        // was empty. In that case the first bind after items arrive applies the removal.
        if (selectedGoods != null && !selectedGoods.isEmpty()) {
            //列表页面已存在的商品 不能再显示在可列表
            removeMatchedGoods();
        }
        super.convert(holder, item);
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.goods_imageview);
        String temp = "";
        // getGoodsImg must not be null. An empty list passes "" to goodsImageUrl.
        if (!item.getGoodsImg().isEmpty()) {
            temp = item.getGoodsImg().get(0);
        }
        ImageLoader.getInstance().loadWithFallback(context, imageView, UrlUtils.goodsImageUrl(temp));
        holder.setText(R.id.goods_category, item.getGoodsCategoryName());
        holder.setText(R.id.goods_name, item.getGoodsMaxLengthTitle());
        holder.setText(R.id.maxPrice, FormatUtils.getPriceStr(item.getGoodsMoney()));
    }

    /**
     * 删除已选中的商品
     */
    public final void removeMatchedGoods() {
        // Ids are compared with TextUtils.equals, so two null ids also match. An item that matches
        // several selected entries is passed to remove once per match.
        if (selectedGoods != null && !selectedGoods.isEmpty()) {
            List<SpecialGoodsBean> originalGoods = (List<SpecialGoodsBean>) (List) getAdapter().getItems();
            if (originalGoods != null && !originalGoods.isEmpty()) {
                for (SpecialGoodsBean goodsBean : originalGoods) {
                    for (SpecialGoodsBean selectedGood : selectedGoods) {
                        if (TextUtils.equals(selectedGood.getGoodsId(), goodsBean.getGoodsId())) {
                            getDelegate().remove(goodsBean);
                        }
                    }
                }
                // The selection is cleared only when there were items to check. With an empty item
                // list it waits for a later call.
                selectedGoods.clear();
            }

        }


    }

    public void addSelectedGoods(List<SpecialGoodsBean> selectedGoods) {
        // The argument must not be null, as addAll is called before any check.
        this.selectedGoods.addAll(selectedGoods);
        if (this.selectedGoods != null && !this.selectedGoods.isEmpty()) {
            //列表页面已存在的商品 不能再显示在可列表
            removeMatchedGoods();
            // The notify runs even when removeMatchedGoods kept the selection because the item
            // list was empty.
            getAdapter().notifyDataSetChanged();
        }


    }

    @Override
    public void onDeselected(SpecialGoodsBean item, BaseViewHolder holder) {
        ImageView imageView = holder.getView(com.hyphenate.easeui.R.id.checkbox);
        imageView.setImageResource(R.drawable.icon_goods_unselect);
    }

    @Override
    public Class<SpecialGoodsBean> getItemClass() {
        return SpecialGoodsBean.class;
    }
}
