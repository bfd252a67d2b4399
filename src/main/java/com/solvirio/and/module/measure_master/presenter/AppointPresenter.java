/*
 * Loads a paged list of appointments, filtered by type, status and a time range, into the adapter
 * this presenter owns. It also changes one appointment's status and then asks AppointFragment to
 * refresh.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.fragment.AppointFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class AppointPresenter extends BasePresenterWithAdapter<AppointFragment> {

    /**
     * Page size sent with every list request.
     */
    private int mSize = 10;

    public AppointPresenter() {
        // Layout the adapter shows when mItems is empty.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getAppointList(int type, int loadModel, int status, long beginTime, long endTime) {
        String astatus = String.valueOf(status);
        // The status is sent as a string, and the page index comes from the page manager for this
        // load mode; no loading transformer is applied here.
        put(ApiModel.getInstance().getAppointList(type, astatus, beginTime, endTime, getPageManager().getPageIndex(loadModel), mSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // Mode 1 replaces the list and any other mode appends: after a refresh of 10
                    // rows and a load of 4, 14 rows show, and the next refresh keeps only its own
                    // rows.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // The fragment is told only on success; an error only shows a toast.
                    getV().onGetAppointSuccess();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void changeAppointStatus(String status, String physicistReservationId) {
        put(ApiModel.getInstance().changeAppointStatus(status, physicistReservationId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Shows the server's result message, then has the fragment reload.
                    ToastUtils.showShort(response.getResultMsg());
                    getV().onRefresh();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
