/*
 * Collects the single main image for a master's registration or revision and submits the
 * AssignBody received through the Intent. A picked file reaches the presenter through loadImage,
 * and loadCircleImage stores the resulting path in assignBody and swaps the placeholder for the
 * picture. Submit therefore sends whatever path was recorded last. bindViews must run before
 * setListeners.
 */
package com.solvirio.and.module.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;

import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.module.common.login.presenter.UploadPicMasterPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

public class UploadPicMasterActivity extends BasePresenterActivity<UploadPicMasterPresenter> {

    public ImageView placeholderImage;

    public ImageView menImage;

    public RelativeLayout submitLayout;

    public TextView submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_pic_master_layout;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // bindViews fills the fields that setListeners dereferences, so it has to come first.
        bindViews();
        setListeners();
        super.initContent(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        assignBody = getIntent().getParcelableExtra("assignBody");
        getIntent().getStringExtra("user_type");
    }

    public AssignBody assignBody;

    @Override
    public UploadPicMasterPresenter newP() {
        return new UploadPicMasterPresenter();
    }

    public void navigateToAudit() {
        // finish only schedules the close, so this activity still serves as the Context for
        // starting AuditActivity; assignBody must be non-null.
        finish();
        AuditActivity.start(this, assignBody.getPhoneNum());
    }

    public static void start(Context context, AssignBody assignBody, String userType){
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignBody", assignBody);
        bundle.putString("user_type", userType);
        Intent intent = new Intent(context, UploadPicMasterActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submit sends assignBody as it stands, with the main image path already set by
                // loadCircleImage; isUpdateRegisterData chooses between a new and a revised
                // application.
                if (!assignBody.isUpdateRegisterData()) {
                    getP().submitMasterApply(assignBody);
                } else {
                    getP().submitMasterApplyRevised(assignBody);
                }
                break;

            case R.id.rl_business_license:
                getP().pickImage(menImage);
                break;
        }
    }

    @Override
    public void loadImage(String filePath, ImageView target) {
        getP().uploadImage(filePath, target);
    }

    @Override
    public void loadCircleImage(String imagePath, ImageView imageView) {
        // An empty path returns early, leaving assignBody unchanged and the placeholder visible.
        if (TextUtils.isEmpty(imagePath)){
            return;
        }
        assignBody.setMenMianImg(imagePath);
        ImageLoader.getInstance().loadWithPlaceholder(this, menImage, imagePath, SizeUtils.dp2px(10.0F));
        menImage.setVisibility(View.VISIBLE);
        placeholderImage.setVisibility(View.GONE);
    }

    @Override
    public void restoreImages() {
        if (assignBody != null) {
            // Redraws a previously recorded main image; restoring is skipped when assignBody is
            // null.
            loadCircleImage(assignBody.getMenMianImg(), menImage);
        }
    }

    public final void bindViews() {
        // Some views are looked up but not kept
        TextView menStoreInner = findViewById(R.id.tv_pic_limit_1);
        placeholderImage = findViewById(R.id.iv_business_license_add);
        submitLayout = findViewById(R.id.rl_business_license);
        TitleBar titleBar = findViewById(R.id.titlebar);
        menImage = findViewById(R.id.iv_business_license);
        TextView storeTitle = findViewById(R.id.tv_label_1);
        submitButton = findViewById(R.id.tv_submit);
    }

    public final void setListeners() {
        // The image area and the submit button are both dispatched by view id in onViewClicked.
        submitLayout.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }
}
