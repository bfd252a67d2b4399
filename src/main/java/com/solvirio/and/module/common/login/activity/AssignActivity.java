/*
 * Drives the store application screen: the user enters a phone number, requests an SMS code,
 * agrees to the privacy policy and submits the code to AssignPresenter for verification. initViews
 * binds views and listeners and creates the AssignBody that later screens receive. initData starts
 * OpenInstall and, 4000 ms later, copies an invitation code from the install data into that body.
 * The public methods update the screen or move on to the audit, password or registration screens,
 * and Placeholder events, or a ChatStateEvent with code 0, close the activity.
 */
package com.solvirio.and.module.common.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.presenter.AssignPresenter;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.view.CountDownButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

import app.events.RxBus;
import app.goods.spec.StoreAuditStatusFragment;
import app.model.Placeholder;
import app.onboarding.PrivacyFragment;
import chat.ChatStateEvent;
import rx.SchedulerUtils;
import ui.dialog.CancelConfirmDialog;

/**
 * 申请入驻
 */
public class AssignActivity extends BaseActivity<AssignPresenter> {
    public ImageView back;
    public CheckBox cb_agreement;
    public EditText et_phone, et_code;
    public CountDownButton btn_get_code;
    public TextView tv_title;
    public LinearLayout ll_input;
    public AutoRelativeLayout rl_success;
    public String phoneNum;
    public String verifyCode;
    /**
     * Created in initViews; the install callback and the complete-info button write into it before
     * it is passed to RegisterDataActivity.
     */
    public AssignBody assignBody;

