/*
 * Binds one store order per card: the order number, a goods count from the first detail entry, the
 * paid amount, a status label with matching action buttons, and a nested list of the order's
 * goods. Every tap goes to the single OnOrderOperateCallback set on the binder. The callback is
 * checked for null at tap time, so setting it after rows are bound still takes effect, and while
 * it is null taps do nothing. Each bind builds fresh adapters for both nested lists, so their
 * listeners capture the order being bound.
 */
package com.solvirio.and.module.factory.binder;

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
import com.solvirio.and.module.custom_store.binder.MallOrderGoodsBinder;
import com.solvirio.and.module.custom_store.binder.NavOrderBinder;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerBinder extends LwItemBinder<MallOrderBean> {
    private OnOrderOperateCallback onOrderOperateCallback;
    private String DETAIL = "DETAIL";
    /**
     * Passed as the first MallOrderGoodsBinder constructor argument in displayGoodsList.
     */
    private String BINDER = "BINDER";

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_order_manager_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, MallOrderBean item) {
        // The card's context resolves the formatted string resources for the number, count and
        // price texts.
        Context context = holder.getView().getContext();
        //订单号
        holder.setText(R.id.tv_store_order_num, context.getString(R.string.and_order_num, String.valueOf(item.getOrderNo())));
        // Without braces, this check covers only the goods-count setText. The goods count is taken
        // from the first detail entry alone, and with a null or empty list that view is cleared.
        // The price line below always runs.
        if (item.getStoreOrderDetailVOS() != null && !item.getStoreOrderDetailVOS().isEmpty())
            //商品数量
            holder.setText(R.id.tv_goods_num, context.getString(R.string.and_goods_num,
                    String.valueOf(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())));
        else
            holder.setText(R.id.tv_goods_num, "");
        //实付款
        holder.setText(R.id.tv_real_price, context.getString(R.string.and_real_price, String.valueOf(item.getPayMoney())));
        // Sets both the status label and the row of buttons; showOrderStatus decides which buttons
        // each status gets.
        showOrderStatus(holder.getView(R.id.tv_order_status), item.getStatus(), holder, item);
        //订单item点击事件跳转订单详情
        holder.itemView.setOnClickListener(view -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onShowDetails(item);
            }
        });
        // A null detail list clears the nested list, while an empty one still builds an adapter
        // that has no rows.
        displayGoodsList(holder.getView(R.id.rv_goods), item);
    }

    /**
     * Builds a new adapter and layout manager on every bind. A null detail list skips all of it,
     * including the listeners, and clears the nested list's adapter.
     */
    private void displayGoodsList(RecyclerView mRvGoods, MallOrderBean mallOrder) {
        List<StoreOrderDetailVOSBean> storeOrderDetailVOS = mallOrder.getStoreOrderDetailVOS();
        if (storeOrderDetailVOS != null) {
            // A new nested binder is made on each bind, so the click listeners below belong to
            // this order only.
            MallOrderGoodsBinder mallOrderGoodsBinder = new MallOrderGoodsBinder(BINDER, 0L);
            Items items = new Items(storeOrderDetailVOS);
            LwAdapter adapter = new LwAdapter(items);
            adapter.register(StoreOrderDetailVOSBean.class, mallOrderGoodsBinder);
            mRvGoods.setLayoutManager(new LinearLayoutManager(mRvGoods.getContext()));
            mRvGoods.setAdapter(adapter);
        //评价
        mallOrderGoodsBinder.setOnChildClickListener(R.id.btn_evaluate, (holder, view, bean) -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onEvaluate(bean.getCommentId());
            }
        });
        //跳转订单详情
        mallOrderGoodsBinder.setOnItemClickListener((holder, bean) -> {
            if (onOrderOperateCallback != null) {
                onOrderOperateCallback.onShowDetails(mallOrder);
            }
        });
        } else {
            // Clearing the adapter keeps a recycled card from showing the goods of the order it
            // showed before.
            mRvGoods.setAdapter(null);
        }

    }

    //操作按钮的显示（订单状态）
    private void showOrderStatus(TextView tv, int status, LwViewHolder holder, MallOrderBean item) {
        // Starts empty; a status outside 1 to 9 matches no case, so no buttons are built and the
        // label keeps the text it was last given.
        List<NavOrderOperatorBtnBean> btnBeans = new ArrayList<>();
        switch (status) {
            case 1:
                //待付款
                tv.setText("待付款");
                // The (context, t) arguments are ignored; each button only forwards this order to
                // its callback.
                btnBeans.add(new NavOrderOperatorBtnBean("修改金额", 2,(context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onChangePrice(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3,(context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                break;
            case 2:
                //待发货
                tv.setText("待发货");
                // An order awaiting shipment gets a ship button that hands the order to
                // onDeliverGoods.
                btnBeans.add(new NavOrderOperatorBtnBean("发货", 2, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onDeliverGoods(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                break;
            // Statuses 3 to 7 differ only in their label; each offers view-order and
            // order-tracking buttons, and both hand over the whole order.
            case 3:
                //已发货
                tv.setText("已发货");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            case 4:
                //交易完成
                tv.setText("交易完成");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            case 5:
                //售后中
                tv.setText("售后中");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            case 6:
                //退款中
                tv.setText("退款中");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            case 7:
                //交易成功
                tv.setText("交易成功");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onCheckDeliver(item);
                    }
                }));
                break;
            // Statuses 8 and 9 share the closed label and add a delete button beside view-order.
            case 8:
            case 9:
                //交易关闭
                tv.setText("交易关闭");
                btnBeans.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onShowDetails(item);
                    }
                }));
                btnBeans.add(new NavOrderOperatorBtnBean("删除订单", 3, (context, t) -> {
                    if (onOrderOperateCallback != null) {
                        onOrderOperateCallback.onDeleteOrder(item);
                    }
                }));
                break;
        }
        // The separator's setGone flag follows whether any button was built, so it tracks the
        // empty-list case above.
        holder.setGone(R.id.view_line3, !btnBeans.isEmpty());
        initNavigation(holder.getView(R.id.rv_order_operator), btnBeans);
    }

    //初始化操作按钮
    public void initNavigation(RecyclerView mRvOrderOperator, List<NavOrderOperatorBtnBean> btnBeans) {
        // A fresh Items list and adapter are made on every call, so buttons from the order this
        // view showed before are not kept.
        Items items = new Items();
        items.addAll(btnBeans);
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(NavOrderOperatorBtnBean.class, new NavOrderBinder());
        mRvOrderOperator.setAdapter(adapter);
        // reverseLayout set to true lays items out from the end, so in a left-to-right layout the
        // first button in the list sits at the far right.
        mRvOrderOperator.setLayoutManager(new LinearLayoutManager(mRvOrderOperator.getContext(), LinearLayoutManager.HORIZONTAL, true));
    }


    /**
     * Receives every action from the card, its buttons and its goods rows; all methods take the
     * whole order except onEvaluate, which takes a comment id.
     */
    public interface OnOrderOperateCallback {
        //查看详情
        void onShowDetails(MallOrderBean order);

        //删除订单
        void onDeleteOrder(MallOrderBean order);

        //评价
        void onEvaluate(String commentId);

        //查看物流（订单追踪）
        void onCheckDeliver(MallOrderBean order);

        //修改金额
        void onChangePrice(MallOrderBean order);

        //发货
        void onDeliverGoods(MallOrderBean order);

    }

    /**
     * Can be called before or after binding, since every listener reads the field only when
     * tapped.
     */
    public void setOnOrderOperateCallback(OnOrderOperateCallback onOrderOperateCallback) {
        this.onOrderOperateCallback = onOrderOperateCallback;
    }
}
