/*
 * Shows the two ID-card photos kept in AppDataUtils, lets the user replace either one through a
 * gallery-or-camera picker, and sends both paths to the presenter when the title bar's right
 * action is pressed. initView finds the views, binds the two buttons and, unless the "type" extra
 * is "check", loads both photos. initData seeds frontImageUrl and backImageUrl and loads the
 * photos again. Each picker choice goes to the presenter along with its target ImageView.
 * loadCircleImage then shows a path and stores it in the URL field of the matching view, so those
 * two fields hold what will be submitted.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import com.solvirio.and.module.common.user.presenter.StoreIdPicPresenter;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;
import util.PickerUtils;

/**
 * @describe 身份证照片
 */
public class StoreIdPicActivity extends BasePresenterActivity<StoreIdPicPresenter> {


    public ImageView frontImage;
    public ImageView backImage;
    public Button frontButton;
    public Button backButton;
    public TitleBar titleBar;
    /**
     * Seeded from getIdcardNegative in initData, then replaced by loadCircleImage for any view
     * other than backImage.
     */
    public String frontImageUrl;
    /**
     * Seeded from getIdcardPositive in initData, and replaced only when loadCircleImage receives
     * backImage.
     */
    public String backImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_id_pic;
    }

    @Override
    public void initData() {
        frontImageUrl = AppDataUtils.getIdcardNegative();
        backImageUrl = AppDataUtils.getIdcardPositive();
        ImageLoader.getInstance().loadWithFallback(this, frontImage, frontImageUrl);
        ImageLoader.getInstance().loadWithFallback(this, backImage, backImageUrl);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setRightClickListener(this::exitToLogin);
    }

    /**
     * 提交所选图片
     */
    private void exitToLogin() {
        // Passes backImageUrl first and frontImageUrl second, each being whatever initData or
        // loadCircleImage last stored, with no emptiness check.
        getP().updateIdPics(backImageUrl, frontImageUrl);
    }

    @Override
    public void initView(Bundle bundle) {
        // Views must be found before bindClickListeners and the check-mode branch use them,
        // otherwise those calls hit null fields.
        initViews();
        bindClickListeners();
        super.initView(bundle);
        // TextUtils.equals is null-safe, so a missing "type" extra falls to the else branch and
        // the screen stays editable; only the exact value "check" makes it read-only by disabling
        // the title bar, blanking its right text and hiding both buttons.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "check")) {
            titleBar.setEnabled(false);
            titleBar.setRightText("");
            backButton.setVisibility(View.GONE);
            frontButton.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadWithFallback(this, backImage, AppDataUtils.getIdcardPositive());
            ImageLoader.getInstance().loadWithFallback(this, frontImage, AppDataUtils.getIdcardNegative());
        }

    }

    @Override
    public StoreIdPicPresenter newP() {
        return new StoreIdPicPresenter();
    }

    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onViewClicked);
        frontButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * 处理点击事件
     */
    public void onViewClicked(View view) {
        // Only the two button ids are handled; any other view id matches no case and nothing
        // happens.
        switch (view.getId()) {
            case R.id.front_button:
                PickerUtils.showUploadTypePicker(this, this::pickFrontImage);
                break;
            case R.id.back_button:
                PickerUtils.showUploadTypePicker(this, this::pickBackImage);
                break;
        }
    }

    /**
     * 选择背面图片
     * @param typeName 图片来源类型名称
     */
    private void pickBackImage(String typeName) {
        // The picker reports its choice as a display string, so it is matched against the same
        // string resources; any other value leaves the image untouched.
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(backImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(backImage);
        }
    }

    /**
     * 选择正面图片
     * @param typeName 图片来源类型名称
     */
    private void pickFrontImage(String typeName) {
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(frontImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(frontImage);
        }

    }


    /**
     * 初始化视图
     */
    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        frontImage = findViewById(R.id.front_image);
        backImage = findViewById(R.id.back_image);
        backButton = findViewById(R.id.back_button);
        frontButton = findViewById(R.id.front_button);

    }

    @Override
    public void loadImage(String imgPath, ImageView view) {
        // Forwards a picked local path and its target view to the presenter's uploadImage; the
        // shown image and the stored URL fields are not changed here.
        getP().uploadImage(imgPath, view);
    }

    @Override
    public void loadCircleImage(String imgPath, ImageView view) {
        ImageLoader.getInstance().loadWithFallback(this, view, imgPath);
        // Views are compared by identity, and anything that is not backImage is treated as the
        // front side.
        if (view == backImage) {
            backImageUrl = imgPath;
        } else {
            frontImageUrl = imgPath;
        }
    }
}
