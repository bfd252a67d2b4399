/*
 * Shows a fixed layout with no presenter and no data loading. initView binds the views through a
 * generated binding, back finishes the screen, and onDestroy releases the binding.
 */
package com.solvirio.and.ui.activity;

import android.view.View;

import com.solvirio.and.R;

import app.core.BaseMvpActivity;
import butterknife.Unbinder;
import mvp.Presenter;

/**
 * The chat's common replies, opened from the chat settings; back closes it.
 */
public class ReplyListActivityAnd extends BaseMvpActivity {

    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replylist;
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
        unbinder = new ReplyListActivityAnd_ViewBinding(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before initView ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
