/*
 * Sends a pair of ID card pictures to StoreApiRepository.updateIdCardPics and, once the request
 * succeeds, stores both values through AppDataUtils so that later calls can compare against them.
 * updateIdPics skips the request when neither picture has changed. Otherwise the response goes to
 * onUpdateSuccess or onUpdateError, and the subscription is handed to put.
 */
package com.solvirio.and.module.common.user.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.StoreIdPicActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class StoreIdPicPresenter extends SelectImagePresenter<StoreIdPicActivity> {

    /**
     * The back-side value comes first: updateIdPics passes cTemp and then pTemp, the same pairing
     * its skip check uses with getIdCardNegative and getIdCardPositive.
     */
    public static void onUpdateSuccess(String negativeUrl, String positiveUrl, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setIdCardNegative(negativeUrl);
        AppDataUtils.setIdCardPositive(positiveUrl);

    }

    public static void onUpdateError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void updateIdPics(String pTemp, String cTemp) {
        // The request is skipped only when both values equal the stored ones; for example, a new
        // pTemp with an unchanged cTemp still sends the request.
        if (TextUtils.equals(cTemp, AppDataUtils.getIdCardNegative())
                && TextUtils.equals(pTemp, AppDataUtils.getIdCardPositive())) {
            ToastUtils2.show("请上传文件");
            return;
        }
        put(StoreApiRepository.getInstance().updateIdCardPics(pTemp, cTemp)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onUpdateSuccess(cTemp, pTemp, basicResponse),
                        StoreIdPicPresenter::onUpdateError));
    }
}
