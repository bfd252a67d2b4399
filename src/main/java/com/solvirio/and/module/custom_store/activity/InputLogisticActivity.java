/*
 * Collects a courier company, tracking number and remark for one store order and submits them
 * through InputLogisticPresenter. startInputLogistic passes the order ID and a type and returns an
 * Observable of the result. onInit reads both extras, and initData asks the presenter for courier
 * companies, which setCompanies stores for the picker. The title bar's right action validates the
 * inputs and picks the presenter call by type. onSubmitSuccess sets RESULT_OK and closes the page.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.LogisticCompanyBean;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import result.ActivityResult2;
import result.ActivityResultRequest;
import app.goods.spec.LogisticCompanyDialog;
import app.store.presenter.InputLogisticPresenter;
import io.reactivex.Observable;

public class InputLogisticActivity extends BaseActivity<InputLogisticPresenter> {
    public EditText et_logistic_number;
    public TitleBar titlebar;
    public TextView tv_express_company_names;
    public EditText et_remark;
    public String storeOrderId;
    /**
     * The same list instance is handed to the picker dialog; setCompanies refills it in place.
     */
    public List<LogisticCompanyBean> companies=new ArrayList<>();
    /**
     * Null until the user picks from the dialog; submission is refused while it is null.
     */
    public LogisticCompanyBean selectedCompany;
    /**
     * Chooses the presenter call on submit: 1 save, 2 submit, 3 remove, anything else (including
     * the default 0) update.
     */
    public int type=0;
    public static Observable<ActivityResult2> startInputLogistic(FragmentActivity activity, int type,String storeOrderId) {
        Intent intent = new Intent(activity, InputLogisticActivity.class);
        intent.putExtra("storeOrderId", storeOrderId);
        intent.putExtra("type", type);
        // The result is delivered through ActivityResultRequest; onSubmitSuccess is where this
        // page sets RESULT_OK.
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_logistic;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void initData() {
       getP().loadLogistics();
    }

    /**
     *  按确定完成
     */
    private void exitToLogin() {
        // Both inputs are trimmed, so a number of only spaces counts as empty. Checks run company
        // first, then number; the remark may be empty.
        String et_logistic_number1=this.et_logistic_number.getText().toString().trim();
        String et_remark1=this.et_remark.getText().toString().trim();
        if(selectedCompany==null){
            ToastUtils.showShort("请选择快递公司");
            return;
        }
        if(TextUtils.isEmpty(et_logistic_number1)){
            ToastUtils.showShort("请输入快递单号");
            return;
        }
        // For example, type 2 calls submitLogistics. All four calls take the same order ID,
        // company code, number and remark.
        if(type==1){
            getP().saveLogistics(storeOrderId,selectedCompany.getExpressCompanyCode(),et_logistic_number1,et_remark1);
        }else if(type==2){
            getP().submitLogistics(storeOrderId,selectedCompany.getExpressCompanyCode(),et_logistic_number1,et_remark1);
        }else if(type==3) {
            getP().removeLogistics(storeOrderId,selectedCompany.getExpressCompanyCode(),et_logistic_number1,et_remark1);
        }else {
            getP().updateLogistics(storeOrderId,selectedCompany.getExpressCompanyCode(),et_logistic_number1,et_remark1);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // titlebar and the other views must already be bound here; onInit calls initViews before
        // super.onInit.
        titlebar.setRightClickListener(() -> exitToLogin());
        tv_express_company_names.setOnClickListener(v -> showCompanyPicker(v));
        et_logistic_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 删除输入的中文字符
                if(editable.length()>0){
                    for (int j = 0; j < editable.length(); j++) {
                        char temp=editable.charAt(j);
                        if(temp>='\u4e00'&&temp<='\u9fff'){
                            editable.delete(j,j+1);
                        }
                    }
                }
            }

        });
    }

    private void onCompanySelected(LogisticCompanyBean companyBean) {
        selectedCompany=companyBean;
        tv_express_company_names.setText(companyBean.getExpressCompanyName());
    }

    /**
     * 弹出物流对话框
     */
    private void showCompanyPicker(View v) {
        LogisticCompanyDialog.newInstance(companies).setListener(this::onCompanySelected).show(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
        super.onInit(savedInstanceState);
        setStatusBarColorWhite();
        storeOrderId=getIntent().getStringExtra("storeOrderId");
        // type defaults to 0 when the extra is absent, which sends submits to updateLogistics.
        type=getIntent().getIntExtra("type",0);
    }

    @Override
    public InputLogisticPresenter newP() {
        return new InputLogisticPresenter();
    }

    public final void initViews() {
        et_logistic_number = findViewById(R.id.et_logistic_number);
        titlebar = findViewById(R.id.titlebar);
        tv_express_company_names = findViewById(R.id.tv_express_company_names);
        et_remark = findViewById(R.id.et_remark);
    }

    public void onSubmitSuccess() {
        ToastUtils.showShort("填写物流成功");
        // RESULT_OK is set before finish so the caller sees success.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void setCompanies(List<LogisticCompanyBean> companies) {
        this.companies.clear();
        // Replaces the list contents rather than the reference, so the instance shared with the
        // picker dialog stays current.
        this.companies.addAll(companies);
    }
}
