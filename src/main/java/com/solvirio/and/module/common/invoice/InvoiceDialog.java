/*
 * Centred dialog offering two choices, merchant or platform, mapped onto the base dialog's cancel
 * and confirm listeners; either choice closes the dialog.
 */
package com.solvirio.and.module.common.invoice;

import android.view.Gravity;
import android.widget.TextView;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class InvoiceDialog extends BaseDialog {

    private TextView mTvMrchant;
    private TextView mTvPlatform;

    public static InvoiceDialog getInstance() {
        return new InvoiceDialog();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        mTvMrchant = viewHolder.getView(R.id.tv_merchant);
        mTvPlatform = viewHolder.getView(R.id.tv_platform);
        // Merchant maps to the cancel callback; the listener is optional, and the dialog closes
        // whether or not one is set.
        mTvMrchant.setOnClickListener(view -> {
            if (mCancelListener != null)
                mCancelListener.onClickCancel();
            dismiss();
        });
        // Platform maps to the confirm callback, with the same null check and dismissal.
        mTvPlatform.setOnClickListener(view -> {
            if (mConfirmLitener != null)
                mConfirmLitener.onClickConfirm();
            dismiss();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invoice;
    }
}
