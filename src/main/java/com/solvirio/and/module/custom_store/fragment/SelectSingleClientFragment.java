/*
 * Shows a paged, searchable list of single customers, with a details action and a check mode that
 * comes from the fragment arguments. initView itself loads the first page and adds a row divider,
 * and initData does nothing. The search keyword is stored in a field that refresh (1) and
 * load-more (2) both send to the presenter. getItemBinder creates the binder, and initEvent then
 * turns off swipe and sets the click handlers on it.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.graphics.Rect;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.binder.SelectSingleClientBinder;
import com.solvirio.and.module.custom_store.presenter.SelectSingleClientPresenter;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

public class SelectSingleClientFragment extends ListFragment<SelectSingleClientPresenter> {
    private SelectSingleClientBinder mBinder;
    private boolean enableCheck;
    /**
     * null until searchClient is called, so the first load sends null as the keyword.
     */
    private String mSearchKey;

    public static SelectSingleClientFragment newInstance(boolean enableCheck) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableCheck", enableCheck);
        SelectSingleClientFragment selectSingleClientFragment = new SelectSingleClientFragment();
        selectSingleClientFragment.setArguments(bundle);
        return selectSingleClientFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enableCheck = getArguments().getBoolean("enableCheck");
        super.initView(savedInstanceState);
        // The first page is requested here rather than in initData, and it runs after
        // super.initView.
        onRefresh();
        // The divider Rect sets only the bottom value, 1dp converted to pixels with SizeUtils.
        mRecyclerview.addItemDecoration(new DividerDecoration(new Rect(
                0, 0, 0, SizeUtils.dp2px(1)
        )));
    }


    @Override
    public void initEvent() {
        super.initEvent();

        // Swipe is turned off in initEvent, after getItemBinder has created the binder.
        mBinder.setEnableSwipe(false);

        // 详情
        mBinder.setOnChildClickListener(R.id.btn_details, (holder, view, bean) -> {
            // Opens customer details for the row's personPhysicistId.
            MasterCustomerDetailActivity.start(hostActivity, bean.getPersonPhysicistId());
        });

        // 删除
        mBinder.setOnChildClickListener(R.id.tv_delete, (holder, view, bean) -> {
        });
    }

    @Override
    public void onLoadMore() {
        getP().searchClientList(2, mSearchKey);
    }


    @Override
    public void onRefresh() {
        getP().searchClientList(1, mSearchKey);
    }

    public void searchClient(String search) {
        // Keeps the keyword for later refresh and load-more calls, then reloads from page 1.
        mSearchKey = search;
        getP().searchClientList(1, search);
    }

    @Override
    public SelectSingleClientBinder getItemBinder() {
        mBinder = new SelectSingleClientBinder();
        // Each call builds a new binder and gives it the check flag read in initView.
        mBinder.setEnableCheck(enableCheck);
        return mBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GetCustomerListResBean.class;
    }

    @Override
    public SelectSingleClientPresenter newP() {
        return new SelectSingleClientPresenter();
    }

    @Override
    public void initData() {
    }
}
