/*
 * Binds one shop order row: order number, goods quantity, paid amount and a status label, plus two
 * nested lists, one for the order's goods and one for the action buttons that match its status.
 * onBind fills the text, hands the detail list to displayGoodsList and the status code to
 * showOrderStatus, which picks the label and buttons and passes them to initNavigation. Each
 * nested list gets a new adapter and binder on every bind, so a recycled row carries none of its
 * old nested state. Every user action goes to the one OnOrderOperateCallback, and each handler
 * checks it for null, so a row with no callback set ignores clicks.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallOrderBinder extends LwItemBinder<MallOrderBean> {
    private String DETAIL = "DETAIL";
    private String BINDER = "BINDER";
    /**
     * Passed to each new goods binder as its measure-master flag; when true the goods rows turn
     * off the type, buy-type and measure-data views. It is read on every bind, so only rows bound
     * after a change pick it up.
     */
    private boolean showMeasureData;
    private OnOrderOperateCallback onOrderOperateCallback;
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_order_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, MallOrderBean item) {
        // The goods-quantity label uses only the first detail's count, so an order with details of
        // 2 and 3 pieces shows 2.
        Context context = holder.getView().getContext();
        //订单id
        holder.setText(R.id.tv_store_order_num, context.getString(R.string.and_order_num, String.valueOf(item.getOrderNo())));
        //商品列表
        if (item.getStoreOrderDetailVOS() != null && !item.getStoreOrderDetailVOS().isEmpty()) {
            //单笔订单下的商品数量
            holder.setText(R.id.tv_goods_num, context.getString(R.string.and_goods_num, String.valueOf(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())));
            // Goods are bound from the detail list; a missing or empty list clears the goods rows.
            displayGoodsList(holder.getView(R.id.rv_goods), item.getStoreOrderDetailVOS(), item);
        } else {
            // Also resets the quantity label so a recycled row does not keep the previous order's
            // count.
            holder.setText(R.id.tv_goods_num, "");
            displayGoodsList(holder.getView(R.id.rv_goods), new ArrayList<>(), item);
        }
        //实付多少钱
        holder.setText(R.id.tv_real_price, context.getString(R.string.and_real_price, String.valueOf(item.getPayMoney())));
        //订单状态
        showOrderStatus(holder.getView(R.id.tv_order_status), item.getStatus(), holder, item);
        // A tap anywhere on the row reports this order for its details; goods rows inside forward
        // their taps to the same callback with this order.
        holder.itemView.setOnClickListener(view -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onShowDetails(item);
            }
        });
    }

    /**
     * Builds the goods list from scratch: a goods binder in BINDER mode with time 0, a new adapter
     * over the given details and a vertical LinearLayoutManager. In BINDER mode the goods binder
     * sets its measure-data flag false, and with no setStatus call its status stays 0, outside 4
     * to 7, so its after-sales flag is false too and the zero time is never compared.
     */
    private void displayGoodsList(RecyclerView mRvGoods, List<StoreOrderDetailVOSBean> storeOrderDetailVOS, MallOrderBean orders) {
        MallOrderGoodsBinder mallOrderGoodsBinder = new MallOrderGoodsBinder(BINDER,0);
        mallOrderGoodsBinder.setMeasureMasterUser(showMeasureData);
        LwAdapter adapter = new LwAdapter(new Items(storeOrderDetailVOS));
        adapter.register(StoreOrderDetailVOSBean.class, mallOrderGoodsBinder);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mRvGoods.getContext()));
        mRvGoods.setAdapter(adapter);
        // A tap on a goods row reports the whole parent order, not the tapped detail; only the
        // measure-data child click passes the detail bean.
        mallOrderGoodsBinder.setOnItemClickListener((holder, bean) -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onShowDetails(orders);
            }
        });
        mallOrderGoodsBinder.setOnChildClickListener(R.id.tv_check_cyverio_data, (holder, view, bean) -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onCheckCyverioData(bean);
            }
        });
    }

    public void setShowMeasureData(boolean showMeasureData) {
        this.showMeasureData = showMeasureData;
    }

    /**
     * Maps the numeric status to a label and to the action buttons, then feeds the buttons to the
     * operator list. The main action uses style type 2 (white text in NavOrderBinder) and the
     * secondary one type 3, which falls to NavOrderBinder's last grey style. For status 1 the list
     * is [pay now, cancel order]; statuses 2, 4, 5, 6 and 7 get no buttons.
     */
    private void showOrderStatus(TextView textView, int status, LwViewHolder holder, MallOrderBean item) {
        List<NavOrderOperatorBtnBean> navOrderOperatorBtnBeans = new ArrayList<>();
        switch (status) {
            case 1:
                textView.setText("待付款");
                //待付款
                navOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("立即付款", 2, (context, bean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onPayOrder(item);
                    }
                }));
                navOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("取消订单", 3, (context, bean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCancelOrder(item);
                    }
                }));
                break;
            // Status 2 adds no buttons, so the separator flag below is false and the operator list
            // is rebound empty.
            case 2:
                //待发货
                textView.setText("待发货");
                break;
            case 3://已发货 （待收货）
                textView.setText("待收货");
                navOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("确认收货", 2, (context, bean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onEnsureReceive(item);
                    }
                }));
                navOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("查看物流", 3, (context, bean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            case 4: //已完成，待评价
                textView.setText("已完成，待评价");
                break;
            // Statuses 5, 6 and 7 fall through to one shared completed label.
            case 5://已完成
            case 6:
                //已完成
            case 7:
                //已完成
                textView.setText("已完成");
                break;
            // Statuses 8 and 9 both show the closed label and offer only deletion.
            case 9:
            case 8:
                //已关闭
                textView.setText("关闭订单");
                navOrderOperatorBtnBeans.add(new NavOrderOperatorBtnBean("删除订单", 3, (context, bean) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onDeleteOrder(item);
                    }
                }));
                break;
            // Any other status adds no buttons and leaves the label's text unchanged, so it keeps
            // whatever the view showed before.
            default:
                break;
        }
        // The separator line's flag is true only when at least one button was added.
        holder.setGone(R.id.view_line3, !navOrderOperatorBtnBeans.isEmpty());
        RecyclerView rvOperator = holder.getView(R.id.rv_order_operator);
        initNavigation(rvOperator, navOrderOperatorBtnBeans);
    }

    /**
     * Builds a new adapter over a new Items list filled with the buttons. The layout is horizontal
     * with reverseLayout true, so the first button added is laid out at the end: with [pay now,
     * cancel order], pay now sits at the far end and cancel order before it.
     */
    public void initNavigation(RecyclerView rv, List<NavOrderOperatorBtnBean> navOrderOperatorBtnBeans) {
        Items items = new Items();
        items.clear();
        items.addAll(navOrderOperatorBtnBeans);
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(NavOrderOperatorBtnBean.class, new NavOrderBinder());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, true));
    }


    public void setOnOrderOperateCallback(OnOrderOperateCallback onOrderOperateCallback) {
        this.onOrderOperateCallback = onOrderOperateCallback;
    }

    /**
     * Receives each row action. Each method gets the order bean except onCheckCyverioData, which
     * gets the single goods detail.
     */
    public interface OnOrderOperateCallback {

        void onEnsureReceive(MallOrderBean mallOrderBean);

        void onCheckDeliver(MallOrderBean mallOrderBean);

        void onCancelOrder(MallOrderBean mallOrderBean);

        void onPayOrder(MallOrderBean mallOrderBean);

        void onDeleteOrder(MallOrderBean mallOrderBean);

        void onAfterSalesDetails(MallOrderBean mallOrderBean);

        void onShowDetails(MallOrderBean mallOrderBean);

        void onShowEvaluate(MallOrderBean mallOrderBean);

        void onGotoEvaluate(MallOrderBean mallOrderBean);

        void onCheckCyverioData(StoreOrderDetailVOSBean storeOrderDetailVOSBean);

    }
}
