/*
 * Lets the user enter a company name, phone number and address and submit them to add a team
 * company. initView finds the views and routes the back and submit buttons to onClick. On submit,
 * onClick copies the three inputs into fields and checks them in a fixed order: phone present,
 * phone valid, company name present, address present. Only when every check passes does it call
 * submitTeamCyverio, which sends the values through the API service and closes the screen when the
 * result code is 200.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.R;
import com.allavex.common.base.BasicResponse;
import observer.BaseObserver;
import mvp.Presenter;
import util.EmptyChecks;
import com.blankj.utilcode.util.RegexUtils;
import util.ToastUtils2;
import rx.SchedulerUtils;

public class AddTeamCyverioActivityAnd extends BaseMvpActivity {
    public ImageView backButton;
    public EditText companyNameInput, phoneInput, addressInput;
    public TextView submitButton;

    public String companyName="";
    public String phone ="";
    public String address = "";

    @Override
    public void initListeners() {

    }

    public final void findViews(){
        backButton=findViewById(R.id.iv_back);
        phoneInput=findViewById(R.id.tv_phone);
        addressInput=findViewById(R.id.ed_company_address);
        submitButton=findViewById(R.id.tv_submit);
        companyNameInput=findViewById(R.id.edt_company_name);
    }

    /**
     * Results are observed on the main thread, so finish and the toast run on the UI thread. Any
     * result code other than 200 keeps the screen open with the server message shown, so the user
     * can correct the input and submit again.
     */
    public final void submitTeamCyverio(String companyName,String phone,String tvCompanyAddress){
        RetrofitHelper.getApiService().addTeamCompanyDatas(companyName,phone,tvCompanyAddress)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        if (basicResponse.getResultCode()==200){
                            finish();
                        }else {
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void bindListeners(){
        // Both buttons share onClick, which dispatches on the view id.
        backButton.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
    }

    @Override
    public void initView() {
        findViews();
        bindListeners();
    }

    public void onClick(View v) {
       switch (v.getId()){
           case R.id.iv_back:
               finish();
               break;

           case R.id.tv_submit:
               // The fields are overwritten on every submit tap, so they hold the values of the
               // latest attempt even when a check below stops it.
               companyName=companyNameInput.getText().toString();
               phone=phoneInput.getText().toString();
               address=addressInput.getText().toString();
               if(EmptyChecks.isCharSequenceEmpty(phone)){
                   ToastUtils2.show("请输入电话号码");
                   return;
               }
               // The phone passes if it matches either the simple mobile pattern or the landline
               // pattern; otherwise a toast is shown and the submit stops. Because emptiness is
               // checked first, an empty phone gets the earlier message rather than this one.
               if (RegexUtils.isMobileSimple(phone)||RegexUtils.isTel(phone)){

               }else {
                   ToastUtils2.show("请输入正确电话号码");
                   return;
               }
               if(EmptyChecks.isCharSequenceEmpty(companyName)){
                   ToastUtils2.show("请输入公司名称");
                   return;
               }
               if(EmptyChecks.isCharSequenceEmpty(address)){
                   ToastUtils2.show("请输入公司地址");
                   return;
               }
               submitTeamCyverio(companyName, phone, address);
               break;
       }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addteam_cyverio;
    }

    @Override
    public Presenter createPresenter() {
        // Returns no presenter; the network calls in this class go straight through the API
        // service.
        return null;
    }
}
