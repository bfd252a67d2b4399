/*
 * Abstract MVP fragment base that shows and hides a loading dialog on the host activity and offers
 * status-bar helpers; the white and transparent variants set the bar color and then turn on light
 * mode, each returning early when the fragment has no activity.
 */
package com.allavex.common.base;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;

import mvp.BasePresenter2;
import mvp.BaseMvpFragment;

import ui.dialog.LoadingDialogs;

import ui.StatusBarAlphaHelper;

public abstract class BaseFragment<P extends BasePresenter2> extends BaseMvpFragment<P> {
    @Override
    public abstract P newP();

    @Override
    public void showLoading() {
        // Both loading calls go through hostActivity, held by the superclass, not getActivity().
        LoadingDialogs.postShow(hostActivity);
    }

    @Override
    public void hideLoading() {
        LoadingDialogs.postDismiss(hostActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setGradientStatusBar() {
        FragmentActivity activity = getActivity();
    }

    public void setStatusBarWhite() {
        FragmentActivity activity = getActivity();
        // Guards against a detached fragment, where getActivity() returns null;
        // setStatusBarLightMode repeats the same check.
        if (activity == null) return;
        StatusBarAlphaHelper.setAlphaColor(activity, Color.WHITE);
        setStatusBarLightMode(true);
    }

    public void setStatusBarTransparent() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        StatusBarAlphaHelper.setAlphaColor(activity, Color.TRANSPARENT);
        setStatusBarLightMode(true);
    }

    public void setStatusBarLightMode(boolean lightMode) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }
}
