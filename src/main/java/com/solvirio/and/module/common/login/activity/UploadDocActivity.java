/*
 * Collects document photos for an account application held in an AssignBody: a business licence or
 * merchant image, plus ID card front and back, each picked by tapping its layout. Picking goes
 * through UploadDocPresenter.pickImage, and loadImage passes a uri to the presenter's uploadImage.
 * loadCircleImage shows an image, hides its placeholder icon and hint, and writes the uri into the
 * matching AssignBody field. One fixed userType value switches the screen from the licence layout
 * to the merchant layout and sends the user to UploadPicMasterActivity instead of
 * UploadPicActivity once validateInputs passes. Any Placeholder event on RxBus closes the screen.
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

import com.solvirio.and.bean.AssignBody;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import app.model.Placeholder;
import app.di.UploadDocPresenter;
import app.events.RxBus;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

import util.ToastUtils2;

/**
 * 描述：上传图片界面
 */
public class UploadDocActivity extends BasePresenterActivity<UploadDocPresenter> {

    /**
     * Read from the "assignBody" extra in initialize and then updated in place with every image
     * uri shown; null if the extra is missing.
     */
    public AssignBody assignBody;
    /**
     * Compared with one fixed value throughout; any other value, null included, takes the licence
     * path.
     */
    public String userType;

    /**
     * The bundle keys "assignBody" and "user_type" must match the ones read back in initialize.
     */
    public static void start(Context activity, AssignBody body, String userType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignBody", body);
        bundle.putString("user_type", userType);
        Intent intent = new Intent(activity, UploadDocActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_doc;
    }

    public ImageView licenseIcon;
    public TextView licenseHint;
    public TextView idFrontHint;
    public TextView idBackHint;
    public TextView submitButton;
    public ImageView idBackIcon;
    public RelativeLayout idBackLayout;
    public ImageView idFrontIcon;
    public RelativeLayout idFrontLayout;
    public ImageView licenseImage;
    public RelativeLayout licenseLayout;
    public RelativeLayout merchantLayout;
    public ImageView merchantImage;
    public ImageView merchantIcon;
    public TextView merchantHint;

    public ImageView idFrontImage;
    public ImageView idBackImage;

    @Override
    public UploadDocPresenter newP() {
        return new UploadDocPresenter();
    }

    @Override
    public void initData() {
        // Without a body there is nothing to show. Otherwise any image uris it already holds are
        // displayed, and the business image goes to the merchant or licence view depending on the
        // user type.
        if (assignBody == null) {
            return;
        }
        if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            loadCircleImage(assignBody.getBusinessImg(), merchantImage);
        } else {
            loadCircleImage(assignBody.getBusinessImg(), licenseImage);
        }
        loadCircleImage(assignBody.getIdcardZmImg(), idFrontImage);
        loadCircleImage(assignBody.getIdcardFmImg(), idBackImage);
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // with(this) ties the subscription to this activity; any Placeholder event finishes it.
        RxBus.getInstance().with(this).ofType(Placeholder.class).subscribeNext(this::onUploadSuccess);
    }

    private void onUploadSuccess(Placeholder placeholder) throws Exception {
        finish();
    }

