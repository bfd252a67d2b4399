/*
 * Base fragment that owns one presenter, built lazily, and keeps a single root view across view
 * recreations. onAttach stores the host activity and onDetach clears it. onCreateView inflates the
 * layout the first time and afterwards hands back the same view. Every onViewCreated runs
 * initView, initData and initEvent in that order. onDestroy detaches the presenter.
 */
package mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ed.BaseView;

/**
 * Base page with one presenter made by newP. The root view is inflated once from getLayoutId;
 * when it is ready initView, initData and initEvent run in that order.
 */
public abstract class BaseMvpFragment<P extends BasePresenter2> extends Fragment implements BaseView {
    /**
     * Set only when the context is a FragmentActivity; it is null before onAttach and after
     * onDetach.
     */
    public FragmentActivity hostActivity;
    /**
     * Kept after the view is destroyed, so the next onCreateView reuses it instead of inflating
     * again.
     */
    public View mRootView;
    private P p;

    public abstract P newP();

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the saved root is removed from its old parent first, because a view can
        // have only one parent.
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        } else if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Null when getLayoutId is 0 or less, which leaves the fragment without a view.
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again each time the view is created, even when the root was reused.
        initView(savedInstanceState);
        initData();
        initEvent();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * No loading view here; the app's base screens show one.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroy() {
        if (p != null) {
            p.detachV();
            p = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }
}
