/*
 * Sends a pair of ID card pictures through StoreApiRepository.updateIdCardImgs and, on success,
 * records both values with the setIdcardNegative and setIdcardPositive accessors. These are a
 * different pair of AppDataUtils accessors and a different request from StoreIdPicPresenter's
 * getIdCard ones. updateIdCardPics returns early when both values match what is stored. Errors
 * show the throwable's message.
 */
package com.solvirio.and.module.common.user.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UploadIdCardPicActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

/**
 * @Description:身份证
 */
public class UploadIdCardPicPresenter extends SelectImagePresenter<UploadIdCardPicActivity> {

    /**
     * negativeUrl receives cTemp and positiveUrl receives pTemp, in that order, from
     * updateIdCardPics.
     */
    public static void onUpdateSuccess(String negativeUrl, String positiveUrl, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setIdcardNegative(negativeUrl);
        AppDataUtils.setIdcardPositive(positiveUrl);
    }

    public static void onUpdateError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void updateIdCardPics(String pTemp, String cTemp) {
        // Both sides must be unchanged for the early return; a change to either picture alone
        // sends both values again.
        if (TextUtils.equals(cTemp, AppDataUtils.getIdcardNegative())
                && TextUtils.equals(pTemp, AppDataUtils.getIdcardPositive())) {
            ToastUtils2.show("请上传文件");
            return;
        }
        put(StoreApiRepository.getInstance().updateIdCardImgs(pTemp, cTemp)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onUpdateSuccess(cTemp, pTemp, basicResponse),
                        UploadIdCardPicPresenter::onUpdateError));
    }
}
