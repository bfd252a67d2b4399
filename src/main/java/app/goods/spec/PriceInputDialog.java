/*
 * A bottom dialog with two price fields, both limited by PriceInputFilter. Confirming passes both
 * trimmed texts, unparsed, to OnPriceConfirmListener and then dismisses; cancel only dismisses.
 * newInstance stores an origin price in the arguments.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import filter.PriceInputFilter;

public class PriceInputDialog extends BaseDialog {
    public OnPriceConfirmListener listener;

    public static PriceInputDialog newInstance(double originPrice) {
        PriceInputDialog dialog = new PriceInputDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("originPrice", originPrice);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_price;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        // The null check lets the dialog open without arguments, and the price then defaults to 0.
        double originPrice = getArguments() != null ? getArguments().getDouble("originPrice") : 0;
        EditText editText = holder.getView(R.id.id_ed_jc_price);

        // Each field gets its own filter instance.
        editText.setFilters(new InputFilter[]{new PriceInputFilter()});

        EditText tools_price_text = holder.getView(R.id.id_ed_tools_price);
        tools_price_text.setFilters(new InputFilter[]{new PriceInputFilter()});

 

        holder.setOnClickListener(R.id.id_sure, v -> onConfirmClick(editText, tools_price_text, v));
        holder.setOnClickListener(R.id.id_cancel_text, this::onCancelClick);
    }

    private void onConfirmClick(EditText et_jc_price, EditText et_tools_price, View v) {
        // Without a listener the values are not read, but the dialog still dismisses.
        if (listener != null) { 
            String jc_price = et_jc_price.getText().toString().trim();
            String tool_price = et_tools_price.getText().toString().trim();

            // Both values go out as strings, so empty input reaches the listener as "" and the
            // caller must parse them.
            listener.onConfirm(jc_price,tool_price);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

 

    public PriceInputDialog setListener(OnPriceConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public interface OnPriceConfirmListener {
        void onConfirm(String jcMoney, String toolsMoney);
    }
}
