/*
 * Lets the user pick an identity type from a radio group and carries that choice forward in the
 * AssignBody received as the "assignBody" extra. initData checks the group position that matches
 * the body's current jingyingType, or position 0 if there is none, and writes the resulting type
 * code back into the body. Every later change in the group, and the next tap, store the type
 * again, then FillDataActivity is started with the body and the type. Two RxBus subscriptions tied
 * to this activity close it: any Placeholder event, or a ChatStateEvent whose code is 0.
 */
package com.solvirio.and.module.common.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.events.RxBus;
import app.model.Placeholder;
import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.widget.MyRadioGroup;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.ui.view.TitleBar;
import mvp.BasePresenter2;
import chat.ChatStateEvent;
import rx.SchedulerUtils;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;
import util.LabelMapper;

/**
 * 选择身份
 */
public class ChooseIdentityActivity extends BaseActivity {

    public MyRadioGroup identityGroup;
    public TextView nextText;

    public AssignBody assignBody;

    public String identityType;

    @Override
    public void initialize(Bundle savedInstanceState) {
        // initData and initEvents dereference identityGroup and nextText, so the views are bound
        // before the base initialize runs.
        findViews();
        super.initialize(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, com.solvirio.and.R.color.colorPrimary));
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    @Override
    public void initData() {
        assignBody = getIntent().getParcelableExtra("assignBody");
        int checkedPos = 0;
        // A stored type is mapped through LabelMapper.storeTypeKey to the group's type code and
        // looked up. With no body or an empty type, checkedPos stays 0, so the first option is
        // checked.
        if (assignBody != null && !TextUtils.isEmpty(assignBody.getJingyingType()))
            checkedPos = identityGroup.indexOfTypeCode(LabelMapper.storeTypeKey(assignBody.getJingyingType()));
        identityGroup.setCurrentCheckPos(checkedPos);
        identityType = identityGroup.getTypeCode(checkedPos);
        // With no body, identityType is still set from the group, but there is nothing to write it
        // into.
        if (assignBody != null)
            assignBody.setJingyingType(identityType);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        identityGroup.setOnCheckChangeCallback(this::onIdentitySelected);
        nextText.setOnClickListener(this::onNextClick);
        //获取rxbus分发来的数据
        RxBus.getInstance()
                .with(this)
                //获取数据
                .postSticky(Placeholder.class)
                .subscribe(this::onFinishEvent);

        // Events are moved to the main thread before onStatusEvent calls finish, and stream errors
        // surface as a toast through showError.
        RxBus.getInstance()
                .with(this)
                .postSticky(ChatStateEvent.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(this::onStatusEvent, ChooseIdentityActivity::showError);
    }

    private void onIdentitySelected(int checkedPosition, String checkedTypeCode) {
        this.identityType = checkedTypeCode;
        // Each selection is written into the body right away, so the body always holds the group's
        // current choice.
        assignBody.setJingyingType(identityType);
    }

    private void onNextClick(View view) {
        // The type is stored again before leaving, so the body carries the current value even if
        // no change callback fired after initData.
        assignBody.setJingyingType(identityType);
        FillDataActivity.start(ChooseIdentityActivity.this, assignBody, identityType);
    }

    private void onFinishEvent(Placeholder placeholder) throws Exception {
        finish();
    }

    private void onStatusEvent(ChatStateEvent event) throws Exception {
        // Only code 0 closes the screen; any other code is ignored.
        if (event.getCode() == 0) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    public BasePresenter2 newP() {
        // This screen has no presenter, so getP must not be used here.
        return null;
    }

    public final void findViews() {
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        identityGroup = findViewById(R.id.rb_group);
        nextText = findViewById(R.id.tv_next);
    }
}
