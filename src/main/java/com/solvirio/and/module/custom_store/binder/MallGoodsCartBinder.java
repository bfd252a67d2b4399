/*
 * Binds a cart grouped by store, where each store row holds a nested list of child cart items with
 * their own binder. Selection is shared through mSelectPos, the adapter position of the selected
 * store, and mSelectStatus, which is 1 when that store's checkbox is checked. Each bind of a
 * non-selected row clears that row's children, so checked items stay within one store. Price
 * totals, quantity changes and off-shelf deletions are passed to the outside through the
 * callbacks. getMyCheckChildItem and getMyCheckChildItemsId read the checked children back for the
 * selected store.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsCartBinder extends LwItemBinder<GoodsCartBean> {

    /**
     * -1 in both fields means no store is selected. A child check sets mSelectStatus to the child
     * binder's status value.
     */
    private int mSelectPos = -1,mSelectStatus = -1;
    private OnUpdateNumCallback onUpdateNumCallback;
    /**
     * Receives the order ids of an off-shelf group when its delete-all button is tapped.
     */
    private Consumer<List<String>> deleteOffShelf;
    private OnUpdatePriceCallback onUpdatePriceCallback;


    public interface OnUpdateNumCallback {
        void onUpdateNum(GoodsCartChildBean goodsCartChildBean, int currNum);
    }

    public interface OnUpdatePriceCallback {
        void onUpdatePrice(double price);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_goods_cart,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsCartBean goodsCartBean) {
        String storeName = goodsCartBean.getStoreName();
        holder.setText(R.id.tv_store_name,storeName);

        // A store whose name contains "下架商品" is styled as the off-shelf group. Other stores toggle
        // the delete-all text and store checkbox the opposite way to offStyles.
        if (storeName.contains("下架商品")) {
            offStyles(holder, goodsCartBean);
        } else {
            holder.setGone(R.id.tv_delete_all_off, false);
            holder.setGone(R.id.cb_store, true);
        }

        // 更新大分类是否选中
        if (mSelectPos == holder.getBindingAdapterPosition()) {
            if (mSelectStatus == 1) {
                holder.setChecked(R.id.cb_store,true);
                checkChild(goodsCartBean,true);
            } else {
                holder.setChecked(R.id.cb_store,false);
            }
        } else {
            holder.setChecked(R.id.cb_store,false);
            checkChild(goodsCartBean,false);
        }

        // Tapping the selected store's box clears the selection and reports a total of 0. Tapping
        // any other store's box selects that store and reports the sum over its children.
        // notifyDataSetChanged only schedules the rebind, so the sum is worked out on the bean
        // data. Example: 3 at a unit price of 10.0 and 2 at 5.0 give 40.0.
        holder.setOnClickListener(R.id.cb_store, view -> {
            double totalPrice = 0;
            if (mSelectPos == holder.getBindingAdapterPosition()) {
                mSelectPos = -1;
                mSelectStatus = -1;
                getAdapter().notifyDataSetChanged();
            } else {
                mSelectPos = holder.getBindingAdapterPosition();
                mSelectStatus = 1;
                getAdapter().notifyDataSetChanged();

                for (GoodsCartChildBean bean : goodsCartBean.getTotalList()) {
                    // GoodsPriceHelper picks the unit price from the money field, the price list,
                    // the price type and the quantity, and that unit price is then multiplied by
                    // the quantity.
                    totalPrice += GoodsPriceHelper.getCurrSelectUnitPrice(bean.getGoodsMoney(),bean.getGoodsPriceVOList(),bean.getPriceType(),bean.getGoodsNum())*bean.getGoodsNum();
                }

            }
            if (onUpdatePriceCallback != null) {
                onUpdatePriceCallback.onUpdatePrice(totalPrice);
            }
        });

        initRecyclerView(holder, goodsCartBean);
    }

    /**
     * Rebuilds this store's nested list on every bind. Not-processing orders are listed first,
     * then processing orders, and null or empty lists are skipped.
     */
    private void initRecyclerView(LwViewHolder holder, GoodsCartBean item) {

        // Saves the row's current adapter position on the bean.
        item.setCurrPos(holder.getBindingAdapterPosition());

        GoodsCartChildBinder goodsCartBinder = new GoodsCartChildBinder();
        Items items = new Items();

        if (item.getNotProcessingStoreJinhuoOrderVOList() != null) {
            if (!item.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                items.addAll(item.getNotProcessingStoreJinhuoOrderVOList());
            }
        }

        if (item.getProcessingStoreJinhuoOrderVOList() != null) {
            if (!item.getProcessingStoreJinhuoOrderVOList().isEmpty()) {
                items.addAll(item.getProcessingStoreJinhuoOrderVOList());
            }
        }

        LwAdapter adapter = new LwAdapter(items);
        adapter.register(GoodsCartChildBean.class,goodsCartBinder);
        RecyclerView rvPic = holder.getView(R.id.rv_goods);
        rvPic.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        rvPic.setAdapter(adapter);

        // The subtotal is read from the child binder right after its adapter is attached.
        holder.setText(R.id.tv_subtotal, LwStringHelper.getPriceStr(goodsCartBinder.getGoodsTotalPrice()));

        // A child quantity change is forwarded to the outer callback, the subtotal is refreshed,
        // and this row is rebound, which rebuilds its nested list.
        goodsCartBinder.setOnUpdateNumCallback((goodsCartChildBean, currNum) -> {
            if (onUpdateNumCallback != null) {
                onUpdateNumCallback.onUpdateNum(goodsCartChildBean, currNum);
            }
            holder.setText(R.id.tv_subtotal, LwStringHelper.getPriceStr(goodsCartBinder.getGoodsTotalPrice()));
            getAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
        });


        goodsCartBinder.setOnUpdatePriceCallback(price -> {
            if (onUpdatePriceCallback != null) {
                onUpdatePriceCallback.onUpdatePrice(price);
            }
        });

        // A child check makes this store the selected one, using the child's status, and then
        // refreshes every row. Binding the other stores clears their children's checks.
        goodsCartBinder.setOnCheckCallback(status -> {
            mSelectStatus = status;
            mSelectPos = holder.getBindingAdapterPosition();
            getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Shows the delete-all text, hides the store checkbox and marks each not-processing child as
     * off shelf. The delete listener is attached only when the list is non-empty and
     * deleteOffShelf is set.
     */
    private void offStyles(LwViewHolder holder, GoodsCartBean bean){
        holder.setGone(R.id.tv_delete_all_off, true);
        holder.setGone(R.id.cb_store, false);


        List<GoodsCartChildBean> offShelfList = bean.getNotProcessingStoreJinhuoOrderVOList();
        if (offShelfList != null && offShelfList.size() > 0) {
            for (GoodsCartChildBean goodsCartChildBean : offShelfList) {
                goodsCartChildBean.setOffShelf(true);
            }
            if (deleteOffShelf != null) {
                holder.getView(R.id.tv_delete_all_off).setOnClickListener(view
                        -> {
                    // The ids are collected at tap time from the same list, so they follow any
                    // change made to it after binding.
                    List<String> ids = offShelfList.stream().map(GoodsCartChildBean::getJinhuoOrderId).collect(Collectors.toList());
                    deleteOffShelf.accept(ids);
                });

            }
        }

    }

    public void setOnUpdateNumCallback(OnUpdateNumCallback onUpdateNumCallback) {
        this.onUpdateNumCallback = onUpdateNumCallback;
    }

    public void setOnUpdatePriceCallback(OnUpdatePriceCallback onUpdatePriceCallback) {
        this.onUpdatePriceCallback = onUpdatePriceCallback;
    }

    private void checkChild(GoodsCartBean goodsCartBean,boolean isCheck){
        for (GoodsCartChildBean bean : goodsCartBean.getTotalList()) {
            bean.setChecked(isCheck);
        }
    }

    /**
     * Returns the order ids of the checked children, or an empty list when nothing is checked.
     */
    public List<String> getMyCheckChildItemsId() {
        List<String> list = new ArrayList<>();
        List<GoodsCartChildBean> checkChildItem = getMyCheckChildItem();
        if (checkChildItem != null && !checkChildItem.isEmpty()) {
            for (GoodsCartChildBean bean : checkChildItem) {
                list.add(bean.getJinhuoOrderId());
            }
        }
        return list;
    }

    /**
     * Processing children are collected before not-processing ones, which is the reverse of the
     * order they are shown in. getCheckedItem repeats its lookup on each call here.
     */
    public List<GoodsCartChildBean> getMyCheckChildItem(){
        List<GoodsCartChildBean> list = new ArrayList<>();

        if (getCheckedItem() == null) {
            return list;
        }

        if (getCheckedItem().getProcessingStoreJinhuoOrderVOList() != null) {
            if (!getCheckedItem().getProcessingStoreJinhuoOrderVOList().isEmpty()) {
                for (GoodsCartChildBean bean : getCheckedItem().getProcessingStoreJinhuoOrderVOList()) {
                    if (bean.isChecked()) {
                        list.add(bean);
                    }
                }
            }
        }

        if (getCheckedItem().getNotProcessingStoreJinhuoOrderVOList() != null) {
            if (!getCheckedItem().getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                for (GoodsCartChildBean bean : getCheckedItem().getNotProcessingStoreJinhuoOrderVOList()) {
                    if (bean.isChecked()) {
                        list.add(bean);
                    }
                }
            }
        }

        return list;
    }

    /**
     * With a selected position, returns the item at that position. Otherwise it scans the stores
     * in order and returns the first one that has a checked child, looking at the processing list
     * before the not-processing list. It returns null when no child is checked.
     */
    private GoodsCartBean getCheckedItem(){
        if (mSelectPos != -1) {
            return (GoodsCartBean) getAdapter().getItems().get(mSelectPos);
        }

        for (GoodsCartBean goodsCartBean : (List<GoodsCartBean>) (List) getAdapter().getItems()) {
            if (goodsCartBean.getProcessingStoreJinhuoOrderVOList() != null) {
                if (!goodsCartBean.getProcessingStoreJinhuoOrderVOList().isEmpty()) {
                    for (GoodsCartChildBean bean : goodsCartBean.getProcessingStoreJinhuoOrderVOList()) {
                        if (bean.isChecked()) {
                            return goodsCartBean;
                        }
                    }
                }
            }

            if (goodsCartBean.getNotProcessingStoreJinhuoOrderVOList() != null) {
                if (!goodsCartBean.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                    for (GoodsCartChildBean bean : goodsCartBean.getNotProcessingStoreJinhuoOrderVOList()) {
                        if (bean.isChecked()) {
                            return  goodsCartBean;
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setDeleteOffShelf(Consumer<List<String>> deleteOffShelf) {
        this.deleteOffShelf = deleteOffShelf;
    }
}
