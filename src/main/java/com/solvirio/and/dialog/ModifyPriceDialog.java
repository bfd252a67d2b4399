/*
 * Bottom-anchored form with two decimal-filtered fields, a price and a discount. Confirm passes
 * both as trimmed strings, unparsed and possibly empty, to the optional callback, then dismisses.
 * newInstance stores an original price in the arguments, and onCreateView reads it into
 * mOriginPrice.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.EditText;

import com.solvirio.and.R;
import util.InputFilters;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class ModifyPriceDialog extends BaseDialog  {

    private OnModefiyPriceCallback onModefiyPriceCallback;

    public ModifyPriceDialog() {
    }

    public static ModifyPriceDialog newInstance(double originPrice) {
        ModifyPriceDialog fragment = new ModifyPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("originPrice",originPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_price
                ;
    }

    /**
     * It stays 0 unless the dialog was built through newInstance.
     */
    private double mOriginPrice  = 0;

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        // A dialog created with the plain constructor has no arguments. The null check keeps the
        // default instead of failing.
        if (getArguments()!=null) mOriginPrice = getArguments().getDouble("originPrice");

        EditText etExpressCost = holder.getView(R.id.et_express_cost);
        // setFilters replaces any filters declared in the layout; each field gets its own
        // decimal filter.
        etExpressCost.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});

        EditText etDiscountCost = holder.getView(R.id.et_discount_cost);
        etDiscountCost.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});

        holder.setOnClickListener(R.id.tv_confirm,v->{
            // The strings are not converted here, so the callback must handle empty text or a lone
            // decimal point.
            if(onModefiyPriceCallback !=null) onModefiyPriceCallback.onModefiyPrice(etExpressCost.getText().toString().trim(),etDiscountCost.getText().toString().trim());

            dismiss();
        });

        // Close dismisses without calling back, so the caller cannot tell it apart from any other
        // dismissal.
        holder.setOnClickListener(R.id.iv_close,v-> dismiss());
    }

    public ModifyPriceDialog setOnModefiyPriceCallback(OnModefiyPriceCallback onModefiyPriceCallback) {
        this.onModefiyPriceCallback = onModefiyPriceCallback;
        return this;
    }

    public interface OnModefiyPriceCallback{
        void onModefiyPrice(String price,String discountPrice);
    }
}
