/*
 * Runs the feedback screen, with a text box and a PictureDragView grid of pictures. Tapping a
 * picture asks the presenter to preview the grid's paths from that position, and tapping add asks
 * it to pick at most as many images as the grid has free space. Picked batches come back through
 * showPictures into the grid, and submit sends the typed content with the grid's current paths.
 * Each image shown through loadImage is also passed to the presenter's uploadImage.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.module.common.user.presenter.UserFeedbackPresenter;
import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;

import app.core.BasePresenterActivity;

import app.image.ImageLoader;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

import java.util.List;

public class UserFeedbackActivity extends BasePresenterActivity<UserFeedbackPresenter> {
    public EditText contentInput;

    public PictureDragView pictureView;

    @Override
    public void initListeners() {
        super.initListeners();

        pictureView.setOnClickListener(new PictureDragView.ClickListener() {

            @Override
            public void onItemClick(View v, int position, String imagePath) {
                // The cast assumes the grid uses a LinearLayoutManager; any other manager would
                // throw a ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        pictureView.getLayoutManager();
                // Passes all paths, the tapped index, the first visible row index, the grid view,
                // the path count, and the iv_pic id.
                getP().previewImages(pictureView.getPaths(), position,
                        layoutManager.findFirstVisibleItemPosition(), pictureView,
                        pictureView.getPaths().size(), R.id.iv_pic);
            }

            @Override
            public void onAddClick() {
                // getFreeSpace limits the size of the batch the presenter is asked to pick.
                getP().pickMultipleImages(pictureView.getFreeSpace());
            }

            @Override
            public void onItemDelete(int position, String imagePath) {

            }
        });
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViews();
        setListeners();
        super.initPage(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // submit
            case R.id.btn_upload_feedback:
                // Content is not trimmed here, unlike on the phone and password screens, so it is
                // sent as typed.
                // What is sent is what the grid shows: every batch picked, less the pictures deleted.
                getP().submitFeedback(
                        contentInput.getText().toString(),
                        pictureView.getPaths());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPermissions) {
        // The names of the denied permissions are handed to the presenter's uploadImages.
        getP().uploadImages(deniedPermissions);
    }

    @Override
    public void loadImage(String uploadedPath, ImageView iv) {
        super.loadImage(uploadedPath, iv);
        getP().uploadImage(uploadedPath, iv);
        ImageLoader.getInstance().loadWithFallback(this, iv, uploadedPath);
    }

    public final void findViews() {
        contentInput = findViewById(R.id.et_enter_feedback);
        // The submit button is held only as a local here; setListeners looks it up again by id to
        // attach the click handler.
        Button submitButton = findViewById(R.id.btn_upload_feedback);
        pictureView = findViewById(R.id.iv_pic);
    }

    @Override
    public UserFeedbackPresenter newP() {
        return new UserFeedbackPresenter();
    }

    public void showPictures(List<String> paths) {
        // The view adds this batch to its own paths, which the submit sends.
        pictureView.addPaths(paths);
    }

    public final void setListeners() {
        findViewById(R.id.btn_upload_feedback).setOnClickListener(this::onViewClicked);
    }

    /**
     * Closes the screen once the presenter reports that submission has finished.
     */
    public void onFeedbackSubmitted() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_breakdown_feedback;
    }

    @Override
    public void loadData() {

    }
}
