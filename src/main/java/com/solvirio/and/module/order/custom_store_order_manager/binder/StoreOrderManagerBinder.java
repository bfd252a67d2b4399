/*
 * Binds one store order row in a RecyclerView. It shows the order number, the total item quantity
 * and the paid amount, then builds two nested lists: the order's goods lines through
 * StoreOrderManagerGoodsBinder, and a row of action buttons chosen by order status. Buttons and
 * the row tap report to the single OnOrderOperateCallback set with setOnOrderOperateCallback; with
 * no callback set they do nothing. A goods-line tap instead opens the details activity directly.
 * Both nested adapters are rebuilt on every bind, so the callback field is the only state shared
 * between rows.
 */
package com.solvirio.and.module.order.custom_store_order_manager.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.module.custom_store.binder.NavOrderBinder;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.allavex.common.dialog.ConfirmDialog;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderManagerBinder extends LwItemBinder<StoreOrderManagerBean> {

    /**
     * Read inside each listener when it fires, not when the row is bound, so setting or replacing
     * the callback after rows are on screen still takes effect for their next tap.
     */
    private OnOrderOperateCallback onOrderOperateCallback;

    /**
     * The binder performs no order operation itself; each method gets the order of the row that
     * was tapped, except onCheckCyverioData, which gets the single goods line.
     */
    public interface OnOrderOperateCallback {
        void onChangePrice(StoreOrderManagerBean storeOrderManagerBean);

        void onShowDetails(StoreOrderManagerBean storeOrderManagerBean);

        void onDeleteOrder(StoreOrderManagerBean storeOrderManagerBean);

        void onCheckDeliver(StoreOrderManagerBean storeOrderManagerBean);

        void onDeliverGoods(StoreOrderManagerBean storeOrderManagerBean);

        void onCheckCyverioData(PersonOrderDetailVOListBean personOrderDetailVOListBean);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_store_order_manager, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, final StoreOrderManagerBean storeOrderManagerBean) {

        Context context = holder.getView().getContext();

        holder.setText(R.id.tv_store_order_num, String.format(context.getString(R.string.and_order_num),
                String.valueOf(storeOrderManagerBean.getPersonOrderNo())));


        // The count is the sum of line quantities, not the number of lines: lines with quantities
        // 2 and 3 show 5, and an empty list shows 0.
        int goodsCount = 0;
        for (PersonOrderDetailVOListBean bean : storeOrderManagerBean.getPersonOrderDetailVOList()) {
            goodsCount += bean.getPersonOrderDetailNum();
        }

        holder.setText(R.id.tv_goods_num, String.format(context.getString(R.string.and_goods_num),
                String.valueOf(goodsCount)));
        holder.setText(R.id.tv_real_price, String.format(context.getString(R.string.and_real_price),
                String.valueOf(storeOrderManagerBean.getPersonOrderPayMoney())));

        showOrderStatus(holder, storeOrderManagerBean);


        // A tap on the row reaches the same callback method as the details button.
        holder.itemView.setOnClickListener(v -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
            }
        });


        // The order id is passed down so that a tap on any goods line opens the detail screen for
        // the whole order rather than for that line.
        RecyclerView mRvGoods = holder.getView(R.id.rv_goods);
        displayGoodsList(mRvGoods, storeOrderManagerBean.getPersonOrderDetailVOList(), storeOrderManagerBean.getPersonOrderId());


    }

    private String DETAIL = "DETAIL";
    /**
     * Mode handed to the goods binder for this list; StoreOrderManagerGoodsBinder shows its
     * measurement button only when the mode equals "DETAIL".
     */
    private String BINDER = "BINDER";

    /**
     * Creates a new binder and adapter on each bind, so a recycled row never keeps the previous
     * order's goods or listeners.
     */
    private void displayGoodsList(RecyclerView mRvGoods, List<PersonOrderDetailVOListBean> storeOrderDetailVOS, String id) {
        StoreOrderManagerGoodsBinder mStoreOrderManagerGoodsBinder = new StoreOrderManagerGoodsBinder(BINDER);
        Items items = new Items(storeOrderDetailVOS);
        LwAdapter mLwAdapter = new LwAdapter(items);
        mLwAdapter.register(PersonOrderDetailVOListBean.class, mStoreOrderManagerGoodsBinder);

        // Goods-line taps skip the callback and start StoreOrderManagerDetailsActivity with the
        // captured order id, so they work even when no callback is set.
        mStoreOrderManagerGoodsBinder.setOnItemClickListener((viewHolder, goodsBean) -> StoreOrderManagerDetailsActivity.start(viewHolder.getView().getContext(), id));
        mRvGoods.setLayoutManager(new LinearLayoutManager(mRvGoods.getContext()));
        mRvGoods.setAdapter(mLwAdapter);
        //查看量体数据
        mStoreOrderManagerGoodsBinder.setOnChildClickListener(R.id.tv_check_cyverio_data, (viewHolder, childId, goodsBean) -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onCheckCyverioData(goodsBean);
            }
        });
    }


    /**
     * 展示订单状态及对应的操作按钮
     */
    private void showOrderStatus(LwViewHolder holder, final StoreOrderManagerBean storeOrderManagerBean) {

        int orderStatus = storeOrderManagerBean.getPersonOrderStatus();
        TextView tv_order_status = holder.getView(R.id.tv_order_status);
        List<NavOrderOperatorBtnBean> mNavOrderOperatorBtnBeans = new ArrayList<>();
        switch (orderStatus) {
            case 1:
                tv_order_status.setText("待付款");
                //待付款："修改金额", "查看订单"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("修改金额", 2, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onChangePrice(storeOrderManagerBean);
                    }
                }));
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                break;
            case 2:
                tv_order_status.setText("待发货");
                // Both branches give the same two buttons; they differ only in what the ship
                // button does when tapped.
                if (TextUtils.equals(storeOrderManagerBean.getOrderType(), "工厂订单")) {
                    //工厂订单需采购后才能发货："发货", "查看订单"
                    mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("发货", 2, (context, btnBean) -> {
                        if (onOrderOperateCallback != null) {
                            // The purchase status is read from the bean at tap time. A value of 0
                            // shows a confirm dialog instead of calling onDeliverGoods, and the
                            // dialog appears only when the button's context is an
                            // AppCompatActivity; otherwise the tap does nothing.
                            if (storeOrderManagerBean.getPurchaseStatus() == 0) {
                                if (context instanceof AppCompatActivity) {
                                    ConfirmDialog.getInstance().setContent("该订单为工厂订单，请采购后再发货").showDialog((AppCompatActivity) context);
                                }
                            } else {
                                onOrderOperateCallback.onDeliverGoods(storeOrderManagerBean);
                            }
                        }
                    }));
                    mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                        if (onOrderOperateCallback != null) {
                            onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                        }
                    }));
                } else {
                    mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("发货", 2, (context, btnBean) -> {
                        if (onOrderOperateCallback != null) {
                            onOrderOperateCallback.onDeliverGoods(storeOrderManagerBean);
                        }
                    }));
                    mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                        if (onOrderOperateCallback != null) {
                            onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                        }
                    }));
                }
                break;
            case 3:
                // Statuses 3, 4 and 5 offer the same details and logistics buttons; only the label
                // differs.
                tv_order_status.setText("已发货，待收货");
                //待收货："查看订单", "查看物流"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看物流", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(storeOrderManagerBean);
                    }
                }));
                break;
            case 4:
                tv_order_status.setText("已完成，待评价");
                //待评价："查看订单", "查看物流"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看物流", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(storeOrderManagerBean);
                    }
                }));
                break;
            case 5:
                tv_order_status.setText("售后中");
                //售后中："查看订单", "查看物流"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看物流", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(storeOrderManagerBean);
                    }
                }));
                break;
            case 6:
                tv_order_status.setText("退款中");
                //退款中："查看订单"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                break;
            case 7:
                tv_order_status.setText("已完成");
                //已完成："查看订单", "订单跟踪"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(storeOrderManagerBean);
                    }
                }));
                // The tracking button uses the same onCheckDeliver callback as the logistics
                // buttons of other statuses.
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(storeOrderManagerBean);
                    }
                }));
                break;
            // Codes 8 and 9 are shown the same way, with delete as the only action.
            case 8:
            case 9:
                tv_order_status.setText("关闭订单");
                //关闭订单："删除订单"
                mNavOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("删除订单", 3, (context, btnBean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onDeleteOrder(storeOrderManagerBean);
                    }
                }));
                break;
        }
        // The divider's flag follows whether any button was added, so it changes together with the
        // button list.
        holder.setGone(R.id.view_line3, !mNavOrderOperatorBtnBeans.isEmpty());
        RecyclerView mRvOrderOperator = holder.getView(R.id.rv_order_operator);
        initNavigation(mRvOrderOperator, mNavOrderOperatorBtnBeans);
    }


    /**
     * Builds a fresh adapter from the given buttons each time it is called. The horizontal layout
     * is reversed, so the first button added sits at the far end: for status 1 the price button is
     * rightmost in a left-to-right layout, with the details button to its left.
     */
    public void initNavigation(RecyclerView mRvOrderOperator, List<NavOrderOperatorBtnBean> mNavOrderOperatorBtnBeans) {
        Items mDataBeans = new Items();
        mDataBeans.clear();
        mDataBeans.addAll(mNavOrderOperatorBtnBeans);
        LwAdapter mAdapter = new LwAdapter(mDataBeans);
        // The button lambdas take a context as their first argument; the factory-order check
        // depends on that context to decide whether it can show its dialog.
        mAdapter.register(NavOrderOperatorBtnBean.class, new NavOrderBinder());
        mRvOrderOperator.setAdapter(mAdapter);
        mRvOrderOperator.setLayoutManager(new LinearLayoutManager(mRvOrderOperator.getContext(), RecyclerView.HORIZONTAL, true));
    }


    public void setOnOrderOperateCallback(OnOrderOperateCallback onOrderOperateCallback) {
        this.onOrderOperateCallback = onOrderOperateCallback;
    }

}
