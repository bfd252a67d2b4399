/*
 * Centered dialog that asks for a join reason: getInstance stores an optional title and hint in
 * the arguments, and onCreateView applies them and wires the confirm and cancel buttons. Confirm
 * passes a non-blank reason to the callback before dismissing. The setters return the dialog for
 * chaining and must run before it is shown.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class ApplyJoinDialog extends BaseDialog {
    public final static String PARAM_TITLE = "TITLE";
    public final static String PARAM_HINT = "HINT";
    private OnApplyJoinCallback onApplyJoinCallback;

    /**
     * Read only in onCreateView, so changing it after the view is built does not toggle
     * tv_factory_tip.
     */
    private boolean showTip = false;

    public static ApplyJoinDialog getInstance() {
        // Null title and hint keep the layout's own title and hint text.
        return getInstance(null, null);
    }

    public static ApplyJoinDialog getInstance(String title, String hint) {
        ApplyJoinDialog dialog = new ApplyJoinDialog();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_HINT, hint);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.CENTER);
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        // Arguments are set only by getInstance; a dialog built with new would have none and fail
        // here.
        String title = getArguments().getString(PARAM_TITLE);
        String hint = getArguments().getString(PARAM_HINT);
        if (title != null)
            viewHolder.setText(R.id.tv_join_tag, title);
        EditText et_enter_reason = viewHolder.getView(R.id.et_enter_reason);
        if (hint != null)
            et_enter_reason.setHint(hint);
        viewHolder.setOnClickListener(R.id.tv_confirm, v -> {
            if (TextUtils.isEmpty(et_enter_reason.getText().toString().trim())) {
                // The hint doubles as the error text, so a custom hint from getInstance is what
                // the user sees on blank input, for example input of only spaces.
                ToastUtils.showShort(et_enter_reason.getHint());
                return;
            }
            // The dialog dismisses even without a callback, and the reason is then dropped. The
            // reason is trimmed when checked and when delivered.
            if (onApplyJoinCallback != null) {
                onApplyJoinCallback.onApplyJoinCallback(et_enter_reason.getText().toString().trim());
            }
            dismiss();
        });
        viewHolder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        viewHolder.setVisibility(R.id.tv_factory_tip, showTip);
    }

    public ApplyJoinDialog setShowTip(boolean showTip) {
        this.showTip = showTip;
        return this;
    }

    public ApplyJoinDialog setOnApplyJoinCallback(OnApplyJoinCallback onApplyJoinCallback) {
        this.onApplyJoinCallback = onApplyJoinCallback;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_join_reason;
    }

    /**
     * Receives the trimmed, non-empty reason once per confirm.
     */
    public interface OnApplyJoinCallback {
        void onApplyJoinCallback(String reason);
    }
}
