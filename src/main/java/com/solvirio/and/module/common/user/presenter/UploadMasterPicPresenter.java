/*
 * Uploads the storefront picture through StoreApiRepository.updateMenMianImg and, after success,
 * stores it with AppDataUtils.setStoreMenmianImg and then asks the attached view to clear its
 * image. Errors show only the throwable's message.
 */
package com.solvirio.and.module.common.user.presenter;

import android.widget.ImageView;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UploadMasterPicActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class UploadMasterPicPresenter extends SelectImagePresenter<UploadMasterPicActivity> {

    /**
     * This is an instance method rather than a static one because it reaches the view through
     * getV(); clearImage runs only after the stored value has been updated.
     */
    private void onSaveSuccess(String temp, BasicResponse response) throws Exception {
        ToastUtils2.show("保存成功");
        AppDataUtils.setStoreMenmianImg(temp);
        getV().clearImage();
    }

    public static void onSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    public void saveMasterPic(String master, ImageView target) {
        put(StoreApiRepository.getInstance().updateMenMianImg(master)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSaveSuccess(master, basicResponse), UploadMasterPicPresenter::onSaveError));
    }
}
