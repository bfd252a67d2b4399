/*
 * Shows a paged list of measure masters, with an optional check mode taken from the fragment
 * arguments and no search. Refresh asks the presenter for page 1 and load-more passes 2. initData
 * starts the first load. The binder is created in getItemBinder and stored in a field that
 * initEvent then uses, so getItemBinder must be called before initEvent.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.binder.SelectMeasureMasterBinder;
import com.solvirio.and.module.custom_store.binder.SelectSingleClientBinder;
import com.solvirio.and.module.custom_store.presenter.SelectMeasureMasterPresenter;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;

public class SelectMeasureMasterFragment extends ListFragment<SelectMeasureMasterPresenter> {
    private SelectMeasureMasterBinder mSelectMeasureMasterBinder;
    private SelectSingleClientBinder mBinder;
    private boolean enableCheck;

    public static SelectMeasureMasterFragment newInstance(boolean enableCheck) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableCheck", enableCheck);
        SelectMeasureMasterFragment selectMasterFragment = new SelectMeasureMasterFragment();
        selectMasterFragment.setArguments(bundle);
        return selectMasterFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The check flag is read before super.initView, so it is already set when the binder is
        // configured.
        enableCheck = getArguments().getBoolean("enableCheck");
        super.initView(savedInstanceState);
    }

    @Override
    public void onLoadMore() {
        getP().getMasterList(2);
    }


    @Override
    public void onRefresh() {
        getP().getMasterList(1);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // 详情
        mSelectMeasureMasterBinder.setOnChildClickListener(R.id.btn_details, (holder, view, bean) -> {
        });
    }

    @Override
    public SelectMeasureMasterBinder getItemBinder() {
        // Each call replaces the stored binder and gives it the check flag from the arguments.
        mSelectMeasureMasterBinder = new SelectMeasureMasterBinder();
        mSelectMeasureMasterBinder.setEnableCheck(enableCheck);
        return mSelectMeasureMasterBinder;
    }

    @Override
    public Class<GetPeltaLiaListResBean> getRegisertBinderClass() {
        // List items are registered as GetPeltaLiaListResBean, the type the binder draws.
        return GetPeltaLiaListResBean.class;
    }

    @Override
    public void initData() {
        // The first page is requested here.
        onRefresh();
    }

    @Override
    public SelectMeasureMasterPresenter newP() {
        return new SelectMeasureMasterPresenter();
    }
}
