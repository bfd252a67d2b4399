// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): shows the wheels in a
// dialog with cancel and confirm buttons; confirming calls onConfirm.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final Context context;
    protected int bgColor = 0xFFFFFFFF;
    private OnDismissListener onDismissListener;
    private AlertDialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the wheels, freshly for each showing. */
    protected abstract View createWheels();

    protected abstract void onConfirm(View v);

    public void show() {
        View wheels = createWheels();
        wheels.setBackgroundColor(bgColor);
        // Each show makes a new AlertDialog with fresh wheels and its own buttons; the library
        // instead shows one prebuilt layout over the window, unless it is set to dialog mode.
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm(wheels))
                .create();
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    protected LinearLayout row() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }
}
