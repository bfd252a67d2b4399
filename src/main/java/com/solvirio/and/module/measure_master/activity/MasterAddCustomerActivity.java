/*
 * Adds a new customer or edits an existing one, depending on the "type" extra. Each start method
 * returns an Observable of the activity result, and finishResult and closePage both report
 * RESULT_OK. In update mode, initData retitles the page and asks the presenter to load the
 * customer. showCustomer then fills the form and stores the id and image list that the update
 * request needs. The submit button sends the form fields to addCustomer or updateCustomer, so
 * showCustomer must have run before an update submit carries a real personId.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.AddCustomerPresenter;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import result.ActivityResult2;
import result.ActivityResultRequest;

import resources.ColorHelper;

import io.reactivex.Observable;
import ui.StatusBarAlphaHelper;

import util.LabelMapper;
import util.PickerUtils;

public class MasterAddCustomerActivity extends BaseActivity<AddCustomerPresenter> {

    /**
     * These strings are compared with the "type" extra in initData and onViewClicked, so changing
     * them changes which mode a launch selects.
     */
    public static String updateType = "updateData";
    public static String addType = "addCustomer";

    public EditText phoneEdit;
    public EditText nameEdit;
    public TextView genderText;
    public EditText heightEdit;
    public EditText weightEdit;
    public Button submitButton;
    public TitleBar titleBar;

    public String actionType;
    public String personId;
    /**
     * Starts empty and is replaced by the loaded customer's list in showCustomer. An update
     * submitted before that sends the empty list.
     */
    public List<String> cyverioImages = new ArrayList<>();
    /**
     * Null unless the page was opened through startAddWithTeam. It is forwarded as-is to
     * addCustomer.
     */
    public String teamId;


    @Override
    public void initView() {

    }

    @Override
    public AddCustomerPresenter newP() {
        return new AddCustomerPresenter();
    }

    /**
     * Callback for the sex picker. The chosen label goes straight into genderText, which submit
     * reads back as text.
     */
    private void setGender(String gender) {
        genderText.setText(gender);
    }

    /**
     * No teamId extra is added, so addCustomer receives null for the team.
     */
    public static Observable<ActivityResult2> startAdd(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MasterAddCustomerActivity.class);
        intent.putExtra("type", addType);
        return new ActivityResultRequest(activity).start(intent);
    }
    public static Observable<ActivityResult2> startAddWithTeam(AppCompatActivity activity,String teamId) {
        Intent intent = new Intent(activity, MasterAddCustomerActivity.class);
        intent.putExtra("type", addType);
        intent.putExtra("teamId",teamId);
        return new ActivityResultRequest(activity).start(intent);
    }

    /**
     * The id is read back in initData and given to loadCustomer.
     */
    public static Observable<ActivityResult2> startUpdate(AppCompatActivity activity, String personPhysicistId) {
        Intent intent = new Intent(activity, MasterAddCustomerActivity.class);
        intent.putExtra("type", updateType);
        intent.putExtra("personPhysicistId", personPhysicistId);
        return new ActivityResultRequest(activity).start(intent);
    }

    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer;
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViews();
        // Listeners are attached right after the views are bound, because setListeners uses
        // genderText and submitButton.
        setListeners();
        super.initData(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, com.solvirio.and.R.color.colorPrimary));
        actionType = getIntent().getStringExtra("type");
        teamId=getIntent().getStringExtra("teamId");
        // Only update mode changes the UI here. An add launch keeps the layout's default title and
        // button text.
        if (TextUtils.equals(actionType, updateType)) {
            titleBar.setTitleText("更新客户信息");
            submitButton.setText("确认更新");
            getP().loadCustomer(getIntent().getStringExtra("personPhysicistId"));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gender:
                PickerUtils.showSexPicker(this, this::setGender);
                break;
            case R.id.btn_submit:
                // Any type other than addType takes the update path. That path sends the personId
                // and cyverioImages stored by showCustomer.
                if (TextUtils.equals(actionType, addType)) {
                    getP().addCustomer(phoneEdit.getText().toString(),
                            nameEdit.getText().toString(),
                            genderText.getText().toString(),
                            heightEdit.getText().toString(),
                            weightEdit.getText().toString(),
                            teamId);
                } else {
                    getP().updateCustomer(personId,phoneEdit.getText().toString(),
                            nameEdit.getText().toString(),
                            genderText.getText().toString(),
                            heightEdit.getText().toString(),
                            weightEdit.getText().toString(),
                            cyverioImages);
                }
                break;
        }
    }

    public void closePage() {
        setResult(RESULT_OK);
        finish();
    }

    public final void findViews() {
        phoneEdit = findViewById(R.id.et_phone);
        titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        submitButton = findViewById(R.id.btn_submit);
        nameEdit = findViewById(R.id.et_customer_name);
        heightEdit = findViewById(R.id.et_height);
        weightEdit = findViewById(R.id.et_weight);
        genderText = findViewById(R.id.tv_gender);
    }

    /**
     * Fills the form from a loaded customer. The phone field is disabled, so an update cannot
     * change the phone number.
     */
    public void showCustomer(GetCustomerDataResBean data) {
        personId=data.getPersonPhysicistId();
        cyverioImages=data.getCyverioImagesList();
        nameEdit.setText(data.getPersonName());
        // The stored sex code is turned into a display label, and that label is later submitted as
        // the gender value.
        genderText.setText(LabelMapper.genderLabel(data.getPersonSex()));
        phoneEdit.setText(String.valueOf(data.getPersonPhone()));
        heightEdit.setText(String.valueOf(data.getPersonHeight()));
        weightEdit.setText(String.valueOf(data.getPersonWeight()));
        phoneEdit.setEnabled(false);
    }

    public final void setListeners() {
        genderText.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }
}
