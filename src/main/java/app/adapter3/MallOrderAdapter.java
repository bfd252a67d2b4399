/*
 * Binds one order card per MallOrderBean: the order number, the first detail's count, the total
 * pay money, a status label with its action buttons, and a nested list of the order's product
 * lines. Each status from 1 to 9 maps to two buttons whose lambdas call a private handler. Every
 * handler, like a tap on the card or on a product line, forwards the order to the single
 * OrderActionListener when one is set. The nested lists get new MultiTypeAdapter instances on
 * every bind, so no adapter built for a previous order stays on a recycled card.
 */
package app.adapter3;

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

import java.util.ArrayList;
import java.util.List;

import app.adapter2.NavOrderButtonAdapter;
import app.adapter2.StoreOrderDetailAdapter;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

public class MallOrderAdapter extends BaseRecyclerAdapter<MallOrderBean> {
    /**
     * Handed to each StoreOrderDetailAdapter created in bindStoreOrders; nothing else here reads
     * it.
     */
    public String tag = "BINDER";

    /**
     * 释义:
     * 状态->按钮的映射
     * 就地执行接口
     *1	待付款	修改金额、查看订单
     * 2	待发货	发货、查看订单
     * 3	已发货	查看订单、订单跟踪
     * 4	交易完成	查看订单、订单跟踪
     * 5	售后中	查看订单、订单跟踪
     * 6	退款中	查看订单、订单跟踪
     * 7	交易成功	查看订单、订单跟踪
     * 8	交易关闭	查看订单、删除订单
     * 9	交易关闭	查看订单、删除订单
     */
    public OrderActionListener listener;

    /**
     * Callbacks this adapter raises; every one receives the whole order except onComment, which
     * gets only the comment id of the tapped product line.
     */
    public interface OrderActionListener {
        void onModifyAmount(MallOrderBean mallOrderBean);
        void onShip(MallOrderBean mallOrderBean);
        void onTrackOrder(MallOrderBean mallOrderBean);
        void onViewOrder(MallOrderBean mallOrderBean);
        void onDeleteOrder(MallOrderBean mallOrderBean);
        void onComment(String commentId);
    }

