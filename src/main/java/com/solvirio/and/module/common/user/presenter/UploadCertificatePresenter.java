/*
 * Saves one picture value as the business image through StoreApiRepository.updateBusinessImg, then
 * stores the same value with AppDataUtils.setLicenseImg once the request succeeds. A failure only
 * shows the throwable's message, and the subscription is registered with put.
 */
package com.solvirio.and.module.common.user.presenter;

import android.widget.ImageView;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UploadCertificateActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class UploadCertificatePresenter extends SelectImagePresenter<UploadCertificateActivity> {

    public static void onSaveSuccess(String temp, BasicResponse response) throws Exception {
        ToastUtils2.show("保存成功");

        // saveCertificate reaches this only from the success path, so a failed save leaves the
        // previously stored license value in place.
        AppDataUtils.setLicenseImg(temp);
    }

    public static void onSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void saveCertificate(String temp, ImageView imageView) {
        // This is the same request and stored value that UploadLicensePicPresenter.saveLicense
        // uses, so both screens overwrite one license image.
        put(StoreApiRepository.getInstance().updateBusinessImg(temp)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSaveSuccess(temp, basicResponse), UploadCertificatePresenter::onSaveError));
    }
}
