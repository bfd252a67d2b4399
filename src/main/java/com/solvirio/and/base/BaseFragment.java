/*
 * An abstract Fragment base that inflates the layout id a subclass returns and then calls its
 * setup hooks at fixed points of the lifecycle. onCreateView keeps the inflated view in
 * mContentView, onViewCreated passes that same view to the hooks, and onResume uses the
 * isDataInitiated flag to gate lazyLoad. Subclasses must also supply the model, view and presenter
 * factories and finishRefresh. The finish and loading helpers act on the host activity.
 */
package com.solvirio.and.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;

import ui.dialog.LoadingDialogs;

/**
 * Page of the older screens: the content comes from getContentLayout; initData runs before
 * initView, and lazyLoad once, the first time the page is shown.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and the same object onViewCreated hands to initView, so subclasses can
     * reach their views later without keeping their own reference.
     */
    protected View mContentView;
    /**
     * Stays true for the fragment's lifetime once set, and nothing here resets it when the view is
     * recreated, so returning to the page does not run lazyLoad again.
     */
    protected boolean isDataInitiated;

    public abstract Model createModel();

    public abstract BaseView createView();

    public abstract BasePresenter createPresenter();

    protected abstract int getContentLayout();

    public abstract void finishRefresh();

    protected void initData() {
    }

    protected void initView(View contentView) {
    }

    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; true would attach it twice.
        mContentView = inflater.inflate(getContentLayout(), container, false);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so initData may already touch views.
        initData();
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isDataInitiated) {
            isDataInitiated = true;
            lazyLoad();
        }
    }

    public FragmentActivity getAppActivity() {
        return getActivity();
    }

    public void finish() {
        // requireActivity throws IllegalStateException when the fragment is not attached, whereas
        // getAppActivity returns null in that case.
        requireActivity().finish();
    }

    public void showLoading() {
        LoadingDialogs.postShow(getActivity());
    }

    public void hideLoading() {
        LoadingDialogs.postDismiss(getActivity());
    }
}
