/*
 * Shows one store's details in one of two modes, chosen by the PARAM_TYPE extra. Type 0 loads a
 * plain store detail; any other value loads a settled-in cooperation record. Both are keyed by
 * PARAM_STORE_ID. The presenter then calls showStoreDetails or showSettledInDetails, which fill
 * the views, set storeStatus and set up the bottom buttons for that status. onViewClicked routes
 * button taps by storeStatus to reason dialogs whose callbacks call presenter methods. Apply
 * requests use PARAM_STORE_ID; approve, reject and release use PARAM_STORESTORE_ID. The phone row
 * asks for call permission before dialing.
 */
package com.solvirio.and.module.measure_master.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.SettledInDetailBean;
import com.solvirio.and.module.common.user.activity.UploadCertificateActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.PhoneUtils;
import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import app.presenter.PeltaLiaDetailPresenter;

import app.goods.spec.InputDialogFragment;

import app.membership.MemberInfoManager;

import androidx.activity.result.contract.ActivityResultContracts;

import ui.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.CallDialogs;
import ui.dialog.CancelConfirmDialog;

import io.reactivex.Observable;

import result.ActivityResult2;
import result.ActivityResultRequest;

import util.ToastUtils2;
import util.FormatUtils;

public class PeltaLiaDetailActivity extends BaseActivity<PeltaLiaDetailPresenter> {
    public Banner banner;
    public TextView uploadView;
    public TextView extraView;
    public TextView addressView;
    public TextView salesView;
    public TextView phoneView;
    public TextView mainBusinessView;
    public TextView storeNameView;
    public LinearLayout contactLayout;
    public TextView cooperationStatusView;
    public TextView applyDescView;
    public TextView statusView;
    public TextView reasonView;
    public Button primaryButton;
    public Button secondaryButton;
    /**
     * Status code from the last loaded data. Codes 0, 1 and 2 get their own primary-button
     * actions, and any other value falls through to apply. Until a show method runs, it keeps
     * Java's default 0.
     */
    public int storeStatus;
    /**
     * Starts as an empty bean so the certificate click and the banner code can read it before
     * settled-in data arrives; showSettledInDetails replaces it.
     */
    public SettledInDetailBean settledInDetail=new SettledInDetailBean();
    /**
     * Kept so the show methods can rebuild the sales line with the same city prefix.
     */
    public String city;

    /**
     * type chooses the load mode. sale is the monthly sales shown before data arrives, with -1
     * meaning none. storeStoreId is the cooperation id used by approve, reject and release; when
     * it is empty, the contact row is hidden. The result Observable is bound to the fragment,
     * while context only builds the Intent.
     */
    public static Observable<ActivityResult2> startStoreDetail(Fragment fragment, int type, Context context, String storeId, String city, int sale, String storeStoreId) {
        Intent intent = new Intent(context, PeltaLiaDetailActivity.class);
        intent.putExtra("PARAM_STORE_ID", storeId);
        intent.putExtra("PARAM_CITY", city);
        intent.putExtra("PARAM_SALE", sale);
        intent.putExtra("PARAM_TYPE", type);
        intent.putExtra("PARAM_STORESTORE_ID", storeStoreId);
        return new ActivityResultRequest(fragment).startForResult(intent);
    }

    @Override
    public PeltaLiaDetailPresenter newP() {
        return new PeltaLiaDetailPresenter();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_store_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        super.initView(savedInstanceState);
        setStatusBarColorWhite();
        if (getIntent().getIntExtra("PARAM_TYPE",0) == 0){
            getPresenter().loadStoreDetail(getIntent().getStringExtra("PARAM_STORE_ID"));
        }else {
            getPresenter().loadSettledInDetail(getIntent().getStringExtra("PARAM_STORE_ID"));
        }
        city=getIntent().getStringExtra("PARAM_CITY");
        int sale=getIntent().getIntExtra("PARAM_SALE",-1);
        // Example: city "X" with sale -1 shows "X | 月销0"; an empty city with sale 12 shows "月销12";
        // both missing hides the row. The show methods later make the row visible again and
        // overwrite its text.
        if (TextUtils.isEmpty(city)&&sale==-1){
            salesView.setVisibility(View.GONE);
        }else {
            salesView.setText((TextUtils.isEmpty(city)?"":city+" | ")+"月销"+(sale==-1?0:sale));
        }
        // Without a cooperation id, approve, reject and release would have nothing to act on, so
        // the contact section is hidden.
        if (TextUtils.isEmpty(getIntent().getStringExtra("PARAM_STORESTORE_ID"))){
            contactLayout.setVisibility(View.GONE);
        }
    }

