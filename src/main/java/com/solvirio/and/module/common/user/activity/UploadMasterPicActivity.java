/*
 * Shows one store image, starting from AppDataUtils.getStoreMenmianImg. The user can replace it
 * from gallery or camera via the upload button, and the title bar's right action saves the new
 * image through the presenter. Unlike the other upload screens there is no check mode, so the
 * screen is always editable. Picker choices reach the presenter together with masterImage.
 * loadCircleImage displays the resulting path and records it in pickedImageUrl, which the save
 * step requires.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import com.solvirio.and.module.common.user.presenter.UploadMasterPicPresenter;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;
import util.PickerUtils;

public class UploadMasterPicActivity extends BasePresenterActivity<UploadMasterPicPresenter> {

    public ImageView masterImage;
    public TitleBar titleBar;
    /**
     * Null until loadCircleImage runs, so the starting image alone never triggers a save.
     */
    public String pickedImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_master_pic;
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        masterImage = findViewById(R.id.image_master);
        Button uploadButton = findViewById(R.id.btn_upload);
    }

    @Override
    public void initData() {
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
        // Empty means nothing new was picked, and the press does nothing.
        if (!TextUtils.isEmpty(pickedImageUrl)) {
            getP().saveMasterPic(pickedImageUrl, masterImage);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        initViews();
        // The button lookup in bindClickListeners needs the layout set, and title-bar wiring
        // happens later in initEvent.
        bindClickListeners();
        super.initView(bundle);
        ImageLoader.getInstance().loadWithFallback(this, masterImage, AppDataUtils.getStoreMenmianImg());
    }

    @Override
    public UploadMasterPicPresenter newP() {
        return new UploadMasterPicPresenter();
    }

    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        findViewById(R.id.btn_upload).setOnClickListener(this::onButtonClicked);
    }

    /**
     * 处理按钮点击事件
     */
    private void onButtonClicked(View view) {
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
     * @param typeName 选择的类型名称
     */
    private void handleImageSource(String typeName) {
        // The picker returns a display string, matched against the gallery and camera resources;
        // anything else is ignored.
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(masterImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(masterImage);
        }
    }

    public void clearImage() {
    }


    @Override
    public void loadImage(String imgPath, ImageView view) {
        // Forwards the picked path with its view to the presenter's uploadImage without changing
        // what is shown.
        getP().uploadImage(imgPath, view);
    }

    @Override
    public void loadCircleImage(String imgPath, ImageView view) {
        ImageLoader.getInstance().loadWithFallback(this, view, imgPath);
        // Recorded after display; this is the value exitToLogin submits.
        pickedImageUrl = imgPath;
    }
}
