// Stand-in for LoadingLayout (czy1121, ezy.ui.layout): wraps one content view and switches between
// it and a loading, an empty and an error view.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    public interface OnInflateListener {
        void onInflate(View inflated);
    }

    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && mContentView == null) {
            mContentView = getChildAt(0);
        }
    }

    public void showContent() {
        show(mContentView);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            LinearLayout box = stateBox();
            box.addView(new ProgressBar(getContext()));
            box.addView(label("加载中..."));
            mLoadingView = box;
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            LinearLayout box = stateBox();
            box.addView(label("暂无数据"));
            mEmptyView = box;
        }
        show(mEmptyView);
    }

    /**
     * The library's error view also holds a retry button whose clicks go to the listener set by
     * setRetryListener; this stub's error view is only a line of text.
     */
    public void showError() {
        if (mErrorView == null) {
            LinearLayout box = stateBox();
            box.addView(label("加载失败，请稍后重试"));
            mErrorView = box;
        }
        show(mErrorView);
    }

    private LinearLayout stateBox() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return box;
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xff999999);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 0);
        return view;
    }

    private void show(View target) {
        if (mContentView == null && getChildCount() > 0 && getChildAt(0) != mLoadingView
                && getChildAt(0) != mEmptyView && getChildAt(0) != mErrorView) {
            mContentView = getChildAt(0);
        }
        for (View view : new View[]{mContentView, mLoadingView, mEmptyView, mErrorView}) {
            if (view != null) {
                view.setVisibility(view == target ? VISIBLE : GONE);
            }
        }
    }
}
