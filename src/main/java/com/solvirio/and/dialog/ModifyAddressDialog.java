/*
 * Bottom-anchored form for a name, phone, region and address details. The region is not typed.
 * Tapping its field fires the select-address callback and dismisses the dialog, and the chosen
 * values come back through setProvince. setProvince may be called before or after the view exists,
 * because both paths write the "province-city-qu" text. Confirm passes the fields and the stored
 * region to the modify callback and dismisses.
 */
package com.solvirio.and.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class ModifyAddressDialog extends BaseDialog  {

    private OnModefiyAddressCallback onModefiyPriceCallback;

    public ModifyAddressDialog() {
    }

    public static ModifyAddressDialog newInstance() {
        ModifyAddressDialog fragment = new ModifyAddressDialog();

        return fragment;
    }

    /**
     * These hold the region last given to setProvince. They stay null until it is called and are
     * passed to the callback as they are.
     */
    private String province;
    private String city;
    private String qu;
    private TextView tvAddress;
    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        EditText etName = holder.getView(R.id.et_name);
        EditText etPhone = holder.getView(R.id.et_phone);
        tvAddress = holder.getView(R.id.et_address);
        // Only province is checked. If city or qu is null, string concatenation renders it
        // literally, e.g. "P-null-null".
        if(!TextUtils.isEmpty(province)){
            tvAddress.setText(province+"-"+city+"-"+qu);
        }
        EditText etAddressDetails = holder.getView(R.id.et_address_details);

        holder.setOnClickListener(R.id.tv_confirm,v->{
            // Name and phone are trimmed but the details text is passed untrimmed.
            if(onModefiyPriceCallback!=null)onModefiyPriceCallback.onModefiyAddress(etName.getText().toString().trim(), etPhone.getText().toString().trim()
            , province,city,qu,etAddressDetails.getText().toString());

            dismiss();
        });

        holder.setOnClickListener(R.id.iv_close,v-> dismiss());
        tvAddress.setOnClickListener(v->{
            // The keyboard is hidden through each field, since any of them may hold focus.
            KeyboardUtils.hideSoftInput(etName);
            KeyboardUtils.hideSoftInput(etPhone);
            KeyboardUtils.hideSoftInput(tvAddress);
            if(onClickSelectAddressCallback!=null)onClickSelectAddressCallback.onSelectAddress();
            // The dialog closes as the selection starts, so the form's typed text goes with this
            // view.
            dismiss();
        });
    }

    public void setProvince(String province, String city, String qu) {
        this.province = province;
        this.city = city;
        this.qu = qu;
        // tvAddress is null before onCreateView. In that case the values are only stored, and the
        // view picks them up when it is created.
        if(tvAddress!=null)tvAddress.setText(province+"-"+city+"-"+qu);
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_address
                ;
    }

    public ModifyAddressDialog setOnModefiyAddressCallback(OnModefiyAddressCallback onModefiyPriceCallback) {
        this.onModefiyPriceCallback = onModefiyPriceCallback;
        return this;
    }

    private OnClickSelectAddressCallback onClickSelectAddressCallback;
    public ModifyAddressDialog setOnClickSelectAddressCallback(OnClickSelectAddressCallback onClickSelectAddressCallback) {
        this.onClickSelectAddressCallback = onClickSelectAddressCallback;
        return this;
    }

    public interface OnModefiyAddressCallback{
        void onModefiyAddress(String name, String phone,String province,String city,String qu,String addressDetails);
    }

    public interface OnClickSelectAddressCallback{
        void onSelectAddress();
    }
}