    public final void bindClickListeners() {
        phoneView.setOnClickListener(this::onViewClicked);
        primaryButton.setOnClickListener(this::onViewClicked);
        secondaryButton.setOnClickListener(this::onViewClicked);
        uploadView.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint({"MissingPermission", "CheckResult"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 电话
            case R.id.tv_phone:
                // Registers with the activity's result registry under the "CALL_PHONE" key; the
                // callback handles the grant result.
                ActivityResultLauncher<String> callPermissionLauncher = getActivityResultRegistry()
                        .register("CALL_PHONE", new ActivityResultContracts.RequestPermission(), this::onCallPermissionResult);
                // Confirming only asks for the permission; the actual dialing happens in
                // onCallPermissionResult.
                CallDialogs.phoneCallDialog(phoneView.getText().toString().trim())
                        .setOnConfirmListener(()-> {
                            requestCallPermission(callPermissionLauncher);
                        })
                        .showDialog(this);
                break;
            // 底部按钮1
            case R.id.bt_primary:
                // Every primary-button action is gated by this membership check; when it returns
                // false, the tap does nothing more.
                if (MemberInfoManager.INSTANCE.checkMembership(this)){
                    switch (storeStatus){
                        //解除入驻
                        case 0:
                            InputDialogFragment.newInstance("解除合作",
                                    "请输入解除合作的理由")
                                    .setListener(this::releaseCooperation)
                                    .showDialog(this);
                            break;
                        case 1:
                            // In store mode (PARAM_TYPE 0), status 1 means under review and
                            // showStoreDetails disables the button, so approval is offered only in
                            // settled-in mode.
                            if (getIntent().getIntExtra("PARAM_TYPE",0) != 0){
                                CancelConfirmDialog.newInstance().setDescription("是否通过审核？")
                                        .setOnConfirmListener(this::approveStore)
                                        .showDialog(this);
                            }
                            break;
                        //重新申请入驻
                        case 2:
                            InputDialogFragment.newInstance("重新申请",
                                    "请输入重新申请的理由")
                                    .setListener(this::reapplyStore)
                                    .showDialog(this);
                            break;
                        default:
                            //申请入驻
                            InputDialogFragment.newInstance("申请入驻",
                                    "请输入申请入驻的理由")
                                    .setListener(this::applyJoin)
                                    .showDialog(this);
                            break;
                    }
                }
                break;
            // 底部按钮2
            case R.id.bt_secondary:
                // showSettledInDetails makes this button visible only for status 1, where it
                // rejects the application.
                InputDialogFragment.newInstance("拒绝合作",
                        "请输入拒绝合作的理由")
                        .setListener(this::rejectCooperation)
                        .showDialog(this);
                break;
            //查看证书
            case R.id.tv_upload:
                // Uses the business image of the last settled-in record; in store mode
                // settledInDetail is still the initial empty bean.
                UploadCertificateActivity.start(this,"check",settledInDetail.getStoreBusinessImg());
                break;
            default:
                break;
        }
    }
    /**
     * Apply and reapply both send the store id and reason to updateStoreInfo; they differ only in
     * the dialog text and the empty-input toast.
     */
    private void applyJoin(String joinReason){
        if (TextUtils.isEmpty(joinReason)){
            ToastUtils2.show("请输入申请入驻的理由");
            return;
        }
        getPresenter().updateStoreInfo(getIntent().getStringExtra("PARAM_STORE_ID"),joinReason);
    }

    private void reapplyStore(String reapplyReason){
        if (TextUtils.isEmpty(reapplyReason)){
            ToastUtils2.show("请输入重新申请的理由");
            return;
        }
        getPresenter().updateStoreInfo(getIntent().getStringExtra("PARAM_STORE_ID"),reapplyReason);
    }

    /**
     * Approval takes no reason; it sends only the cooperation id to loadStatus.
     */
    private void approveStore(){
       getPresenter().loadStatus(getIntent().getStringExtra("PARAM_STORESTORE_ID"));
    }

    /**
     * An empty reason shows a toast and sends nothing to the presenter.
     */
    private void rejectCooperation(String rejectReason){
        if (TextUtils.isEmpty(rejectReason)){
            ToastUtils2.show("请输入拒绝理由");
            return;
        }
        getPresenter().registerStore(getIntent().getStringExtra("PARAM_STORESTORE_ID"),rejectReason);
    }

    private void releaseCooperation(String releaseReason){
        // Sends status 0 together with the cooperation id and the reason as entered in the dialog.
        getPresenter().updateStatus(0,getIntent().getStringExtra("PARAM_STORESTORE_ID"),releaseReason);
    }

    // 点击申请电话权限的回调
    private void onCallPermissionResult(Boolean granted) {
        // Dials the number currently shown in phoneView, only when the permission was granted.
        if (granted) {
            // 获得了电话权限 给店家打电话
            PhoneUtils.call(phoneView.getText().toString().trim());
        }
    }

    public static void requestCallPermission(ActivityResultLauncher<String> launcher) {
        // Starts the system permission request; the answer arrives in onCallPermissionResult
        // through the registered launcher.
        launcher.launch("android.permission.CALL_PHONE");
    }

    public static void onBannerClick(int position) {
    }

    public void finishWithResult() {
        // Sends RESULT_OK to the launching side before closing.
        setResult(RESULT_OK);
        finish();
    }

    public final void bindViews() {
        banner = findViewById(R.id.banner);
        salesView = findViewById(R.id.tv_sales_amount);
        storeNameView = findViewById(R.id.tv_store_name);
        mainBusinessView = findViewById(R.id.tv_main_business);
        statusView = findViewById(R.id.tv_status);
        uploadView = findViewById(R.id.tv_upload);
        cooperationStatusView = findViewById(R.id.tv_cooperation_status);
        reasonView = findViewById(R.id.tv_reason);
        primaryButton = findViewById(R.id.bt_primary);
        secondaryButton = findViewById(R.id.bt_secondary);
        phoneView = findViewById(R.id.tv_phone);
        applyDescView = findViewById(R.id.tv_apply_desc);
        extraView = findViewById(R.id.tv_extra);
        contactLayout = findViewById(R.id.ll_contact);
        addressView = findViewById(R.id.tv_address);
        TitleBar titleBar = findViewById(R.id.titlebar);
    }


    /**
     * Fills the view for store mode. The upload and extra rows are hidden here. The primary button
     * depends on status: 0 shows release, 1 becomes a disabled under-review label with white
     * background and purple text, 2 shows the rejection reason and a reapply button.
     */
    public void showStoreDetails(StoreDetailsBean data) {
        salesView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(city)){
            salesView.setText("月销"+data.getStoreInfo().getStoreMonthlySales());
        }else {
            salesView.setText(city+" | 月销 "+data.getStoreInfo().getStoreMonthlySales());
        }
        storeStatus=data.getStoreInfo().getStatus();
        loadBannerImages(data.getStoreInfo().getStoreImgs());
        storeNameView.setText(data.getStoreInfo().getStoreName());
        mainBusinessView.setText("主营业务介绍：" + data.getStoreInfo().getStoreZhuyingYewu());
        // Concatenating with an empty string turns the phone value into text.
        phoneView.setText(""+data.getStoreInfo().getFuzerenPhone());
        addressView.setText(data.getStoreInfo().getStoreInfoAddress());
        uploadView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        //入驻状态
        statusView.setText(String.format("入驻状态：%s", FormatUtils.getPeltaLiaStatus(data.getStoreInfo().getStatus())));
        //解除入驻
        if (data.getStoreInfo().getStatus() == 0){
            primaryButton.setText("解除入驻");
        //正在审核
        }else if (data.getStoreInfo().getStatus() == 1){
            primaryButton.setText("正在审核");
            primaryButton.setEnabled(false);
            primaryButton.setBackgroundColor(getColor(R.color.white));
            primaryButton.setTextColor(getColor(R.color.purple_500));
        //重新申请
        }else if (data.getStoreInfo().getStatus() == 2){
           reasonView.setVisibility(View.VISIBLE);
           primaryButton.setText("重新申请");
           reasonView.setText(String.format(getString(R.string.store_reason_format), data.getStoreInfo().getApplyResultDesc()));
        }
    }

