/*
 * Creates a new delivery address (type 0) or edits an existing one (type 1) passed as a parcelable
 * extra. initData pre-fills the form and the province, city and district fields in edit mode and
 * sets up the city picker. The picker callback writes those three fields and the region text. On
 * save, every form value goes to the presenter's saveAddress. showAddSuccess and showUpdateSuccess
 * close the page with RESULT_OK, and the list page reloads when it receives that result.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.presenter.AddressEditPresenter;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;

import resources.ColorHelper;

import io.reactivex.Observable;
import ui.StatusBarAlphaHelper;

import util.PickerUtils;
import util.ToastUtils2;

public class MasterAddressEditActivity extends BaseActivity<AddressEditPresenter> {
    public EditText receiverNameEdit;
    public EditText receiverPhoneEdit;
    public TextView regionText;
    public EditText postalCodeEdit;
    public EditText detailEdit;
    public TitleBar titleBar;
    public RadioButton defaultCheck;
    /**
     * Mirror of defaultCheck's checked state, kept so each tap can flip it. It stays false in add
     * mode, where the control is hidden.
     */
    private boolean defaultChecked;
    public Button saveButton;
    /**
     * Only set in edit mode. An add launch puts no bean in the intent, so this is null then.
     */
    public AddressPageResBean addressBean;
    /**
     * 0 means add and 1 means edit. On save, any value other than 0 takes the edit branch, which
     * reads addressBean's id.
     */
    public int addressType = 0;

    public CityPickerView cityPicker;
    /**
     * Set by the city picker callback; edit mode starts them from the address being edited.
     */
    public String province;
    /**
     * In add mode these stay null until a region is picked, and a save before that passes nulls to
     * the presenter.
     */
    public String city;
    public String district;


    @Override
    public void initView() {

    }

    @Override
    public AddressEditPresenter newP() {
        return new AddressEditPresenter();
    }

    /**
     * The type extra is an int, read back with getIntExtra and a default of 0, so a launch without
     * it also opens in add mode.
     */
    public static Observable<ActivityResult2> startAdd(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MasterAddressEditActivity.class);
        intent.putExtra("type", 0);
        return new ActivityResultRequest(activity).start(intent);
    }

    /**
     * The bean goes through the intent as a Parcelable and is read back with getParcelableExtra in
     * initData.
     */
    public static Observable<ActivityResult2> startEdit(AppCompatActivity activity, AddressPageResBean addressBean) {
        Intent intent = new Intent(activity, MasterAddressEditActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("AddressPageResBean", addressBean);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_address_edit;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        findViews();

        setListeners();
        super.initData(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, com.solvirio.and.R.color.colorPrimary));
        regionText.setFocusable(false);
        addressBean = getIntent().getParcelableExtra("AddressPageResBean");
        addressType = getIntent().getIntExtra("type", 0);
        if (addressType == 0) {
            // A new address is always saved as non-default, so the default switch is hidden.
            defaultCheck.setVisibility(View.GONE);
        } else if (addressType == 1) {
            //编辑地址
            receiverNameEdit.setText(addressBean.getStoreAddressShoujianren());
            receiverPhoneEdit.setText(addressBean.getStoreAddressShoujianrenPhone());
            regionText.setText(addressBean.getStoreAddressProvince() + addressBean.getStoreAddressCity() + addressBean.getStoreDdressQu());
            // Seeding these from the bean means that saving without reopening the picker keeps the
            // stored region.
            province = addressBean.getStoreAddressProvince(); city = addressBean.getStoreAddressCity(); district = addressBean.getStoreDdressQu();
            postalCodeEdit.setText(addressBean.getStoreAddressPostalCode());
            detailEdit.setText(addressBean.getStoreDdressInfo());


            defaultCheck.setVisibility(View.VISIBLE);
            // Only a flag of exactly 1 counts as default. Any other value leaves the switch
            // unchecked.
            if (addressBean.getStoreDdressIsmoren() == 1) {
                //默认地址
                defaultCheck.setChecked(true);
            } else {
                defaultCheck.setChecked(false);
            }
            // Syncs the toggle flag with the prefilled state, so the first tap flips from the real
            // value.
            defaultChecked = defaultCheck.isChecked();
            titleBar.setTitleText("编辑地址");
        }
        // The picker is created after the views and data are ready and is reused on every region
        // tap.
        cityPicker = new CityPickerView();
        cityPicker.init(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                PickerUtils.showCityPicker(cityPicker,new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        super.onSelected(province, city, district);
                        // The three fields are written before the region text, so the values sent
                        // on save always match the last choice made in the picker.
                        setProvince(MasterAddressEditActivity.this, province.getName());
                        setCity(MasterAddressEditActivity.this, city.getName());
                        setDistrict(MasterAddressEditActivity.this, district.getName());
                        regionText.setText(province.getName() + city.getName() + district.getName(), null);
                    }
                });
                break;
            case R.id.btn_save:
                // The add path sends no id and a default flag of 0 whatever the switch shows.
                if (addressType == 0) {
                    getP().saveAddress(addressType, null, receiverNameEdit.getText().toString(),
                            receiverPhoneEdit.getText().toString(),
                            postalCodeEdit.getText().toString(), regionText.getText().toString(),
                            province,city,district,
                            detailEdit.getText().toString(), 0);

                } else {
                    // The switch state becomes the 1/0 default flag, for example checked gives 1.
                    int i = defaultCheck.isChecked() ? 1 : 0;
                    getP().saveAddress(addressType, addressBean.getStoreAddressId(), receiverNameEdit.getText().toString(),
                            receiverPhoneEdit.getText().toString(),
                            postalCodeEdit.getText().toString(), regionText.getText().toString(),
                            province,city,district,
                            detailEdit.getText().toString(), i);
                }
                break;
        }
    }

    public void showAddSuccess() {
        ToastUtils2.show("添加地址成功");
        // RESULT_OK is what makes the list page reload its first page.
        setResult(RESULT_OK);
        finish();
    }

    public void showUpdateSuccess() {
        ToastUtils2.show("更新地址成功");
        setResult(RESULT_OK);
        finish();
    }

    public final void findViews() {
        receiverNameEdit = findViewById(R.id.et_receiver_name);
        titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        postalCodeEdit = findViewById(R.id.et_postal_code);
        TextView labelView2 = findViewById(R.id.tv_select_label);
        TextView labelView5 = findViewById(R.id.tv_region_label);
        regionText = findViewById(R.id.tv_address);
        receiverPhoneEdit = findViewById(R.id.et_receiver_phone);
        TextView labelView4 = findViewById(R.id.tv_name_handle);
        detailEdit = findViewById(R.id.et_address_detail);
        TextView labelView6 = findViewById(R.id.tv_detail_label);
        defaultCheck = findViewById(R.id.cb_default);
        saveButton = findViewById(R.id.btn_save);
    }

    public final void setListeners() {
        regionText.setOnClickListener(this::onViewClicked);
        // Each tap toggles the switch. The checked state is read only when saving.
        defaultCheck.setOnClickListener(v -> {
            // A RadioButton only checks itself when tapped. Flipping this flag and setting the
            // state explicitly lets a second tap uncheck it.
            defaultChecked = !defaultChecked;
            defaultCheck.setChecked(defaultChecked);
        });
        saveButton.setOnClickListener(this::onViewClicked);
    }
    /**
     * The picker callback sets the three region fields of the given activity through these
     * setters.
     */
    public static void setProvince(MasterAddressEditActivity editActivity, String p) {
        editActivity.province=p;
    }

    public static void setCity(MasterAddressEditActivity editActivity,String c) {
        editActivity.city=c;
    }

    public static void setDistrict(MasterAddressEditActivity editActivity,String d) {
        editActivity.district=d;
    }
}
