/*
 * Shows the status of a store application for the phone number that start passes in the mPhone
 * extra. initData sends that phone to the presenter's queryAudit, and onUserLoaded then runs
 * fillUserInfo. fillUserInfo records storeStatus, switches the status views, copies the user's
 * data into a new AssignBody marked for updating and fills the detail text views. The bottom
 * button uses that status: 0 or 1 opens LoginActivity and closes this screen, and any other value
 * reopens RegisterDataActivity with the copied body so the application can be edited.
 */
package com.solvirio.and.module.common.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.presenter.AuditPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;

import app.events.RxBus;
import app.model.Placeholder;
import chat.ChatStateEvent;
import rx.SchedulerUtils;
import resources.ColorHelper;
import util.FormatUtils;

/**
 * 申请入驻
 */
public class AuditActivity extends BaseActivity<AuditPresenter> {
    public TextView tv_phone;
    public TextView audit_status, store_name, tv_faren;
    public TextView tv_lianxi_phone, tv_type;
    public TextView tv_address, tv_scale, tv_faren_tag, tv_scale_label,tv_apply_time;
    public TextView tv_home;
    public TextView violate_exit;
    public TextView tv_Xieyi;//审核未通过
    public TextView tv_feedback_title, tv_feedback_label;
    public View view_line;
    public AssignBody assignBody;
    public String phone;
    /**
     * Holds storeStatus once fillUserInfo has run; until then it is 0, so a tap before data
     * arrives takes the login branch.
     */
    public int status;
    @Override
    public int getLayoutId() {
        return com.solvirio.and.R.layout.activity_audit_registe;
    }

