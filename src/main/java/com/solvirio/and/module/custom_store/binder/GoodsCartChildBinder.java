/*
 * Binds one goods row inside a shopping cart and keeps the cart totals in step with it. Each row
 * shows image, title, a type label, unit price, spec, a quantity stepper and a checkbox; off-shelf
 * goods get a reduced style without those controls. Quantity and checkbox changes write straight
 * into the bound GoodsCartChildBean, then the binder recomputes totals from all adapter items and
 * reports through three optional callbacks, so the adapter's item list is the state every total
 * reads.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.view.NumberButton;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;

public class GoodsCartChildBinder extends LwItemBinder<GoodsCartChildBean> {


    private OnUpdatePriceCallback onUpdatePriceCallback;

    private OnCheckCallback onCheckCallback;

    private OnUpdateNumCallback onUpdateNumCallback;

    @Override
    protected void onBind(LwViewHolder holder, GoodsCartChildBean item) {
        //商品名称
        holder.setText(R.id.tv_goods_description, item.getGoodsTitle());

        //商品图片
        ImageView imageView = holder.getView(R.id.iv_goods);

        // Only the first image is used; an empty list passes an empty name to the URL helper.
        String goodsPic = item.getGoodsImgList().isEmpty() ? "" : item.getGoodsImgList().get(0);
        ImageLoaderUtils.getInstance().loadImage(holder.itemView.getContext(), imageView, UrlUtils.goodsImageUrl(goodsPic));

        // Off-shelf rows return here, so the type label, price, spec, stepper and checkbox setup
        // below never runs for them.
        if (item.isOffShelf()) {
            //商品下架了
            offStyles(holder);
            return;
        }

        // Shows the checkbox and type label and hides the off-shelf notice, undoing offStyles on a
        // view recycled from an off-shelf row.
        holder.setGone(R.id.cb_goods, true);
        holder.setGone(R.id.rb_process_type, true);
        holder.setGone(R.id.tv_off, false);

        //类型
        if (item.getGoodsType() == 3) {
            holder.setText(R.id.rb_process_type, "面料商品");
        } else {
            if (item.getPriceType() == 1) {
                holder.setText(R.id.rb_process_type, "来料加工");
            } else {
                holder.setText(R.id.rb_process_type, "包工包料");
            }
        }

        //单价
        displayPrice(holder, item);

        if (!TextUtils.isEmpty(item.getGoodsSpec())) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, item.getGoodsSpec());
        } else {
            holder.setGone(R.id.tv_spec, false);
        }


        NumberButton numberButton = holder.getView(R.id.btn_num);
        numberButton.setCurrentNumber(item.getGoodsNum());

        numberButton.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind and writes into this row's bean; offset is new
        // minus old, so going from 3 to 5 gives 2, and it is computed before setGoodsNum
        // overwrites the old count.
        numberButton.setOnTextChangeListener(num -> {

            int offset = num - item.getGoodsNum();
            item.setGoodsNum(num);

            // The unit price is computed from the quantity by the helper, so it is redrawn before
            // the checked total is reported.
            if (offset != 0) {
                //数量变了 才刷新价格
                displayPrice(holder, item);

                if (onUpdatePriceCallback != null)
                    onUpdatePriceCallback.onUpdatePrice(getCheckGoodsTotalPrice());
            }

            if (onUpdateNumCallback != null && offset != 0)
                onUpdateNumCallback.onUpdateNum(item, offset);
        });


        //选中状态
        holder.setChecked(R.id.cb_goods, item.isChecked());
        // Clicking toggles the bean's flag first, so the total and the check status reported after
        // it already include this row.
        holder.setOnClickListener(R.id.cb_goods, v -> {
            //选中状态
            item.setChecked(!item.isChecked());
            holder.setChecked(R.id.cb_goods, item.isChecked());

            if (onUpdatePriceCallback != null)
                onUpdatePriceCallback.onUpdatePrice(getCheckGoodsTotalPrice());

            if (onCheckCallback != null)
                onCheckCallback.onCheckUpdate(getCheckStatus());
        });

    }

    private void offStyles(LwViewHolder holder) {
        // Hides the checkbox, type label and stepper, shows the off-shelf notice and puts a
        // cannot-buy message where the price would be.
        IntStream.of(R.id.cb_goods, R.id.rb_process_type, R.id.btn_num)
                .forEach(resId -> holder.setGone(resId, false));

        holder.setGone(R.id.tv_off, true);
        holder.setText(R.id.tv_price, "该商品已不能购买");
    }

    /**
     * 选中状态
     *
     * @return -1, 0, 1
     */
    private int getCheckStatus() {
        // With three items, none checked gives -1, all three give 1, one or two give 0; an empty
        // adapter gives -1 because the first test matches.
        if (getCheckedItem().size() == 0) {
            return -1;
        } else if (getCheckedItem().size() == getAdapter().getItems().size()) {
            // 都选中了
            return 1;
        }
        return 0;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_goods_cart_child, parent, false);
    }


    /***
     * 得到商品总价
     */
    public double getGoodsTotalPrice() {
        double totalPrice = 0;
        // Sums unit price at the current quantity times quantity over every item, checked or not;
        // a unit price of 12.5 at quantity 4 adds 50.
        for (GoodsCartChildBean item : (List<GoodsCartChildBean>) (List) getAdapter().getItems()) {
            totalPrice += GoodsPriceHelper.getCurrSelectUnitPrice(item.getGoodsMoney(), item.getGoodsPriceVOList(),
                    item.getPriceType(), item.getGoodsNum()) * item.getGoodsNum();
        }
        return totalPrice;
    }

    /***
     * 得到选中商品的总价
     *
     */
    public double getCheckGoodsTotalPrice() {
        // Same sum as getGoodsTotalPrice but over checked items only; nothing checked gives 0.
        List<GoodsCartChildBean> removePosList = getCheckedItem();
        double allPrice = 0;
        for (GoodsCartChildBean item : removePosList) {
            double unitPrice = GoodsPriceHelper.getCurrSelectUnitPrice(item.getGoodsMoney(), item.getGoodsPriceVOList(),
                    item.getPriceType(), item.getGoodsNum());
            allPrice += unitPrice * item.getGoodsNum();
        }
        return allPrice;
    }

    private List<GoodsCartChildBean> getCheckedItem() {
        List<GoodsCartChildBean> removePosList = new ArrayList<>();

        // Items are read from the adapter through a raw cast, so every item in it must be a
        // GoodsCartChildBean.
        for (GoodsCartChildBean item : (List<GoodsCartChildBean>) (List) getAdapter().getItems()) {
            if (item.isChecked()) {
                removePosList.add(item);
            }
        }

        return removePosList;
    }

    public void setOnUpdateNumCallback(OnUpdateNumCallback onUpdateNumCallback) {
        this.onUpdateNumCallback = onUpdateNumCallback;
    }

    public void setOnUpdatePriceCallback(OnUpdatePriceCallback onUpdatePriceCallback) {
        this.onUpdatePriceCallback = onUpdatePriceCallback;
    }

    public void setOnCheckCallback(OnCheckCallback onCheckCallback) {
        this.onCheckCallback = onCheckCallback;
    }

    private void displayPrice(LwViewHolder holder, GoodsCartChildBean item) {
        double unitPrice = GoodsPriceHelper.getCurrSelectUnitPrice(item.getGoodsMoney(), item.getGoodsPriceVOList(),
                item.getPriceType(), item.getGoodsNum());
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(unitPrice));
    }

    public interface OnCheckCallback {

        /**
         * 改变
         *
         * @param status -1：一个不选中;0: 部分选中  1：全部选中
         */

        void onCheckUpdate(int status);
    }

    public interface OnUpdatePriceCallback {
        void onUpdatePrice(double money);
    }

    public interface OnUpdateNumCallback {
        void onUpdateNum(GoodsCartChildBean cartChildBean, int num);
    }

}
