/*
 * Backs a shopping cart list in which each row has a quantity stepper and a check box, and turns
 * the checked rows into a total, order ids and an order submission. Each ShopCartResBean holds its
 * own row state, the quantity and the checked flag, and every aggregate method rescans the
 * adapter's item list. Changes go out through CartListener. Quantity edits report the difference
 * and the new count, every quantity or check change recomputes the total, and check changes also
 * report whether all rows are checked.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.module.measure_master.bean.ShopCartResBean;
import com.solvirio.and.view.NumberButton;
import com.allavex.common.utils.AppDataUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import util.UrlUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class ShopCartAdapter extends BaseRecyclerAdapter<ShopCartResBean> {
    public CartListener listener;

    /**
     * The difference is taken before the item is updated. For example, quantity 3 changed to 5
     * reports diff 2 for that order id and 5 as the count. A diff of 0 sends neither callback, yet
     * the item and the total are still refreshed.
     */
    private void updateGoodsNum(final ShopCartResBean item, final int num) {
        final int diff = num - item.getGoodsNum();

        if (listener != null && diff != 0) {
            listener.onGoodsNumChanged(item.getJinhuoOrderId(), diff);
            listener.onCartCountChanged(num);
        }
        item.setGoodsNum(num);
        updateTotalMoney();
    }

    /**
     * The click has already toggled the box, so its state is stored in the item and the total and
     * all-checked flag reflect the new choice.
     */
    private void onCheckChanged(final ShopCartResBean item, final CheckBox cb, final View v) {
        item.setChecked(cb.isChecked());
        updateTotalMoney();
        if (listener != null) {
            listener.onAllCheckedChanged(isAllChecked());
        }
    }

    public final void updateTotalMoney() {
        // Sums price times quantity over checked rows only. For example, 10.0 × 2 checked plus 5.0
        // × 3 unchecked gives 20.0; no checked rows or an empty list gives 0.
        final List<ShopCartResBean> allDatas = (List<ShopCartResBean>) (List) getAdapter().getItems();
        double total = 0;

        for (ShopCartResBean item : allDatas) {
            if (item.isChecked()) {
                total += item.getGoodsMoney() * item.getGoodsNum();
            }
        }

        if (listener != null) {
            listener.onTotalChanged(total);
        }
    }

    /**
     * Changes only the item flags and redraws; no listener fires, so a caller that needs a new
     * total calls updateTotalMoney.
     */
    public void selectAll(boolean isChecked) {
        final List<ShopCartResBean> allDatas = (List<ShopCartResBean>) (List) getAdapter().getItems();
        for (ShopCartResBean item : allDatas) {
            item.setChecked(isChecked);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Copies each checked row into a GoodsBean in list order and leaves out unchecked rows, so
     * nothing checked yields an empty goods list.
     */
    public MasterSubmitBean buildSubmitBean() {
        final MasterSubmitBean masterSubmitBean = new MasterSubmitBean();
        final List<MasterSubmitBean.GoodsBean> goods = new ArrayList<>();
        final List<ShopCartResBean> allDatas = (List<ShopCartResBean>) (List) getAdapter().getItems();

        for (ShopCartResBean item : allDatas) {
            if (item.isChecked()) {
                final MasterSubmitBean.GoodsBean gb = new MasterSubmitBean.GoodsBean();
                gb.setPrice(item.getGoodsMoney());
                gb.setName(item.getGoodsTitle());
                gb.setStoreId(item.getStoreId());
                gb.setCyverioToolId(item.getJinhuoOrderId());
                // Uses the first entry of the image list when there is one, otherwise the
                // getGoodsImgs value.
                if (item.getGoodsImgList() == null || item.getGoodsImgList().isEmpty()) {
                    gb.setImg(item.getGoodsImgs());
                } else {
                    gb.setImg(item.getGoodsImgList().get(0));
                }
                gb.setNum(item.getGoodsNum());
                gb.setExpressCost(item.getExpressCost());
                goods.add(gb);
            }
        }

        masterSubmitBean.setCyverioToolToOrderVOs(goods);
        return masterSubmitBean;
    }

    public List<String> getCheckedOrderIds() {
        List<String> ret = new ArrayList<>();
        List<ShopCartResBean> data = (List<ShopCartResBean>) (List) getAdapter().getItems();
        for (ShopCartResBean item : data) {
            if (item.isChecked()) {
                ret.add(item.getJinhuoOrderId());
            }
        }

        return ret;
    }

    /**
     * An empty cart counts as all checked, since the loop never finds an unchecked item.
     */
    public final boolean isAllChecked() {
        final List<ShopCartResBean> allDatas = (List<ShopCartResBean>) (List) getAdapter().getItems();
        for (ShopCartResBean item : allDatas) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void convert(final BaseViewHolder holder, final ShopCartResBean bean) {
        final ImageView iv = holder.getView(R.id.ivImg);
        String img = "";
        if (bean.getGoodsImgList() != null && !bean.getGoodsImgList().isEmpty()) {
            img = bean.getGoodsImgList().get(0);
        }

        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), iv, UrlUtils.goodsImageUrl(img));
        holder.setText(R.id.tv_text, bean.getGoodsTitle());
        holder.setText(R.id.tv_price, "¥" + bean.getGoodsMoney());

        final NumberButton nb_count = holder.getView(R.id.nb_count);
        nb_count.setCurrentNumber(bean.getGoodsNum());
        bean.getGoodsNum();
        nb_count.setOnTextChangeListener(num -> updateGoodsNum(bean, num));

        final CheckBox cb = holder.getView(com.hyphenate.easeui.R.id.checkbox);
        // A click listener rather than a checked-change listener keeps this setChecked call from
        // firing onCheckChanged during binding.
        cb.setChecked(bean.isChecked());
        cb.setOnClickListener(v -> onCheckChanged(bean, cb, v));
    }

    /**
     * Lowers the stored cart count by each checked row's quantity, so a count of 10 with checked
     * rows of 2 and 3 becomes 5.
     */
    public void subtractCheckedGoodsNum() {
        final List<ShopCartResBean> allDatas = (List<ShopCartResBean>) (List) getAdapter().getItems();
        for (ShopCartResBean item : allDatas) {
            if (item.isChecked()) {
                AppDataUtils.setCartNum(AppDataUtils.getCartNum() - item.getGoodsNum());
            }
        }
    }

    public void setListener(final CartListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_cart, parent, false);
    }

    public interface CartListener {
        void onGoodsNumChanged(String goodsId, int diff);

        void onTotalChanged(double total);

        void onAllCheckedChanged(boolean selected);

        void onCartCountChanged(int num);
    }
}
