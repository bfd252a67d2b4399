/*
 * Shows the user's voucher list as a refreshable list; tapping a voucher opens its detail screen
 * with the voucher's store id, card ticket id and the voucher itself. The presenter is asked with
 * 1 on refresh and 2 for a further page.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.module.custom_store.activity.CardVoucherDetailsActivity;
import com.solvirio.and.module.custom_store.binder.VoucherBinder;
import com.solvirio.and.module.custom_store.presenter.VoucherPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

/**
 * 优惠券列表
 */
public class VoucherFragment extends ListFragment<VoucherPresenter> {

    private VoucherBinder mVoucherBinder;
    @Override
    public void onLoadMore() {
        getP().getVoucherList(2);
    }

    @Override
    public void onRefresh() {
        getP().getVoucherList(1);

    }

    @Override
    public VoucherBinder getItemBinder() {
        // The binder is kept in mVoucherBinder, the only place that field is assigned.
        return mVoucherBinder = new VoucherBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return UserVoucherBean.class;
    }

    @Override
    public void initView(Bundle arguments) {
        // The super call has to come first: the item listener below uses mVoucherBinder, which is
        // only set once getItemBinder has been called.
        super.initView(arguments);
        mRefreshLayout.setEnableLoadMore(false);
        int space = SizeUtils.dp2px(12);
        mRecyclerview.addItemDecoration(new DividerDecoration(space, true));
        mVoucherBinder.setOnItemClickListener((holder, data) -> {
            CardVoucherDetailsActivity.startDetailsWithVoucher(hostActivity, data.getStoreId(), data.getCardTicketId(),data);
        });
        // With load-more off, the first page from this refresh is the whole list.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        onRefresh();
    }
    @Override
    public VoucherPresenter newP() {
        return new VoucherPresenter();
    }

    @Override
    public void initData() {
    }
}