    /**
     * Fills the view for settled-in mode. settledInDetail is assigned before loadBannerImages, so
     * the appended business image belongs to this record. Status 0 shows only a red release button
     * and hides the secondary button. Status 1 shows the apply description when it is present,
     * plus agree and reject buttons.
     */
    public void showSettledInDetails(SettledInDetailBean data) {
        salesView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(city)){
            salesView.setText("月销 "+data.getStoreMonthlySales());
        }else {
            salesView.setText(city+" | 月销 "+data.getStoreMonthlySales());
        }
        storeStatus=data.getStatus();
        settledInDetail=data;
        loadBannerImages(data.getStoreMenmianImgsList());
        storeNameView.setText(data.getStoreName());
        mainBusinessView.setText("主营业务介绍：" + data.getStoreZhuyingYewu());
        phoneView.setText(data.getStoreEmpInfoPhone());
        addressView.setText(data.getStoreInfoAddress());
        statusView.setText("合作状态");
        cooperationStatusView.setText(FormatUtils.getCoorperateStatus(data.getStatus()));
        cooperationStatusView.setVisibility(View.VISIBLE);
        primaryButton.setBackgroundColor(getColor(R.color.white));
        secondaryButton.setBackgroundColor(getColor(R.color.white));
        secondaryButton.setTextColor(getColor(R.color.common_red_ff0d0d));
        //解除合作
        if (data.getStatus() == 0){
            primaryButton.setTextColor(getColor(R.color.common_red_ff0d0d));
            primaryButton.setText("解除合作");
            secondaryButton.setVisibility(View.GONE);
            secondaryButton.setEnabled(false);
        }else if (data.getStatus() == 1){
            if (!TextUtils.isEmpty(data.getApplyDesc())){
                applyDescView.setVisibility(View.VISIBLE);
                applyDescView.setText(String.format(getString(R.string.custom_store_apply_des_format),data.getApplyDesc()));
            }
            primaryButton.setText("同意");
            primaryButton.setTextColor(getColor(R.color.purple_700));
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText("拒绝");
        }
    }

    /**
     * Returns true when data is null or empty; the banner then shows only the business image when
     * it is not null, otherwise no images. In any other case it appends the business image to the
     * passed list itself, shows that list and returns false. Example: data [a, b] with business
     * image c shows [a, b, c].
     */
    public final boolean loadBannerImages(List<String> data) {
        banner.setViewHolder(new BannerViewHolder());
        banner.start();
        banner.setOnBannerClickListener(PeltaLiaDetailActivity::onBannerClick);
        if (data==null||data.isEmpty()){
            ArrayList<String> imageList=new ArrayList<>();
            if (settledInDetail.getStoreBusinessImg()!=null){
                imageList.add(settledInDetail.getStoreBusinessImg());
            }
            banner.setData(imageList);
            return true;
        }
        if (settledInDetail.getStoreBusinessImg()!=null){
            data.add(settledInDetail.getStoreBusinessImg());
        }
        banner.setData(data);
        return false;
    }
}
