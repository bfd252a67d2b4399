/*
 * Renders one store order card: the order number, the item count summed over its detail lines, the
 * paid amount, a status label with status-specific action buttons, and a nested list of line
 * items. Each bind builds a fresh MultiTypeAdapter with an OrderGoodsBinder that carries this
 * binder's viewMode. The buttons go into a reversed horizontal list. Card clicks, button clicks
 * and read-detail clicks are forwarded to the OrderActionListener set through setListener, and do
 * nothing while none is set. Tapping a line item instead starts StoreOrderManagerDetailsActivity
 * directly with the order id.
 */
package app.order.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NavOrderButtonAdapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

public class StoreOrderBinder extends BaseRecyclerAdapter<StoreOrderManagerBean> {
    private static final String VIEW_MODE_BINDER = "BINDER";
    /**
     * This value is read when bindDetailList runs. Changing it affects only orders bound
     * afterwards.
     */
    public String viewMode = VIEW_MODE_BINDER;
    /**
     * The listener may be null. Every forwarding helper checks for null before calling it.
     */
    public OrderActionListener listener;

    /**
     * 定义回调监听，用于将点击事件交给上层处理
     *
     * @see NavOrderOperatorBtnBean.Jumper
     */
    public interface OrderActionListener {
        // 1.查看订单
        void onOpenOrder(@NonNull StoreOrderManagerBean bean);

        // 2.点击商品详情
        void onOpenGoodsDetail(@NonNull PersonOrderDetailVOListBean detailBean);

        // 3.修改金额
        void onChangePrice(@NonNull StoreOrderManagerBean bean);

        // 4.发货
        void onShip(@NonNull StoreOrderManagerBean bean);

        // 5.删除订单
        void onDeleteOrder(@NonNull StoreOrderManagerBean bean);

        // 6.物流跟踪
        void onViewLogistics(@NonNull StoreOrderManagerBean bean);
    }

