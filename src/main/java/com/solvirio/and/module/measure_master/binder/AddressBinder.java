/*
 * Draws one address per row: the recipient and phone, a space-joined province, city, district and
 * detail line, and a radio button that is checked when the item's default flag equals 1. Tapping
 * an unchecked radio clears the flag on the first flagged item in the adapter, sets it on this
 * item, redraws the list, and then notifies OnSelectDefaultCallback. Tapping the current default
 * does nothing. The local change is made before the callback runs.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.List;

public class AddressBinder extends LwItemBinder<AddressPageResBean> {
    private OnSelectDefaultCallback onSelectDefaultCallback;


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, AddressPageResBean addressPageResBean) {

        // Two spaces separate the name from the phone number.
        holder.setText(R.id.tv_name, addressPageResBean.getStoreAddressShoujianren() + "  " + addressPageResBean.getStoreAddressShoujianrenPhone());
        StringBuffer address = new StringBuffer();
        address.append(addressPageResBean.getStoreAddressProvince())
                .append(" ")
                .append(addressPageResBean.getStoreAddressCity())
                .append(" ")
                .append(addressPageResBean.getStoreDdressQu())
                .append(" ")
                .append(addressPageResBean.getStoreDdressInfo());
        holder.setText(R.id.tv_address, address.toString());

        RadioButton rbDefaultAddress = (RadioButton) holder.getView(R.id.rb_default_address);

        if (addressPageResBean.getStoreDdressIsmoren() == 1) {
            rbDefaultAddress.setChecked(true);
            rbDefaultAddress.setText("已设为默认");
        } else {
            rbDefaultAddress.setChecked(false);
            rbDefaultAddress.setText("设为默认");
        }

        rbDefaultAddress.setOnClickListener(v -> {
            // This early return keeps the current default from firing the callback again.
            if (addressPageResBean.getStoreDdressIsmoren() == 1) {
                return;
            }
            clearSelect();
            addressPageResBean.setStoreDdressIsmoren(1);
            // The whole list is refreshed because the previously checked row also has to redraw
            // unchecked.
            getAdapter().notifyDataSetChanged();

            if (onSelectDefaultCallback != null) {
                onSelectDefaultCallback.onSelectDefault(addressPageResBean);
            }
        });
    }

    /**
     * Stops at the first flagged item, so exactly one default is kept only when the list starts
     * with at most one. The raw List cast treats every adapter item as AddressPageResBean, and an
     * item of any other type would throw ClassCastException.
     */
    private void clearSelect() {
        for (AddressPageResBean addressPageResBean : (List<AddressPageResBean>) (List) getAdapter().getItems()) {
            if (addressPageResBean.getStoreDdressIsmoren() == 1) {
                addressPageResBean.setStoreDdressIsmoren(0);
                break;
            }
        }
    }

    public void setOnSelectDefaultCallback(OnSelectDefaultCallback onSelectDefaultCallback) {
        this.onSelectDefaultCallback = onSelectDefaultCallback;
    }

    public interface OnSelectDefaultCallback {
        void onSelectDefault(AddressPageResBean addressPageResBean);
    }
}
