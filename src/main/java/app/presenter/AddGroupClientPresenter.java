/*
 * Saves a group client from a form. After validating name, address and phone, it chooses between
 * an add request and an update request by whether an id was given. It then shows one success toast
 * and asks the view to finish with a result. Because the success message is also checked on the
 * error path, an edit reported as an error can still close the page.
 */
package app.presenter;

import android.text.TextUtils;
import com.solvirio.and.net.ApiModel;

import com.solvirio.and.module.measure_master.activity.AddGroupClientActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import io.reactivex.Flowable;

import util.ToastUtils2;

public class AddGroupClientPresenter extends BasePresenter<AddGroupClientActivity> {
    public void saveGroupClient(String groupClientId, String groupClientName, String groupClientPhone, String groupClientAddress) {
        if (TextUtils.isEmpty(groupClientName)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(groupClientAddress)) {
            ToastUtils2.show("请输入地址");
            return;
        }
        // The phone must be non-empty and at least 11 characters long; only its length is checked.
        if (TextUtils.isEmpty(groupClientPhone) || groupClientPhone.length() < 11) {
            ToastUtils2.show("请输入正确的联系电话");
            return;
        }

        Flowable<BasicResponse<Object>> call;
        // A null or empty id means a new client: "" calls addGroupClient, while "17" calls
        // updateGroupClient.
        if (TextUtils.isEmpty(groupClientId)) {
            call = ApiModel.getInstance().addGroupClient(groupClientName, groupClientPhone, groupClientAddress);
        } else {
            // edit single
            call = ApiModel.getInstance().updateGroupClient(groupClientId, groupClientName, groupClientPhone, groupClientAddress);
        }
        put(call
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onGroupSaved, this::onGroupSaveError));
    }

    private void onGroupSaveError(Throwable e) throws Exception {
        // a successful edit can arrive through the error path with this message
        if (TextUtils.equals("编辑团体成功", e.getMessage())) {
            ToastUtils2.show("更新成功");
            getV().finishWithResult();
        } else {
            ToastUtils2.show(e.getMessage());
        }
    }

    /**
     * Ignores the payload; any emitted result counts as success.
     */
    private void onGroupSaved(Object res) throws Exception {
        ToastUtils2.show("更新成功");
        getV().finishWithResult();
    }
}
