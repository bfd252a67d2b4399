/*
 * Drives the financial main screen. One call fetches the finance manager summary for the view; the
 * other pages bill records into the inherited adapter list, ten per request. A loadModel of 1
 * replaces the list instead of appending to it. Errors are shown as toasts.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.common.financial.activity.FinancialMainActivity;
import com.solvirio.and.module.measure_master.bean.FinanceManagerResBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.recyclerview.adapter.extension.SimpleEmptyBinder;

import java.util.List;

public class FinancialMainPresenter extends BasePresenterWithAdapter<FinancialMainActivity> {

    private int mSize = 10;

    /**
     * The empty binder is attached at construction, so the adapter can show its empty state before
     * any bill page loads.
     */
    public FinancialMainPresenter() {
        super();
        mAdapter.setEmptyBinder(new SimpleEmptyBinder());
    }



    public void GetFinanceManager(){
        put(ApiModel.getInstance().GetFinanceManager()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(financeManagerResBean -> getV().GetFinanceManagerSuccess(financeManagerResBean),
                        throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * The begin and end times are sent as their decimal strings; for example, a beginTime of 0 is
     * sent as "0". The page index comes from the page manager for the given loadModel.
     */
    public void GetBillPage(int loadModel,long beginTime,long endTime,int billType){
        put(ApiModel.getInstance().GetBillPage(getPageManager().getPageIndex(loadModel),mSize,String.valueOf(beginTime),String.valueOf(endTime),billType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(billPageResBeans -> {
                    // loadModel 1 discards earlier pages before adding; any other value appends.
                    // The view is notified only after the adapter has been refreshed.
                    if (loadModel==1) {
                        mItems.clear();
                    }
                    mItems.addAll(billPageResBeans);
                    mAdapter.notifyDataSetChanged();
                    getV().onGetBillPageSucc();
                }, throwable -> ToastUtils2.show(throwable.getMessage()))
        );
    }
}
