/*
 * Backs the customer detail screen: it fetches the customer's data, the body type list and the
 * measurement list, and manages the customer's photos. Photos are picked through the system
 * content chooser, and the activity routes the result into handlerActivityResult. Picked files are
 * uploaded one after another. When all of them finish, their URLs reach the view and the local
 * files are deleted. Network errors show their message in a short toast.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.app.Activity;
import android.content.Intent;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.upload.FileUploadUtils;
import com.allavex.common.upload.UploadFileBean;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MasterCustomerDetailPresenter extends BaseSelectImagePresenter<MasterCustomerDetailActivity> {
    private int MAX_SIZE = 4;
    /**
     * Holds the URLs of the most recent successful upload batch; each new batch replaces the
     * previous contents.
     */
    private List<String> mUploadQiniuList = new ArrayList<>();

    public void getCustomerData(String personPhysicistId) {
        put(ApiModel.getInstance().getCustomerData(personPhysicistId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(customerDataResBean -> getV().getCustomerDataSuccess(customerDataResBean), throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void getBodyTypeList() {
        put(ApiModel.getInstance().getBodyTypeList()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bodyTypeBeans -> getV().getBodyTypeSuccess(bodyTypeBeans), throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void getCyverioList(String personPhysicistId) {
        put(ApiModel.getInstance().getCyverioList(personPhysicistId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(cyverioDataResBeans -> {
                    getV().getCyverioListSuccess(cyverioDataResBeans);
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * 选择图片
     */
    public void startSelectImage(int imageCount) {
        // The content chooser with CATEGORY_OPENABLE and EXTRA_ALLOW_MULTIPLE lets the user pick
        // several openable images at once, and the result comes back under
        // REQUEST_CODE_MUTLI_CHOOSE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        getV().startActivityForResult(intent, REQUEST_CODE_MUTLI_CHOOSE);
    }

    public static final int REQUEST_CODE_SINGLE_CHOOSE = 9990;
    public static final int REQUEST_CODE_MUTLI_CHOOSE = 9991;

    @Override
    public void handlerActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns without uploading, as do other request codes, a missing intent
        // and an empty path list.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_SINGLE_CHOOSE || requestCode == REQUEST_CODE_MUTLI_CHOOSE) {
            if (data == null) return;
            List<String> filePaths = FileUploadUtils.imageSelectHandler(getV(), data);
            if (filePaths.isEmpty()) return;
            // Only the multi-choice code starts an upload; a single-choice result is parsed, but
            // nothing further is done with it.
            if (requestCode == REQUEST_CODE_MUTLI_CHOOSE) {
                uploadFileToQiniu(filePaths);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFileToQiniu(List<String> filePath) {
        //这里是多张图片一起上传完成之后才会判断出来，单张图片就是一张上传完成
        List<Flowable<UploadFileBean>> flowList = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            // The key is the current millisecond time with the loop index appended as text. Two
            // files in one batch therefore get different keys even when the time repeats: with the
            // same time string, index 0 and index 1 give keys ending in 0 and 1.
            String key = String.valueOf(System.currentTimeMillis());
            flowList.add(FileUploadUtils.getInstance()
                    .uploadFile(filePath.get(i), key + i));
        }
        // concat subscribes to each upload only after the previous one finishes, so files upload
        // in order. An error in any upload ends the chain in the error toast and never reaches the
        // deletion loop.
        put(Flowable.concat(flowList)
                .compose(loadingTransformer())
                //只显示上传完成的
                .filter(UploadFileBean::isComplete)
                .toList()
                .subscribe(uploadFileBeans -> {
                    List<String> picList = new ArrayList<>();
                    for (UploadFileBean uploadFileBean : uploadFileBeans) {
                        picList.add(uploadFileBean.getFileUrl());
                    }
                    this.mUploadQiniuList.clear();
                    this.mUploadQiniuList.addAll(picList);
                    //上传到七牛服务器完成
                    getV().onUploadMultiFileSucc(picList);
                    //文件上传网络服务器成功后删除掉
                    for (String path : filePath) {
                        File file = new File(path);
                        // Only the local copies are deleted, after their URLs have been stored and
                        // passed to the view; the result of delete is ignored.
                        file.delete();
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Add and delete send cyverioImages through the same update call; they differ only in the view
     * callback that runs.
     */
    public void addCustomerImages(String personPhysicistId, List<String> cyverioImages) {
        put(ApiModel.getInstance().updateCustomerImages(personPhysicistId, cyverioImages)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> {
                    if (basicResponse != null) {
                        getV().addCustomerImagesSuccess(cyverioImages);
                    } else {
                        ToastUtils.showShort("更新客户信息失败");
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void deleteCustomerImages(String personPhysicistId, List<String> cyverioImages) {
        put(ApiModel.getInstance().updateCustomerImages(personPhysicistId, cyverioImages)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> {
                    // A null response shows the update failure toast instead of the success
                    // callback.
                    if (basicResponse != null) {
                        getV().deleteCustomerImagesSuccess();
                    } else {
                        ToastUtils.showShort("更新客户信息失败");
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
