/*
 * Renders a cart grouped by store, with one row per store holding a group checkbox, a nested list
 * of its goods and a running total, and it keeps checked goods within one store at a time. The
 * shared fields selectedStorePos and expandState record which row is selected and whether its
 * whole group is checked. Click handlers change these fields and call notifyDataSetChanged, and
 * convert then reapplies them. It checks every child of the selected store when expandState is 1
 * and unchecks every child of every other store. Callers get totals and changed children through
 * the listener setters, and read the current selection through getCheckedStore, getCheckedChildren
 * and getCheckedOrderIds. A store whose name holds the off-shelf marker shows a remove button in
 * place of the checkbox and reports its order ids through orderIdsListener.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsCartChildBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import util.FormatUtils;
import util.GoodsPriceUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsCartAdapter extends BaseRecyclerAdapter<GoodsCartBean> {
    public OnChildChangeListener childChangeListener;
    public OnTotalChangeListener totalChangeListener;
    /**
     * Receives the order ids of the off-shelf group when its remove button is tapped; the button
     * is only wired up if this is set before the row binds.
     */
    public Consumer<List<String>> orderIdsListener;

    /**
     * Adapter position of the selected store row, or -1 when none is selected.
     */
    public int selectedStorePos = -1;
    /**
     * 1 when the selected store is checked as a whole and -1 when nothing is selected;
     * onStorePositionSet can store other values taken from the child check listener.
     */
    public int expandState = -1;

    /**
     * Runs after a child's quantity changes. It forwards the child, refreshes the row's total text
     * from the nested adapter, then rebinds this store row, which rebuilds its nested list.
     */
    private void onChildChanged(BaseViewHolder holder, GoodsCartAdapter2 adapter, GoodsCartChildBean child, int pos) {
        if (childChangeListener != null) {
            childChangeListener.onChildChange(child, pos);
        }
        String price = FormatUtils.getPriceStr(adapter.getTotalMoney());
        holder.setText(R.id.tv_count_money, price);
        getAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
    }

    private void onTotalChanged(double money) {
        if (totalChangeListener != null) {
            totalChangeListener.onTotalChange(money);
        }
    }

    /**
     * Runs when a child's checkbox changes. It makes this row the selected store and rebinds all
     * rows, so convert unchecks the goods of every other store. When pos is not 1, the group
     * checkbox shows unchecked while this store's children keep their own states.
     */
    private void onStorePositionSet(BaseViewHolder holder, int pos) {
        expandState = pos;
        selectedStorePos = holder.getBindingAdapterPosition();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Maps each child of the off-shelf list to its order id and passes the ids on; it is only
     * attached when orderIdsListener was non-null.
     */
    private void notifyOrderIds(List list, View v) {
        List<String> orderIds = (List<String>) list.stream()
                .map(e -> ((GoodsCartChildBean) e).getJinhuoOrderId())
                .collect(Collectors.toList());
        orderIdsListener.accept(orderIds);
    }

    /**
     * Tapping the selected store again clears the selection and reports a total of 0. Tapping
     * another store selects it, has all its goods checked on the rebind, and reports the sum of
     * unit price times quantity over getTotalList.
     */
    private void onToggleStore(BaseViewHolder holder, GoodsCartBean bean, View v) {
        int selectedPos = selectedStorePos;
        int currentPos = holder.getBindingAdapterPosition();
        double totalPrice = 0;
        if (selectedPos == currentPos) {
            selectedStorePos = -1;
            expandState = -1;
            getAdapter().notifyDataSetChanged();
        } else {
            selectedStorePos = holder.getBindingAdapterPosition();
            expandState = 1;
            getAdapter().notifyDataSetChanged();
            List<GoodsCartChildBean> children = bean.getTotalList();
            for (GoodsCartChildBean child : children) {
                // The unit price depends on quantity through the price tiers and is then
                // multiplied by quantity; a tier price of 12.5 at 4 pieces adds 50.0.
                double money = GoodsPriceUtils.getPriceForQuantity(
                        child.getGoodsMoney(), child.getGoodsPriceVOList(),
                        child.getPriceType(), child.getGoodsNum());
                money *= child.getGoodsNum();
                totalPrice += money;
            }
        }
        if (totalChangeListener != null) {
            totalChangeListener.onTotalChange(totalPrice);
        }
    }

    public final void setAllChecked(GoodsCartBean bean, boolean checked) {
        List<GoodsCartChildBean> children = bean.getTotalList();
        for (GoodsCartChildBean child : children) {
            child.setChecked(checked);
        }
    }

    /**
     * An explicit selection wins. Otherwise it returns the first store in adapter order that has
     * any checked child in its processing list or its not-processing list, and null when nothing
     * is checked.
     */
    public final GoodsCartBean getCheckedStore() {
        if (selectedStorePos != -1) {
            return (GoodsCartBean) getAdapter().getItems().get(selectedStorePos);
        }
        List<GoodsCartBean> items = (List<GoodsCartBean>) (List) getAdapter().getItems();
        for (GoodsCartBean item : items) {
            if (item.getProcessingStoreJinhuoOrderVOList() != null
                    && !item.getProcessingStoreJinhuoOrderVOList().isEmpty()) {
                for (GoodsCartChildBean child : item.getProcessingStoreJinhuoOrderVOList()) {
                    if (child.isChecked()) {
                        return item;
                    }
                }
            }
            if (item.getNotProcessingStoreJinhuoOrderVOList() != null
                    && !item.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                for (GoodsCartChildBean child : item.getNotProcessingStoreJinhuoOrderVOList()) {
                    if (child.isChecked()) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects the checked children of the store chosen by getCheckedStore, processing ones before
     * not-processing ones; it returns an empty list, never null, when no store qualifies.
     */
    public List<GoodsCartChildBean> getCheckedChildren() {
        List<GoodsCartChildBean> checkedList = new ArrayList<>();
        GoodsCartBean store = getCheckedStore();
        if (store == null) {
            return checkedList;
        }
        if (store.getProcessingStoreJinhuoOrderVOList() != null
                && !store.getProcessingStoreJinhuoOrderVOList().isEmpty()) {
            for (GoodsCartChildBean child : store.getProcessingStoreJinhuoOrderVOList()) {
                if (child.isChecked()) {
                    checkedList.add(child);
                }
            }
        }
        if (store.getNotProcessingStoreJinhuoOrderVOList() != null
                && !store.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
            for (GoodsCartChildBean child : store.getNotProcessingStoreJinhuoOrderVOList()) {
                if (child.isChecked()) {
                    checkedList.add(child);
                }
            }
        }
        return checkedList;
    }

    /**
     * Same order as getCheckedChildren, and empty when nothing is checked.
     */
    public List<String> getCheckedOrderIds() {
        List<String> ids = new ArrayList<>();
        List<GoodsCartChildBean> children = getCheckedChildren();
        if (children != null && !children.isEmpty()) {
            for (GoodsCartChildBean child : children) {
                ids.add(child.getJinhuoOrderId());
            }
        }
        return ids;
    }

    /**
     * Rebuilds the nested goods list on every bind with a new GoodsCartAdapter2, listing
     * not-processing goods before processing ones, and records the row position on the bean.
     */
    public final void bindChildList(BaseViewHolder holder, GoodsCartBean bean) {
        bean.setCurrPos(holder.getBindingAdapterPosition());
        GoodsCartAdapter2 adapter = new GoodsCartAdapter2();
        Items items = new Items();
        if (bean.getNotProcessingStoreJinhuoOrderVOList() != null
                && !bean.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
            items.addAll(bean.getNotProcessingStoreJinhuoOrderVOList());
        }
        if (bean.getProcessingStoreJinhuoOrderVOList() != null
                && !bean.getProcessingStoreJinhuoOrderVOList().isEmpty()) {
            items.addAll(bean.getProcessingStoreJinhuoOrderVOList());
        }
        MultiTypeAdapter delegate = new MultiTypeAdapter(items);
        delegate.register(GoodsCartChildBean.class, adapter);
        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        recyclerView.setAdapter(delegate);

        // The total text is read from the new nested adapter right after it is attached.
        String price = FormatUtils.getPriceStr(adapter.getTotalMoney());
        holder.setText(R.id.tv_count_money, price);
        // The listeners capture this holder and this nested adapter, so each update reaches the
        // row that is bound now.
        adapter.setNumberListener((child, pos) -> onChildChanged(holder, adapter, child, pos));
        adapter.setTotalListener(this::onTotalChanged);
        adapter.setCheckListener(pos -> onStorePositionSet(holder, pos));
    }

    /**
     * In an off-shelf group the remove button replaces the group checkbox, and every
     * not-processing child is flagged off-shelf before the nested list binds them.
     */
    public final void bindOffShelfState(BaseViewHolder holder, GoodsCartBean bean) {
        holder.setVisible(R.id.tv_remove, true);
        holder.setVisible(R.id.cb_group, false);
        List list = bean.getNotProcessingStoreJinhuoOrderVOList();
        if (list != null && list.size() > 0) {
            for (GoodsCartChildBean child : (List<GoodsCartChildBean>) list) {
                child.setOffShelf(true);
            }
            if (orderIdsListener != null) {
                holder.getView(R.id.tv_remove).setOnClickListener(e -> notifyOrderIds(list, e));
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsCartBean bean) {
        String storeName = bean.getStoreName();
        holder.setText(R.id.tv_name, storeName);
        // group holding the goods taken off the shelf
        if (storeName.contains("下架商品")) {
            bindOffShelfState(holder, bean);
        } else {
            holder.setVisible(R.id.tv_remove, false);
            holder.setVisible(R.id.cb_group, true);
        }
        // The selected row gets all its children checked when expandState is 1; otherwise only its
        // group box is cleared. Every other row has its group box and all its children unchecked,
        // which keeps checks within one store.
        if (selectedStorePos == holder.getBindingAdapterPosition()) {
            if (expandState == 1) {
                holder.setChecked(R.id.cb_group, true);
                setAllChecked(bean, true);
            } else {
                holder.setChecked(R.id.cb_group, false);
            }
        } else {
            holder.setChecked(R.id.cb_group, false);
            setAllChecked(bean, false);
        }
        // Set again on each bind so the click uses the bean that this recycled holder shows now.
        holder.setOnClickListener(R.id.cb_group, e -> onToggleStore(holder, bean, e));
        bindChildList(holder, bean);
    }

    public interface OnTotalChangeListener {
        void onTotalChange(double totalMoney);
    }

    public interface OnChildChangeListener {
        void onChildChange(GoodsCartChildBean bean, int pos);
    }

    public void setOrderIdsListener(Consumer<List<String>> orderIdsListener) {
        this.orderIdsListener = orderIdsListener;
    }

    public void setChildChangeListener(OnChildChangeListener childChangeListener) {
        this.childChangeListener = childChangeListener;
    }

    public void setTotalChangeListener(OnTotalChangeListener totalChangeListener) {
        this.totalChangeListener = totalChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return inflater.inflate(R.layout.item_custom_store_goods_cart, container, false);
    }
}
