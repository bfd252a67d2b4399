/*
 * Prepares the body type choices for a customer and submits the chosen values. getBodyTypeList
 * fetches every body type and copies the customer's saved value onto each type with a matching
 * bodyTypeId. It then gives any type still without a value its first option and hands the list to
 * the activity. updateBodyTypeData posts the chosen values and closes the screen.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.module.measure_master.activity.MasterCustomerShapeDataActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

import java.util.List;

public class MasterCustomerShapeDataPresenter extends BasePresenter<MasterCustomerShapeDataActivity> {

    public void getBodyTypeList(List<GetCustomerDataResBean.PersonBodyTypeVOListBean> mBodyTypeList) {
        put(ApiModel.getInstance().getBodyTypeList()
                .compose(loadingTransformer())
                .map(bodyTypeBeanBasicResponse -> {
                    for (BodyTypeBean bean : bodyTypeBeanBasicResponse.getResults()) {
                        for (GetCustomerDataResBean.PersonBodyTypeVOListBean listBean : mBodyTypeList) {
                            // There is no break here, so when several saved entries share a
                            // bodyTypeId, the last one in mBodyTypeList wins.
                            if (TextUtils.equals(bean.getBodyTypeId(), listBean.getBodyTypeId())) {
                                bean.setValue(listBean.getValue());
                            }
                        }
                    }
                    // The server's own list objects are changed in place and then returned.
                    return bodyTypeBeanBasicResponse.getResults();
                })
                .map(bodyTypeBeans -> {
                    // 未设置值的体型默认取第一个选项
                    for (BodyTypeBean bodyTypeBean : bodyTypeBeans) {
                        if (bodyTypeBean.getOptionVOList() != null && !bodyTypeBean.getOptionVOList().isEmpty()) {
                            BodyTypeBean.OptionVOListBean vo = bodyTypeBean.getOptionVOList().get(0);
                            // Only types with at least one option get a default; a type without
                            // options keeps an empty value if nothing was saved for it.
                            if (TextUtils.isEmpty(bodyTypeBean.getValue())) {
                                bodyTypeBean.setValue(vo.getValue());
                            }
                        }
                    }
                    return bodyTypeBeans;
                })
                .subscribe(bodyTypeBeans -> getV().showBodyTypes(bodyTypeBeans), throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    public void updateBodyTypeData(List<BodyTypePublishBean> dataResBeans, String personPhysicistId) {
        put(ApiModel.getInstance().updateBodyTypeData(personPhysicistId, dataResBeans)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> {
                    // Any emitted response counts as success, and its contents are not checked.
                    ToastUtils2.show("更新成功");
                    getV().finishWithResult();
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
