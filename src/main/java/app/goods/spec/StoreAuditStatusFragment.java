/*
 * Shows an account's onboarding review result, chosen by the storeStatus integer from newInstance:
 * 1 under review, 0 approved, 2 rejected, 3 closed, and any other value shown as approved. The
 * confirm button reports to the inherited confirm listener and the close icon to the cancel
 * listener.
 */
package app.goods.spec;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class StoreAuditStatusFragment extends BaseDialog {
    public static StoreAuditStatusFragment newInstance(int storeStatus) {
        StoreAuditStatusFragment dialog = new StoreAuditStatusFragment();
        Bundle args = new Bundle();
        args.putInt("storeStatus", storeStatus);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        // getArguments() must be non-null, as newInstance ensures; a missing key reads as 0, the
        // approved case.
        int storeStatus = getArguments().getInt("storeStatus");

        TextView auditTitle = holder.getView(R.id.f_audit_title);
        TextView auditTipText = holder.getView(R.id.f_audit_tip);
        TextView confirmText = holder.getView(R.id.f_dialog_confirm);
        ImageView closeImage = holder.getView(R.id.iv_cancel);

        // Every case sets both the title and the tip, so neither view keeps its layout text, and
        // the order of the cases has no effect.
        switch (storeStatus) {
            case 1:
                auditTitle.setText("资料正在审核中");
                auditTipText.setText("该账户资料入驻审核中\n前前往查看审核进度");
                break;
            case 0:
                auditTitle.setText("资料审核成功");
                auditTipText.setText("该账户资料入驻审核成功\n前前往查看审核进度");
                break;
            case 2:
                auditTitle.setText("资料审核失败");
                auditTipText.setText("该账户资料入驻审核失败\n前前往查看审核失败原因");
                break;
            case 3:
                auditTitle.setText("资料审核已关闭");
                auditTipText.setText("该账户资料入驻审核已关闭\n前前往查看审核失败原因");
                break;
            // For example, a storeStatus of 5 or -1 renders exactly like 0.
            default:
                auditTitle.setText("资料审核成功");
                auditTipText.setText("该账户资料入驻审核成功\n前前往查看审核进度");
                break;
        }


        // Confirm notifies mConfirmLitener and close notifies mCancelListener. Both dismiss
        // afterwards, even when no listener is set.
        confirmText.setOnClickListener(this::onFirstButtonClick);
        closeImage.setOnClickListener(this::onSecondButtonClick);
    }

    private void onFirstButtonClick(View view) {
        if (mConfirmLitener != null) {
            mConfirmLitener.onClickConfirm();
        }
        dismissDialog();
    }

    private void onSecondButtonClick(View view) {
        if (mCancelListener != null) {
            mCancelListener.onClickCancel();
        }
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_audit_dialog;
    }
}
