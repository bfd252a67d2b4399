/*
 * Fills the inherited adapter list with card vouchers: either the user's purchase history page by
 * page, or the vouchers usable for an order being submitted. Both paths update mItems, notify
 * mAdapter and then ask the activity to end its refresh and load-more states. The empty-view text
 * is set to a purchase-history message at construction and switched to a no-usable-voucher message
 * when no goods list is given.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.module.custom_store.activity.CardVoucherActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.adapter.MyEmptyBinder;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class MyCardVoucherPresenter extends BasePresenterWithAdapter<CardVoucherActivity> {

    public MyCardVoucherPresenter() {
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券购买记录"));
    }

    public void getVoucherList(int model) {
        put(ApiModel.getInstance().getUserHasBuyVoucherList(getPageManager().getPageIndex(model), 20)
                .compose(loadingTransformer(model))
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(s -> {
                    // A model of 1 replaces the list with the fetched page; any other value
                    // appends that page to the vouchers already shown.
                    if (model == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(s);
                    mAdapter.notifyDataSetChanged();
                    getV().finishRefreshAndLoad();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    public void getSubmitOrderVoucherMoney(String storeId, ArrayList<MallSubmitReqBean> goodList) {
        // A null goods list skips the request entirely: it only swaps the empty-view text and
        // refreshes, leaving mItems unchanged. An empty, non-null list still sends a request with
        // an empty id list.
        if (goodList == null) {
            mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券可用"));
            mAdapter.notifyDataSetChanged();
        } else {
            List<String> idList = new ArrayList<>();
            for (MallSubmitReqBean submitReqBean : goodList) {
                idList.add(submitReqBean.getGoodsId());
            }

            put(ApiModel.getInstance().getSubmitOrderVoucherMoney(storeId, idList)
                    .compose(loadingTransformer())
                    .map(BasicResponse::getResults)
                    .map(item -> {
                        // Null or empty results pass through unchanged. Otherwise only vouchers
                        // whose summed amount is above zero are kept, so amounts of 0, 5 and 12
                        // yield the last two.
                        if (item == null || item.isEmpty()) {
                            return item;
                        }
                        List<UserVoucherBean> voucherBeanList = new ArrayList<>();
                        for (UserVoucherBean userVoucherBean : item) {
                            if (userVoucherBean.getSumCardTicketAmout() > 0) {
                                voucherBeanList.add(userVoucherBean);
                            }
                        }
                        return voucherBeanList;
                    })
                    .subscribe(s -> {
                        // This list is not paged, so it always replaces the shown vouchers instead
                        // of appending to them.
                        mItems.clear();
                        mItems.addAll(s);
                        mAdapter.notifyDataSetChanged();
                        getV().finishRefreshAndLoad();
                    }, throwable -> {
                        ToastUtils2.show(throwable.getMessage());
                    }));
        }
    }
}
