/*
 * Binds each order line on a goods-confirmation list: image, unit price, quantity, spec text, a
 * name with an optional tag, a type label and the people attached to the line. It also exposes
 * price sums over all adapter items. onBind fills the simple fields first, then setGoodType picks
 * the type label and section flags, and addMeasureDataToView runs last, rewriting several of those
 * flags and rebuilding one row per person. Quantity changes are written straight into the bound
 * MallSubmitReqBean and reported through OnGoodsNumCallback; person edits go out through
 * OnEditClothDataCallback, and deletes remove from the bean's list and then rebind the row.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.view.NumberButton;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.List;

public class ConfirmGoodsInfoBinder extends LwItemBinder<MallSubmitReqBean> {
    /**
     * Told the line's quantity on every bind and on every NumberButton change; while null, nobody
     * is told.
     */
    private OnGoodsNumCallback onGoodsNumCallback;
    /**
     * Receives edit clicks on person rows; while null, those clicks do nothing.
     */
    private OnEditClothDataCallback onEditClothDataCallback;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_confirm_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, MallSubmitReqBean data) {
        Context context = holder.itemView.getContext();
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, ivGoods, UrlUtils.goodsImageUrl(data.getGoodsImg()));
        // Shows the result of getItemUnitPrice, which depends on num, so this text only changes
        // when the row is rebound.
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(getItemUnitPrice(data)));
        holder.setText(R.id.tv_count, String.format("x%d", data.getNum()));
        // A non-empty specName wins; otherwise only shop type 1 builds the text from stock and
        // size names, e.g. stock A and size M give "A ; M", and every other item passes false to
        // setGone and writes no spec text.
        if (!TextUtils.isEmpty(data.getSpecName())) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, data.getSpecName());
        } else {
            if (data.getGoodsShopType() == 1) {
                holder.setGone(R.id.tv_spec, true);
                holder.setText(R.id.tv_spec, data.getGoodsStockName() + " ; " + data.getGoodsSizeName());
            } else {
                holder.setGone(R.id.tv_spec, false);
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Shop type 2 gets a highlighted tag in front of the goods name
        if (data.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(builder, "定制");
        }
        builder.append(data.getGoodsName());
        holder.setText(R.id.tv_goods_description, builder);
        // The group-buy flag goes straight to setGone for the buy-type badge.
        holder.setGone(R.id.rb_buy_type, data.isGroupBuy());
        setGoodType(holder, data);
        // This fires during binding too, not only on user changes, so the listener hears each
        // line's quantity as rows bind.
        if (onGoodsNumCallback != null) {
            onGoodsNumCallback.onGoodsNum(data.getNum());
        }
        NumberButton btnNum = holder.getView(R.id.btn_num);
        btnNum.setCurrentNumber(data.getNum());
        // A change writes the new count into the bean and refreshes only the count label; the
        // price, measure text and person rows keep their old values until the row is rebound.
        btnNum.setOnTextChangeListener(num -> {
            data.setNum(num);
            holder.setText(R.id.tv_count, String.format("x%d", data.getNum()));
            if (onGoodsNumCallback != null) {
                onGoodsNumCallback.onGoodsNum(num);
            }
        });
        if (data.isGroupBuy()) {
            // Group buy shows the group client's name with the number of selected ids in
            // parentheses, e.g. a client and 3 ids give the name followed by (3…); with no ids or
            // no client it shows a fixed prompt instead.
            if (data.getPersonPhysicistIds() != null && !data.getPersonPhysicistIds().isEmpty() && data.getGroupClientBean() != null) {
                holder.setText(R.id.tv_measure_data, String.format("%s(%d人)", data.getGroupClientBean().getName(), data.getPersonPhysicistIds().size()));
            } else {
                holder.setText(R.id.tv_measure_data, "点击选择");
            }
            holder.setGone(R.id.tv_add_body_data, false);
        } else {
            // Non-group lines compare people added with the quantity: 2 added and num 5 pass true
            // to setGone for the add button unless goods type is 3, while 5 added passes false.
            // This branch calls size() without a null check, so a non-group line needs a non-null
            // list.
            int addCount = data.getPersonPhysicistIds().size();
            holder.setGone(R.id.tv_add_body_data, !(data.getGoodsType() == 3) && addCount < data.getNum());
            holder.setText(R.id.tv_measure_data, String.format("已添加 %d 人，共需 %d 人", addCount, data.getNum()));
        }
        // Must run after setGoodType: it overwrites ll_measure_data in every branch and, for shop
        // type 1, also ll_goods_num and tv_add_body_data.
        addMeasureDataToView(holder, data);
    }

    /**
     * Shop type 1 only sets the rb_type flag to false. Goods type 3 gets the cloth label with the
     * number section flagged on. Other goods flag the measure section on and choose the
     * self-material or all-package label by processType 1 or not, flagging tv_goods_tip on only
     * for 1.
     */
    private void setGoodType(LwViewHolder holder, MallSubmitReqBean data) {
        if (data.getGoodsShopType() == 1) {
            holder.setGone(R.id.rb_type, false);
        } else {
            if (data.getGoodsType() == 3) {
                holder.setGone(R.id.ll_measure_data, false);
                holder.setGone(R.id.ll_goods_num, true);
                holder.setText(R.id.rb_type, R.string.and_cloth_goods);
            } else {
                holder.setGone(R.id.ll_goods_num, false);
                holder.setGone(R.id.ll_measure_data, true);
                if (data.getProcessType() == 1) {
                    holder.setGone(R.id.tv_goods_tip, true);
                    holder.setText(R.id.rb_type, R.string.and_self_material);
                } else {
                    holder.setGone(R.id.tv_goods_tip, false);
                    holder.setText(R.id.rb_type, R.string.and_all_package);
                }
            }
        }
    }

    /**
     * Shop type 1 turns off the add button and the number and measure sections. Other shops
     * rebuild ll_measure_data_content; removeAllViews is needed because the holder is reused, and
     * rows from earlier binds would otherwise pile up.
     */
    private void addMeasureDataToView(LwViewHolder holder, MallSubmitReqBean data) {
        if (data.getGoodsShopType() == 1) {
            holder.setGone(R.id.tv_add_body_data, false);
            holder.setGone(R.id.ll_goods_num, false);
            holder.setGone(R.id.ll_measure_data, false);
        } else {
            LinearLayout llContent = holder.getView(R.id.ll_measure_data_content);
            llContent.removeAllViews();

            if (data.getGoodsType() == 3 || data.isGroupBuy()) {
                llContent.setVisibility(View.GONE);
            } else {
                llContent.setVisibility(View.VISIBLE);
            }
            // This sets ll_measure_data_content again from isNeedCyverio, so its result overrides
            // the visibility set just above.
            notifiPersonPhysicist(holder, data);
            // One inflated row per attached person, in list order; a null list adds none.
            List<GetCustomerListResBean> personPhysicistIds = data.getPersonPhysicistIds();
            if (personPhysicistIds != null) {
                for (GetCustomerListResBean customerListResBean : personPhysicistIds) {
                    View measureView = LayoutInflater.from(llContent.getContext()).inflate(R.layout.layout_measure_item, llContent, false);
                    TextView tvName = measureView.findViewById(R.id.tv_name);
                    TextView tvEdit = measureView.findViewById(R.id.tv_edit);
                    // Edit is hidden unless isEditCyverio, and delete follows isHideDeleteBtn.
                    if (!data.isEditCyverio()) {
                        tvEdit.setVisibility(View.GONE);
                    }
                    TextView tvDelete = measureView.findViewById(R.id.tv_delete);
                    tvDelete.setVisibility(data.isHideDeleteBtn() ? View.GONE : View.VISIBLE);
                    tvName.setText(String.format("%s(%s)", customerListResBean.getPersonName(), customerListResBean.getPersonPhone()));
                    // The person bean rides on the view tag and is read back when clicked.
                    tvEdit.setTag(customerListResBean);
                    tvEdit.setOnClickListener(v -> {
                        GetCustomerListResBean resBean = (GetCustomerListResBean) v.getTag();
                        if (onEditClothDataCallback != null) {
                            // The category, goods and order ids are read from the bean at click
                            // time, not at bind time.
                            onEditClothDataCallback.onEditClothData(resBean, data.getGoodsCategoryId(),
                                    resBean.getPersonPhysicistId(), data.getGoodsId(), data.getJinhuoOrderId());
                        }
                    });
                    tvDelete.setTag(customerListResBean);
                    tvDelete.setOnClickListener(v -> {
                        GetCustomerListResBean resBean = (GetCustomerListResBean) v.getTag();
                        // For group buy each removal also drops the quantity by one, floored at
                        // zero: num 1 becomes 0, and num 0 stays 0.
                        if (data.isGroupBuy()) {
                            int curNum = data.getNum() - 1;
                            data.setNum(curNum < 0 ? 0 : curNum);
                        }
                        // Uses the holder's position at click time, so it still points at this row
                        // if rows have moved since binding.
                        deletePersonPhysicist(resBean, holder.getBindingAdapterPosition(), data.getPersonPhysicistIds());
                    });
                    llContent.addView(measureView);
                }
            }
        }
    }

    /**
     * When isNeedCyverio is set, the content list is flagged on, and ll_measure_data is flagged on
     * for any goods type except 3; otherwise both are flagged off.
     */
    private void notifiPersonPhysicist(LwViewHolder holder, MallSubmitReqBean data) {
        if (data.isNeedCyverio()) {
            holder.setGone(R.id.ll_measure_data_content, true);
            holder.setGone(R.id.ll_measure_data, data.getGoodsType() != 3);
        } else {
            holder.setGone(R.id.ll_measure_data_content, false);
            holder.setGone(R.id.ll_measure_data, false);
        }
    }

    /**
     * Matches by personPhysicistId with TextUtils.equals, so two null ids also match; only the
     * first match is removed.
     */
    private void deletePersonPhysicist(GetCustomerListResBean customerListResBean, int position, List<GetCustomerListResBean> dataList) {
        for (GetCustomerListResBean resBean : dataList) {
            if (TextUtils.equals(resBean.getPersonPhysicistId(), customerListResBean.getPersonPhysicistId())) {
                // Breaking right after remove matters: another step of the for-each after a
                // structural change would throw ConcurrentModificationException.
                dataList.remove(resBean);
                // Rebinding rebuilds the person rows, counts and button flags from the changed
                // bean.
                getAdapter().notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * Passes goodsMoney, priceList, processType and num to GoodsPriceHelper; because num is an
     * input, the same item can give a different unit price after its quantity changes.
     */
    public double getItemUnitPrice(MallSubmitReqBean data) {
        return GoodsPriceHelper.getCurrSelectUnitPrice(data.getGoodsMoney(), data.getPriceList(), data.getProcessType(), data.getNum());
    }

    /**
     * Sums unit price times quantity over every adapter item, e.g. 12.5 × 2 plus 30 × 1 gives
     * 55.0; no items give 0. The cast assumes every item is a MallSubmitReqBean.
     */
    public double getTotalPrice() {
        double total = 0;
        List<MallSubmitReqBean> itemList = (List<MallSubmitReqBean>) (List) getAdapter().getItems();
        for (MallSubmitReqBean data : itemList) {
            total += getItemUnitPrice(data) * data.getNum();
        }
        return total;
    }

    /**
     * Each line adds its fee times its quantity: fees 5 and 8 with quantities 2 and 1 give 18.
     */
    public double getTotalTransportPrice() {
        double total = 0;
        List<MallSubmitReqBean> itemList = (List<MallSubmitReqBean>) (List) getAdapter().getItems();
        for (MallSubmitReqBean data : itemList) {
            total += data.getTransportFee() * data.getNum();
        }
        return total;
    }

    /**
     * Takes the largest single fee rather than a sum: fees 5, 8 and 3 give 8; no items, or only
     * fees at or below zero, give 0.
     */
    public double getSingleTransportPrice() {
        double total = 0;
        List<MallSubmitReqBean> itemList = (List<MallSubmitReqBean>) (List) getAdapter().getItems();
        for (MallSubmitReqBean data : itemList) {
            total = Math.max(total, data.getTransportFee());
        }
        return total;
    }

    public void setOnGoodsNumCallback(OnGoodsNumCallback onGoodsNumCallback) {
        this.onGoodsNumCallback = onGoodsNumCallback;
    }

    public interface OnGoodsNumCallback {
        void onGoodsNum(int goodsNum);
    }

    public void setOnEditClothDataCallback(OnEditClothDataCallback onEditClothDataCallback) {
        this.onEditClothDataCallback = onEditClothDataCallback;
    }

    public interface OnEditClothDataCallback {
        /**
         * cyverioId receives the person's personPhysicistId.
         */
        void onEditClothData(GetCustomerListResBean resBean, String categoryId, String cyverioId, String goodsId, String jinhuoOrderId);
    }
}
