/*
 * Dialog for entering a decimal price alongside a description. It extends DialogFragment directly
 * and inflates its own layout. getInstance stores the description in the arguments, onCreate
 * copies it into mDesc, and onCreateView wires cancel and confirm to onClick. Confirm parses the
 * field and passes the value and the description to the listener.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvirio.and.R;
import util.EmptyChecks;
import util.InputFilters;

public class OfferPriceDialog extends DialogFragment {

    private DialogClickListener mListener;

    EditText etPrice;

    private String mDesc;

    public static OfferPriceDialog getInstance(String desc) {
        OfferPriceDialog dialog = new OfferPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_offer_price, null);
        etPrice = rootView.findViewById(R.id.et_price);
        // The view only exists from here on, so the filter is set here rather than in onCreate
        etPrice.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
        return rootView;
    }

    private void initData() {
        // getInstance must have been used, since a dialog without arguments fails here during
        // onCreate.
        mDesc = getArguments().getString("desc");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            String price = this.etPrice.getText().toString();
            // An empty field makes confirm do nothing, and the dialog stays open.
            if (EmptyChecks.isObjectEmpty(price)) {
                return;
            }
            if (mListener != null) {
                // Double.valueOf throws NumberFormatException on text it cannot parse. The only
                // guard on the input is the decimal filter.
                mListener.onConfirm(Double.valueOf(price), mDesc);
                // The dismiss sits inside the listener check. With no listener set, confirm
                // neither reports nor closes.
                dismiss();
            }
        }
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        mListener = listener;
    }

    public interface DialogClickListener {
        void onConfirm(double price, String desc);
    }

}
