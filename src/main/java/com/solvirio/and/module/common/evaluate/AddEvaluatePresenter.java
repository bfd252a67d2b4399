/*
 * Submits the reviews built by the adapter and handles picking and uploading pictures for them.
 * Submission fills empty text with a default sentence. It then either posts every review in one
 * batch call or, when AppDataUtils.isCustomizedFactory() holds, only the first review through the
 * single-review call. Pictures follow a fixed order: openImagePicker records the row in
 * itemPosition and starts the system picker with request code 9991, onActivityResult turns the
 * result into file paths, and uploadImages sends them one by one and hands the returned URLs to
 * the activity for that row. Every request is registered with put and wrapped in the loading
 * transformer.
 */
package com.solvirio.and.module.common.evaluate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.bean.AddEvaluateReqBean;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;
import app.upload.UploadHelper;
import app.upload.UploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

public class AddEvaluatePresenter extends BasePresenter<AddEvaluateActivity> {

    public void submitEvaluates(List<AddEvaluateReqBean> dataList) {
//        未填写内容的评价使用默认内容
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        for (AddEvaluateReqBean dataBean : dataList) {
            if (TextUtils.isEmpty(dataBean.getContent())) {
                dataBean.setContent("该用户没有填写评价");
            }
        }
//        AppDataUtils.isCustomizedFactory() 为真时只单条提交第一条评价
        if (AppDataUtils.isCustomizedFactory()) {
            submitEvaluate(dataList.get(0));
        } else {
            put(StoreApiRepository.getInstance().addGoodsEvaluates(dataList)
                    .compose(loadingTransformer())
                    .subscribe(this::onBatchSuccess, AddEvaluatePresenter::onBatchError));
        }

    }

    /**
     * Batch success shows a toast before leaving, whereas onSubmitSuccess leaves without one.
     */
    private void onBatchSuccess(BasicResponse webData) throws Exception {
        ToastUtils.showShort("评价成功");
        getV().goToPaySuccess();
    }

    private static void onBatchError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    //    单条提交评价
    public void submitEvaluate(AddEvaluateReqBean evaluateData) {
        // The picture list is sent as one JSON string, so two paths become a JSON array of two
        // strings.
        put(StoreApiRepository.getInstance()
                .addComment(evaluateData.getStoreOrderDetailVOSBean().getStoreOrderId(),
                        evaluateData.getScore(),
                        evaluateData.getContent(),
                        new Gson().toJson(evaluateData.getImgs()))
                .compose(loadingTransformer())
                .subscribe(this::onSubmitSuccess, AddEvaluatePresenter::onSubmitError));
    }

    private void onSubmitSuccess(BasicResponse webData) throws Exception {
        getV().goToPaySuccess();
    }

    private static void onSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public int itemPosition;

    /**
     * 打开图片选择器
     *
     * @param position    选中图片对应的 adapterPosition
     * @param requestCode 未使用，请求码固定为 9991
     */
    @SuppressLint("CheckResult")
    public void openImagePicker(int position, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The picker result carries no row, so the row is kept here for onActivityResult; opening
        // the picker again before a result returns overwrites it.
        itemPosition = position;
        getV().startActivityForResult(intent, 9991);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Runs only after RESULT_OK; an empty selection stops at the next check without any
        // upload.
        List<String> paths = UploadHelper.getFilesFromIntent(getV(), data);

        if (paths.isEmpty()) {
            return;
        }

        if (requestCode == 9991) {
            uploadImages(itemPosition, paths);
            return;
        }
    }

    public final void uploadImages(final int position, final List<String> paths) {
        List<Flowable<UploadResult>> observables = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // The time in milliseconds followed by the index, so at time 1000 the third file is
            // named "10002"; the index keeps names apart within one batch.
            String firstFileName = String.valueOf(System.currentTimeMillis()) + i;
//        上传文件
            observables.add(UploadHelper.getInstance().uploadString(paths.get(i), firstFileName));
        }
        // concat subscribes to one upload at a time, which keeps results in picked order. Failed
        // uploads are filtered out, and the rest are gathered into one list.
        put(Flowable.concat(observables)
                .compose(loadingTransformer())
                .filter(uploadResult -> {
                    return uploadResult.isUploaded();
                }).toList().subscribe(list -> onUploadSuccess(position, paths, list), AddEvaluatePresenter::onUploadError));
    }

    private void onUploadSuccess(int position, List<String> paths, List<UploadResult> list) throws Exception {
        List<String> urls = new ArrayList<>();
        for (UploadResult ur : list) {
            urls.add(ur.getUrl());
        }

        // Successful URLs are added even when some uploads failed, so a partial batch still shows
        // in the row.
        getV().addImages(position, urls);
        if (list.size() < paths.size()) {
            ToastUtils.showShort("部分图片上传失败");
            return;
        }
        // Deletes the local files only after every image uploads. The delete() result is ignored,
        // so a file that can't be removed stays.
        for (String picPath : paths) {
            new File(picPath).delete();
        }
    }

    private static void onUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        Log.i("AddEvaluatePresenter", "uploadFile: " + throwable.getMessage());
    }
}
