/*
 * Presenter that lets an activity pick gallery images, take a camera photo, preview images from a
 * RecyclerView, and upload one or many images. attachV registers the camera and permission
 * launchers, so it must run before requestCameraPermission. The permission result starts the
 * camera, and the captured photo is loaded into the view stored when the request began. Gallery
 * picks come back through handlePickResult using request codes 9990 and 9991. Uploads go through
 * UploadHelper with a loading transformer, and a local file is deleted once its upload succeeds.
 */
package com.solvirio.and.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import app.core.BasePresenterActivity;

import io.reactivex.Flowable;

import app.upload.UploadHelper;
import app.upload.UploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectImagePresenter<T extends BasePresenterActivity> extends BasePresenter<T> {
    /**
     * Set by pickImage and read when request 9990 returns, so only the latest single-pick target
     * receives the image.
     */
    public ImageView targetImage;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Reused for every capture under the same file name in the external cache, so each photo
     * overwrites the previous one.
     */
    public File tempImageFile;
    /**
     * Holds the target view of a camera capture from requestCameraPermission until onPhotoCaptured
     * clears it.
     */
    public ImageView pendingImageView;


    /**
     * Builds one ImageViewInfo per URL, then gives each visible position the on-screen rectangle
     * of its image. Positions run from firstVisiblePosition up to but not including
     * lastVisiblePosition, and each maps to child index i - firstVisiblePosition: first 3 and last
     * 6 read children 0, 1 and 2 for positions 3, 4 and 5. A missing child leaves an empty Rect.
     */
    public void previewImages(List<String> urls, int currentPosition,
                              int firstVisiblePosition, RecyclerView recyclerView,
                              int lastVisiblePosition, int imageViewId) {
        ArrayList<ImageViewInfo> infos = new ArrayList<>();
        for (String url : urls) {
            infos.add(new ImageViewInfo(url));
        }
        // 然后循环遍历所有可见的ImageView
        for (int i = firstVisiblePosition; i < lastVisiblePosition; i++) {
            // 由于RecyclerView会复用View，因此我们需要获取当前位置上的View
            View view = recyclerView.getChildAt(i - firstVisiblePosition);
            Rect bounds = new Rect();
            if (view != null) {
                // 从View中获取ImageView
                ImageView imageView = view.findViewById(imageViewId);
                // 获取ImageView在屏幕上的位置
                imageView.getGlobalVisibleRect(bounds);
            }
            // 把ImageView的坐标信息设置到对应的ImageViewInfo中
            infos.get(i).setBounds(bounds);
        }
        // 启动预览
        com.previewlibrary.GPreviewBuilder.from(((Activity) getV()))
                .setData(infos)
                .setCurrentIndex(currentPosition)
                .setSingleFling(true)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void handlePickResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancelled picker, is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        // 9990 单选, 9991 多选
        if (requestCode == 9990 || requestCode == 9991) {
            // 获取选择的所有图片
            List<String> paths = UploadHelper.getFilesFromIntent(((Context) getV()), data);
            // An empty selection changes nothing; 9990 loads only the first path into targetImage,
            // and 9991 hands the whole list to the activity's onPermissionsDenied.
            if (paths.isEmpty()) return;
            if (requestCode == 9990) {
                ((BasePresenterActivity) getV()).loadImage(paths.get(0), targetImage);
            } else if (requestCode == 9991) {
                ((BasePresenterActivity) getV()).onPermissionsDenied(paths);
            }
        }
    }

    public void requestCameraPermission(ImageView imageView) {
        permissionLauncher.launch(Manifest.permission.CAMERA);
        // The launcher delivers its result later, so the view is already stored when the capture
        // callback reads it.
        pendingImageView = imageView;
    }

    @Override
    public void attachV(T t) {
        super.attachV(t);
        // registerForActivityResult must be called before the activity reaches STARTED, so attachV
        // has to run early in the activity's lifecycle.
        takePictureLauncher = t.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                this::onPhotoCaptured);

        permissionLauncher = t.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    onCameraPermissionResult(t, granted);
                });
    }

    private void onCameraPermissionResult(T t, Boolean granted) {
        // On grant, the camera writes into tempImageFile through a FileProvider URI whose
        // authority is the package name plus .android7.fileprovider, which must match a provider
        // declared for the app.
        if (granted) {
            // 创建临时文件
            tempImageFile =
                    new File(t.getExternalCacheDir(), "临时图片.jpg");
            // 获取FileProvider的媒体Uri
            Uri imageUri =
                    FileProvider.getUriForFile(t, t.getPackageName() + ".android7.fileprovider",
                            tempImageFile);
            // 启动系统相机
            takePictureLauncher.launch(imageUri);
        } else {
            ToastUtils.showShort("没有相机权限无法拍照!");
        }
    }

    private void onPhotoCaptured(Boolean result) {
        //对结果进行判断，result为true表示保存，为false表示未保存
        if (result) {
            ((BasePresenterActivity) getV()).loadImage(tempImageFile.getPath(), pendingImageView);
        }
        // Cleared whether or not a photo was saved, so a cancelled capture leaves no stale target.
        pendingImageView = null;
    }

    @SuppressLint("CheckResult")
    public void pickImage(ImageView imageView) {
        this.targetImage = imageView;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        getV().startActivityForResult(intent, 9990);
    }

    @SuppressLint("CheckResult")
    public void pickMultipleImages(int selectCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        getV().startActivityForResult(intent, 9991);
    }

    public void uploadImages(List<String> urls) {
        // 根据图片地址创建上传任务列表
        List<Flowable<UploadResult>> list = new ArrayList<>();
        // Flowable.concat runs the uploads one after another in list order, and toList emits once
        // after all of them finish; an error in any task skips the success callback and goes to
        // logMultiUploadError.
        List<String> uploadedPaths = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            String path = urls.get(i);
            // Keys are the current milliseconds followed by the index, so tasks built in the same
            // millisecond still differ: at 5000 ms, indexes 0 and 1 give 50000 and 50001.
            String key = String.valueOf(System.currentTimeMillis()) + i;
            list.add(UploadHelper.getInstance().uploadString(path, key)
                    .doOnNext(result -> {
                        // Records each source path as its upload reports success, so only those
                        // files are deleted after the list completes.
                        if (result.isUploaded()) uploadedPaths.add(path);
                    }));
        }
        // 等待所有任务完成并过滤一遍
        put(Flowable.concat(list)
                .compose(loadingTransformer())
                .filter(UploadResult::isUploaded)
                .toList()
                .subscribe(uploadInfoList -> {
                    // 取出每个上传任务的Url
                    List<String> wpLinks =
                            new ArrayList<>();
                    // 去重
                    HashSet<String> radePaths = new HashSet<>();
                    // The HashSet drops repeated URLs, while the list keeps them in the order they
                    // first appeared.
                    for (UploadResult uploadResult : uploadInfoList) {
                        if (radePaths.add(uploadResult.getUrl())) {
                            wpLinks.add(uploadResult.getUrl());
                        }
                    }
                    // 回调给View层
                    ((BasePresenterActivity) getV()).onPermissionsGranted(wpLinks);
                    // 删除已上传的图片
                    for (String path : uploadedPaths) {
                        // Runs only for source paths whose upload reported uploaded.
                        new File(path).delete();
                    }
                }, SelectImagePresenter::logMultiUploadError));
    }

    public static void logMultiUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        Log.i("BaseSelectImagePresente", "uploadFile: " + throwable.getMessage());
    }

    public void uploadImage(String path, ImageView imageView) {
        String key = String.valueOf(System.currentTimeMillis());
        put(UploadHelper.getInstance()
                .uploadString(path, key)
                .compose(loadingTransformer())
                .subscribe(uploadInfo -> onUploadSuccess(imageView, path, uploadInfo),
                        SelectImagePresenter::logUploadError));
    }

    private void onUploadSuccess(ImageView imageView, String path,
                                 UploadResult uploadResult) throws Exception {
        // A result not marked as uploaded is dropped without notice: nothing is shown and the
        // local file is kept.
        if (!uploadResult.isUploaded())
            return;
        ((BasePresenterActivity) getV()).loadCircleImage(uploadResult.getUrl(), imageView);
        // 删除缓存图片
        new File(path).delete();
    }

    public static void logUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        Log.i("BaseSelectImagePresente", "uploadFile: " + throwable.getMessage());
    }
}
