/*
 * Shows a dialog with two price texts, one with material cost and one without, and a confirm
 * button. The caller sets both strings through the chained setters before the view is built,
 * because onCreateView copies them into the TextViews only once. A setter called after that does
 * not change a dialog that is already showing.
 */
package com.solvirio.and.dialog;

import android.widget.TextView;

import com.solvirio.and.R;
import com.allavex.ui.dialog.DialogViewHolder;

public class CommonMaterialPriceDialog extends com.allavex.ui.dialog.BaseDialog {

    //有材料费
    private String mWithPrice;
    //无材料费
    private String mWithoutPrice;

    private TextView mTvWithPrice;
    private TextView mTvConfirm;
    private TextView mTvWithoutPrice;

    /**
     * Returns a fresh dialog with no arguments; the prices are held only in fields.
     */
    public static CommonMaterialPriceDialog getInstance() {
        CommonMaterialPriceDialog dialog = new CommonMaterialPriceDialog();
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_material;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, com.allavex.ui.dialog.BaseDialog dialog) {
        mTvWithPrice = viewHolder.getView(R.id.tv_with_price);
        // A null mWithPrice leaves this TextView empty.
        mTvWithPrice.setText(mWithPrice);
        mTvConfirm = viewHolder.getView(R.id.tv_confirm);
        mTvWithoutPrice = viewHolder.getView(R.id.tv_without_price);
        mTvWithoutPrice.setText(mWithoutPrice);

        // Confirm notifies the base dialog's confirm listener when one is set, then dismisses in
        // every case.
        mTvConfirm.setOnClickListener(v -> {
            if (mConfirmLitener != null) {
                mConfirmLitener.onClickConfirm();
            }
            dismiss();
        });
    }

    public CommonMaterialPriceDialog setWithPrice(String withPrice) {
        mWithPrice = withPrice;
        return this;
    }
    public CommonMaterialPriceDialog setWithoutPrice(String withoutPrice) {
        mWithoutPrice = withoutPrice;
        return this;
    }

}