    /**
     * Mirrors the agreement checkbox through onAgreeChanged; the next button refuses to proceed
     * while it is false.
     */
    public boolean checked = false;
    /**
     * Set only by onCodeSent; the next button requires it before calling verifyCode.
     */
    public boolean codeSend;
    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_registe;
    }
    /**
     * Parses the install data as JSON and stores its invitationCode in assignBody. A parse failure
     * or a missing key raises JSONException, which is only logged, and the error argument appears
     * only in that log line. The write assumes initViews has already created assignBody.
     */
    private void onInstallData(AppData appData, com.fm.openinstall.model.Error error) {
        try {
            final JSONObject jsonObject = new JSONObject(appData.getData());
            assignBody.setInvitationCode(jsonObject.getString("invitationCode"));
            Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
            ToastUtils.showShort("您的邀请码：" + assignBody.getInvitationCode());
        } catch (JSONException exception) {
            Log.e("OpenInstall", "getInstall : installData = " + appData.toString() + " error: " + error, exception);
        }
    }
    private void onFinishEvent(Placeholder finishEvent) throws Exception {
        this.finish();
    }
    /**
     * Only code 0 closes this screen; other codes are ignored.
     */
    private void onStatusEvent(ChatStateEvent event) throws Exception {
        if (event.getCode() == 0) {
            this.finish();
        }
    }
    public static void onEventError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onAgreeChanged(CompoundButton button, boolean agreed) {
        checked = agreed;
    }

    /**
     * Confirm action of the store status dialog: opens the audit screen for the entered phone,
     * then closes this screen.
     */
    private void goAudit() {
        AuditActivity.start(this,et_phone.getText().toString());
        finish();

    }
    /**
     * Confirm action of the login dialog; this screen stays open underneath the password screen.
     */
    private void goInputPassword() {
        InputPwdActivity.start(this,et_phone.getText().toString());

    }
    @Override
    public AssignPresenter newP() {
        return new AssignPresenter();
    }
    /**
     * Finishes first, then opens the audit screen with the trimmed phone number.
     */
    public void onRegisterSuccess(UserBean userBean,int storeStatus){
        finish();
        AuditActivity.start(this, et_phone.getText().toString().trim());
    }

    public void showStoreStatusDialog(UserBean userBean) {
        StoreAuditStatusFragment.newInstance(userBean.getStoreStatus())
                .setOnConfirmListener(this::goAudit)
                .show(this);

    }


    public void showLoginDialog(UserBean userBean) {
        CancelConfirmDialog.newInstance().setDescription("您已成功入驻，现在去登录？").
                setOnConfirmListener(this::goInputPassword)
                .show(this);
    }

    public void showSuccessLayout() {
        ll_input.setVisibility(View.GONE);
        rl_success.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the countdown that the click handler and onDestroy check through isReady, and sets
     * the flag the next button requires.
     */
    public void onCodeSent() {
        btn_get_code.startTimer();
        codeSend = true;
    }


    /**
     * Uses fields set by bindViews, so it must run after bindViews, as initViews does.
     */
    public final void bindClickListeners() {
        back.setOnClickListener(this::onClick);
        findViewById(R.id.next).setOnClickListener(this::onClick);
        findViewById(R.id.tv_login).setOnClickListener(this::onClick);
        btn_get_code.setOnClickListener(this::onClick);
        findViewById(R.id.tv_completeInfo).setOnClickListener(this::onClick);
        findViewById(R.id.tv_Xieyi).setOnClickListener(this::onClick);
    }


    @Override
    public void initData() {
        OpenInstall.init(this);
        // fetchInstallData runs 4000 ms later on a Handler bound to the current thread, not right
        // after init.
        new Handler().postDelayed(this::fetchInstallData,4000);
    }
    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // The Placeholder subscription has no error handler; the ChatStateEvent subscription has
        // one and also moves delivery to the main thread.
        RxBus.getInstance().with(this).ofType(Placeholder.class).subscribe(this::onFinishEvent);
        RxBus.getInstance().with(this).ofType(ChatStateEvent.class).observeOn(SchedulerUtils.mainThread()).subscribe(this::onStatusEvent, AssignActivity::onEventError);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        setStatusBarColorWhite();
        tv_title.setText("入驻申请");
        back.setVisibility(View.VISIBLE);
        // Created here so the delayed install callback and the complete-info button have a body to
        // write into.
        assignBody = new AssignBody();
        cb_agreement.setOnCheckedChangeListener(this::onAgreeChanged);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.countDown:
                // Taps while the countdown is running are ignored, so only one code request goes
                // out per countdown.
                if (btn_get_code.isReady()) {
                    getPresenter().requestSmsCode(et_phone.getText().toString().trim());
                }
                break;
            case R.id.next:
                // Agreement is checked before the code-sent flag, so an unchecked box always shows
                // the policy prompt first.
                if (!checked) {
                    ToastUtils.showShort("请先同意《美搭圈商家版隐私政策》");
                    return;
                }
                if(codeSend){
                    phoneNum = et_phone.getText().toString();
                    verifyCode = et_code.getText().toString();
                    getPresenter().verifyCode(phoneNum, verifyCode);
                }else{
                    ToastUtils.showShort("请先获取验证码！");
                }
                break;
            case R.id.tv_login:
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            case R.id.tv_Xieyi:
                new PrivacyFragment().show(getSupportFragmentManager(), "隐私");
                break;
            // Hands the body, now holding the trimmed phone and any invitation code, to the
            // registration screen and closes this one.
            case R.id.tv_completeInfo:
                assignBody.setPhoneNum(et_phone.getText().toString().trim());
                RegisterDataActivity.Companion.start(this, assignBody);
                finish();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a countdown that is still running, as reported by isReady; the null check
        // covers a destroy that happens before bindViews has run.
        if (btn_get_code != null && !btn_get_code.isReady()) {
            btn_get_code.cancelTimer();
        }
    }


    public final void bindViews() {
        back = findViewById(R.id.back);
        et_phone = findViewById(R.id.phone_num);
        tv_title = findViewById(R.id.tv_title);
        cb_agreement = findViewById(R.id.agreement);
        rl_success = findViewById(R.id.arl_assignSuc1);
        et_code =  findViewById(R.id.phone_code);
        btn_get_code = findViewById(R.id.countDown);
        ll_input = findViewById(R.id.ll_assign_container);
    }

    /**
     * The callback runs onInstallData, whose write to assignBody assumes initViews has already
     * run.
     */
    public final void fetchInstallData() {
        OpenInstall.getInstall((data, error) -> onInstallData(data, error));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
