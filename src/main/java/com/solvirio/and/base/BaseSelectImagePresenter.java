/*
 * Presenter that obtains images from the camera or the system picker, uploads them, and opens a
 * full-screen preview for images shown in a RecyclerView. attachV registers a permission launcher
 * and a capture launcher. openCamera goes through the permission launcher, which on grant points
 * the camera at a cache file through a FileProvider Uri. Gallery picks use startActivityForResult,
 * and the activity forwards their results to handlerActivityResult. Each flow keeps its target
 * ImageView in a field between launch and result, and results are reported through the activity's
 * success hooks. Uploads are kept with put and delete the local files once the upload succeeds.
 */
package com.solvirio.and.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.common.upload.FileUploadUtils;
import com.allavex.common.upload.UploadFileBean;
import com.previewlibrary.GPreviewBuilder;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BaseSelectImagePresenter<V extends BaseSelectImageActivity> extends BasePresenter<V> {
    private static final String TAG = "BaseSelectImagePresente";

    /**
     * The multi-pick code is 9991; neither value may be reused by other requests in the same
     * activity, or handlerActivityResult will treat those results as picks.
     */
    public static final int REQUEST_CODE_SINGLE_CHOOSE = 9990;
    public static final int REQUEST_CODE_MUTLI_CHOOSE = REQUEST_CODE_SINGLE_CHOOSE + 1;

    /**
     * Set by selectSinglePic and read back in handlerActivityResult, so a second pick started
     * before the first returns replaces the target.
     */
    private ImageView mImageView;

    @Override
    public void attachV(V v) {
        super.attachV(v);
        // Activity result launchers must be registered before the activity is started, so attachV
        // has to run early, for example during onCreate. A true result means the camera wrote to
        // the Uri given at launch.
        cameraLauncher = v.registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result) {
                getV().onSelectSingleSuc(mTmpFile.getPath(), cameraResult);
            }
            // Cleared after success and after cancel alike, so a stale view is never reused.
            cameraResult = null;
        });

        requestLauncher = v.registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                // The file name is fixed, so each capture overwrites the previous one in the
                // external cache directory.
                mTmpFile = new File(v.getExternalCacheDir(), "临时图片.jpg");
                // The authority is the package name plus this suffix and must match a FileProvider
                // declared for the app, or getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(v, v.getPackageName() + ".android7.fileprovider", mTmpFile);
                cameraLauncher.launch(photoUri);
            } else {
                ToastUtils.showShort("没有相机权限无法拍照!");
            }
        });
    }

    private File mTmpFile;
    //拍照结果对应的view
    private ImageView cameraResult;

    private ActivityResultLauncher<Uri> cameraLauncher;
    private ActivityResultLauncher<String> requestLauncher;

    /**
     * 打开相机
     */
    public void openCamera(ImageView iv) {
        // launch returns at once and the permission result arrives later, so cameraResult is
        // already set when the capture callback reads it.
        requestLauncher.launch(Manifest.permission.CAMERA);
        cameraResult = iv;

    }


    /**
     * 选择单张图片
     */
    public void selectSinglePic(ImageView iv) {
        mImageView = iv;
        Intent intent =
                new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*");
        getV().startActivityForResult(intent, REQUEST_CODE_SINGLE_CHOOSE);
    }

    public void selectMultiPic(int count) {
        Intent intent =
                new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        getV().startActivityForResult(intent, REQUEST_CODE_MUTLI_CHOOSE);
    }

    /**
     * Exits on a non-OK result, on a request code this presenter did not issue, or on an empty
     * resolved list, so no hook fires in those cases.
     */
    public void handlerActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != REQUEST_CODE_SINGLE_CHOOSE && requestCode != REQUEST_CODE_MUTLI_CHOOSE) {
            return;
        }

        List<String> picList = FileUploadUtils.imageSelectHandler(getV(), data);
        if (picList.isEmpty()) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SINGLE_CHOOSE:
                // A single pick reports only the first resolved path.
                getV().onSelectSingleSuc(picList.get(0), mImageView);

                break;
            case REQUEST_CODE_MUTLI_CHOOSE:
                getV().onSelectMultiImageSuc(picList);
                break;
        }

    }


    //上传单张图片
    public void uploadFile(String imagePath, ImageView iv) {

        String fileName = String.valueOf(System.currentTimeMillis());
        put(FileUploadUtils.getInstance()
                .uploadFile(imagePath, fileName)
                .compose(loadingTransformer())
                .subscribe(uploadFileBean -> {
                    // Emissions that are not complete are skipped, so the hook and the file delete
                    // run only on the finished upload.
                    if (!uploadFileBean.isComplete()) {
                        return;
                    }
                    getV().onUploadFileSuc(uploadFileBean.getFileUrl(), iv);
                    // After a successful upload the local file at imagePath is deleted.
                    File file = new File(imagePath);
                    file.delete();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    Log.i(TAG, "uploadFile: " + throwable.getMessage());
                }));

    }

    //上传多张图片
    public void uploadMultiFile(List<String> imagePathList) {
        List<Flowable<UploadFileBean>> flowableList = new ArrayList<>();
        for (int i = 0; i < imagePathList.size(); i++) {
            // The index is appended to the time so names differ within one loop; at time 5000 and
            // index 12 the name is "500012".
            String fileName = String.valueOf(System.currentTimeMillis()) + i;
            flowableList.add(FileUploadUtils.getInstance()
                    .uploadFile(imagePathList.get(i), fileName));
        }

        // concat uploads one file after another in list order. toList waits for all of them, so
        // any failure goes to the error handler, and then no URLs are reported and no files are
        // deleted.
        put(Flowable.concat(flowableList)
                .compose(loadingTransformer())
                .filter(UploadFileBean::isComplete)
                .toList()
                .subscribe(uploadFileBeans -> {
                    List<String> fileUrlList = new ArrayList<>();
                    HashSet<String> removeRepeatFiles = new HashSet<>();
                    for (UploadFileBean bean : uploadFileBeans) {
                        // Duplicates are dropped while first-seen order is kept, so URLs [a, b, a]
                        // become [a, b].
                        if (removeRepeatFiles.add(bean.getFileUrl())) {
                            fileUrlList.add(bean.getFileUrl());
                        }
                    }
                    getV().onUploadMultiFileSuc(fileUrlList);
                    for (String imagePath : imagePathList) {
                        File file = new File(imagePath);
                        file.delete();
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    Log.i(TAG, "uploadFile: " + throwable.getMessage());
                }));

    }

    /**
     * 展示RecyclerView中的图片
     *
     * @param imgUrlList         图片集合
     * @param pos                图片位置
     * @param viewFirstItemIndex 第一个完全可见的item位置
     * @param recyclerView       recyclerview
     * @param listSize           集合长度
     * @param phoneId            item中图片控件的id
     */
    public void displayRecyclerViewPic(List<String> imgUrlList, int pos, int viewFirstItemIndex, RecyclerView recyclerView, int listSize, int phoneId) {
        ArrayList<ImageViewInfo> data = new ArrayList<>();
        for (String url : imgUrlList) {//填充数据
            ImageViewInfo info = new ImageViewInfo(url);
            data.add(info);
        }

        //处理一些bounds的信息
        for (int i = viewFirstItemIndex; i < listSize; i++) {
            View itemView = recyclerView.getChildAt(i - viewFirstItemIndex);
            Rect bounds = new Rect();
            if (null != itemView) {
                ImageView iv = itemView.findViewById(phoneId);
                iv.getGlobalVisibleRect(bounds);
            }

            data.get(i).setBounds(bounds);
        }
        // The attached view is cast to Activity to start the preview at pos with a numeric
        // indicator.
        GPreviewBuilder.from((Activity) getV())
                .setData(data)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
