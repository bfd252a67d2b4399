/*
 * A bottom dialog with one text field. newInstance stores a title and a hint in the arguments, and
 * onCreateView applies each only when it is non-empty, so the layout's own text stays otherwise.
 * Confirming passes the trimmed text to OnConfirmListener and dismisses, and cancel only
 * dismisses.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class InputDialog extends BaseDialog {
    public OnConfirmListener listener;

    public static InputDialog newInstance(String title, String hint) {
        InputDialog dialog = new InputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("HINT", hint);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static InputDialog createEmpty() {
        // With both values empty, the layout's default title and hint are kept.
        return newInstance("", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        // Both values come from the arguments bundle, so the dialog must be created through
        // newInstance or createEmpty, or getArguments() is null.
        String title = getArguments().getString("TITLE");
        String hint = getArguments().getString("HINT");

        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.id_dialog_title, title);
        }

        EditText editText = holder.getView(R.id.id_input);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        // The EditText is captured by the lambda, so its text is read when the user taps confirm.
        holder.setOnClickListener(R.id.id_sure, v -> onConfirmClick(editText, v));
        holder.setOnClickListener(R.id.id_cancel_text, this::onCancelClick);
    }

    /**
     * The text is trimmed, so whitespace-only input arrives as "". With no listener, confirming
     * only calls dismiss().
     */
    private void onConfirmClick(EditText editText, View v) {
        if (listener != null) {
            String content = editText.getText().toString().trim();
            listener.onConfirm(content);
        }
        dismiss();

    }

    private void onCancelClick(View v) {
        dismiss();
    }


    public InputDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
