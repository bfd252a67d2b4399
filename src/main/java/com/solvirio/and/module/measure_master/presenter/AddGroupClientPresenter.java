/*
 * Checks a group client's name, address and phone. It then creates a new record, or updates an
 * existing one when a team id is given. AddGroupClientActivity is told when the request succeeds.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.AddGroupClientActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class AddGroupClientPresenter extends BasePresenter<AddGroupClientActivity> {


    public void addGroupClient(String mTeamId, String name, String phone, String address) {
        // The checks run in the order name, address, phone; the first failure shows a toast and
        // returns without sending any request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils2.show("请输入地址");
            return;
        }
        // Only the length is checked: "1380013" has 7 characters and is rejected, while any 11 or
        // more characters pass.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils2.show("请输入正确的联系电话");
            return;
        }
        // 无团体 id 时新增，否则编辑
        put((TextUtils.isEmpty(mTeamId)
                ? ApiModel.getInstance().addGroupClient(name, phone, address)
                : ApiModel.getInstance().updateGroupClient(mTeamId, name, phone, address))
                .compose(loadingTransformer()).map(BasicResponse::getResults).subscribe(o -> {
            ToastUtils2.show("更新成功");
            getV().addGroupClientSuccess();
        }, e -> {
            // An error whose message equals this exact text is handled as success, with the same
            // toast and view callback as the success path.
            if (TextUtils.equals("编辑团体成功", e.getMessage())) {
                ToastUtils2.show("更新成功");
                getV().addGroupClientSuccess();
                return;
            }
            ToastUtils2.show(e.getMessage());
        }));
    }


}
