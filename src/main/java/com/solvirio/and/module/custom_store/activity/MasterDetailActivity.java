/*
 * Shows the cooperation detail for one record, keyed by the storeStoreId extra, and lets the user
 * confirm, reject or end cooperation, phone the contact, open customer service or view the ID card
 * images. initData finds the views, wires the clicks and asks the presenter to load the detail.
 * bindDetail fills the screen and stores detail and status, which the click handlers read
 * afterwards. The cooperation actions send the same storeStoreId extra back to the presenter.
 * showNoRelationDialog and exitPage let outside code end the page.
 */
package com.solvirio.and.module.custom_store.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.goods.spec.InputDialogFragment;
import ui.dialog.CallDialogs;
import ui.dialog.CancelConfirmDialog;
import ui.dialog.ConfirmDialog;
import app.image.ImageLoader;
import app.membership.MemberInfoManager;
import app.store.presenter.MasterDetailPresenter;
import util.FormatUtils;
import util.ToastUtils2;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MasterDetailResBean;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.common.user.activity.UploadIdCardPicActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;

public class MasterDetailActivity extends BaseActivity<MasterDetailPresenter> {
    /**
     * Only storeStoreId is set here; the context just builds the Intent, and ActivityUtils starts
     * it.
     */
    public static void launch(Context context, String storeStoreId) {
        Intent intent = new Intent(context, MasterDetailActivity.class);
        intent.putExtra("storeStoreId",storeStoreId);
        ActivityUtils.startActivity(intent);
    }
    /**
     * Same as launch, but also puts a fromMsg flag of true and the given status into the Intent.
     */
    public static void launchFromMsg(Context context,String storeStoreId,int status){
        Intent intent = new Intent(context, MasterDetailActivity.class);
        intent.putExtra("storeStoreId",storeStoreId);
        intent.putExtra("fromMsg",true);
        intent.putExtra("status",status);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_detail;
    }


    @Override
    public void initExtras() {
    }

    @Override
    public MasterDetailPresenter newP() {
        return new MasterDetailPresenter();
    }

    @Override
    public void initViewsAfter() {
        super.initViewsAfter();
    }

    public Button confirmButton;
    public TextView statusView,applyDescView,phoneView,authStatusView,introView,cityView,webLinkView,storeNameView;
    public ImageView storeImageView;
    public LinearLayout contentLayout;
    public ScrollView contentScrollView;
    public Button cancelCooperationButton;
    public String storeName;
    /**
     * Copied from the loaded detail in bindDetail and 0 until then; a value of 1 picks the reject
     * dialog, any other value picks the release dialog.
     */
    public int status;

    /**
     * Null until bindDetail runs; the phone and ID-check handlers read their values from it.
     */
    public MasterDetailResBean detail;

    @Override
    public void initData(Bundle savedInstanceState) {
        // bindViews must run first because initClickListeners calls methods on the fields it
        // fills.
        bindViews();
        initClickListeners();
        super.initData(savedInstanceState);
        setStatusBarColorWhite();
        // The presenter loads the detail for this id; the confirm, reject and release actions
        // reread the same extra.
        presenter().loadMasterDetail(getIntent().getStringExtra("storeStoreId"));
        getIntent().getBooleanExtra("fromMsg", false);
        getIntent().getIntExtra("status", 0);
    }

