/*
 * Renders shopping-cart goods rows and keeps totals in step with the user's edits. convert fills
 * each row and wires the quantity button and the checkbox. Their handlers write the new quantity
 * or checked flag back into the bean, redraw the row price through refreshPrice and notify the
 * optional total, quantity and check-state listeners. Totals and check state are recomputed on
 * demand by scanning the outer adapter's items, so the beans hold the state and nothing is cached
 * here.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.view.NumberButton;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import app.image.ImageLoader;
import util.GoodsPriceUtils;
import util.FormatUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class GoodsCartAdapter2 extends BaseRecyclerAdapter<GoodsCartChildBean> {

    /**
     * Sets the view with the given id to not visible; showOffShelf applies it to each control an
     * off-shelf row must not show.
     */
    public static void setViewVisible(BaseViewHolder holder, int id) {
        holder.setVisible(id, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsCartChildBean model) {
        holder.setText(R.id.goods_name, model.getGoodsTitle());
        ImageView goodsImg = holder.getView(R.id.goods_img);
        // Only the first image is used, and an empty image list gives an empty path instead of an
        // index error.
        String goodsImgUrl = model.getGoodsImgList().isEmpty() ? "" : model.getGoodsImgList().get(0);
        ImageLoader.getInstance().loadWithFallback(
                holder.itemView.getContext(),
                goodsImg,
                UrlUtils.goodsImageUrl(goodsImgUrl)
        );
        //已下架
        if (model.isOffShelf()) {
            // Off-shelf rows stop here, so they get no type label, spec, quantity listener or
            // checkbox listener.
            showOffShelf(holder);
            return;
        }

        // Rows are recycled, so the views an earlier off-shelf bind hid are shown again and the
        // off-shelf marker is hidden before normal data is filled in.
        holder.setVisible(R.id.check, true);
        holder.setVisible(R.id.goods_type_tv, true);
        holder.setVisible(R.id.tv_off, false);
        int goodsType = model.getGoodsType();
        // goodsType 3 marks fabric goods. For other types, priceType 1 picks the supplied-material
        // processing label and any other value picks the labour-and-material label.
        if (goodsType == 3) {
            holder.setText(R.id.goods_type_tv, "面料商品");
        } else {
            if (model.getPriceType() == 1) {
                holder.setText(R.id.goods_type_tv, "来料加工");
            } else {
                holder.setText(R.id.goods_type_tv, "包工包料");
            }
        }
        // totalMoney
        refreshPrice(holder, model);

        // A null or empty spec hides the size line instead of showing a blank one.
        if (TextUtils.isEmpty(model.getGoodsSpec())) {
            holder.setVisible(R.id.goods_size, false);
        } else {
            holder.setVisible(R.id.goods_size, true);
            holder.setText(R.id.goods_size, model.getGoodsSpec());
        }
        NumberButton countBtn = holder.getView(R.id.number_button);
        countBtn.setCurrentNumber(model.getGoodsNum());
        // The quantity button is made visible here because showOffShelf may have hidden it in this
        // recycled view.
        countBtn.setVisibility(View.VISIBLE);
        // The lambda captures this bind's model and holder, so quantity changes are written to the
        // bean currently shown.
        countBtn.setOnTextChangeListener(num -> onNumberChanged(model, holder, num));
        holder.setChecked(R.id.check, model.isChecked());
        holder.setOnClickListener(R.id.check, check -> onCheckClicked(model, holder, check));
    }

    private void onNumberChanged(GoodsCartChildBean model, BaseViewHolder holder, int num) {
        // diff is taken before the bean is updated. Going from 2 to 5 gives a diff of 3, while
        // repeating the same number gives 0 and triggers no redraw or callbacks.
        int diff = num - model.getGoodsNum();
        model.setGoodsNum(num);
        if (diff != 0) {
            refreshPrice(holder, model);
            // 刷新总计
            if (totalListener != null) {
                // The total listener is called before the number listener, and both fire only when
                // the quantity really changed.
                totalListener.onTotalChanged(getCheckedTotal());
            }
        }
        if (numberListener != null && diff != 0) {
            numberListener.onNumberChanged(model, diff);
        }
    }

    private void onCheckClicked(GoodsCartChildBean model, BaseViewHolder holder, View check) {
        // The bean's flag is toggled first and the checkbox is then set from it, so the view and
        // the bean agree after the click.
        model.setChecked(!model.isChecked());
        holder.setChecked(R.id.check, model.isChecked());
        if (totalListener != null) {
            // Total and check state are recomputed over all items, so the listeners receive values
            // that already include this row's new flag.
            totalListener.onTotalChanged(getCheckedTotal());
        }
        if (checkListener != null) {
            checkListener.onCheckStateChanged(getCheckedState());
        }
    }

    public final void refreshPrice(BaseViewHolder holder, GoodsCartChildBean model) {
        // The row price is computed by GoodsPriceUtils from the base money, the price list, the
        // price type and the current quantity.
        double totalMoney = GoodsPriceUtils.getPriceForQuantity(
                model.getGoodsMoney(),
                model.getGoodsPriceVOList(),
                model.getPriceType(),
                model.getGoodsNum()
        );
        holder.setText(R.id.goods_money, FormatUtils.getPriceStr(totalMoney));
    }

    /**
     * For every checked bean, the GoodsPriceUtils result is multiplied by the quantity and added
     * to the sum. A result of 10.0 with quantity 3 adds 30.0, and no checked goods gives 0.
     */
    public double getCheckedTotal() {
        double result = 0;
        for (GoodsCartChildBean model : getCheckedGoods()) {
            double totalMoney = GoodsPriceUtils.getPriceForQuantity(
                    model.getGoodsMoney(),
                    model.getGoodsPriceVOList(),
                    model.getPriceType(),
                    model.getGoodsNum()
            );
            result += totalMoney * model.getGoodsNum();
        }
        return result;
    }

    /**
     * @return -1， 全部未选中， 0，选中了一部分；1，全部选中
     */
    public final int getCheckedState() {
        // The empty case is tested before the size comparison, so a cart with no items reports -1
        // rather than 1.
        if (getCheckedGoods().size() == 0) {
            return -1;
        }
        if (getCheckedGoods().size() == getAdapter().getItems().size()) {
            return 1;
        }
        return 0;
    }

    public final List<GoodsCartChildBean> getCheckedGoods() {
        List<GoodsCartChildBean> result = new ArrayList<>();
        // The double cast treats the adapter's item list as cart beans without copying it. An item
        // of another type would fail with ClassCastException in the loop.
        List<GoodsCartChildBean> goodsCartChildBeans = (List<GoodsCartChildBean>) (List) getAdapter().getItems();
        for (GoodsCartChildBean goodsCartChildBean : goodsCartChildBeans) {
            if (goodsCartChildBean.isChecked()) {
                result.add(goodsCartChildBean);
            }
        }
        return result;
    }

    /**
     * Same sum as getCheckedTotal, but over every item whether checked or not.
     */
    public double getTotalMoney() {
        double totalMoney = 0;
        for (GoodsCartChildBean model : (List<GoodsCartChildBean>) (List) getAdapter().getItems()) {
            double price = GoodsPriceUtils.getPriceForQuantity(
                    model.getGoodsMoney(),
                    model.getGoodsPriceVOList(),
                    model.getPriceType(),
                    model.getGoodsNum()
            );
            totalMoney += price * model.getGoodsNum();
        }
        return totalMoney;
    }

    public final void showOffShelf(BaseViewHolder holder) {
        // The checkbox, type label and quantity button are hidden, and the money line is reused
        // for the can't-be-bought text.
        int []handles = {R.id.check, R.id.goods_type_tv, R.id.number_button};
        IntStream.of(handles)
                .forEach(id -> setViewVisible(holder, id));
        holder.setVisible(R.id.tv_off, true);
        holder.setText(R.id.goods_money, "该商品已不能购买");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_shopping_cart_goods, parent, false);
    }

    /**
     * All three listeners are optional. Each call site checks for null, so leaving one unset just
     * skips that notification.
     */
    public OnCheckStateListener checkListener;
    public OnNumberChangeListener numberListener;
    public OnTotalChangeListener totalListener;

    public void setCheckListener(OnCheckStateListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setNumberListener(OnNumberChangeListener numberListener) {
        this.numberListener = numberListener;
    }

    public void setTotalListener(OnTotalChangeListener totalListener) {
        this.totalListener = totalListener;
    }

    public interface OnCheckStateListener {
        /**
         *
         * @param state 全部选中（1），部分选中（0），全部取消（-1）
         */
        void onCheckStateChanged(int state);
    }

    public interface OnNumberChangeListener {
        /**
         *
         * @param model 当前的实体
         * @param diff 数量变化差值
         */
        void onNumberChanged(GoodsCartChildBean model, int diff);
    }

    public interface OnTotalChangeListener {
        /**
         *
         * @param total 选中商品的总价
         */
        void onTotalChanged(double total);
    }
}
