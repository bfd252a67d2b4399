/*
 * Shows a bottom quantity picker with a buy button and an add-to-cart button, one of which is
 * hidden depending on the type argument. The stepper writes its value into count. Either button
 * reports the type and the count to the registered callback and then dismisses. A type other than
 * TYPE_CART or TYPE_BUY leaves both buttons visible.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.solvirio.and.R;
import com.solvirio.and.view.NumberButton;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class GoodsSelectCountDialog extends BaseDialog {
    private OnSelectCountCallback onSelectCountCallback;
    private int mType = 1;
    public static final int TYPE_CART = 0;
    public static final int TYPE_BUY = 1;

    public static GoodsSelectCountDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        GoodsSelectCountDialog dialog = new GoodsSelectCountDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_count;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    /**
     * Starts at 1 and is shown on the stepper when the view is created. Each stepper change then
     * overwrites it.
     */
    int count = 1;

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        mType = getArguments().getInt("type");

        if (mType == TYPE_CART) {
            viewHolder.setVisibility(R.id.btn_buy, false);
        } else if (mType == TYPE_BUY) {
            viewHolder.setVisibility(R.id.btn_add_to_cart, false);
        }

        // Both buttons report mType, not which button was pressed. For an unknown type such as 2,
        // both buttons are visible and both report 2.
        viewHolder.setOnClickListener(R.id.btn_buy, view1 -> {
            if (onSelectCountCallback != null) {
                onSelectCountCallback.onSelectCount(mType, count);
            }
            dismiss();
        });

        viewHolder.setOnClickListener(R.id.btn_add_to_cart, view1 -> {
            if (onSelectCountCallback != null) {
                onSelectCountCallback.onSelectCount(mType, count);
            }
            dismiss();
        });

        viewHolder.setOnClickListener(R.id.iv_close, view1 -> dismiss());

        NumberButton numberButton = viewHolder.getView(R.id.btn_num);
        numberButton.setCurrentNumber(count);
        numberButton.setOnTextChangeListener(value -> {
            count = value;
        });
    }

    /**
     * Returns this so it can be chained after newInstance, and only the last callback set is kept.
     */
    public GoodsSelectCountDialog setOnSelectCountCallback(OnSelectCountCallback onSelectCountCallback) {
        this.onSelectCountCallback = onSelectCountCallback;
        return this;
    }

    public interface OnSelectCountCallback {
        /**
         * 选择购买数量
         *
         * @param type  购买类型
         * @param count 购买数量
         */
        void onSelectCount(int type, int count);
    }
}
