/*
 * Shows a bottom-anchored dialog with one reason field. Confirm requires non-empty text, passes it
 * to the listener and dismisses; close only dismisses.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import util.ToastUtils2;

public class RefuseReasonDialog extends BaseDialog {

    public RefuseReasonListener listener;

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * With no listener the tap does nothing. TextUtils.isEmpty checks only for null or zero
     * length, so text of spaces alone is accepted.
     */
    private void onConfirmClicked(DialogViewHolder viewHolder, EditText reasonEdit, View view) {
        if (listener != null) {
            if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
                ToastUtils2.show("请输入拒绝原因");
                return;
            }
            listener.onReasonConfirmed(reasonEdit.getText().toString());
            dismissDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refuse_reason;
    }

    /**
     * The attached bundle is empty; nothing in this class reads arguments.
     */
    public static RefuseReasonDialog newInstance() {

        Bundle args = new Bundle();

        RefuseReasonDialog fragment = new RefuseReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        EditText reasonEdit = viewHolder.getView(R.id.et_reason);
        viewHolder.setOnClickListener(R.id.iv_close, this::onCloseClicked);
        viewHolder.setOnClickListener(com.solvirio.and.R.id.tv_sure, v -> onConfirmClicked(viewHolder, reasonEdit, v));
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public RefuseReasonDialog setListener(RefuseReasonListener listener) {
        this.listener = listener;
        return this;
    }

    public interface RefuseReasonListener {
        void onReasonConfirmed(String reason);
    }
}
