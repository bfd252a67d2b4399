/*
 * Drives the customer add and edit screen. Each public action validates the form strings, sends
 * one request through StoreApiRepository, and routes the reply to a private success handler or to
 * a static error handler that only shows a toast. Every request is composed with
 * loadingTransformer and passed to put before the view is touched. Validation stops at the first
 * failed check, so the user sees one message per attempt. Gender labels are turned into codes with
 * LabelMapper.toGenderCode before sending.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.MasterAddCustomerActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.UpdateCustomerReqBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.LabelMapper;
import util.ToastUtils2;

public class AddCustomerPresenter extends BasePresenter<MasterAddCustomerActivity> {
    public void addCustomer(String phone, String name, String gender, String address, String averagePrice, String remark) {
        // Checks run in the order name, gender, phone. A gender field that still holds its
        // placeholder label counts as unset.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        if (TextUtils.equals(gender, "请选择")) {
            ToastUtils2.show("请输入性别");
            return;
        }
        // Only the length is checked, not the digits: "1380013800" (10 characters) is rejected,
        // while any 11-character text passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils2.show("请输入正确的联系电话");
            return;
        }
        // map unwraps BasicResponse to its results. In RxJava 2, a null result from map reaches
        // the error consumer instead.
        put(StoreApiRepository.getInstance().addCustomer(phone, name, LabelMapper.toGenderCode(gender), address, averagePrice, remark)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onAddCustomerResult, AddCustomerPresenter::showAddCustomerError));
    }

    /**
     * Expects the unwrapped result to be a Boolean. The page closes only when it is true;
     * otherwise it stays open with a failure toast.
     */
    private void onAddCustomerResult(Object res) throws Exception {
        if ((Boolean) res) {
            ToastUtils2.show("新增客户成功");
            getV().closePage();
        } else {
            ToastUtils2.show("新增客户失败");
        }
    }

    public static void showAddCustomerError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void loadCustomer(String customerId) {
        put(StoreApiRepository.getInstance().getCustomerData(customerId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onCustomerDataLoaded, AddCustomerPresenter::showGetCustomerError));
    }

    private void onCustomerDataLoaded(GetCustomerDataResBean customerData) throws Exception {
        getV().showCustomer(customerData);
    }

    public static void showGetCustomerError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    /**
     * Unlike addCustomer, the phone here only needs to be non-empty, and height and weight are
     * also required.
     */
    public void updateCustomer(String customerId, String phone, String name, String gender, String height, String weight, List<String> imgs) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        if (TextUtils.equals(gender, "请选择")) {
            ToastUtils2.show("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入电话");
            return;
        }
        if (TextUtils.isEmpty(height)) {
            ToastUtils2.show("请输入身高");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtils2.show("请输入体重");
            return;
        }
        UpdateCustomerReqBean req = new UpdateCustomerReqBean();
        req.setCyverioImages(imgs);
        req.setPersonHeight(height);
        req.setPersonName(name);
        // The customer id travels in the personPhysicistId field of the request bean.
        req.setPersonPhysicistId(customerId);
        req.setPersonSex(LabelMapper.toGenderCode(gender));
        req.setPersonPhone(phone);
        req.setPersonWeight(weight);
        // There is no map step here, so the whole BasicResponse reaches onUpdateCustomerResult,
        // which finishes the view with a result.
        put(StoreApiRepository.getInstance().updateCustomer(req)
                .compose(loadingTransformer())
                .subscribe(this::onUpdateCustomerResult, AddCustomerPresenter::showUpdateCustomerError));
    }

    private void onUpdateCustomerResult(BasicResponse<String> res) throws Exception {
        if (res != null) {
            getV().finishResult();
        } else {
            ToastUtils2.show("更新客户信息失败");
        }
    }

    public static void showUpdateCustomerError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
