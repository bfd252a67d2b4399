/*
 * Shows the chat settings screen, whose back button closes it and whose two reply entries each
 * open ReplyListActivityAnd.
 */
package com.solvirio.and.ui.activity;

import android.view.View;

import com.solvirio.and.R;

import app.core.BaseMvpActivity;

import mvp.Presenter;

import util.ActivityNavigator;

public class ChatSettingActivityAnd extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_setting_and;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        bindClickListeners();
    }

    /**
     * The copReply and linCommonReply rows both lead to the same reply list screen. Ids not bound
     * in bindClickListeners fall through to default and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.copReply:
                ActivityNavigator.startActivity(this, ReplyListActivityAnd.class);
                break;
            case R.id.linCommonReply:
                ActivityNavigator.startActivity(this, ReplyListActivityAnd.class);
                break;
            default:
                break;
        }
    }

    public final void bindClickListeners() {
        findViewById(R.id.backView).setOnClickListener(this::onClick);

        findViewById(R.id.linCommonReply).setOnClickListener(this::onClick);
        findViewById(R.id.copReply).setOnClickListener(this::onClick);
    }
}
