/*
 * Manages a store's main image plus a grid of up to five extra pictures, with labels worded for a
 * factory or a store. The main image is replaced through a gallery-or-camera picker opened by the
 * upload button or by tapping the image, and loadCircleImage records its new path. The grid starts
 * from AppDataUtils.getStoreShopImgs and asks the presenter for as many images as it has free
 * slots. onPermissionsGranted adds the returned paths and refreshes the count label. The title
 * bar's right action saves the picked main image, if any, and then the grid's paths.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import com.solvirio.and.module.common.user.presenter.UploadStorePicPresenter;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;
import util.PickerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 门店照
 */
public class UploadStorePicActivity extends BasePresenterActivity<UploadStorePicPresenter> {


    public TitleBar titleBar;
    public ImageView mainImage;
    public Button uploadButton;
    public TextView labelText;
    public TextView hintText;
    public PictureDragView picturesView;
    /**
     * Null until loadCircleImage sets it, so the main image is saved only after a new one is
     * picked.
     */
    public String mainImageUrl;
    /**
     * Starts as an empty list and is replaced by the list given to onPermissionsGranted; it only
     * gates saving, since the grid itself supplies the paths saved.
     */
    public List<String> pictureUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_store_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * 提交图片
     */
    private void submitImages() {
        // Saving the main image and saving the grid are independent calls; either can run without
        // the other.
        if (!TextUtils.isEmpty(mainImageUrl)) {
            getP().saveStorePic(mainImageUrl, mainImage);
        }
        if (pictureUrls != null) {
            // Sends the grid's current paths rather than pictureUrls, so pictures preloaded into
            // the grid are passed as well.
            getP().saveStorePics(picturesView.getPaths(),mainImage);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        initViews();
        bindClickListeners();
        super.initView(bundle);
        ImageLoader.getInstance().loadWithFallback(this, mainImage, AppDataUtils.getStoreMenmianImg());

        // Set before paths are added and before updateLabels reads it, so the first label already
        // shows the five-slot total.
        picturesView.setMaxSize(5);
        picturesView.addPaths(AppDataUtils.getStoreShopImgs());

        updateLabels();

        // Bound here, after the views exist, rather than in initEvent.
        titleBar.setRightClickListener(this::submitImages);

        picturesView.setOnClickListener(new PictureDragView.ClickListener() {

            @Override
            public void onAddClick() {
                // This asks for up to as many images as there are free slots.
                getP().pickMultipleImages(picturesView.getFreeSpace());
            }

            @Override
            public void onItemClick(View view, int itemPosition, String imagePath) {

                // The cast requires the grid to use a LinearLayoutManager, otherwise it throws
                // ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) picturesView.getLayoutManager();
                // Passes the full path list, the tapped index, the first visible index and the
                // count, plus the iv_pic id, so the presenter can tie the preview to the grid's
                // items.
                getP().previewImages(picturesView.getPaths(), itemPosition, layoutManager.findFirstVisibleItemPosition(), picturesView, picturesView.getPaths().size(), R.id.iv_pic);
            }

            @Override
            public void onItemDelete(int itemCount, String delImageUrl) {

            }
        });
    }



    @Override
    public UploadStorePicPresenter newP() {
        return new UploadStorePicPresenter();
    }

    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        mainImage.setOnClickListener(this::onViewClicked);
        uploadButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * 处理点击事件
     */
    public void onViewClicked(View view) {
        // The upload button and the main image share one case, so both open the same picker for
        // mainImage.
        switch (view.getId()) {
            case R.id.btn_upload:
            case R.id.image_master:

                // 显示图片来源选择对话框
                PickerUtils.showUploadTypePicker(this, this::handleImageSource);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(List<String> selectImage) {
        // Forwards the given list to the presenter's uploadImages.
        getP().uploadImages(selectImage);
    }

    @Override
    public void loadImage(String imgPath, ImageView view) {
        // Runs the base behaviour first, then starts this screen's own upload of the path for the
        // given view.
        super.loadImage(imgPath, view);
        getP().uploadImage(imgPath, view);

    }

    @Override
    public void loadCircleImage(String imgPath, ImageView view) {
        ImageLoader.getInstance().loadWithFallback(this, view, imgPath);
        mainImageUrl = imgPath;
    }

    /**
     * 处理图片来源选择
     * @param typeName 选择的类型名称
     */
    private void handleImageSource(String typeName) {
        // Choices are matched against the picker's gallery and camera strings; other values do
        // nothing, and both paths target mainImage only.
        if (TextUtils.equals(typeName, getString(R.string.picker_gall))) {
            getP().pickImage(mainImage);
        } else if (TextUtils.equals(typeName, getString(R.string.picker_camera))) {
            getP().requestCameraPermission(mainImage);
        }
    }
    @Override
    public void onPermissionsGranted(List<String> selectedImages) {
        // The returned paths are added to the grid before updateLabels runs, so the count shown
        // includes them.
        picturesView.addPaths(selectedImages);
        pictureUrls = selectedImages;
        updateLabels();

    }

    /**
     * Count shown is max size minus free slots: with 5 slots and 2 free, the label reads 3/5.
     * isCustomizedFactory picks factory wording (detail pictures, main-image hint) or store
     * wording (interior photos, door-photo hint); both hints state 750px*360px.
     */
    public final void updateLabels() {
        if (AppDataUtils.isCustomizedFactory()){
            labelText.setText(String.format("工厂细节图（%d/%d)：", picturesView.getMaxSize() - picturesView.getFreeSpace(),picturesView.getMaxSize()));

            hintText.setText("工厂主图照片   图片尺寸要求：750px*360px");

        }else {
            labelText.setText(String.format("门店店内照片（%d/%d)：", picturesView.getMaxSize() - picturesView.getFreeSpace(),picturesView.getMaxSize()));

            hintText.setText("门店店门照片   图片尺寸要求：750px*360px");

        }
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // Every view used by bindClickListeners, initView and updateLabels is found here, so this
        // must run first.
        titleBar = findViewById(R.id.titlebar);
        mainImage = findViewById(R.id.image_master);
        uploadButton = findViewById(R.id.btn_upload);
        hintText = findViewById(R.id.tv_hint);
        picturesView = findViewById(R.id.iv_pic);
        labelText = findViewById(R.id.tv_label);
    }

}
