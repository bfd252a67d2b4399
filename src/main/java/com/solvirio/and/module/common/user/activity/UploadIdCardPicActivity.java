/*
 * Shows the two sides of an ID card, lets the user replace either side from gallery or camera,
 * previews either side on tap, and submits the newly picked pair through the presenter from the
 * title bar's right action. Each side keeps two URLs: a starting one and a picked one. The
 * starting one comes from intent extras in "check" mode, or from AppDataUtils otherwise. The
 * picked one is set by loadCircleImage, and preview prefers it, falling back to the starting URL.
 * The negative side is wired to the front_image and front_button ids and the positive side to
 * back_image and back_button, and the lookups below follow that pairing.
 */
package com.solvirio.and.module.common.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import com.solvirio.and.module.common.user.presenter.UploadIdCardPicPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;
import resources.ColorHelper;
import ui.ImagePreviewHelper;
import ui.StatusBarAlphaHelper;
import util.PickerUtils;

/**
 * @describe 身份证照片
 */
public class UploadIdCardPicActivity extends BasePresenterActivity<UploadIdCardPicPresenter> {


    public ImageView negativeImage;
    public ImageView positiveImage;
    public Button negativeButton;
    public Button positiveButton;
    public TitleBar titleBar;
    public View topContainer;
    public View middleContainer;
    public View bottomContainer;
    /**
     * Null until loadCircleImage delivers a path for a view other than positiveImage; read by
     * previewNegative and exitToLogin.
     */
    public String pickedNegativeUrl;
    public String pickedPositiveUrl;
    /**
     * Starting image of the negative side, previewed only while nothing has been picked for it.
     */
    public String negativeImageUrl;
    public String positiveImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_id_card_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setRightClickListener(this::exitToLogin);
        negativeImage.setOnClickListener(this::previewNegative);
        positiveImage.setOnClickListener(this::previewPositive);
    }

    private void previewPositive(View view) {
        // A picked path wins; otherwise the starting URL is previewed, which is null in check mode
        // if the caller passed no positive URL.
        if (!TextUtils.isEmpty(pickedPositiveUrl)) {
            ImagePreviewHelper.previewImage(UploadIdCardPicActivity.this, positiveImage, pickedPositiveUrl);

        } else {
            ImagePreviewHelper.previewImage(UploadIdCardPicActivity.this, positiveImage, positiveImageUrl);
        }
    }

    private void previewNegative(View view) {
        if (!TextUtils.isEmpty(pickedNegativeUrl)) {
            ImagePreviewHelper.previewImage(UploadIdCardPicActivity.this, negativeImage, pickedNegativeUrl);

        } else {
            ImagePreviewHelper.previewImage(UploadIdCardPicActivity.this, negativeImage, negativeImageUrl);
        }
    }

    /**
     * 提交所选图片
     */
    private void exitToLogin() {
        // Sends only the picked URLs, positive first, with no emptiness check, so a side the user
        // has not re-picked is passed as null.
        getP().updateIdCardPics(pickedPositiveUrl, pickedNegativeUrl);
    }

    @Override
    public void initView(Bundle bundle) {
        initViews();
        bindClickListeners();
        super.initView(bundle);
        // Called after super.initView, and gives the status bar the colorPrimary colour through
        // StatusBarAlphaHelper.
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        // A missing "type" extra compares unequal to "check", so only that exact value opens the
        // read-only view with buttons hidden and the right action disabled and blanked.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "check")) {
            titleBar.setEnabled(false);
            titleBar.setRightText("");
            positiveButton.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            // Extras written by start; the images shown and previewed here come from the caller,
            // not from AppDataUtils.
            negativeImageUrl = getIntent().getStringExtra("imgUrlNegative");
            positiveImageUrl = getIntent().getStringExtra("imgUrlPositive");
            ImageLoader.getInstance().loadWithFallback(this, negativeImage, negativeImageUrl);
            ImageLoader.getInstance().loadWithFallback(this, positiveImage, positiveImageUrl);
        } else {
            // Outside check mode both sides start from the values stored in AppDataUtils.
            negativeImageUrl=AppDataUtils.getIdcardNegative();
            positiveImageUrl=AppDataUtils.getIdcardPositive();
            ImageLoader.getInstance().loadWithFallback(this, negativeImage, AppDataUtils.getIdcardNegative());
            ImageLoader.getInstance().loadWithFallback(this, positiveImage, AppDataUtils.getIdcardPositive());
        }

    }

    @Override
    public UploadIdCardPicPresenter newP() {
        return new UploadIdCardPicPresenter();
    }

    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        positiveButton.setOnClickListener(this::onViewClicked);
        negativeButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * 处理点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // front_button belongs to negativeButton (see initViews), so it opens the
            // negative-side picker; any other id does nothing.
            case R.id.front_button:
                PickerUtils.showUploadTypePicker(this, this::handleNegativeSource);
                break;
            case R.id.back_button:
                PickerUtils.showUploadTypePicker(this, this::handlePositiveSource);
                break;
        }
    }

    /**
     * 选择背面图片
     *
     * @param typeName 图片来源类型名称
     */
    private void handleNegativeSource(String typeName) {
        // The choice is matched against the picker's gallery and camera strings; any other value
        // leaves the side unchanged.
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(negativeImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(negativeImage);
        }
    }

    /**
     * 选择正面图片
     *
     * @param typeName 图片来源类型名称
     */
    private void handlePositiveSource(String typeName) {
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(positiveImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(positiveImage);
        }

    }


    /**
     * 初始化视图
     */
    public final void initViews() {
        topContainer = findViewById(R.id.layout_top_container);
        titleBar = findViewById(R.id.titlebar);
        negativeImage = findViewById(R.id.front_image);
        positiveImage = findViewById(R.id.back_image);
        middleContainer = findViewById(R.id.layout_middle_container);
        positiveButton = findViewById(R.id.back_button);
        negativeButton = findViewById(R.id.front_button);
        bottomContainer = findViewById(R.id.layout_bottom_container);

    }

    @Override
    public void loadImage(String imgPath, ImageView view) {
        // Forwards the picked path and target view to the presenter's uploadImage; neither image
        // nor URL fields change here.
        getP().uploadImage(imgPath, view);
    }

    @Override
    public void loadCircleImage(String imgPath, ImageView view) {
        ImageLoader.getInstance().loadWithFallback(this, view, imgPath);
        // Identity comparison: positiveImage updates the positive URL, and every other view is
        // treated as the negative side.
        if (view == positiveImage) {
            pickedPositiveUrl = imgPath;

        } else {
            pickedNegativeUrl = imgPath;
        }
    }

    /**
     * Arguments go positive then negative, under the extras initView reads; type "check" opens the
     * read-only view.
     */
    public static void start(Context context, String type, String imgUrlPositive, String imgUrlNegative) {
        Intent intent = new Intent(context, UploadIdCardPicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrlPositive", imgUrlPositive);
        intent.putExtra("imgUrlNegative", imgUrlNegative);
        ActivityUtils.startActivity(intent);

    }

}
