/*
 * Entry screen shown before sign-in. It stores false under isFirstIn, offers buttons that open
 * LoginActivity, AssignActivity or a privacy dialog, and listens on the RxBus for UserStatusEvent.
 * When an event with flag 0 arrives, it waits three seconds on the main looper and then finishes
 * the hosting activity.
 */
package com.solvirio.and.ui.fragment.login;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.module.common.login.activity.AssignActivity;
import com.solvirio.and.module.common.login.activity.LoginActivity;
import com.solvirio.and.utils.IntentUtils;
import util.SpUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.event.UserStatusEvent;
import com.solvirio.and.net.XApi;
import app.events.RxBus;

public class EntranceFragment extends BaseFragment {

    @Override
    protected void initData() {
        super.initData();
        // Writes false under isFirstIn in the app_constant preferences each time this screen's
        // data is set up, recording that the first-run flag is cleared.
        boolean isFirstIn = false;
        SpUtils.getInstance("app_constant").put("isFirstIn", isFirstIn);
        // Subscribes this fragment to UserStatusEvent on the RxBus with XApi's scheduler
        // transformer applied; a stream error shows its message as a short toast instead of
        // reaching the event handler.
        RxBus.getInstance()
                .register(this)
                .ofType(UserStatusEvent.class)
                .compose(XApi.getScheduler())
                .subscribe(event -> {
                    // Only flag 0 acts; any other flag value is ignored.
                    if (event.getFlag() == 0) {
                        Context context = getContext();
                        // getContext() returns null once the fragment is detached, so in that case
                        // no delayed finish is scheduled.
                        if (context != null) {
                            new Handler(context.getMainLooper()).postDelayed(() -> {
                                // Checked again after the 3000 ms delay because the fragment may
                                // have detached in the meantime, leaving no activity to finish.
                                FragmentActivity activity = getActivity();
                                if (activity != null)
                                    activity.finish();
                            }, 3000);
                        }
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_entrance;
    }

    private void setClickForView() {
        mContentView.findViewById(R.id.tv_login).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.tv_assign).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.tv_privacy).setOnClickListener(this::onClick);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setClickForView();
    }


    /**
     * Routes the three buttons: login and AssignActivity open as new activities, and privacy shows
     * a PrivacyFragment through the parent fragment manager under the tag 隐私.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                IntentUtils.setIntent(getActivity(), LoginActivity.class);
                break;
            case R.id.tv_assign:
                IntentUtils.setIntent(getActivity(), AssignActivity.class);
                break;
            case R.id.tv_privacy:
                new PrivacyFragment().show(getParentFragmentManager(), "隐私");
                break;
        }
    }

    /**
     * No MVP model, view or presenter is created; all three factories return null.
     */
    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void finishRefresh() {

    }
}