    /**
     * Click lambdas read the listener field at click time, not at bind time, so the listener may
     * be set or replaced after rows are already on screen.
     */
    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.item_order_manager, parent, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull StoreOrderManagerBean bean) {
        Context context = holder.getItemView().getContext();

        // 显示订单编号
        holder.setText(R.id.tv_order_no, String.format(context.getString(R.string.orderNo2), String.valueOf(bean.getPersonOrderNo())));

        // 显示商品总数
        int totalNum = 0;
        // The for-each needs a non-null detail list. For example, lines with quantities 2 and 3
        // show 5, and an empty list shows 0.
        for (PersonOrderDetailVOListBean product : bean.getPersonOrderDetailVOList()) {
            totalNum += product.getPersonOrderDetailNum();
        }
        holder.setText(R.id.tv_num, String.format(context.getString(R.string.textNum), String.valueOf(totalNum)));

        // 显示订单总价
        String totalMoney = String.valueOf(bean.getPersonOrderPayMoney());
        // The paid amount is shown with String.valueOf, without the FormatUtils.getPriceStr
        // formatting that OrderGoodsBinder uses for unit prices.
        holder.setText(R.id.tv_totalprice, String.format(context.getString(R.string.totalMoney), totalMoney));

        /* 设置状态并绑定底部按钮 */
        bindStatusButtons(holder, bean);

        // 整个 item 的点击事件
        holder.itemView.setOnClickListener((v) -> {
            // The click listener is set again on each bind, so a recycled card always opens the
            // order it currently shows.
            onOrderClick(bean, v);
        });

        // 订单中商品列表
        bindDetailList(holder.getView(R.id.rv_store_order), bean.getPersonOrderDetailVOList(),
                bean.getPersonOrderId());
    }

    private void onOrderClick(@NonNull StoreOrderManagerBean bean, View v) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    /**
     * 绑定商品详情列表
     */
    public final void bindDetailList(@NonNull RecyclerView recyclerView, @NonNull List<PersonOrderDetailVOListBean> detailList,
                                String orderId) {
        // A new child binder and adapter are built on every bind. The nested rows therefore pick
        // up the viewMode that is current at this moment.
        BaseRecyclerAdapter<PersonOrderDetailVOListBean> detailBinder = new OrderGoodsBinder(viewMode);
        Items all = new Items(detailList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(all);
        adapter.register(PersonOrderDetailVOListBean.class, detailBinder);

        // 点击商品时打开订单详情
        detailBinder.setOnItemClickListener((holder, detailBean) -> {
            // Line-item taps bypass the listener. They open the details screen for the orderId
            // captured in this bind.
            openDetail(orderId, holder, detailBean);
        });
        // The layout manager and adapter are replaced on each bind, so a recycled card never shows
        // the previous order's line items.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        // 导航到商品详情
        detailBinder.setOnChildClickListener(R.id.ll_read_detail, (holder, v, detailBean) -> {
            // Read-detail taps go to onOpenGoodsDetail. OrderGoodsBinder hides that view for shop
            // type 1 and outside "DETAIL" mode, so in those cases this callback cannot fire.
            onDetailClick(holder, v, detailBean);
        });
    }

    private void onDetailClick(@NonNull BaseViewHolder holder, View v, @NonNull PersonOrderDetailVOListBean detailBean) {
        if (listener != null) {
            listener.onOpenGoodsDetail(detailBean);
        }
    }

    /**
     * Only the item view's context and orderId are used to start the screen.
     */
    public static void openDetail(String orderId, @NonNull BaseViewHolder holder, @NonNull PersonOrderDetailVOListBean detailBean) {
        StoreOrderManagerDetailsActivity.start(holder.getItemView().getContext(), orderId);
    }

    /**
     * 绑定并设置订单状态对应的操作按钮列表
     */
    public final void bindStatusButtons(@NonNull BaseViewHolder holder, @NonNull StoreOrderManagerBean bean) {
        int statusId = bean.getPersonOrderStatus();
        TextView tvStatus = holder.getView(R.id.tv_status);

        List<NavOrderOperatorBtnBean> buttons = new ArrayList<>();
        // Statuses 1 through 9 each set a label and add at least one button. Any other value sets
        // no label and adds no buttons, so ll_bind_btn is hidden below.
        switch (statusId) {
            case 1:
                // 待付款
                tvStatus.setText("待付款");
                buttons.add(
                        new NavOrderOperatorBtnBean("修改金额", 2,
                                (context, operatorBean) -> changePrice(bean, context, operatorBean)));
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderPending(bean, context, operatorBean)));
                break;
            case 2:
                // 待发货
                tvStatus.setText("待发货");
                // 如果订单中有属于工厂商品
                if (bean.getPersonOrderDetailVOList().stream()
                        .filter(StoreOrderBinder::isFactoryGoods)
                        .count() > 0L) {
                    // 是否全部已采购
                    boolean isPurchased = bean.getPersonOrderDetailVOList().stream()
                            .filter(PersonOrderDetailVOListBean::isFactoryPurchase)
                            .count() == bean.getPersonOrderDetailVOList().size();
                    // Both purchase buttons share this jumper, which opens the order. isPurchased
                    // needs every detail line, not only the factory lines, to report
                    // isFactoryPurchase. For example, three lines with two purchased gives 2 != 3,
                    // so "去采购" is shown.
                    NavOrderOperatorBtnBean.Jumper jumper = (context, operatorBean) -> viewOrderPurchased(bean, context, operatorBean);
                    // 如果采购完毕
                    if (isPurchased) {
                        buttons.add(new NavOrderOperatorBtnBean("已采购", 4, jumper));
                    } else {
                        buttons.add(new NavOrderOperatorBtnBean("去采购", 2, jumper));
                    }
                } else {
                    // When no line has goodsType 1, the order can be shipped directly through
                    // onShip.
                    buttons.add(
                            new NavOrderOperatorBtnBean("发货", 2,
                                    (context, operatorBean) -> shipOrder(bean, context, operatorBean)));
                }
                // Status 2 always adds "查看订单" after the purchase or ship button.
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderWaitingShip(bean, context, operatorBean)));
                break;
            case 3:
                // 已发货，待收货
                tvStatus.setText("已发货，待收货");
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderShipped(bean, context, operatorBean)));
                buttons.add(
                        new NavOrderOperatorBtnBean("查看物流", 3,
                                (context, operatorBean) -> viewLogisticsShipped(bean, context, operatorBean)));
                break;
            case 4:
                // 已完成，待评价
                tvStatus.setText("已完成，待评价");
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderCompleted(bean, context, operatorBean)));
                buttons.add(
                        new NavOrderOperatorBtnBean("查看物流", 3,
                                (context, operatorBean) -> viewLogisticsCompleted(bean, context, operatorBean)));
                break;
            case 5:
                // 售后中
                tvStatus.setText("售后中");
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderAfterSale(bean, context, operatorBean)));
                buttons.add(
                        new NavOrderOperatorBtnBean("查看物流", 3,
                                (context, operatorBean) -> viewLogisticsAfterSale(bean, context, operatorBean)));
                break;
            case 6:
                // 退款中
                tvStatus.setText("退款中");
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderRefunding(bean, context, operatorBean)));
                break;
            case 7:
                // 已完成
                tvStatus.setText("已完成");
                buttons.add(
                        new NavOrderOperatorBtnBean("查看订单", 3,
                                (context, operatorBean) -> viewOrderFinished(bean, context, operatorBean)));
                buttons.add(
                        new NavOrderOperatorBtnBean("订单跟踪", 3,
                                (context, operatorBean) -> trackOrder(bean, context, operatorBean)));
                break;
            // Status 8 falls through to case 9, so both show the "关闭订单" label and the delete
            // button.
            case 8:
                // 关闭订单
            case 9:
                // 关闭订单
                tvStatus.setText("关闭订单");
                buttons.add(
                        new NavOrderOperatorBtnBean("删除订单", 3,
                                (context, operatorBean) -> deleteOrder(bean, context, operatorBean)));
                break;
        }

        // 当需要绑定按钮时才显示按钮列表
        holder.setVisible(R.id.ll_bind_btn, !buttons.isEmpty());
        // The buttons are rebound even when the list is empty. This replaces the recycled list's
        // old adapter with an empty one.
        this.bindOperatorButtons(holder.getView(R.id.rv_bind_btn), buttons);
    }

    /**
     * Each helper below ignores context and operatorBean and forwards bean to one listener
     * callback. All the view-order helpers, whatever the status, end in onOpenOrder.
     */
    private void deleteOrder(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onDeleteOrder(bean);
        }
    }

    private void trackOrder(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onViewLogistics(bean);
        }
    }

    private void viewOrderFinished(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewOrderRefunding(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewLogisticsAfterSale(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onViewLogistics(bean);
        }
    }

    private void viewOrderAfterSale(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewLogisticsCompleted(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onViewLogistics(bean);
        }
    }

    private void viewOrderCompleted(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewLogisticsShipped(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onViewLogistics(bean);
        }
    }

    private void viewOrderShipped(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewOrderWaitingShip(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void shipOrder(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onShip(bean);
        }
    }

    private void viewOrderPurchased(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void viewOrderPending(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onOpenOrder(bean);
        }
    }

    private void changePrice(StoreOrderManagerBean bean, Context context, NavOrderOperatorBtnBean operatorBean) {
        if (listener != null) {
            listener.onChangePrice(bean);
        }
    }

    /**
     * 绑定操作按钮列表
     */
    public void bindOperatorButtons(RecyclerView rvBindBtn, List<NavOrderOperatorBtnBean> operatorList) {
        Items all = new Items();
        all.clear();
        all.addAll(operatorList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(all);
        adapter.register(NavOrderOperatorBtnBean.class, new NavOrderButtonAdapter());
        rvBindBtn.setAdapter(adapter);
        // With reverseLayout set to true, the first button added sits at the far end. In a
        // left-to-right layout, status 1 shows "查看订单" to the left of "修改金额".
        rvBindBtn.setLayoutManager(new LinearLayoutManager(rvBindBtn.getContext(), LinearLayoutManager.HORIZONTAL, true));
    }

    /**
     * Only goodsType 1 counts here, while OrderGoodsBinder tags every nonzero type as factory
     * goods.
     */
    public static boolean isFactoryGoods(@NonNull PersonOrderDetailVOListBean detailBean) {
        // 判断订单中是否属于工厂商品
        return detailBean.getGoodsType() == 1;
    }
}
