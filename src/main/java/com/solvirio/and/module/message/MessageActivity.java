/*
 * Shows four buttons that all open the same message-type screen with no extras, so each lands on
 * that screen's default tab. The click listeners are attached during onCreateContent, after the
 * base class's own setup has run.
 */
package com.solvirio.and.module.message;

import android.os.Bundle;
import android.view.View;

import app.message.ui.MessageActivityPresenter;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class MessageActivity extends BaseActivity<MessageActivityPresenter> {


    /**
     * Binds all four buttons to one handler; the handler does not use which button was pressed.
     */
    public final void initListeners() {
        findViewById(R.id.btn_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_4).setOnClickListener(this::onViewClicked);
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        initListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public MessageActivityPresenter newP() {
        return new MessageActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * All four ids share one branch and pass no "type" extra. MessageTypeActivity then reads its
     * default of 3, which opens its first tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
            case R.id.btn_2:
            case R.id.btn_3:
            case R.id.btn_4:
                 ActivityUtils.startActivity(MessageTypeActivity.class);
                break;
        }
    }
}
