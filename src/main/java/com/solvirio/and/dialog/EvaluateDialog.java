/*
 * Shows a bottom-anchored dialog with one text field and can replace its title and hint with
 * values passed as arguments. On confirm it hands the trimmed text to the registered callback and
 * then dismisses. Callers build it with getInstance and chain setOnEvaluateCallback before showing
 * it.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class EvaluateDialog extends BaseDialog {
    public static final String PARAM_TITLE = "TITLE";
    public static final String PARAM_HINT = "HINT";

    private OnEvaluateCallback onEvaluateCallback;

    public static EvaluateDialog getInstance() {
        // Empty strings keep the layout's own title and hint, because onCreateView only applies
        // non-empty values.
        return getInstance("", "");
    }

    public static EvaluateDialog getInstance(String title, String hint) {
        EvaluateDialog dialog = new EvaluateDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_HINT, hint);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_evaluate;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        String title = getArguments().getString(PARAM_TITLE);
        String hint = getArguments().getString(PARAM_HINT);

        // A null or empty title leaves the layout's default text, and the hint below follows the
        // same rule.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.setText(R.id.tv_title, title);
        }

        EditText view = viewHolder.getView(R.id.et_content);
        if (!TextUtils.isEmpty(hint)) {
            view.setHint(hint);
        }

        viewHolder.setOnClickListener(R.id.tv_confirm, view1 -> {
            if (onEvaluateCallback != null) {
                // The text is trimmed, so input made only of spaces arrives as an empty string.
                // Without a callback the click still dismisses.
                onEvaluateCallback.onEvaluateCallback(view.getText().toString().trim());
            }
            dismiss();
        });

        viewHolder.setOnClickListener(R.id.iv_close, view1 -> dismiss());
    }

    /**
     * Returns this so it can be chained after getInstance, and only the last callback set is kept.
     */
    public EvaluateDialog setOnEvaluateCallback(OnEvaluateCallback onEvaluateCallback) {
        this.onEvaluateCallback = onEvaluateCallback;
        return this;
    }

    public interface OnEvaluateCallback {
        /**
         * 确认评价的内容
         *
         * @param content 评价的内容
         */
        void onEvaluateCallback(String content);
    }
}
