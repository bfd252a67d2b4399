/*
 * Shows a bottom-anchored dialog that collects a recipient name, phone, detail address and postal
 * code, plus a province, city and district that come in only through setRegion. Tapping the region
 * text notifies the listener's onRegionPicked, hides the keyboard and closes the dialog. Submit
 * validates the fields in a fixed order, then hands every value to onAddressConfirmed and closes.
 * With no listener set, neither submit nor the region tap reaches a listener.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.R;
import com.blankj.utilcode.util.KeyboardUtils;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import util.ToastUtils2;

public class AddressEditDialog extends BaseDialog {

    public AddressConfirmListener listener;
    public TextView regionView;
    /**
     * Filled by setRegion; onCreateView shows them if they were set before the view existed, and
     * submit requires only province to be non-empty.
     */
    public String province, city, district;

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Checks stop at the first failure with a single toast, so one message shows per tap; without
     * a listener the tap does nothing, not even dismiss.
     */
    private void onSubmitClicked(EditText nameEdit, EditText phoneEdit, EditText detailEdit, EditText postalCodeEdit, View view) {
        if (listener != null) {
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ToastUtils2.show("请输入收件人名称");
                return;
            }

            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtils2.show("请输入收件人手机号");
                return;
            }

            // Only a minimum length is checked: a 10-character entry is rejected, while any entry
            // of 11 or more characters passes.
            if (phoneEdit.getText().toString().length() < 11) {
                ToastUtils2.show("请输入正确的手机号");
                return;
            }

            if (TextUtils.isEmpty(detailEdit.getText().toString())) {
                ToastUtils2.show("请输入详细地址");
                return;
            }

            // Province is never typed in this dialog, so this fails until setRegion has supplied
            // one.
            if (TextUtils.isEmpty(province)) {
                ToastUtils2.show("请输入收件地址");
                return;
            }

            listener.onAddressConfirmed(nameEdit.getText().toString(), phoneEdit.getText().toString(), province, city, district, detailEdit.getText().toString(), postalCodeEdit.getText().toString());
            dismissDialog();
        }
    }

    /**
     * The listener is told before the dialog closes, and the keyboard is hidden for the phone and
     * detail fields either way.
     */
    private void onRegionClicked(EditText phoneEdit, EditText detailEdit, View view) {
        if (listener != null) {
            listener.onRegionPicked();
        }
        KeyboardUtils.hideSoftInput(phoneEdit);
        KeyboardUtils.hideSoftInput(detailEdit);
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_address_edit;
    }

    public static AddressEditDialog newInstance() {
        return new AddressEditDialog();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        regionView = viewHolder.getView(R.id.tv_region);
        EditText nameEdit = viewHolder.getView(R.id.et_name);
        EditText phoneEdit = viewHolder.getView(R.id.et_phone);
        EditText detailEdit = viewHolder.getView(R.id.et_detail);
        EditText postalCodeEdit = viewHolder.getView(R.id.et_postal_code);
        TextView submitView = viewHolder.getView(com.solvirio.and.R.id.tv_sure);
        // Covers setRegion having been called before the view was created, when regionView was
        // still null.
        if (!TextUtils.isEmpty(province)) {
            regionView.setText(province + "-" + city + "-" + district);
        }
        viewHolder.setOnClickListener(R.id.iv_close, this::onCloseClicked);
        submitView.setOnClickListener(v -> onSubmitClicked(nameEdit, phoneEdit, detailEdit, postalCodeEdit, v));
        regionView.setOnClickListener(v -> onRegionClicked(phoneEdit, detailEdit, v));
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public AddressEditDialog setListener(AddressConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Updates the shown text at once if the view exists; otherwise onCreateView shows it later.
     * For example, ("A", "B", "C") shows "A-B-C".
     */
    public void setRegion(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        if (regionView != null) {
            regionView.setText(province + "-" + city + "-" + district);
        }
    }

    public interface AddressConfirmListener {
        void onAddressConfirmed(String name, String phone, String province, String city, String district, String detailAddress, String postalCode);
        void onRegionPicked();
    }
}
