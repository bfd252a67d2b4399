/*
 * Feedback screen. The submit button trims the entered text; if it is empty a prompt is toasted,
 * otherwise it is posted through the feedBack API. A successful reply shows a confirmation toast
 * and closes the screen two seconds later, and a failed one shows the server's message. The back
 * arrow finishes the activity.
 */
package com.solvirio.and.ui.activity;

import com.solvirio.and.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.allavex.common.base.BasicResponse;

import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import mvp.Presenter;

import util.ToastUtils2;

import rx.SchedulerUtils;

public class FeedBackActivityAnd extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
    public EditText feedBackEdit;
    public Button submitButton;
    @Override
    public void initListeners() {

    }

    public final void findViews() {
        feedBackEdit = findViewById(R.id.tv_feedback);
        submitButton = findViewById(R.id.btn_submit);
    }

    public final void bindClicks() {
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
        // The watcher reacts to nothing; the text is read only when submit is tapped.
        feedBackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Trimming makes whitespace-only input count as empty, so it is not sent.
                String content = feedBackEdit.getText().toString().trim();
                //提交反馈信息
                if (!TextUtils.isEmpty(content)){
                    submitFeedBack(content);
                }else {
                    ToastUtils2.show("请输入你的反馈内容！");
                }
                break;
        }

    }


    /**
     * 提交反馈信息
     */
    public final void submitFeedBack(String content) {

        // Observer callbacks run on the main thread, so the toasts and finish are called from the
        // UI thread.
        RetrofitHelper.getApiService().feedBack(content).observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onNext(BasicResponse basicResponse) {
                super.onNext(basicResponse);
            }

            @Override
            public void onSuccess(BasicResponse basicResponse) {

                if (basicResponse.isSuccess()) {
                    ToastUtils2.show("你的反馈已提交成功");
                    // Finishing is delayed 2000 ms through the decor view so the success toast is
                    // seen while the screen is still open.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    ToastUtils2.show(basicResponse.getResultMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Overrides BaseObserver's completion handling with no action.
            @Override
            public void onComplete() {

            }
        });

    }
}
