/*
 * Dialog that shows an audit status message chosen from a store status code passed through the
 * arguments. It has a check button and a close icon, and each calls its optional listener and then
 * dismisses.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class AuditProgressDialog extends BaseDialog{


    /**
     * The status is the only argument; onCreateView reads it back under the same key.
     */
    public static AuditProgressDialog newInstance(int storeStatus) {
        AuditProgressDialog auditProgressDialog = new AuditProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("storeStatus", storeStatus);
        auditProgressDialog.setArguments(bundle);
        return auditProgressDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_audit_progress;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        // getInt returns 0 when the key is absent, so a dialog created without newInstance shows
        // the success text.
        int storeStatus = getArguments().getInt("storeStatus");
        TextView tvAuditProgress = viewHolder.getView(R.id.tv_audit_progress);
        TextView tvAuditTip = viewHolder.getView(R.id.tv_audit_tip);
        TextView tvCheck = viewHolder.getView(R.id.tv_check);
        ImageView ivCancel = viewHolder.getView(R.id.iv_cancel);
        switch (storeStatus){
            case 1://资料审核中
                tvAuditProgress.setText("资料正在审核中");
                tvAuditTip.setText("该账户资料入驻审核中\n前前往查看审核进度");
                break;
            case 2://资料审核失败
                tvAuditProgress.setText("资料审核失败");
                tvAuditTip.setText("该账户资料入驻审核失败\n前前往查看审核失败原因");
                break;
            case 3://资料审核关闭
                tvAuditProgress.setText("资料审核已关闭");
                tvAuditTip.setText("该账户资料入驻审核已关闭\n前前往查看审核失败原因");
                break;
            case 0://审核成功
                tvAuditProgress.setText("资料审核成功");
                tvAuditTip.setText("该账户资料入驻审核成功\n前前往查看审核进度");
                break;
            // Codes outside 0 to 3, such as 5 or -1, fall back to the same text as 0.
            default:
                tvAuditProgress.setText("资料审核成功");
                tvAuditTip.setText("该账户资料入驻审核成功\n前前往查看审核进度");
                break;

        }
        // Confirm and cancel differ only in which listener they call; both dismiss even when no
        // listener is set.
        tvCheck.setOnClickListener(v -> {
            if(mConfirmLitener!=null){
                mConfirmLitener.onClickConfirm();
            }
            dismiss();
        });
        ivCancel.setOnClickListener(v -> {
            if(mCancelListener!=null){
                mCancelListener.onClickCancel();
            }
            dismiss();
        });
    }
}
