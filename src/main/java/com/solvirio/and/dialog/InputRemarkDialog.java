/*
 * Bottom-anchored dialog that collects one piece of free text and hands it to an optional
 * callback. The caller builds it with newInstance and chains setOnRemarkCallback. Confirm and
 * close both dismiss the dialog, but only confirm reports the text.
 */
package com.solvirio.and.dialog;

import android.view.Gravity;
import android.widget.EditText;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class InputRemarkDialog extends BaseDialog {

    private OnRemarkCallback onRemarkCallback;
    public InputRemarkDialog() {
    }

    public static InputRemarkDialog newInstance() {
        InputRemarkDialog fragment = new InputRemarkDialog();

        return fragment;
    }

    @Override
    public void onStart() {
        // Gravity is set before super.onStart so it is already in place when the base dialog's
        // start logic runs.
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_remarks;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        EditText etRemark = holder.getView(R.id.et_express_cost);
        holder.setOnClickListener(R.id.tv_confirm,v->{
            // The field is read at tap time and trimmed, so an empty or blank entry arrives as an
            // empty string. The dialog dismisses even when no callback is set.
            if(onRemarkCallback !=null)onRemarkCallback.onRemark(etRemark.getText().toString().trim());

            dismiss();
        });

        holder.setOnClickListener(R.id.iv_close,v-> dismiss());
    }

    public InputRemarkDialog setOnRemarkCallback(OnRemarkCallback onRemarkCallback) {
        this.onRemarkCallback = onRemarkCallback;
        return this;
    }

    public interface OnRemarkCallback{
        void onRemark(String remarks);
    }
}
