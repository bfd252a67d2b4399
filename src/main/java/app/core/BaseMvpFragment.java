package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mvp.MvpActivity;
import mvp.MvpFragment;
import mvp.Presenter;

/**
 * Base fragment that keeps one inflated root view per instance and runs lazyLoad at most once.
 */
public abstract class BaseMvpFragment<M, V, P extends Presenter>
        extends MvpFragment<M, V, P> {
    public View rootView;

    /**
     * 视图是否已经初始化
     */
    public boolean viewCreated;
    /**
     * 数据是否已经加载
     */
    public boolean dataLoaded;

    public void finishActivity() {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /**
     * Retrieves a layout ID from subclasses.
     *
     * @return The layout resource ID to be inflated.
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("LwBaseActivity", "current fragment: " + getClass().getSimpleName());
        // The view is inflated once and returned again on later onCreateView calls until onDestroy
        // clears it.
        if (rootView == null) {
            rootView = createRootView(container);
        }
        return rootView;
    }

    /**
     * Inflates the root view for the fragment.
     *
     * @param container The parent view that the fragment's UI should be attached to.
     * @return The root view.
     */
    public final View createRootView(ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return getLayoutInflater().inflate(getLayoutId(), container, false);
    }

    /**
     * Returns the host activity for this fragment.
     *
     * @return The host activity.
     */
    public final Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any view exists, so initData must not touch views.
        initData();
    }

    /**
     * Initializes the data for the fragment.
     */
    public void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onFirstCreate and bindViews run only for a newly inflated root, not when the cached view
        // is returned again.
        if (!viewCreated) {
            onFirstCreate();
            bindViews(view);
        }
        viewCreated = true;
        tryLazyLoad();
    }

    /**
     * Binds views for the fragment.
     *
     * @param view The root view of the fragment.
     */
    public void bindViews(View view) {
    }

    /**
     * Called when the view is created for the first time.
     */
    public void onFirstCreate() {
    }

    /**
     * Attempts to lazily load data if conditions are met.
     */
    private void tryLazyLoad() {
        if (viewCreated && !dataLoaded) {
            // The flag is set before lazyLoad so a nested or repeated call cannot load twice.
            // Nothing here clears dataLoaded, not even onDestroy.
            dataLoaded = true;
            lazyLoad();
        }
    }

    /**
     * Lazily loads data for the fragment, called when the view is ready.
     */
    public void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void onDestroy() {
        // Clearing rootView and viewCreated makes the next onCreateView inflate and bind again.
        hostActivity = null;
        rootView = null;
        viewCreated = false;
        super.onDestroy();
    }

    public void showLoading() {
        // The cast throws if the host is not a BaseMvpActivity. The instanceof check only skips a
        // null host.
        BaseMvpActivity baseActivity = (BaseMvpActivity) getActivity();
        if (baseActivity instanceof MvpActivity) {
            baseActivity.showLoading();
        }
    }

    public void hideLoading() {
        BaseMvpActivity baseActivity = (BaseMvpActivity) getActivity();
        if (baseActivity instanceof MvpActivity) {
            baseActivity.hideLoading();
        }
    }
}