    /**
     * The phone is stored under the key mPhone, which initData reads back.
     */
    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, AuditActivity.class);
        intent.putExtra("mPhone", phone);
        ActivityUtils.startActivity(intent);
    }
    /**
     * Only code 0 closes this screen.
     */
    private void handleAccountEvent(ChatStateEvent event) throws Exception {
        if (event.getCode() == 0) {
            finish();
        }
    }
    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onFinishEvent(Placeholder finishEvent) throws Exception {
        finish();
    }

    /**
     * Used for status 1: hides the feedback title, divider, feedback text and its label, and
     * relabels the bottom button.
     */
    public final void showReviewingState() {
        audit_status.setText("审核中");
        audit_status.setTextColor(ColorHelper.getColor(this,com.solvirio.and.R.color.color_ff953f));
        tv_feedback_title.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        tv_Xieyi.setVisibility(View.GONE);
        tv_feedback_label.setVisibility(View.GONE);
        violate_exit.setText("返回首页");
    }
    /**
     * Used for status 0: hides the same views as the reviewing state with a different status text
     * and button label; both states use the same orange colour.
     */
    public final void showApprovedState() {
        audit_status.setText("审核通过");
        tv_feedback_title.setVisibility(View.GONE);
        audit_status.setTextColor(ColorHelper.getColor(this,com.solvirio.and.R.color.color_ff953f));
        view_line.setVisibility(View.GONE);
        tv_Xieyi.setVisibility(View.GONE);
        tv_feedback_label.setVisibility(View.GONE);
        violate_exit.setText("前往登录");
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("mPhone");
        getPresenter().queryAudit(phone);
    }
    @Override
    public void registerEventBus() {
        super.registerEventBus();
        RxBus.getInstance().with(this).ofType(Placeholder.class).subscribe(this::onFinishEvent);
        RxBus.getInstance().with(this).ofType(ChatStateEvent.class).observeOn(SchedulerUtils.mainThread()).subscribe(this::handleAccountEvent, AuditActivity::toastError);
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        bindClickListener();
        setStatusBarColorWhite();
    }
    /**
     * Status 0 or 1 goes to login and closes this screen; any other status passes assignBody to
     * RegisterDataActivity and keeps this screen open.
     */
    public final void onViewClicked(View view) {
        if (status == 1||status==0)
        {
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        }else {
            RegisterDataActivity.Companion.start(this, assignBody);
        }

    }
    /**
     * Several fields map to layout ids whose names differ from the field names; for example,
     * violate_exit is the tv_submit view and tv_Xieyi is tv_feedback.
     */
    public final void bindViews() {
        tv_lianxi_phone= findViewById(R.id.tv_master_certificate);
        tv_type= findViewById(R.id.tv_type);
        tv_home= findViewById(R.id.tv_door);
        tv_faren_tag= findViewById(R.id.tv_legal_person_label);
        TextView store_type_label= findViewById(R.id.tv_name_label);
        TextView audit_status_label= findViewById(R.id.tv_apply_info);
        tv_scale_label= findViewById(R.id.tv_size_label);
        tv_apply_time= findViewById(R.id.tv_time);
        audit_status= findViewById(R.id.tv_status);
        store_name= findViewById(R.id.tv_name);
        tv_feedback_title= findViewById(R.id.tv_tip);
        // This R is the city picker library's, imported at the top, while the other ids here use
        // com.solvirio.and.R or raw ints.
        tv_phone= findViewById(R.id.tv_phone);
        tv_faren= findViewById(R.id.tv_legal_person);
        tv_scale= findViewById(R.id.tv_size);
        tv_address= findViewById(R.id.tv_address);
        tv_feedback_label= findViewById(R.id.tv_feedback_lable);
        tv_Xieyi= findViewById(R.id.tv_feedback);
        violate_exit= findViewById(R.id.tv_submit);
        view_line= findViewById(R.id.line2);
        TextView tv_address_tag= findViewById(R.id.tv_contact_phone_label);
        TextView tv_home_tag= findViewById(R.id.tv_door_label);
        TextView address_title= findViewById(R.id.tv_address_label);
        TextView type_title= findViewById(R.id.tv_type_label);
    }


    @Override
    public AuditPresenter newP() {
        return new AuditPresenter();
    }

    public void onUserLoaded(UserBean userBean) {
        fillUserInfo(userBean);
    }


    /**
     * The listener is attached to the view looked up by the id violate_exit here, not through the
     * violate_exit field, which bindViews sets from tv_submit.
     */
    public final void bindClickListener() {
        findViewById(com.solvirio.and.R.id.violate_exit).setOnClickListener(this::onViewClicked);
    }


    /**
     * Sets status before the state methods run, so later clicks use the loaded value; assignBody
     * is rebuilt on every call, which discards any earlier copy.
     */
    public final void fillUserInfo(UserBean loginBean) {
         status = loginBean.getStoreStatus();
        if (status == 1) {
            showReviewingState();
        } else if(status == 0){
            showApprovedState();
        }else {
            // Any other status shows the server's feedback text; this branch hides none of the
            // feedback views, so they keep their layout visibility.
            tv_Xieyi.setText(loginBean.getStoreExamineFeedbackDetails());
        }

        // Copies each field of the loaded user into a fresh body flagged with
        // setUpdateRegisterData(true), which onViewClicked later passes to RegisterDataActivity.
        assignBody = new AssignBody();
            assignBody.setUpdateRegisterData(true);
            assignBody.setPhoneNum(loginBean.getPhoneNumStr());
            assignBody.setJingyingType(loginBean.getJingyingType());
            assignBody.setInCharge(loginBean.getInCharge());
            assignBody.setLianxiPhone(loginBean.getLianxiPhone());
            assignBody.setProvince(loginBean.getProvince());
            assignBody.setCity(loginBean.getCity());
            assignBody.setQu(loginBean.getQu());
            assignBody.setAddressInfo(loginBean.getAddressInfo());
            assignBody.setGuimo(loginBean.getGuimo());
            assignBody.setFarenName(loginBean.getFarenName());
            assignBody.setLegalPersonPhone(loginBean.getLianxiPhone());
            assignBody.setZhuyingYewu(loginBean.getZhuyingyewu());
            assignBody.setIsHomeLiangti(loginBean.getIsHomeLiangti());
            assignBody.setStoreName(loginBean.getStoreName());
            assignBody.setEmpIdcard(loginBean.getEmpIdcard());
            assignBody.setStoreShopImgs(loginBean.getStoreShopImgs());
            assignBody.setBusinessImg(loginBean.getBusinessImg());
            assignBody.setMenMianImg(loginBean.getMenmianImg());
            assignBody.setIdcardZmImg(loginBean.getIdcardzmImg());
            assignBody.setIdcardFmImg(loginBean.getIdcardfmImg());
            assignBody.setEmpId(loginBean.getEmpId());
            assignBody.setStoreId(loginBean.getStoreId());
            assignBody.setLegalPersonId(loginBean.getLegalPersonId());
            assignBody.setStoreEmpOpenId(loginBean.getStoreEmpOpenId());
            assignBody.setStoreShopType(loginBean.getStoreShopType());

        //设置地理位置
        if (!TextUtils.isEmpty(loginBean.getJingdu()) && !TextUtils.isEmpty(loginBean.getWeidu())) {
                    // Coordinates are copied only when both strings are non-empty; a non-numeric
                    // value makes Double.parseDouble throw NumberFormatException out of this
                    // method.
                    assignBody.setJingduStr(Double.parseDouble(loginBean.getJingdu()));
                    assignBody.setWeiduStr(Double.parseDouble(loginBean.getWeidu()));

        }

        // The date is appended exactly as returned, with no formatting.
        tv_apply_time.setText("申请时间："+loginBean.getShengqingDate());

        // Either of these two type values hides the legal person and scale rows along with their
        // labels.
        if (TextUtils.equals(assignBody.getJingyingType(), "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")||
                TextUtils.equals(assignBody.getJingyingType(),"量体师")){
            tv_faren_tag.setVisibility(View.GONE);
            tv_faren.setVisibility(View.GONE);
            tv_scale_label.setVisibility(View.GONE);
            tv_scale.setVisibility(View.GONE);
        }

        if (assignBody != null) {
            tv_phone.setText(String.format("申请手机号码：%s", assignBody.getPhoneNum()));
            // FormatUtils.getUserType turns the stored type into a display name; for one name the
            // shop type then replaces it, so storeShopType 3 gives the third label.
            String jingyingTYpe = FormatUtils.getUserType(assignBody.getJingyingType());
            if ("定制店".equals(jingyingTYpe)) {
                // Values other than 1 to 3 keep the formatted type name.
                switch (assignBody.getStoreShopType()) {
                    case 1:
                        jingyingTYpe = "实体店";
                        break;
                    case 2:
                        jingyingTYpe = "企业电商";
                        break;
                    case 3:
                        jingyingTYpe = "个人店铺";
                        break;
                }

            }
            tv_type.setText(jingyingTYpe);
            store_name.setText(assignBody.getStoreName());
            tv_faren.setText(assignBody.getFarenName());
            tv_lianxi_phone.setText(assignBody.getLianxiPhone());
            tv_address.setText(assignBody.getAddressInfo());
            // Only the value 1 shows the yes text; 0 or any other value shows no.
            tv_home.setText(assignBody.getIsHomeLiangti() == 1 ? "是" : "否");
            // The scale value copies its label's visibility, so rows hidden by the type check stay
            // hidden: with the label hidden and a guimo of "50", the value is set to GONE.
            if (!TextUtils.isEmpty(assignBody.getGuimo())) {
                tv_scale.setText(assignBody.getGuimo());
                tv_scale.setVisibility(tv_scale_label.getVisibility());
            } else {
                tv_scale.setVisibility(View.GONE);
            }

            // An empty scale hides both the value and its label, regardless of what the type check
            // decided.
            if (!TextUtils.isEmpty(assignBody.getGuimo())) {
                tv_scale.setText(assignBody.getGuimo());
            } else {
                tv_scale.setVisibility(View.GONE);
                tv_scale_label.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
