/*
 * Shows one factory's detail page for a custom store. From it the user can apply for or end
 * cooperation, view a rejection reason, call the factory contact or open customer service. onInit
 * binds views and click handlers, sets the title from the launch extras and asks
 * FactoryDetailPresenter to load the detail for the "StoreId" extra. showDetail then stores a
 * detail in bean and fills the banner, texts and cooperation state. Until showDetail runs bean is
 * null, so the click handlers that read it do nothing. Cooperation requests go back through the
 * presenter, using "StoreId" to apply and "storeStoreId" to end cooperation.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.SettledInDetailBean;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import ui.dialog.CallDialogs;
import ui.dialog.ConfirmDialog;
import app.membership.MemberInfoManager;
import app.goods.spec.InputDialogFragment;
import app.store.presenter.FactoryDetailPresenter;
import resources.ColorHelper;
import util.ToastUtils2;
import ui.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FactoryDetailActivity extends BaseActivity<FactoryDetailPresenter> {

    public TitleBar titlebar;
    public Banner banner;
    public View view2;
    public TextView tv_name;
    public TextView tv_address;
    public TextView tv_phone;
    public TextView tv_detail_address;
    public TextView tv_review_result;
    public Button remove;
    public Button btn_apply_for;
    public TextView tv_self_supporting;
    public TextView tv_real_name_authentication;
    /**
     * Detail last passed to showDetail, null before that. Its status drives both the review text
     * and what the apply/remove button does.
     */
    public SettledInDetailBean bean;

    /**
     * 启动工厂详情页
     *
     * @param context      上下文
     * @param StoreId      店铺ID
     * @param storeStoreId 店铺在店铺列表中的ID
     * @param titleName    标题名称
     */
    public static void launch(Context context, String StoreId, String storeStoreId, String titleName) {
        // Both branches put the same three extras. The keys "StoreId", "titleName" and
        // "storeStoreId" must match the names read in onInit and the cooperation handlers.
        if (context instanceof AppCompatActivity) {
            // 如果是AppCompatActivity，交给launchFromActivity启动
            launchFromActivity((AppCompatActivity) context, StoreId, storeStoreId, titleName);
        } else {
            // 其他Context直接用Intent启动
            Intent intent = new Intent(context, FactoryDetailActivity.class);
            intent.putExtra("StoreId", StoreId);
            intent.putExtra("titleName", titleName);
            intent.putExtra("storeStoreId", storeStoreId);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 从Activity中启动的便捷方法
     */
    public static void launchFromActivity(AppCompatActivity activity, String StoreId, String storeStoreId, String titleName) {
        // Builds the same Intent as launch; the activity is used only as the Intent's context.
        Intent intent = new Intent(activity, FactoryDetailActivity.class);
        intent.putExtra("StoreId", StoreId);
        intent.putExtra("titleName", titleName);
        intent.putExtra("storeStoreId", storeStoreId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public FactoryDetailPresenter newP() {
        return new FactoryDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coor_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Views are looked up and listeners attached before super.onInit, so the fields are
        // already set by the time the base class's onInit runs.
        initViews();
        bindClickListeners();
        super.onInit(savedInstanceState);
        setStatusBarColorWhite();
        titlebar.setTitleText(getIntent().getStringExtra("titleName"));
        // Starts loading the factory for the "StoreId" extra; showDetail is the method that puts
        // such a detail on screen.
        getP().loadFactoryDetail(getIntent().getStringExtra("StoreId"));
    }

    public final void initViews() {
        // Field names differ from the view IDs. remove is the apply-join button, tv_address is the
        // store detail line and tv_detail_address is the location. tv_self_supporting is the
        // service description and tv_review_result is the audit line.
        remove = findViewById(R.id.btn_apply_join);
        tv_detail_address = findViewById(R.id.tv_location);
        tv_address = findViewById(R.id.tv_store_detail);
        tv_phone = findViewById(R.id.tv_phone);
        titlebar = findViewById(R.id.titlebar);
        view2 = findViewById(R.id.view_blank);
        tv_name = findViewById(R.id.tv_store_name);
        banner = findViewById(R.id.banner);
        tv_self_supporting = findViewById(R.id.tv_service_description);
        tv_review_result = findViewById(R.id.tv_audit_rate);
        btn_apply_for = findViewById(R.id.btn_apply);
        tv_real_name_authentication = findViewById(R.id.tvCertification);
    }

    /**
     * 设置Banner，没有门面图时返回true
     */
    public final boolean setupBanner(List<String> bannerList) {
        // Returns true when there were no storefront images. The banner then shows only the
        // business image if there is one, or nothing at all.
        boolean isEmpty =false;
        banner.setViewHolder(new BannerViewHolder());
        banner.showIndicator();
        // For a null or empty list, a fresh list holds at most the business image, so a factory
        // with no images and no business image gets an empty banner.
        if(bannerList==null||bannerList.isEmpty()){
            List<String> bannerList1=new ArrayList<>();
            if(bean.getStoreBusinessImg()!=null){
                bannerList1.add(bean.getStoreBusinessImg());
            }
            banner.setData(bannerList1);
            isEmpty=true;
            // Preview gets the same list the banner shows, so a click position maps straight to an
            // index in it.
            banner.setOnBannerClickListener(position -> previewImages(bannerList1, position));
        }else {
            // Appends the business image to the list passed in, so the caller's list gains that
            // entry. For example, two storefront images plus a business image give a three-page
            // banner.
            if(bean.getStoreBusinessImg()!=null){
                bannerList.add(bean.getStoreBusinessImg());
            }
            banner.setOnBannerClickListener(position -> previewImages(bannerList, position));
            banner.setData(bannerList);
        }

        return isEmpty;
    }

    private void previewImages(List<String> images, int index) {
        getP().previewImages(images, index, banner);
    }

    /**
     * 设置监听器
     */
    public final void bindClickListeners() {
        // All five views share onViewClicked, which tells them apart by view ID.
        btn_apply_for.setOnClickListener(this::onViewClicked);
        remove.setOnClickListener(this::onViewClicked);
        tv_review_result.setOnClickListener(this::onViewClicked);
        tv_phone.setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_custom_service).setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_join:
                // bean is null until showDetail has run, so taps before the detail loads are
                // ignored.
                if (bean == null) {
                    break;
                }
                // Nothing happens unless the membership check passes. Status 0 means cooperating,
                // so the button ends cooperation; any other status opens an application dialog.
                if (MemberInfoManager.INSTANCE.checkMembership(this)) {
                    if (bean.getStatus() == 0) {
                        // 解除合作
                        InputDialogFragment.newInstance("解除合作", "请输入解除合作的理由")
                                .setListener(s -> terminateCooperation(s))
                                .show(this);
                    } else {
                        // 申请合作
                        InputDialogFragment.newInstance("申请合作", "请输入申请理由")
                                .setListener(s -> applyCooperation(s))
                                .show(this);
                    }
                }
                break;

            case R.id.btn_apply:
                // Opens the factory's store detail with the same "StoreId" extra this page was
                // launched with; it does not need bean.
                FactoryStoreDetailActivity.start(this, getIntent().getStringExtra("StoreId"));
                break;

            case R.id.tv_custom_service:
                WebviewActivity.startCustomerService(this, "联系商家");
                break;

            case R.id.tv_audit_rate:
                if (bean == null) {
                    break;
                }
                // Only status 2 (rejected) has a reason to show. The review line for that status
                // ends with a tap-to-view hint.
                if (bean.getStatus() == 2) {
                    ConfirmDialog.newInstance()
                            .setTitleText("查看原因")
                            .setReminderText(bean.getApplyResultDesc())
                            .show(this);
                }
                break;

            case R.id.tv_phone:
                if (bean == null) {
                    break;
                }
                // The permission launcher is registered at tap time under the key "CALL_PHONE".
                // The number is dialled only if the CALL_PHONE permission is granted after the
                // user confirms the call dialog.
                ActivityResultLauncher<String> requestPhoneActivityResultLauncher = getActivityResultRegistry().register(
                        "CALL_PHONE",
                        new ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                            if (isGranted) {
                                PhoneUtils.call(bean.getStoreEmpInfoPhone());
                            }
                        }
                );
                CallDialogs.phoneCallDialog(bean.getStoreEmpInfoPhone())
                        .setOnConfirmListener(() -> requestCallPermission(requestPhoneActivityResultLauncher))
                        .show(this);
                break;
        }
    }

    /**
     * 终止合作
     */
    private void terminateCooperation(String reason) {
        // Ending cooperation sends action code 1 with the "storeStoreId" extra rather than
        // "StoreId".
        getP().submitSettled(1, getIntent().getStringExtra("storeStoreId"), reason);
    }

    /**
     * 申请合作
     */
    private void applyCooperation(String reason) {
        // An empty reason is rejected with a toast and nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.show("请输入申请理由");
            return;
        }
        getP().saveFactory(getIntent().getStringExtra("StoreId"), reason);
    }

    public static void requestCallPermission(ActivityResultLauncher<String> requestPhoneActivityResultLauncher) {
        // Asks the system for CALL_PHONE; the launcher's callback then decides whether to dial.
        requestPhoneActivityResultLauncher.launch(Manifest.permission.CALL_PHONE);
    }

    public void closeActivity() {
        finish();
    }

    public void showDetail(SettledInDetailBean settledInDetailBean) {
        // Stored first because setupBanner and the click handlers read bean.
        bean=settledInDetailBean;

        setupBanner(settledInDetailBean.getStoreMenmianImgsList());

        tv_name.setText(settledInDetailBean.getStoreName());
        //地址和月销
        if(settledInDetailBean.getStoreGuimoInfo()!=null){
            // With scale info present, the line reads address plus monthly sales, e.g. address "A"
            // and sales 120 give "A | 月销 120". Otherwise it shows only the address.
            tv_address.setText(settledInDetailBean.getStoreInfoAddress()+" | 月销 " +settledInDetailBean.getStoreMonthlySales());
        }else {
            tv_address.setText(settledInDetailBean.getStoreInfoAddress());
        }
        tv_self_supporting.setText("主营业务："+bean.getStoreZhuyingYewu());
        tv_phone.setText(settledInDetailBean.getStoreEmpInfoPhone());
        tv_detail_address.setText(settledInDetailBean.getStoreInfoAddress());
        // Each known status gets a two-colour review line, a dark label then a red state. Status 1
        // (pending) also hides the apply/remove button, and status 0 (cooperating) relabels it to
        // end cooperation with the remove background. Any status other than 1, 2, 0 or -1 leaves
        // the line as it was.
        switch (settledInDetailBean.getStatus()){
            case 1:
                SpanUtils tv_review_resul1=new SpanUtils().append("审核进度：").setForegroundColor(ColorHelper.getColor(this,R.color.color_label_dark));
                tv_review_resul1.append("等待审核中，请稍后...... ").setForegroundColor(ColorHelper.getColor(this,R.color.theme_red));
                tv_review_result.setText(tv_review_resul1.create());
                remove.setVisibility(View.GONE);
                break;
            case 2:
                SpanUtils tv_review_resul=new SpanUtils().append("审核进度：").setForegroundColor(ColorHelper.getColor(this,R.color.color_label_dark));
                tv_review_resul.append("审核不通过 ").setForegroundColor(ColorHelper.getColor(this,R.color.theme_red));
                // The extra blue segment invites a tap, which onViewClicked answers for status 2
                // with the stored reason.
                tv_review_resul.append("点击查看原因").setForegroundColor(ColorHelper.getColor(this,R.color.colorPrimary));
                tv_review_result.setText(tv_review_resul.create());
                break;
            case 0:
                SpanUtils tv_review_resul3=new SpanUtils().append("审核进度：").setForegroundColor(ColorHelper.getColor(this,R.color.color_label_dark));
                tv_review_resul3.append("合作中 ").setForegroundColor(ColorHelper.getColor(this,R.color.theme_red));
                tv_review_result.setText(tv_review_resul3.create());
                remove.setText("解除合作");
                remove.setBackgroundColor(getResources().getColor(R.color.color_remove_bg));
                break;
            case -1:
                SpanUtils tv_review_resul2=new SpanUtils().append("审核进度：").setForegroundColor(ColorHelper.getColor(this,R.color.color_label_dark));
                tv_review_resul2.append("暂无合作申请 ").setForegroundColor(ColorHelper.getColor(this,R.color.theme_red));
                tv_review_result.setText(tv_review_resul2.create());
                break;
        }
        // Certification text depends only on whether a business image is present, the same image
        // setupBanner appends to the banner.
        if(TextUtils.isEmpty(settledInDetailBean.getStoreBusinessImg())){
            tv_real_name_authentication.setText("未认证");
        }else {
            tv_real_name_authentication.setText("已实名认证");
        }

    }

}
