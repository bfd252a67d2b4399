/*
 * Uploads picked images one after another through UploadHelper, collects the URLs of finished
 * uploads in order, and passes them to the view with showPictures. submitFeedback checks the text,
 * then posts it with a picture list to ApiModel.FeedBackError; on success the view's
 * onFeedbackSubmitted is called. Failures show the throwable's message.
 */
package com.solvirio.and.module.common.user.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UserFeedbackActivity;
import com.allavex.common.base.BasicResponse;

import com.solvirio.and.net.ApiModel;

import app.upload.UploadHelper;
import app.upload.UploadResult;

import io.reactivex.Flowable;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class UserFeedbackPresenter extends SelectImagePresenter<UserFeedbackActivity> {

    private void onFeedbackSuccess(BasicResponse responseWrapper) throws Exception {
        getV().onFeedbackSubmitted();
    }

    public static void onFeedbackError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    @Override
    public void uploadImages(List<String> pictures) {
        List<Flowable<UploadResult>> observables = new ArrayList<>();
        String tagPrefix = String.valueOf(System.currentTimeMillis());
        for (int i = 0; i < pictures.size(); i++) {
            // With start time T the tags are "T-0", "T-1", "T-2".
            observables.add(UploadHelper.getInstance()
                    .uploadString(pictures.get(i), tagPrefix + String.format("-%d", i)));
        }

        // concat starts each upload only after the previous stream completes, so results keep
        // picture order. toList emits one list when every upload has completed, and an error in
        // any upload sends the whole chain to onUploadError with no partial list.
        put(Flowable.concat(observables)
                .compose(loadingTransformer())
                .filter(result -> isUploadSuccess(result))
                // an upload emits its one result object on each progress step: keep each picture once
                .distinct()
                .toList()
                .subscribe(results -> onUploadSuccess((List) results), UserFeedbackPresenter::onUploadError));
    }

    public static boolean isUploadSuccess(UploadResult result) throws Exception {
        return result.isUploaded();
    }

    /**
     * Each element is read as an UploadResult; the URLs keep the upload order.
     */
    private void onUploadSuccess(List results) throws Exception {
        List<String> pictures = new ArrayList<>();
        for (UploadResult result : (List<UploadResult>) results) {
            pictures.add(result.getUrl());
        }
        getV().showPictures(pictures);
    }

    public static void onUploadError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
        // The message is also written to the info log under this class's tag.
        Log.i("UserFeedbackPresenter", "uploadFile: " + throwable.getMessage());
    }


    public void submitFeedback(String content, List<String> pictures) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("请输入反馈意见");
            return;
        }
        // Up to 200 characters are accepted and 201 are refused; String.length counts UTF-16
        // units, so a character outside the basic plane counts as two.
        if (content.length() > 200) {
            ToastUtils2.show("反馈意见最大字数为200");
            return;
        }
        // No success toast is shown here; the view's onFeedbackSubmitted handles the result.
        put(ApiModel.getInstance().FeedBackError(content, pictures)
                .compose(loadingTransformer()).subscribe(this::onFeedbackSuccess, UserFeedbackPresenter::onFeedbackError));
    }
}
