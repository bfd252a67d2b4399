/*
 * A single-button notice dialog with an optional title, a reminder message and a confirm button.
 * It keeps its own shown flag: both showDialog overloads set it after the base show, and the
 * confirm click and onDismiss clear it, so isShowing reports these calls rather than querying the
 * window. Text and color fields are read once in onCreateView, and a color of 0 falls back to a
 * color resource. onStart blocks outside cancel and sets the dim to 0.75 before the base start
 * runs.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allavex.common.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import resources.ColorHelper;

public class ConfirmDialog extends BaseDialog {
    public TextView sureView;
    public TextView reminderView;
    public String title, reminderText;
    public String confirmText = "确定";
    public boolean shown = false;
    /**
     * 0 selects the fallback color resources applied in onCreateView.
     */
    public int confirmColor, reminderColor;

    public ConfirmDialog() {
        super();
    }

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /**
     * The listener runs before dismissal, so it is called while the dialog is still up, unlike
     * CancelConfirmDialog, which dismisses first.
     */
    private void onSureClick(View v) {
        if (mConfirmLitener != null) mConfirmLitener.onClickConfirm();
        dismissDialog();
        // shown is cleared here and on any dismissal. It is set on both show paths below.
        shown = false;
    }

    public boolean isShowing() {
        return shown;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }

    @Override
    public void showDialog(Fragment fragment) {
        super.showDialog(fragment);
        shown = true;
    }

    @Override
    public void showDialog(androidx.fragment.app.FragmentActivity host) {
        super.showDialog(host);
        shown = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_confirm_dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        reminderView = viewHolder.getView(R.id.tv_register_reminder);
        sureView = viewHolder.getView(R.id.tv_sure);

        if (confirmColor == 0) {
            sureView.setTextColor(ColorHelper.getColor(getContext(), R.color.common_green_56ce72));
        } else {
            sureView.setTextColor(confirmColor);
        }
        if (reminderColor == 0) {
            reminderView.setTextColor(ColorHelper.getColor(getContext(), R.color.common_black_1a1a1a));
        } else {
            reminderView.setTextColor(reminderColor);
        }
        // The title view is made visible only for a non-empty title. Otherwise it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.setVisibility(R.id.tv_title, true);
            viewHolder.setText(R.id.tv_title, title);
        }
        reminderView.setText(reminderText);
        sureView.setText(confirmText);
        sureView.setOnClickListener(v -> onSureClick(v));
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setReminderText(String reminderText) {
        this.reminderText = reminderText;
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onStart() {
        setCancelOutside(false);
        setDimAmount(0.75f);
        super.onStart();
    }
}
