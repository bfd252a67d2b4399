/*
 * Validates customer form input before sending add or update requests, and loads an existing
 * customer's data for editing. Each validation failure shows a prompt and returns without a
 * request. Checks run in a fixed order, so only the first problem is reported. The sex text is
 * converted through MyStringUtils.getSex before sending, and "请选择" counts as no selection.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.MasterAddCustomerActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.UpdateCustomerReqBean;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.utils.MyStringUtils;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class MasterAddCustomerPresenter extends BasePresenter<MasterAddCustomerActivity> {
    /**
     * Requires a name, a chosen sex and a phone of at least 11 characters; height and weight may
     * be empty here. For example, a 10-character phone is rejected, while a 12-character one
     * passes.
     */
    public void addCustomer(String personPhone,
                            String personName,
                            String personSex,
                            String personHeight,
                            String personWeight,
                            String mTeamId) {
        if (TextUtils.isEmpty(personName)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        // The placeholder "请选择" counts as unselected; any other text, including an empty one,
        // passes this check.
        if (TextUtils.equals(personSex, "请选择")) {
            ToastUtils2.show("请输入性别");
            return;
        }

        if (TextUtils.isEmpty(personPhone) || personPhone.length() < 11) {
            ToastUtils2.show("请输入正确的联系电话");
            return;
        }

        put(ApiModel.getInstance().addCustomer(personPhone,
                personName,
                MyStringUtils.getSex(personSex),
                personHeight,
                personWeight, mTeamId).compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> {
                    // The results are cast to boolean. true shows success and closes the page;
                    // false only toasts a failure and keeps the form open.
                    boolean result = (boolean) o;
                    if (result) {
                        ToastUtils2.show("新增客户成功");
                        getV().closePage();
                    } else {
                        ToastUtils2.show("新增客户失败");
                    }

                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * Unlike addCustomer, this also requires height and weight, but it checks the phone only for
     * emptiness, not length.
     */
    public void updateCustomer(String personPhysicistId,
                               String personPhone,
                               String personName,
                               String personSex,
                               String personHeight,
                               String personWeight,
                               List<String> cyverioImages) {
        if (TextUtils.isEmpty(personName)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        if (TextUtils.equals(personSex, "请选择")) {
            ToastUtils2.show("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(personPhone)) {
            ToastUtils2.show("请输入电话");
            return;
        }
        if (TextUtils.isEmpty(personHeight)) {
            ToastUtils2.show("请输入身高");
            return;
        }
        if (TextUtils.isEmpty(personWeight)) {
            ToastUtils2.show("请输入体重");
            return;
        }

        // The fields are copied into a request bean together with the image list and the
        // customer's id, which identifies the record to change.
        UpdateCustomerReqBean bean = new UpdateCustomerReqBean();
        bean.setCyverioImages(cyverioImages);
        bean.setPersonHeight(personHeight);
        bean.setPersonName(personName);
        bean.setPersonPhysicistId(personPhysicistId);
        bean.setPersonSex(MyStringUtils.getSex(personSex));
        bean.setPersonPhone(personPhone);
        bean.setPersonWeight(personWeight);
        put(ApiModel.getInstance().updateCustomer(bean)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Any non-null response counts as success and finishes the screen; its
                    // contents are not examined.
                    if (response != null) {
                        getV().finishResult();
                    } else {
                        ToastUtils2.show("更新客户信息失败");
                    }

                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * Delivers the customer's stored data to the view so it can prefill the form.
     */
    public void getCustomerData(String personPhysicistId) {
        put(ApiModel.getInstance().getCustomerData(personPhysicistId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().showCustomer(bean), throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
