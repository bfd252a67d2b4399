/*
 * Binds shopping-cart rows and keeps the cart's checked total in step with edits. Each row shows
 * the first image, the title, the unit price, a quantity stepper and a checkbox. Stepper and
 * checkbox changes are written back into the row's bean, and then the total over all checked rows
 * is recomputed and reported through OnGoodsCarCallback. The public helpers scan the adapter's
 * whole item list to select or clear every row, collect checked order ids, build a submit bean
 * from checked rows, and subtract checked quantities from the stored cart count. Each callback
 * call is skipped while no callback is set.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.module.measure_master.bean.ShopCartResBean;
import util.UrlUtils;
import com.solvirio.and.view.NumberButton;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCartBinder extends LwItemBinder<ShopCartResBean> {

    private OnGoodsCarCallback onGoodsCarCallback;
    private int mCount = 0;

    /**
     * Host-side listener: onGoodsNumChanged receives the quantity delta, and getGoodsNum receives
     * the new absolute quantity.
     */
    public interface OnGoodsCarCallback {
        void onTotalPrice(double totalPrice);

        void onCheckAll(boolean isCheckedAll);

        void onGoodsNumChanged(String id, int change);

        void getGoodsNum(int num);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_goods_cart, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, ShopCartResBean shopCartResBean) {
        ImageView imageView = holder.getView(R.id.iv_goods);
        String imageUrl;
        // A null or empty image list yields an empty string, which is still passed through
        // UrlUtils.goodsImageUrl and handed to the loader.
        if (shopCartResBean.getGoodsImgList() == null || shopCartResBean.getGoodsImgList().isEmpty()) {
            imageUrl = "";
        } else {
            imageUrl = shopCartResBean.getGoodsImgList().get(0);
        }

        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), imageView, UrlUtils.goodsImageUrl(imageUrl));
        holder.setText(R.id.tv_goods_description, shopCartResBean.getGoodsTitle());
        holder.setText(R.id.tv_price, "¥" + shopCartResBean.getGoodsMoney());
        NumberButton numberButton = holder.getView(R.id.btn_num);
        numberButton.setCurrentNumber(shopCartResBean.getGoodsNum());
        mCount = shopCartResBean.getGoodsNum();
        numberButton.setOnTextChangeListener(number -> {
            // The delta is measured against the bean's stored count before it is overwritten
            // below. If the stored count is 2 and the stepper shows 5, change is 3, and the next
            // step then measures from 5.
            int change = number - shopCartResBean.getGoodsNum();
            // Callbacks fire only for a nonzero change, but the bean update and the total
            // recalculation below run in every case.
            if (onGoodsCarCallback != null && change != 0) {
                onGoodsCarCallback.onGoodsNumChanged(shopCartResBean.getJinhuoOrderId(), change);
                onGoodsCarCallback.getGoodsNum(number);
            }
            shopCartResBean.setGoodsNum(number);
            caculatePrice();
        });
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(shopCartResBean.isChecked());
        // By the time onClick runs, the checkbox has already toggled itself, so isChecked() is the
        // new state that gets copied into the bean.
        checkBox.setOnClickListener(v -> {
            shopCartResBean.setChecked(checkBox.isChecked());
            caculatePrice();
            if (onGoodsCarCallback != null) {
                // Lets the host update a select-all control after any single row changes.
                onGoodsCarCallback.onCheckAll(isCheckAll());
            }
        });
    }

    public MasterSubmitBean getCheckedGoods() {
        MasterSubmitBean cyverioDemands = new MasterSubmitBean();
        List<MasterSubmitBean.GoodsBean> goodsBeans = new ArrayList<>();
        // The raw-List cast bypasses generics, so every adapter item must be a ShopCartResBean or
        // the loop throws ClassCastException.
        for (ShopCartResBean shopCartResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            if (shopCartResBean.isChecked()) {
                MasterSubmitBean.GoodsBean goodsBean = new MasterSubmitBean.GoodsBean();
                goodsBean.setPrice(shopCartResBean.getGoodsMoney());
                goodsBean.setName(shopCartResBean.getGoodsTitle());
                goodsBean.setStoreId(shopCartResBean.getStoreId());
                goodsBean.setCyverioToolId(shopCartResBean.getJinhuoOrderId());
                // With no image list, the image falls back to getGoodsImgs() rather than the empty
                // string used for display.
                if (shopCartResBean.getGoodsImgList() == null || shopCartResBean.getGoodsImgList().isEmpty()) {
                    goodsBean.setImg(shopCartResBean.getGoodsImgs());
                } else {
                    goodsBean.setImg(shopCartResBean.getGoodsImgList().get(0));
                }
                goodsBean.setNum(shopCartResBean.getGoodsNum());
                goodsBean.setExpressCost(shopCartResBean.getExpressCost());
                goodsBeans.add(goodsBean);
            }
        }
        // Unchecked rows are skipped, so with nothing checked the bean carries an empty list.
        cyverioDemands.setCyverioToolToOrderVOs(goodsBeans);
        return cyverioDemands;
    }

    /**
     * Also returns true for an empty cart, since no unchecked item is found.
     */
    private boolean isCheckAll() {
        for (ShopCartResBean shopCartResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            if (!shopCartResBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public void checkAll(boolean isChecked) {
        for (ShopCartResBean goodsResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            goodsResBean.setChecked(isChecked);
        }
        // Rebinding makes every checkbox show the new state from its bean.
        getAdapter().notifyDataSetChanged();
    }

    public List<String> getCheckedItem() {
        List<String> list = new ArrayList<>();
        for (ShopCartResBean shopCartResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            if (shopCartResBean.isChecked()) {
                list.add(shopCartResBean.getJinhuoOrderId());
            }
        }
        return list;
    }

    /**
     * Subtracts each checked row's quantity from the stored cart count: a count of 10 with checked
     * rows of 2 and 3 leaves 5. It reads the checked rows from the adapter, so it must run before
     * those rows are removed.
     */
    public void saveDeleteItem() {
        for (ShopCartResBean shopCartResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            if (shopCartResBean.isChecked()) {
                AppDataUtils.setCartNum(AppDataUtils.getCartNum() - shopCartResBean.getGoodsNum());
            }
        }
    }

    public void setOnGoodsCarCallback(OnGoodsCarCallback onGoodsCarCallback) {
        this.onGoodsCarCallback = onGoodsCarCallback;
    }

    /**
     * Sums unit price times quantity over checked rows only: 12.5 × 2 plus 30 × 1 reports 55.0,
     * and nothing checked reports 0.
     */
    private void caculatePrice() {
        double total = 0;
        for (ShopCartResBean shopCartResBean : (List<ShopCartResBean>) (List) getAdapter().getItems()) {
            if (shopCartResBean.isChecked()) {
                total += shopCartResBean.getGoodsMoney() * shopCartResBean.getGoodsNum();
            }
        }
        if (onGoodsCarCallback != null) {
            onGoodsCarCallback.onTotalPrice(total);
        }
    }
}
