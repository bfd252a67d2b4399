/*
 * Edits one shop text chosen by the "tag" extra: type 0 is the main business (sent as zhuyingyewu,
 * up to 30 characters, must not be empty) and other types the store description (sent as
 * storeDesc, up to 20000 characters for type 1). initListeners reads the title, the starting text
 * and the type. initView sets the length limit and live counter and fills in the starting text.
 * Confirm sends the text with editShopInformation, stores it in the "user_info" preferences and
 * closes, while back, by button or key, only returns the trimmed text as "content" with RESULT_OK.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import util.LogUtils;
import util.SpUtils;
import util.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * desc 商家详情-店铺介绍
 */
public class IntroduceActivityAnd extends BaseMvpActivity {
    public ImageView backButton;
    public EditText contentEdit;
    public TextView titleView;
    public TextView confirmButton;
    public TextView countView;
    public String titleName = "";
    public String content = "";
    /**
     * Defaults to 0 when the intent has no "tag".
     */
    public int type;
    /**
     * Set in initView from type; used by the length filter and the counter.
     */
    public int maxLength;

    /**
     * Back goes through saveAndFinish, so the caller still receives the text.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                saveAndFinish();
                break;
            case R.id.confirm_tv:
                submit();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce_new;
    }

    @Override
    public void initListeners() {
        // Null when absent; initView checks both strings with TextUtils.isEmpty, which accepts
        // null.
        titleName = getIntent().getStringExtra("titleName");
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("tag", 0);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void bindViews() {
        backButton = this.findViewById(R.id.back_iv);
        contentEdit = this.findViewById(R.id.content_edit);
        titleView = this.findViewById(R.id.title_tv);
        confirmButton = this.findViewById(R.id.confirm_tv);
        countView = this.findViewById(R.id.count_tv);
    }

    /**
     * Trims the text, unlike submit, and sends nothing to the server.
     */
    public final void saveAndFinish() {
        String message = contentEdit.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("content", message);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void submit() {
        // Only the main business is required; an empty description is sent as it is.
        if (TextUtils.isEmpty(contentEdit.getText()) && type == 0) {
            ToastUtils2.show("主营业务不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (type == 0) {
            map.put("zhuyingyewu", contentEdit.getText().toString());
        } else {
            map.put("storeDesc", contentEdit.getText().toString());
        }
        RetrofitHelper.getApiService().editShopInformation(map)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<String>>(this) {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response.isSuccess()) {
                            ToastUtils2.show("资料修改成功");
                            // The local key follows type, matching the field sent to the server.
                            if (type == 0) {
                                SpUtils.getInstance("user_info").putString2("storeZhuying", contentEdit.getText().toString());
                            } else {
                                SpUtils.getInstance("user_info").putString2("storeDesc", contentEdit.getText().toString());
                            }
                            // Closes 500 ms later rather than at once; no result is set on this
                            // path.
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 500);
                        } else {
                            ToastUtils2.show(response.getResultMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (type == 0) {
                            SpUtils.getInstance("user_info").putString2("storeZhuying", contentEdit.getText().toString());
                        } else {
                            SpUtils.getInstance("user_info").putString2("storeDesc", contentEdit.getText().toString());
                        }
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onViewClicked);
        confirmButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        if (!TextUtils.isEmpty(titleName)) {
            titleView.setText(titleName);
        }
        if (type == 0) {
            maxLength = 30;
            // The counter shows characters left out of the limit, starting full.
            countView.setText(maxLength + "/" + maxLength);
        } else if (1 == type) {
            maxLength = 20000;
            countView.setText(maxLength + "/" + maxLength);
            contentEdit.setMinLines(8);
        }
        // Caps input length, so the remaining count never drops below zero.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: type 0 with 12 characters typed shows 18/30.
                if (!TextUtils.isEmpty(s.toString())) {
                    int length = maxLength - s.length();
                    LogUtils.logLongMessage("length==========" + s.toString());
                    countView.setText(length + "/" + maxLength);
                }
            }
        });
        // Filled after the watcher is attached so the counter reflects the starting text; the
        // cursor goes to its end.
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
            contentEdit.setSelection(content.length());
        }

    }

    @Override
    public void onDestroy() {
        // Hides the keyboard opened for the edit field before the screen is torn down.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling from running as well as saveAndFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
