/*
 * Binds a mall order row with the order number, the store order count, the total paid, a status
 * label, a horizontal row of status-specific action buttons and a nested list of store order
 * details. Taps on the whole row, on a nested detail row, on a detail's store name and on each
 * action button go through private dispatch methods to the single OrderActionListener. Each
 * dispatch does nothing while no listener is set. The selectable flag is read only when the nested
 * list is built, so a change affects only rows bound after it.
 */
package app.adapter2;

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

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class MallOrderItemBinder extends BaseRecyclerAdapter<MallOrderBean> {
    /**
     * This value is public and is passed unchanged to each StoreOrderDetailAdapter built in
     * bindStoreDetails.
     */
    public String binderTag = "BINDER";
    public boolean selectable;
    public OrderActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.list_mall_order_item2, parent, false);
    }

    /**
     * Builds a fresh binder and adapter on every bind. A tap on a detail row reports the parent
     * order through onOrderClick, while a tap on tv_store_name reports that single detail through
     * onStoreDetailClick.
     */
    public final void bindStoreDetails(RecyclerView recyclerView, List<StoreOrderDetailVOSBean> details, MallOrderBean orderBean) {
        StoreOrderDetailAdapter itemBinder = new StoreOrderDetailAdapter(binderTag, 0L);
        // In selectable mode the nested detail rows are told to hide their actions.
        itemBinder.setHideActions(selectable);
        Items list = new Items(details);

        MultiTypeAdapter adapter = new MultiTypeAdapter(list);
        adapter.register(StoreOrderDetailVOSBean.class, itemBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        itemBinder.setOnItemClickListener((holder, item) -> dispatchOrderClick(orderBean, holder, item));
        itemBinder.setOnChildClickListener(R.id.tv_store_name, (holder, tx, bean) -> dispatchStoreDetailClick(holder, tx, bean));
    }

    private void dispatchStoreDetailClick(BaseViewHolder holder, View view, StoreOrderDetailVOSBean item) {
        if (listener != null) {
            listener.onStoreDetailClick(item);
        }
    }

    private void dispatchOrderClick(MallOrderBean orderBean, BaseViewHolder holder, StoreOrderDetailVOSBean item) {
        if (listener != null) {
            listener.onOrderClick(orderBean);
        }
    }

    /**
     * Replaces the button adapter on each call. The horizontal layout is reversed, so the first
     * button in the list is laid out at the far end of the row.
     */
    public void bindOperatorButtons(RecyclerView recyclerView, List<NavOrderOperatorBtnBean> buttons) {
        Items list = new Items();
        list.clear();
        list.addAll(buttons);

        MultiTypeAdapter adapter = new MultiTypeAdapter(list);
        adapter.register(NavOrderOperatorBtnBean.class, new NavOrderButtonAdapter());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, true));
    }

    @Override
    public void convert(BaseViewHolder holder, MallOrderBean bean) {
        Context context = holder.getItemView().getContext();
        holder.setText(R.id.orderNo, context.getString(R.string.orderNo, String.valueOf(bean.getOrderNo())));
        // The store order count is taken from the first detail only. Null or empty details clear
        // both the count and the nested list.
        if (bean.getStoreOrderDetailVOS() != null && !bean.getStoreOrderDetailVOS().isEmpty()) {
            holder.setText(R.id.store_order_num,
                    context.getString(R.string.store_order_num,
                            String.valueOf(bean.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())));
            bindStoreDetails((RecyclerView) holder.getView(R.id.order_store_details),
                    bean.getStoreOrderDetailVOS(), bean);
        } else {
            holder.setText(R.id.store_order_num, "");
            ((RecyclerView) holder.getView(R.id.order_store_details)).setAdapter(null);
        }
        // The paid amount goes through String.valueOf, not a price formatter, before it is placed
        // in the string resource.
        holder.setText(R.id.mall_total_money, context.getString(R.string.mall_total_money,
                String.valueOf(bean.getPayMoney())));

        bindStatus((TextView) holder.getView(R.id.mall_order_state), bean.getStatus(), holder, bean);
        // A new click listener is set on each bind, so a reused row reports the order it shows
        // now.
        holder.itemView.setOnClickListener((v) -> dispatchDetailClick(bean, v));
    }

    private void dispatchDetailClick(MallOrderBean bean, View v) {
        if (listener != null) {
            listener.onOrderClick(bean);
        }
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Maps a status to its label and its buttons. Statuses 1 and 3 get two buttons each, 8 and 9
     * get one, and 2, 4, 5, 6 and 7 get none. A status outside 1 to 9 leaves the label text
     * unchanged and adds no buttons.
     */
    public final void bindStatus(TextView orderState, int status, BaseViewHolder holder, MallOrderBean item) {
        List<NavOrderOperatorBtnBean> list = new ArrayList<>();
        switch (status) {
            case 1:
                orderState.setText("待付款");
                // Each button lambda captures this row's order, so its callback reports the order
                // that was bound when the button was created.
                list.add(new NavOrderOperatorBtnBean("立即付款", 2, (context, bean) -> dispatchPayNow(item, context, bean)));
                list.add(new NavOrderOperatorBtnBean("取消订单", 3, (context, bean) -> dispatchCancelOrder(item, context, bean)));
                break;
            case 2:
                orderState.setText("待发货");
                break;
            case 3:
                orderState.setText("待收货");
                list.add(new NavOrderOperatorBtnBean("确认收货", 2, (context, bean) -> dispatchConfirmReceipt(item, context, bean)));
                list.add(new NavOrderOperatorBtnBean("查看物流", 3, (context, bean) -> dispatchViewLogistics(item, context, bean)));
                break;
            case 4:
                orderState.setText("已完成，待评价");
                break;
            case 5:
            case 6:
            case 7:
                orderState.setText("已完成");
                break;
            case 8:
            case 9:
                orderState.setText("关闭订单");
                list.add(new NavOrderOperatorBtnBean("删除订单", 3, (context, bean) -> dispatchDeleteOrder(item, context, bean)));
                break;
        }
        // The actions area is hidden when no button applies. The empty list is still bound, so
        // buttons left from a reused row are replaced.
        holder.setVisible(R.id.actions, !list.isEmpty());
        bindOperatorButtons((RecyclerView) holder.getView(R.id.order_operators), list);
    }

    private void dispatchDeleteOrder(MallOrderBean item, Context context, NavOrderOperatorBtnBean bean) {
        if (listener != null) {
            listener.onDeleteOrder(item);
        }
    }

    private void dispatchViewLogistics(MallOrderBean item, Context context, NavOrderOperatorBtnBean bean) {
        if (listener != null) {
            listener.onViewLogistics(item);
        }
    }

    private void dispatchConfirmReceipt(MallOrderBean item, Context context, NavOrderOperatorBtnBean bean) {
        if (listener != null) {
            listener.onConfirmReceipt(item);
        }
    }

    private void dispatchCancelOrder(MallOrderBean item, Context context, NavOrderOperatorBtnBean bean) {
        if (listener != null) {
            listener.onCancelOrder(item);
        }
    }

    private void dispatchPayNow(MallOrderBean item, Context context, NavOrderOperatorBtnBean bean) {
        if (listener != null) {
            listener.onPayNow(item);
        }
    }

    /**
     * Every tap the binder reports arrives through these callbacks. onOrderClick receives both
     * whole-row taps and nested detail-row taps.
     */
    public interface OrderActionListener {
        void onOrderClick(MallOrderBean bean);

        void onPayNow(MallOrderBean item);

        void onCancelOrder(MallOrderBean item);

        void onConfirmReceipt(MallOrderBean item);

        void onViewLogistics(MallOrderBean item);

        void onDeleteOrder(MallOrderBean item);

        void onStoreDetailClick(StoreOrderDetailVOSBean bean);
    }
}
