/*
 * Merges a customer's saved measurement values into the server's list of measurement items for
 * display, and submits edited values back. getCyverioList must succeed first, because it records
 * the item count that updateData compares against before posting. Both calls take the same list of
 * saved entries, and both match those entries to items by cyverioId.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.UpdateCyverioDataBean;
import com.solvirio.and.module.measure_master.activity.MasterCustomerBodyDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MasterCustomerBodyDataPresenter extends BasePresenter<MasterCustomerBodyDataActivity> {

    /**
     * Number of measurement items from the last successful getCyverioList. It is zero until then,
     * and updateData uses it for the completeness check.
     */
    private int mTotalSize;

    public void getCyverioList(ArrayList<GetCustomerDataResBean.PersonCyverioVOListBean> mUserInputDatas, String personPhysicistId) {
        put(ApiModel.getInstance().getCyverioList(personPhysicistId)
                .compose(loadingTransformer())
                .map(listBasicResponse -> {
                    Set<GetCyverioDataResBean> beanSet = new HashSet<>();
                    List<GetCyverioDataResBean> resBeanList = new ArrayList<>();
                    for (GetCyverioDataResBean bean : listBasicResponse.getResults()) {
                        // The first saved entry with the same cyverioId wins. Items with no saved
                        // entry keep the server's value.
                        for (GetCustomerDataResBean.PersonCyverioVOListBean userInputData : mUserInputDatas) {
                            // 用已录入的数据填充对应的量体项
                            if (TextUtils.equals(userInputData.getCyverioId(), bean.getCyverioId())) {
                                bean.setValue(userInputData.getValue());
                                bean.setPersonCyverioId(userInputData.getPersonCyverioId());
                                break;
                            }
                        }
                        // The HashSet keeps only the first of any items that are equal under
                        // GetCyverioDataResBean's equals and hashCode, while resBeanList keeps the
                        // server's order.
                        if (beanSet.add(bean)) {
                            resBeanList.add(bean);
                        }
                    }
                    return resBeanList;
                })
                .subscribe(cyverioDataResBeans -> {
                    // The count is taken after duplicates are dropped, so it is the number of
                    // distinct items shown.
                    mTotalSize = cyverioDataResBeans.size();
                    getV().showCyverioList(cyverioDataResBeans);
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * Builds one update per measurement item and attaches the existing personCyverioId where one
     * is already saved. Null or empty dataResBeans does nothing, and mUserInputDatas must not be
     * null.
     */
    public void updateData(List<GetCustomerDataResBean.PersonCyverioVOListBean> mUserInputDatas, List<GetCyverioDataResBean> dataResBeans, String personId, boolean needCheckSize) {
        if (dataResBeans != null && !dataResBeans.isEmpty()) {
            // Only cyverioId and value are copied from each item; personCyverioId is filled in by
            // the loop below.
            List<UpdateCyverioDataBean> updateCyverioDataBeans = new ArrayList<>();
            for (GetCyverioDataResBean dataResBean : dataResBeans) {
                UpdateCyverioDataBean updateCyverioDataBean = new UpdateCyverioDataBean();
                updateCyverioDataBean.setCyverioId(dataResBean.getCyverioId());
                updateCyverioDataBean.setValue(dataResBean.getValue());
                updateCyverioDataBeans.add(updateCyverioDataBean);
            }
            // Counts the submitted items that have no saved entry with the same cyverioId.
            int bodyDataSize = 0;
            for (UpdateCyverioDataBean updateCyverioDataBean : updateCyverioDataBeans) {
                boolean hasSeaData = false;
                for (GetCustomerDataResBean.PersonCyverioVOListBean restBean : mUserInputDatas) {
                    if (TextUtils.equals(updateCyverioDataBean.getCyverioId(), restBean.getCyverioId())) {
                        // Items with a saved entry are sent with its personCyverioId, and the rest
                        // go out without one.
                        updateCyverioDataBean.setPersonCyverioId(restBean.getPersonCyverioId());
                        hasSeaData = true;
                        break;
                    }
                }
                if (!hasSeaData) {
                    bodyDataSize++;
                }
            }
            // The check passes when the unsaved items cover every item not yet saved. Example:
            // with mTotalSize 20 and 5 saved entries, at least 15 unsaved items are needed, and 14
            // shows the incomplete dialog instead. If needCheckSize is false the check is skipped.
            // While mTotalSize is still 0 the right side is zero or negative, so the check passes.
            if (bodyDataSize >= mTotalSize - mUserInputDatas.size() || !needCheckSize) {
                put(ApiModel.getInstance().updateCyverioData(updateCyverioDataBeans, personId)
                        .compose(loadingTransformer())
                        .subscribe(basicResponse -> {
                            // A null response shows a failure toast and keeps the screen open;
                            // otherwise the activity finishes with a result.
                            if (basicResponse != null) {
                                getV().finishWithResult();
                            } else {
                                ToastUtils2.show("更新失败");
                            }
                        }, throwable -> ToastUtils2.show(throwable.getMessage())));
            } else {
                getV().showIncompleteDataDialog();
            }
        }
    }
}