    @SuppressLint({"MissingPermission", "CheckResult"})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.bt_cancel_cooperation:
                // Neither input dialog opens when the membership check returns false.
                if (MemberInfoManager.INSTANCE.checkMembership(this)) {
                    if (status == 1){
                        InputDialogFragment.newInstance("拒绝合作","请输入拒绝理由")
                                .setListener(this::rejectCooperate)
                                .show(this);
                    }else {
                        InputDialogFragment.newInstance("解除合作","请输入解除合作的理由")
                                .setListener(this::releaseCooperate)
                                .show(this);
                    }
                }
                break;
            case R.id.bt_confirm:
                // Pressing confirm in this dialog runs confirmCooperate; cancelling sends nothing.
                CancelConfirmDialog.newInstance()
                        .setDescription("该量体师是否已通过您的技术考核？确定与该量体师合作吗？")
                        .setOnConfirmListener(this::confirmCooperate).show(this);
                break;
            case R.id.tv_phone:
                // the call is placed only after the CALL_PHONE permission is granted
                ActivityResultLauncher<String> notiActivity = getActivityResultRegistry().register("CALL_PHONE", new ActivityResultContracts.RequestPermission(), this::callPhone);
                // The dialog's confirm action requests the permission through the launcher
                // registered just above, and the registry delivers the result to callPhone.
                CallDialogs.phoneCallDialog(detail.getStoreEmpInfoPhone()).setOnConfirmListener(() -> requestCallPermission(notiActivity)).show(this);
                break;
            case R.id.tv_web_link:
                // storeName is set in bindDetail, so it is the name from the loaded detail.
                WebviewActivity.startCustomerService(this,storeName);
                break;
            case R.id.tv_check:
                // Opens the upload screen in "check" mode with the front and back ID images taken
                // from the loaded detail.
                UploadIdCardPicActivity.start(this,"check",
                        detail.getStoreLegalPersonZhengIdcardimg(),
                        detail.getStoreLegalPersonFanIdcardimg());
                break;
            default:
                break;
        }
    }
    /**
     * Launches the permission contract for CALL_PHONE; the grant result goes to the callback given
     * when the launcher was registered.
     */
    public static void requestCallPermission(ActivityResultLauncher<String> notiActivity) {
        notiActivity.launch(Manifest.permission.CALL_PHONE);
    }


    /**
     * The boxed Boolean from the permission contract is unboxed by the if, and a denied result
     * places no call.
     */
    private void callPhone(Boolean granted) {
        if (granted) {
            PhoneUtils.call(detail.getStoreEmpInfoPhone());
        }
    }
    /**
     * Sends the storeStoreId extra to the presenter's deleteMaster.
     */
    private void confirmCooperate() {
        presenter().deleteMaster(getIntent().getStringExtra("storeStoreId"));
    }

    /**
     * 拒绝合作
     */
    private void rejectCooperate(String reason) {
        // An empty or null reason only shows a toast, and nothing is submitted.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.show("请输入拒绝理由");
            return;
        }
        presenter().submitMaster(getIntent().getStringExtra("storeStoreId"),reason);
    }

    /**
     * 解除合作
     */
    private void releaseCooperate(String reason) {
        // Passes a fixed first argument of 1, then the store id and the reason, to queryMasters.
        presenter().queryMasters(1,getIntent().getStringExtra("storeStoreId"),reason);
    }

    public void showNoRelationDialog(){
        // Touching outside cannot dismiss the dialog, so the only way out is confirm, which
        // finishes the activity.
        ConfirmDialog.newInstance().setReminderText("您和该量体师不存在合作关系")
                .setCancelOutside(false).setOnConfirmListener(this::closeActivity).show(this);

    }
    private void closeActivity(){
        finish();
    }
    /**
     * Reveals the content views and stores the detail and its status. Status 0 hides confirm and
     * relabels the cancel button; status 2 hides both buttons; any other status leaves both
     * buttons as the layout defines them.
     */
    public void bindDetail(MasterDetailResBean inscribeDetailsResBean) {
        storeName = inscribeDetailsResBean.getStoreName();
        contentLayout.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.VISIBLE);
        detail = inscribeDetailsResBean;
        status = detail.getStatus();
        if(status == 0){
            confirmButton.setVisibility(View.GONE);
            cancelCooperationButton.setText("解除合作");
        }else if(status == 2){
            confirmButton.setVisibility(View.GONE);
            cancelCooperationButton.setVisibility(View.GONE);

        }

        ImageLoader.getInstance().loadWithFallback(this,storeImageView,detail.getStoreZhengmianImg());
        storeNameView.setText(detail.getStoreName());
        // The city is put into a format string resource.
        cityView.setText(String.format(getResources().getString(R.string.cooperation_factory_city), detail.getStoreToCity()));
        introView.setText("个人介绍："+ detail.getStoreZhuyingYewu());
        phoneView.setText(detail.getStoreEmpInfoPhone());
        applyDescView.setText(String.format(getResources().getString(R.string.cooperation_factory_inscribe), inscribeDetailsResBean.getApplyDesc()));
        statusView.setText(FormatUtils.getCoorperateStatus(detail.getStatus()));
        // The label depends only on whether the business image field is empty.
        authStatusView.setText(TextUtils.isEmpty(detail.getStoreBusinessImg()) ? "未认证" : "已实名认证");
    }

    public final void initClickListeners() {
        confirmButton.setOnClickListener(this::onViewClicked);
        cancelCooperationButton.setOnClickListener(this::onViewClicked);
        phoneView.setOnClickListener(this::onViewClicked);
        // tv_check has no field, so it is looked up directly here.
        findViewById(R.id.tv_check).setOnClickListener(this::onViewClicked);
        webLinkView.setOnClickListener(this::onViewClicked);
    }
    public void exitPage() {
        finish();
    }

    /**
     * Must run before initClickListeners and bindDetail, which both use these fields.
     */
    public final void bindViews(){
        statusView = findViewById(R.id.tv_status);
        applyDescView = findViewById(R.id.tv_apply_desc);
        cityView = findViewById(R.id.tv_city);
        phoneView = findViewById(R.id.tv_phone);
        contentScrollView = findViewById(R.id.sv_content);
        introView = findViewById(R.id.tv_intro);
        storeNameView = findViewById(R.id.tv_store_name);
        storeImageView = findViewById(R.id.iv_store_image);
        contentLayout = findViewById(R.id.cl_content);
        authStatusView = findViewById(R.id.tv_auth_status);
        confirmButton = findViewById(R.id.bt_confirm);
        cancelCooperationButton = findViewById(R.id.bt_cancel_cooperation);
        webLinkView = findViewById(R.id.tv_web_link);
    }
}
