/*
 * Collects a group client's name, phone and address, either to add a new client or to edit an
 * existing one. Callers open it through one of two static starters, each returning an Observable
 * of the activity result. The edit starter also passes the bean's fields as Intent extras.
 * initData copies those extras into the fields and the inputs, and a non-empty teamId switches the
 * screen to update wording. Submitting sends teamId and the current input texts to the presenter's
 * saveGroupClient, and finishWithResult closes the screen with RESULT_OK.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.AddGroupClientPresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

/**
 * 添加/编辑团体客户
 *
 */
public class AddGroupClientActivity extends BaseActivity<AddGroupClientPresenter> {

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText addressEdit;
    public TitleBar titleBar;
    public Button submitButton;
    /**
     * Null when opened through startAddGroupClient, because only the edit starter puts this extra;
     * the same value is passed to the presenter on submit.
     */
    public String teamId;
    public String name;
    public String phone;
    public String address;

    @Override
    public AddGroupClientPresenter newP() {
        return new AddGroupClientPresenter();
    }

    public static Observable<ActivityResult2> startAddGroupClient(AppCompatActivity context) {
        Intent intent=new Intent(context, AddGroupClientActivity.class);
        return new ActivityResultRequest(context).startForResult(intent);
    }

    /**
     * The extra keys written here must match the ones read back in initData.
     */
    public static Observable<ActivityResult2> startUpdateGroupClient(AppCompatActivity context, GroupClientDetailsBean bean) {
        Intent intent=new Intent(context, AddGroupClientActivity.class);
        intent.putExtra("teamId",bean.getTeamId());
        intent.putExtra("name",bean.getName());
        intent.putExtra("phone",bean.getPhone());
        intent.putExtra("address",bean.getAddress());
        return new ActivityResultRequest(context).startForResult(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group_client;
    }

    @Override
    public void initData() {
        if (getIntent()!=null){
            teamId=getIntent().getStringExtra("teamId");
            name=getIntent().getStringExtra("name");
            phone=getIntent().getStringExtra("phone");
            address=getIntent().getStringExtra("address");
            // Writes to the edit fields, so bindViews must already have run.
            phoneEdit.setText(phone);
            nameEdit.setText(name);
            addressEdit.setText(address);
            // Example: a bean with a non-empty teamId gives update title and button text; the add
            // starter leaves the layout's default texts.
            if (!TextUtils.isEmpty(teamId)){
                titleBar.setTitleText("更新团体信息");
                submitButton.setText("确认更新");
            }

        }
    }

    @Override
    public void initListener() {
        super.initListener();

        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {

        // Reads the live input texts rather than the name, phone and address fields, so the user's
        // edits are what gets saved.
        getPresenter().saveGroupClient(teamId,nameEdit.getText().toString(),phoneEdit.getText().toString(),addressEdit.getText().toString());

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the views before the base setup, so the fields used in initData are not null.
        bindViews();
        super.initView(savedInstanceState);

    }

    public void finishWithResult() {
        // Sends RESULT_OK to the launching activity before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    public final void bindViews() {
        nameEdit = findViewById(R.id.et_client_name);
        addressEdit=findViewById(R.id.et_address);
        titleBar = findViewById(R.id.titlebar);
        submitButton = findViewById(R.id.bt_submit);
        phoneEdit = findViewById(R.id.et_phone_number);


    }
}
