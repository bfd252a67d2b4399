/*
 * Shows one tab of the store's coupon list, filtered by the status int stored in its arguments
 * under discountStatus. The status is read back from the arguments on each refresh, load-more and
 * adapter creation. The list is reloaded at view setup and on every resume, and tapping a row
 * opens DiscountDetailActivity for that row's coupon id.
 */
package com.solvirio.and.module.common.discount;

import android.os.Bundle;

import app.events.RxBus;
import app.model.CountHolder;
import com.solvirio.and.bean.DiscountResBean;
import coupon.ui.DiscountItem;
import base.BaseMvpFragment;
import recycler.BaseViewHolder;

public class DiscountListFragment extends BaseMvpFragment<DiscountListPresenter> {

    @Override
    public void loadMore() {
        // Page 2 makes the presenter append, since only page 1 clears the list.
        getP().loadPage(getArguments().getInt("discountStatus"), 2);
    }

    @Override
    public void refresh() {
        getP().loadPage(getArguments().getInt("discountStatus"), 1);
    }


    @Override
    public DiscountItem createAdapter() {
        // Keeps the created adapter in the field so initView can attach its click listener.
        return adapter = new DiscountItem(getArguments().getInt("discountStatus"));
    }

    public DiscountItem adapter;

    /**
     * Stores the status in the arguments bundle, which the other methods read back with getInt.
     */
    public static DiscountListFragment newInstance(int status) {
        DiscountListFragment fragment = new DiscountListFragment();
        Bundle args = new Bundle();
        args.putInt("discountStatus", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public DiscountListPresenter newP() {
        return new DiscountListPresenter();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initData() {
        getArguments().getString("discountStatus");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getInstance().with(this)
                .ofType(CountHolder.class)
                .subscribe(this::onRefreshEvent);
    }

    private void onRefreshEvent(CountHolder holder) throws Exception {
        holder.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refresh();
        // adapter is assigned only in createAdapter, so that must have run before this line.
        adapter.setOnItemClickListener((baseViewHolder, receiveDiscountBean) -> {
            openDetail(baseViewHolder, receiveDiscountBean);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void openDetail(BaseViewHolder baseViewHolder, DiscountResBean discountResBean) {
        DiscountDetailActivity.launchWithCouponId(hostActivity, discountResBean.getCouponId());
    }


    /**
     * Row type handed to the base class for this list.
     */
    @Override
    public Class<?> getBeanClass() {
        return DiscountResBean.class;
    }

}
