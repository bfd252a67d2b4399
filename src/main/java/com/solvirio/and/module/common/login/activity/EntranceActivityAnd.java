/*
 * Routes app start-up. On a first launch it shows the guide pager fragment. Otherwise, a logged-in
 * user is sent to the expert worktable or to MainActivity, depending on AppDataUtils.isExpert, and
 * the entrance closes. A logged-out user stays here and sees the welcome fragment under a
 * status-bar colour.
 */
package com.solvirio.and.module.common.login.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.onboarding.GuidePagerFragment;
import app.onboarding.WelcomeFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;
import com.solvirio.and.ui.activity.MainActivity;
import com.allavex.common.utils.AppDataUtils;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;
import util.ActivityNavigator;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 入口欢迎页
 */
public class EntranceActivityAnd extends AppCompatActivity {

    public final void initView() {
        //  判断是否首次启动 是->显示引导页 否->进入
        if (AppDataUtils.isFirstLaunch()) {
            // After recreation the fragment manager restores the fragment already in fl_container,
            // and this check stops a second copy from being added on top.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
                FragmentUtils.add(getSupportFragmentManager(), new GuidePagerFragment(),
                        R.id.fl_container, GuidePagerFragment.class.getName());
            }
        } else {
            //判断是否登录，是->进入MainActivity， 否->进入登录页
            if (AppDataUtils.isLoggedIn()) {
                // Experts and other logged-in users get different home screens; login is checked
                // first, so isExpert only matters for a logged-in user.
                if (AppDataUtils.isExpert()) {
                    ActivityNavigator.startActivity(this, ExpertWorktableActivity.class);
                } else {
                    ActivityNavigator.startActivity(this, MainActivity.class);
                }
                // Finishing means Back from the home screen does not return to this routing
                // screen.
                finish();
            } else {
                //  显示登录页面
                StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.color_status_bar));
                if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
                    FragmentUtils.add(getSupportFragmentManager(), new WelcomeFragment(),
                            R.id.fl_container, WelcomeFragment.class.getName());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // initView looks up fl_container, which exists only after setContentView has inflated the
        // layout.
        initView();
    }
}
