package com.allavex.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A dialog built from one layout: a subclass names the layout in getLayoutId and fills it in
 * onCreateView. Gravity, dim, width and cancel settings made before onStart are applied to the
 * window when the dialog starts. By default it sits in the middle, 80% of the screen wide, and
 * closes on back and on a touch outside.
 */
public abstract class BaseDialog extends DialogFragment {

    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.5f;
    private float widthPercent = 0.8f;
    private boolean canCancel = true;
    private boolean cancelOutside = true;
    protected ConfirmListener mConfirmLitener;
    protected CancelListener mCancelListener;

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void onCreateView(DialogViewHolder holder, BaseDialog dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        onCreateView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        setCancelable(canCancel);
        getDialog().setCanceledOnTouchOutside(canCancel && cancelOutside);
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        params.width = gravity == Gravity.BOTTOM || gravity == Gravity.TOP
                ? WindowManager.LayoutParams.MATCH_PARENT
                : (int) (getResources().getDisplayMetrics().widthPixels * widthPercent);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** The share of the screen width the dialog takes; top and bottom dialogs take all of it. */
    public BaseDialog setDialogWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
        return this;
    }

    /** false keeps the dialog up on back and on a touch outside. */
    public BaseDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    /** false keeps the dialog up on a touch outside; back still closes it. */
    public BaseDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /** The dialog's own confirm button tells this listener. */
    public BaseDialog setConfirmLitener(ConfirmListener listener) {
        this.mConfirmLitener = listener;
        return this;
    }

    public BaseDialog setOnConfirmListener(ConfirmListener listener) {
        return setConfirmLitener(listener);
    }

    /** The dialog's own cancel or close button tells this listener. */
    public BaseDialog setCancelListener(CancelListener listener) {
        this.mCancelListener = listener;
        return this;
    }

    public void show(FragmentActivity activity) {
        showDialog(activity);
    }

    public void show(Fragment fragment) {
        showDialog(fragment);
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentActivity activity) {
        showDialog(activity.getSupportFragmentManager());
    }

    public void showDialog(Fragment fragment) {
        showDialog(fragment.getChildFragmentManager());
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    protected int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
