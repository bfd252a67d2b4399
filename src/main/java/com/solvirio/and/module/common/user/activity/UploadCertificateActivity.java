/*
 * Displays a single certificate image and, outside "check" mode, lets the user replace it by
 * tapping the hint text and choosing gallery or camera. imageUrl holds the starting image: in
 * check mode it comes from the "imgUrl" extra, otherwise from AppDataUtils.getLicenseImg.
 * pickedImageUrl holds a newly chosen image and is set by loadCircleImage. Tapping the image
 * previews the picked image if there is one, else imageUrl. The title bar's right action saves
 * only a picked image, through the presenter.
 */
package com.solvirio.and.module.common.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import com.solvirio.and.module.common.user.presenter.UploadCertificatePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;
import ui.ImagePreviewHelper;
import util.PickerUtils;

public class UploadCertificateActivity extends BasePresenterActivity<UploadCertificatePresenter> {

    public ImageView certificateImage;
    public TitleBar titleBar;
    public TextView hintText;
    /**
     * Null until loadCircleImage runs; its emptiness decides both which URL is previewed and
     * whether saving happens at all.
     */
    public String pickedImageUrl;
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_certificate;
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        certificateImage = findViewById(R.id.image_master);
        hintText = findViewById(R.id.tv_big_hint);
    }

    /**
     * Writes the "type" and "imgUrl" extras that initView reads; passing "check" opens the screen
     * read-only, showing url.
     */
    public static void start(Context context, String type, String url) {
        Intent intent = new Intent(context, UploadCertificateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", url);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setRightClickListener(this::exitToLogin);
        certificateImage.setOnClickListener(this::previewImage);
    }

    /**
     * 预览图片
     */
    private void previewImage(View view) {
        if (!TextUtils.isEmpty(pickedImageUrl)) {
            ImagePreviewHelper.previewImage(this, certificateImage, pickedImageUrl);
        } else {
            ImagePreviewHelper.previewImage(this, certificateImage, imageUrl);
        }
    }

    /**
     * 提交所选图片
     */
    private void exitToLogin() {
        // Without a newly picked image the press does nothing, so the starting image is not
        // resubmitted.
        if (!TextUtils.isEmpty(pickedImageUrl)) {
            getP().saveCertificate(pickedImageUrl, certificateImage);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        initViews();
        bindHintClick();
        super.initView(bundle);
        // In check mode the hint, which is this screen's only way into the picker, is hidden, and
        // the right action is disabled and blanked, leaving preview as the only interaction.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "check")) {
            titleBar.setEnabled(false);
            titleBar.setRightText("");
            hintText.setVisibility(View.GONE);
            imageUrl = getIntent().getStringExtra("imgUrl");

        }else {
            imageUrl=AppDataUtils.getLicenseImg();
        }
        // Runs after both branches, so whichever URL was chosen above is shown.
        ImageLoader.getInstance().loadWithFallback(this, certificateImage,imageUrl);
    }

    @Override
    public UploadCertificatePresenter newP() {
        return new UploadCertificatePresenter();
    }

    /**
     * 绑定提示点击事件
     */
    public final void bindHintClick() {
        findViewById(R.id.tv_big_hint).setOnClickListener(this::onHintClicked);
    }

    /**
     * 处理提示点击事件
     */
    private void onHintClicked(View view) {
        showImageSourceDialog();
    }


    /**
     * 显示图片来源选择对话框
     */
    public void showImageSourceDialog() {

        PickerUtils.showUploadTypePicker(this, this::handleImageSource);
    }

    /**
     * 处理图片来源选择
     *
     * @param typeName 选择的类型名称
     */
    private void handleImageSource(String typeName) {

        // The picker's choice is matched against the same display strings; any other value does
        // nothing.
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(certificateImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(certificateImage);
        }
    }


    @Override
    public void loadImage(String imgPath, ImageView view) {
        getP().uploadImage(imgPath, view);
    }

    @Override
    public void loadCircleImage(String imgPath, ImageView view) {
        // Recorded so that later previewImage and exitToLogin calls use the new path instead of
        // imageUrl.
        pickedImageUrl = imgPath;
        ImageLoader.getInstance().loadWithFallback(this, view, imgPath);
    }
}