    @Override
    public void initialize(Bundle bundle) {
        initViews();
        bindClickListeners();
        // The base initialization runs after the views and listeners exist; the intent extras are
        // read after it.
        super.initialize(bundle);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        assignBody = getIntent().getParcelableExtra("assignBody");
        userType = getIntent().getStringExtra("user_type");
        // For the fixed type, the merchant layout replaces the licence layout and both ID hints
        // get new labels.
        if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            merchantLayout.setVisibility(View.VISIBLE);
            licenseLayout.setVisibility(View.GONE);
            idBackHint.setText("量体师身份证反面照");
            idFrontHint.setText("量体师身份证正面照");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_license:
                // 选择营业执照
                pickImage(licenseImage);
                break;
            case R.id.layout_id_front:
                // 选择身份证
                pickImage(idFrontImage);
                break;
            case R.id.layout_id_back:
                pickImage(idBackImage);
                break;
            case R.id.layout_merchant:
                pickImage(merchantImage);
                break;
            case R.id.btn_submit:
                // validateInputs shows its own toast for the first missing image.
                if (!validateInputs()) {
                    return; // 如果有错误则停止提交
                }
                // The same type check picks the next screen, which receives the AssignBody with
                // the uris collected so far.
                if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
                    UploadPicMasterActivity.start(this,assignBody, userType);
                } else {
                    UploadPicActivity.start(this,assignBody, userType);
                }
                break;
        }
    }

    public final void pickImage(ImageView imageView) {
        // 选择图片
        getPresenter().pickImage(imageView);
    }

    @Override
    public void loadImage(String uri, ImageView imageView) {
        // Picked images go to the presenter's upload rather than straight into the view.
        getPresenter().uploadImage(uri, imageView);
    }

    @Override
    public void loadCircleImage(String uri, ImageView imageView) {
        // An empty or null uri leaves both the view and the AssignBody untouched, so initData
        // skips images not yet provided.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // The 10 dp radius is converted to pixels; on a screen with density 3, for example, dp2px
        // gives 10 × 3 + 0.5, which truncates to 30.
        ImageLoader.getInstance()
                .loadWithPlaceholder(this, imageView, uri, SizeUtils.dp2px(10));
        imageView.setVisibility(View.VISIBLE);
        // Views are matched by reference. The licence and merchant views both write businessImg,
        // so they share one field, and the icon and hint hidden are the ones next to that image.
        if (imageView == licenseImage) {
            licenseIcon.setVisibility(View.GONE);
            licenseHint.setVisibility(View.GONE);
            assignBody.setBusinessImg(uri);
        } else if (imageView == idFrontImage) {
            idFrontIcon.setVisibility(View.GONE);
            idFrontHint.setVisibility(View.GONE);
            assignBody.setIdcardZmImg(uri);
        } else if (imageView == idBackImage) {
            idBackIcon.setVisibility(View.GONE);
            idBackHint.setVisibility(View.GONE);
            assignBody.setIdcardFmImg(uri);
        } else if (imageView == merchantImage) {
            merchantIcon.setVisibility(View.GONE);
            merchantHint.setVisibility(View.GONE);
            assignBody.setBusinessImg(uri);
        }

    }

    public final boolean validateInputs() {
        // For any type other than the fixed one, only the business image is required. For the
        // fixed type, the ID front is checked before the back; for example, a missing front shows
        // the front toast and returns false.
        if (TextUtils.isEmpty(assignBody.getBusinessImg()) && !TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            ToastUtils2.show("请上传营业执照");
            return false;
        }

        if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            if (TextUtils.isEmpty(assignBody.getIdcardZmImg())) {
                ToastUtils2.show("请上传身份证正面照");
                return false;
            }

            if (TextUtils.isEmpty(assignBody.getIdcardFmImg())) {
                ToastUtils2.show("请上传身份证反面照");
                return false;
            }
        }


        return true;
    }

    public final void initViews() {

        TitleBar titleBar = findViewById(R.id.titlebar);

        this.merchantLayout = findViewById(R.id.layout_merchant);
        this.merchantImage = findViewById(R.id.iv_merchant);
        this.merchantIcon = findViewById(R.id.iv_merchant_icon);
        this.merchantHint = findViewById(R.id.tv_merchant_hint);

        this.licenseLayout = findViewById(R.id.layout_license);
        this.licenseImage = findViewById(R.id.iv_license);
        this.licenseIcon = findViewById(R.id.iv_license_icon);
        this.licenseHint = findViewById(R.id.tv_license_hint);

        this.idFrontLayout = findViewById(R.id.layout_id_front);
        this.idFrontImage = findViewById(R.id.iv_id_front);
        this.idFrontIcon = findViewById(R.id.iv_id_front_icon);
        this.idFrontHint = findViewById(R.id.tv_id_front_hint);

        this.idBackLayout = findViewById(R.id.layout_id_back);
        this.idBackImage = findViewById(R.id.iv_id_back);
        this.idBackIcon = findViewById(R.id.iv_id_back_icon);
        this.idBackHint = findViewById(R.id.tv_id_back_hint);

        this.submitButton = findViewById(R.id.btn_submit);



    }

        /**
         * All four picker layouts and the submit button go through onViewClicked by view id; one
         * of the licence and merchant layouts may be hidden, but both get listeners.
         */
        public final void bindClickListeners() {
        // 点击事件
        this.licenseLayout.setOnClickListener(this::onViewClicked);
        this.idFrontLayout.setOnClickListener(this::onViewClicked);
        this.idBackLayout.setOnClickListener(this::onViewClicked);
        this.merchantLayout.setOnClickListener(this::onViewClicked);
        this.submitButton.setOnClickListener(this::onViewClicked);
        }
}
