/*
 * Saves one picture as the business image through StoreApiRepository.updateBusinessImg and, after
 * success, stores it with AppDataUtils.setLicenseImg. It uses the same request and storage as
 * UploadCertificatePresenter, and errors show only the throwable's message.
 */
package com.solvirio.and.module.common.user.presenter;

import android.widget.ImageView;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UploadLicensePicActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

/**
 * @Description:营业执照
 */
public class UploadLicensePicPresenter extends SelectImagePresenter<UploadLicensePicActivity> {
    public static void onSaveSuccess(String temp, BasicResponse response) throws Exception {
        ToastUtils2.show("保存成功");
        AppDataUtils.setLicenseImg(temp);
    }

    public static void onSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    public void saveLicense(String temp, ImageView imageView) {
        // The subscription goes to put with the loading transformer in the chain; a successful
        // response records temp as the license image.
        put(StoreApiRepository.getInstance().updateBusinessImg(temp)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSaveSuccess(temp, basicResponse), UploadLicensePicPresenter::onSaveError));
    }


}
