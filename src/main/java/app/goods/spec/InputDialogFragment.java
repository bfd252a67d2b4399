/*
 * Centered dialog asking for one line of text under an optional title and hint. Confirm rejects an
 * empty field by toasting the hint, otherwise hands the trimmed text to the listener and
 * dismisses; the close icon dismisses without a callback.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class InputDialogFragment extends BaseDialog {
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown; it toggles the
     * tv_factory_tip view, not the iv_close icon.
     */
    public boolean showCloseButton = false;
    public OnInputConfirmListener listener;

    public interface OnInputConfirmListener {
        void onInputConfirmed(String text);
    }

    public static InputDialogFragment newInstance(String title, String hint) {
        InputDialogFragment dialog = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("HINT", hint);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        String title = getArguments().getString("TITLE");
        String hint = getArguments().getString("HINT");
        if (title != null) {
            holder.setText(R.id.tv_title, title);
        }
        EditText editText = holder.getView(R.id.et_text);
        if (hint != null) {
            editText.setHint(hint);
        }
        // The hint is captured here and reused as the empty-input message.
        holder.setOnClickListener(R.id.tv_confirm, v -> onConfirmClick(editText, hint, v));
        holder.setOnClickListener(R.id.iv_close, this::onCloseClick);
        holder.setVisibility(R.id.tv_factory_tip, showCloseButton);
    }

    private void onConfirmClick(EditText editText, String hint, View view) {
        // The check runs on the untrimmed text, so input of three spaces passes and the listener
        // receives "".
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showShort(hint);
            return;
        }
        if (listener != null) {
            listener.onInputConfirmed(editText.getText().toString().trim());
        }
        dismissDialog();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }


    /**
     * Returns this so it can be chained after newInstance.
     */
    public InputDialogFragment setListener(OnInputConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public InputDialogFragment setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.CENTER);
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_input_dialog;
    }
}
