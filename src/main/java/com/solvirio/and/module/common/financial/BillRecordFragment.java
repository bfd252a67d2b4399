/*
 * Shows the bill record list. The status comes from the arguments built by getInstance. Rows are
 * bound by BillRecordBinder and filled by BillRecordPresenter when the view is initialised, and a
 * row click opens the bill details screen. getItemBinder keeps the binder it creates so initEvent
 * can attach the click listener to it.
 */
package com.solvirio.and.module.common.financial;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.common.financial.activity.BillDetailsActivity;
import com.solvirio.and.module.common.financial.presenter.BillRecordPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.utils.StatusBarUtil;
import decoration.DividerDecoration;

/**
 * 账单记录
 */
public class BillRecordFragment extends ListFragment<BillRecordPresenter> {

    public static final String PARAM_STATUS = "STATUS";
    private BillRecordBinder mBillRecordBinder;
    /**
     * The default "all" is overwritten in initView by the argument value, even when that value is
     * null.
     */
    public String mStatus = "all";

    public static BillRecordFragment getInstance(String status) {
        BillRecordFragment fragment = new BillRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.addStatusBar4Color(hostActivity, ContextCompat.getColor(hostActivity, R.color.colorPrimary));
        // getArguments is null for a fragment not built through getInstance, so this call throws
        // for such a fragment.
        mStatus = getArguments().getString(PARAM_STATUS);
        DividerDecoration decoration = new DividerDecoration(SizeUtils.dp2px(1));
        mRecyclerview.addItemDecoration(decoration);
        getP().getList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBillRecordBinder.setOnItemClickListener((holder, s) -> ActivityUtils.startActivity(BillDetailsActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public BillRecordBinder getItemBinder() {
        // Stores the new binder in the field; initEvent would hit a null field if it ran before
        // this.
        return mBillRecordBinder = new BillRecordBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return String.class;
    }

    @Override
    public BillRecordPresenter newP() {
        return new BillRecordPresenter();
    }
}
