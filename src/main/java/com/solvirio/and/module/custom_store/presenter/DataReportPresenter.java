/*
 * Loads the top and bottom halves of a data report. Bottom lists are cached per day key, so a
 * repeated request for the same key is answered from memory without a network call.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.util.SparseArray;

import com.solvirio.and.bean.DataReportBottomBean;
import com.solvirio.and.module.custom_store.activity.DataReportActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class DataReportPresenter extends BasePresenter<DataReportActivity> {
    /**
     * Maps a day key to its bottom list and lives as long as the presenter. Keys -1 and -2 are
     * never stored.
     */
    private SparseArray<List<DataReportBottomBean>> mDataReportMap = new SparseArray<>();
    public void getDataReportTop(){
        put(ApiModel.getInstance().getDataReportTop()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(dataReportTopBean -> getV().getDataReportTopSucc(dataReportTopBean), e -> ToastUtils.showShort(e.getMessage())));
    }

    public void getDataReportBottom(long begin,long end,int day) {
        // The cache is keyed only by day, so a cached key returns the stored list even when begin
        // and end differ. A null list stored after an empty response reads back as a miss and is
        // fetched again.
        if (mDataReportMap.get(day) != null) {
            getV().getDataReportBottomSucc(mDataReportMap.get(day),day);
            return;
        }
        put(ApiModel.getInstance().getDataReportBottom(begin, end)
                .map(BasicResponse::getResults)
                .subscribe(dataReportBottomBeans -> {
                    // Day 7 is cached after its first load, while -1 or -2 is fetched on every
                    // call.
                    if(day!=-1&&day!=-2){
                        mDataReportMap.put(day,dataReportBottomBeans);
                    }
                    getV().getDataReportBottomSucc(dataReportBottomBeans,day);
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

}