    /**
     * Handlers read the field when a click happens, so a listener set after binding still receives
     * clicks, and while it is null every click does nothing.
     */
    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, MallOrderBean item) {
        // The item view's context formats the string resources with this order's values.
        Context context = holder.getItemView().getContext();
        //订单编号
        holder.setText(R.id.orderId,context.getString(R.string.order_detail, String.valueOf(item.getOrderNo())));
        //订单数量
        if (item.getStoreOrderDetailVOS() != null && !item.getStoreOrderDetailVOS().isEmpty()) {
            // Only the first detail's count is shown. When the detail list is null or empty, this
            // text is cleared during this bind.
            holder.setText(R.id.tv_order_nav, context.getString(R.string.invoice_num, String.valueOf(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())));
        } else {
            holder.setText(R.id.tv_order_nav, "");
        }
        //合计
        holder.setText(R.id.tv_total_amt, context.getString(R.string.total_item, String.valueOf(item.getPayMoney())));
        //订单状态按钮
        TextView btQuery = holder.getView(R.id.btn_query);
        // The status label view is passed along so that bindStatusButtons sets the label text and
        // builds the matching buttons in one pass.
        bindStatusButtons(btQuery, item.getStatus(), holder, item);
        //订单点击事件
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
        //订单商品

        RecyclerView recyclerView = holder.getView(R.id.rv_order_product_list);
        // Product lines are rebuilt on every bind; taps on the card and taps on a product line
        // both end in onViewOrder for this order.
        bindStoreOrders(recyclerView, item);
    }

    /**
     * A tap on the whole card forwards this order as a view request.
     */
    private void onItemClick(MallOrderBean data, View view) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    /**
     * Each status-specific handler from here on has the same (order, context, button) shape as the
     * button callbacks in bindStatusButtons and forwards to one listener method: the view handlers
     * to onViewOrder, the track handlers to onTrackOrder.
     */
    private void onToShipViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onCompletedViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onCompletedTrackOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onTrackOrder(data);
        }
    }

    private void onAfterSaleViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onAfterSaleTrackOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onTrackOrder(data);
        }
    }

    private void onRefundViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onRefundTrackOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onTrackOrder(data);
        }
    }

    private void onSuccessViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onSuccessTrackOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onTrackOrder(data);
        }
    }

    private void onClosedViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    /**
     * Reached only from the status 2 buttons.
     */
    private void onShipOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onShip(data);
        }
    }

    /**
     * Reached only from the status 8 and 9 buttons.
     */
    private void onDeleteOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onDeleteOrder(data);
        }
    }

    private void onShippedViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    private void onShippedTrackOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onTrackOrder(data);
        }
    }

    /**
     * 修改金额
     *
     * @param data    订单数据
     * @param context 上下文
     * @param item    操作栏信息
     */
    private void onModifyAmount(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        // Only status 1 offers this action.
        if (listener != null) {
            listener.onModifyAmount(data);
        }
    }

    /**
     * 待付款 按钮事件
     */
    private void onPendingViewOrder(MallOrderBean data, Context context, NavOrderOperatorBtnBean item) {
        if (listener != null) {
            listener.onViewOrder(data);
        }
    }

    /**
     * 状态
     * 的映射
     *
     * @param tv         订单状态显示标志
     * @param status     订单状态
     * @param holder     View 基类
     * @param mallOrder 订单数据
     */
    public final void bindStatusButtons(TextView tv, int status, BaseViewHolder holder, MallOrderBean mallOrder) {
        // The list starts empty, and a status outside 1 to 9 adds nothing, so this call leaves the
        // label text unchanged and the operator bar is hidden.
        List<NavOrderOperatorBtnBean> buttons = new ArrayList<>();
        switch (status){
            case 1://待付款 修改金额 查看订单
                tv.setText("待付款");
                // The lambda captures mallOrder, which ties the button to this bind's order; the
                // context and button bean it receives are passed straight through to the handler.
                buttons.add(new NavOrderOperatorBtnBean("修改金额", 2, (context, item) -> onModifyAmount(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onPendingViewOrder(mallOrder, context, item)));
                break;
            case 2://待发货	发货、查看订单
                tv.setText("待发货");
                buttons.add(new NavOrderOperatorBtnBean("发货", 2, (context, item) -> onShipOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onToShipViewOrder(mallOrder, context, item)));
                break;
            case 3://已发货 查看订单、订单跟踪
                tv.setText("已发货");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onShippedViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, item) -> onShippedTrackOrder(mallOrder, context, item)));
                break;
            case 4://交易完成 查看订单、订单跟踪
                tv.setText("交易完成");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onCompletedViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, item) -> onCompletedTrackOrder(mallOrder, context, item)));
                break;
            case 5://售后中 查看订单、订单跟踪
                tv.setText("售后中");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onAfterSaleViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, item) -> onAfterSaleTrackOrder(mallOrder, context, item)));
                break;
            case 6://退款中 查看订单、订单跟踪
                tv.setText("退款中");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onRefundViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, item) -> onRefundTrackOrder(mallOrder, context, item)));
                break;
            case 7://交易成功 查看订单、订单跟踪
                tv.setText("交易成功");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onSuccessViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("订单跟踪", 3, (context, item) -> onSuccessTrackOrder(mallOrder, context, item)));
                break;
            case 8://交易关闭 查看订单、删除订单
            // Statuses 8 and 9 fall through to the same label and buttons.
            case 9://交易关闭 查看订单、删除订单
                tv.setText("交易关闭");
                buttons.add(new NavOrderOperatorBtnBean("查看订单", 3, (context, item) -> onClosedViewOrder(mallOrder, context, item)));
                buttons.add(new NavOrderOperatorBtnBean("删除订单", 3, (context, item) -> onDeleteOrder(mallOrder, context, item)));
                break;
        }
        //操作栏，是否显示
        boolean empty = !buttons.isEmpty();
        // `empty` holds true when at least one button was added, so the bar is visible exactly
        // then; for example status 3 adds two buttons and shows the bar, while status 0 hides it.
        holder.setVisible(R.id.order_operator, empty);
        //绑定操作栏
        RecyclerView rvBtn = holder.getView(R.id.order_operator_rv);
        // The operator list is rebound even when hidden, so a recycled card never keeps buttons
        // from its previous order.
        bindOperatorButtons(rvBtn, buttons);
    }

    /**
     * Only the product line's comment id is passed on, not the order.
     */
    private void onCommentClick(BaseViewHolder holder, View view, StoreOrderDetailVOSBean data) {
        if (listener != null) {
            listener.onComment(data.getCommentId());
        }
    }

    /**
     * A product-line tap opens the containing order as a whole; the line's own data is not passed
     * to the listener.
     */
    private void onDetailClick(MallOrderBean mallOrderBean, BaseViewHolder holder, StoreOrderDetailVOSBean data) {
        if (listener != null) {
            listener.onViewOrder(mallOrderBean);
        }
    }

    /**
     * 绑定订单商品列表
     *
     * @param moreR  订单里面的商品列表
     * @param mallOrderBean 订单数据
     */
    public final void bindStoreOrders(RecyclerView moreR, MallOrderBean mallOrderBean) {
        // With a null list, the previous adapter is removed. An empty list still gets a fresh
        // adapter that shows no rows.
        List<StoreOrderDetailVOSBean> detailVOS = mallOrderBean.getStoreOrderDetailVOS();
        if (detailVOS == null) {
            moreR.setAdapter(null);
            return;
        }
        // Each bind creates a new StoreOrderDetailAdapter with this.tag and 0L, then registers it
        // for StoreOrderDetailVOSBean on a new MultiTypeAdapter over detailVOS, so every product
        // line renders through it.
        StoreOrderDetailAdapter adapter = new StoreOrderDetailAdapter(this.tag, 0L);
        Items itemList = new Items(detailVOS);
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter(itemList);
        typeAdapter.register(StoreOrderDetailVOSBean.class, adapter);
        // A fresh vertical LinearLayoutManager is set each bind, alongside the new adapter.
        moreR.setLayoutManager(new LinearLayoutManager(moreR.getContext()));
        moreR.setAdapter(typeAdapter);
        // Taps on the add_estimate child go to onCommentClick, and taps on a line go to
        // onDetailClick with the order captured from this bind.
        adapter.setOnChildClickListener(R.id.add_estimate, (viewHolder, view, data) -> this.onCommentClick(viewHolder, view, data));
        adapter.setOnItemClickListener((holder, data) -> this.onDetailClick(mallOrderBean, holder, data));

    }

    /**
     * 绑定操作栏
     *
     * @param view    操作栏视图
     * @param buttons 操作按钮列表
     */
    public void bindOperatorButtons(RecyclerView view, List<NavOrderOperatorBtnBean> buttons) {
        // A fresh Items and adapter are made on each bind, and the buttons are added to that
        // new list.
        Items items = new Items();
        items.addAll(buttons);
        MultiTypeAdapter btnAdapter = new MultiTypeAdapter(items);
        // NavOrderButtonAdapter renders each NavOrderOperatorBtnBean as one button.
        btnAdapter.register(NavOrderOperatorBtnBean.class, new NavOrderButtonAdapter());
        // The layout is horizontal with reverseLayout set to true, so the first button added sits
        // at the end side; for status 1, 修改金额 is laid out last and 查看订单 before it.
        view.setAdapter(btnAdapter);
        //水平布局
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_order_and_order_after_sale, parent, false);
    }
}
