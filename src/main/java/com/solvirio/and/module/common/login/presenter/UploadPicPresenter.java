/*
 * Uploads picked images and submits a store application for UploadPicActivity. uploadImages runs
 * one upload per local path in sequence, drops failed results, removes duplicate URLs and hands
 * the remaining URLs to the view's loadPaths. The two submit methods require a storefront photo in
 * the AssignBody, then call applySettleIn or registerStore. Their success handlers show a long
 * toast, send the view to the audit screen and post a Placeholder on RxBus; only the applySettleIn
 * path also reports a registration to OpenInstall. Errors are shown as short toasts.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.module.common.login.activity.UploadPicActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.events.RxBus;
import app.model.Placeholder;
import app.network.StoreApiRepository;
import app.upload.UploadHelper;
import app.upload.UploadResult;
import io.reactivex.Flowable;

public class UploadPicPresenter extends SelectImagePresenter<UploadPicActivity> {

    /**
     * Every upload key shares one timestamp plus a "-index" suffix, so with timestamp T and three
     * paths the keys are T-0, T-1 and T-2, unique within one call.
     */
    @Override
    public void uploadImages(List<String> paths) {
        List<Flowable<UploadResult>> observables = new ArrayList<>();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        for (int i = 0; i < paths.size(); i++) {
            String index = String.format("-%d", i);
            observables.add(UploadHelper.getInstance().uploadString(paths.get(i), timeStamp + index));
        }
        // concat subscribes to the uploads one after another, so results keep path order. filter
        // drops uploads not marked uploaded, and toList emits a single list once all complete. Any
        // upload error skips the list and goes to onUploadError, and an empty paths list yields an
        // empty list.
        put(Flowable.concat(observables)
                .compose(loadingTransformer())
                .filter(uploadResult -> isUploadSuccessful(uploadResult))
                .toList()
                .subscribe(urls -> onUrlsUploaded(urls), throwable ->
                        onUploadError(throwable)
                ));
    }

    public static boolean isUploadSuccessful(UploadResult uploadResult) throws Exception {
        return uploadResult.isUploaded();
    }

    /**
     * HashSet.add returns false for a URL already seen, so only its first occurrence is kept in
     * order: [a, b, a] becomes [a, b].
     */
    private void onUrlsUploaded(List<UploadResult> urls) throws Exception {
        Set<String> urlsSet = new HashSet<>();
        List<String> needImageList = new ArrayList<>();
        for (UploadResult uploadResult : urls) {
            if (urlsSet.add(uploadResult.getUrl())) {
                needImageList.add(uploadResult.getUrl());
            }
        }
        getV().loadPaths(needImageList);
    }

    /**
     * The message is both toasted and written to the info log under the class name tag.
     */
    public static void onUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        Log.i("UploadPicPresenter", "uploadFile: " + throwable.getMessage());
    }

    //提交申请
    public void submitStoreApply(AssignBody assignBody) {
        // The storefront image field must be non-empty; otherwise no request is sent.
        if (TextUtils.isEmpty(assignBody.getMenMianImg())) {
            ToastUtils.showShort("请上传门店照片");
            return;
        }
        put(StoreApiRepository.getInstance()
                //注册门店
                .applySettleIn(assignBody)
                .compose(loadingTransformer())
                .subscribe(response -> onStoreApplySuccess(response), throwable ->
                        onStoreApplyError(throwable)
                ));
    }

    public void submitStoreApplyRevised(AssignBody assignBody) {
        if (TextUtils.isEmpty(assignBody.getMenMianImg())) {
            ToastUtils.showShort("请上传门店照片");
            return;
        }
        put(StoreApiRepository.getInstance()
                .registerStore(assignBody)
                .compose(loadingTransformer())
                .subscribe(response -> onStoreSubmitSuccess(response), throwable -> onStoreSubmitError(throwable)));
    }

    /**
     * Unlike UploadPicMasterPresenter, the OpenInstall report comes after navigation here; the
     * response's success flag is not read.
     */
    private void onStoreApplySuccess(BasicResponse response) throws Exception {
        ToastUtils.showLong("已提交申请");
        getV().navigateToAudit();
        OpenInstall.reportRegister();
        RxBus.getInstance().post(new Placeholder());
    }

    public static void onStoreApplyError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Identical to onStoreApplySuccess apart from the OpenInstall report.
     */
    private void onStoreSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils.showLong("已提交申请");
        getV().navigateToAudit();
        RxBus.getInstance().post(new Placeholder());
    }

    public static void onStoreSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


}
