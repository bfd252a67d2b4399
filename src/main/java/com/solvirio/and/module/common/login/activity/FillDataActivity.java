/*
 * Collects the registration details for the chosen identity type and stores them into the
 * AssignBody before UploadDocActivity is opened. initialize reads the body and the "user_type"
 * extra, fills the heading, hides or relabels fields for that type, and creates the city picker
 * and the location helper; initData prefills fields from the body. The region is held in province,
 * city and district and changed through the city picker. Each region pick or address edit asks the
 * location helper to geocode the combined text asynchronously, and accept keeps the first match's
 * coordinates. validateInput checks the required fields in order and only then copies every value,
 * coordinates included, into the body. A Placeholder event, or a ChatStateEvent with code 0,
 * closes the screen.
 */
package com.solvirio.and.module.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.events.RxBus;
import app.model.Placeholder;
import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AssignBody;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.gmaplib.MyMapLocationHelper;
import com.allavex.ui.view.TitleBar;
import mvp.BasePresenter2;
import androidx.core.util.Consumer;
import chat.ChatStateEvent;
import rx.SchedulerUtils;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;
import util.LabelMapper;
import util.PickerUtils;

import java.util.List;

/**
 * 信息填写
 */
public class FillDataActivity extends BaseActivity implements Consumer<List<Address>> {

    public TextView phoneLabel;
    public EditText nameEdit;
    public TextView areaText;
    public EditText addressEdit;
    public EditText idCardEdit;
    public EditText contactEdit;
    public EditText phoneEdit;
    public TextView scaleText;
    public EditText businessEdit;
    public TextView uploadButton;
    public Switch homeSwitch;
    public TextView nameLabel;
    public TextView idCardLabel;
    public View contactLayout;
    public TextView contactLabel;
    public View idCardLayout;
    public TextView contactPhoneLabel;
    public TextView scaleHint;
    public View scaleLayout;
    public TextView experienceLabel;
    public RelativeLayout shopLayout;
    public View licenseLayout;
    public CityPickerView cityPickerView;
    public View areaLayout;
    public TextView typeLabel;

    public MyMapLocationHelper locationHelper;
    /**
     * Written only by accept, so both stay 0.0 until a geocode result arrives, and validateInput
     * copies whatever they hold at that moment.
     */
    public double longitude, latitude; // 经、纬度

    public AssignBody assignBody;

    public String userType;

    /**
     * These preset the picker, form the geocode query and are saved by validateInput; initData
     * replaces them only when the body has all three parts.
     */
    public String province = "广东", city = "深圳", district = "罗湖区";

    /**
     * The "assignBody" and "user_type" keys must match what initialize reads back.
     */
    public static void start(Context context, AssignBody assignBody, String userType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignBody", assignBody);
        bundle.putString("user_type", userType);
        Intent intent = new Intent(context, FillDataActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_data;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        findViews();
        setListeners();
        super.initialize(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, com.solvirio.and.R.color.colorPrimary));
        assignBody = getIntent().getParcelableExtra("assignBody");
        userType = getIntent().getStringExtra("user_type");
        // The heading fills the text_identify_info format with the body's phone number and the
        // type label from LabelMapper.normalizeStoreType, so the body must already be read here.
        phoneLabel.setText(String.format(getString(R.string.text_identify_info), assignBody.getPhoneNum(), LabelMapper.normalizeStoreType(userType)));

        // Visibility matters beyond the layout: validateInput only requires the ID card, contact,
        // phone and scale fields while they are visible, so the type decides which fields are
        // mandatory.
        updateViewsByType(userType);

        // The picker is created once per activity and released in onDestroy.
        cityPickerView = new CityPickerView();
        cityPickerView.init(this);

        // Both the address watcher and the picker callback reach this helper through
        // getLocationHelper, so it must exist before either can fire.
        locationHelper = new MyMapLocationHelper(this);
    }

    public final void findViews() {
        uploadButton = findViewById(R.id.tv_next);
        typeLabel = findViewById(R.id.tv_type_);
        businessEdit = findViewById(R.id.et_business);
        idCardLayout = findViewById(R.id.ll_title_zhengiao);
        phoneLabel = findViewById(R.id.tv_phone_);
        homeSwitch = findViewById(R.id.sw_home);
        idCardLabel = findViewById(R.id.tv_card_no);
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        TextView infoText = findViewById(R.id.tv_city_label);
        TextView extraText = findViewById(R.id.tv_address_label);
        contactEdit = findViewById(R.id.et_contact_person);
        areaLayout = findViewById(R.id.ll_area);
        contactLabel = findViewById(R.id.tv_contact_person_);
        scaleHint = findViewById(R.id.tv_hint);
        scaleText = findViewById(R.id.tv_scale);
        addressEdit = findViewById(R.id.et_address);
        shopLayout = findViewById(R.id.rl_shop_license);
        nameEdit = findViewById(R.id.et_name);
        licenseLayout = findViewById(R.id.ll_jing);
        areaText = findViewById(R.id.tv_area);
        phoneEdit = findViewById(R.id.et_contact_phone);
        experienceLabel = findViewById(R.id.tv_business_);
        idCardEdit = findViewById(R.id.et_zhengiao);
        nameLabel = findViewById(R.id.tv_name_);
        scaleLayout = findViewById(R.id.ll_contact_phone);
        contactLayout = findViewById(R.id.ll_title_contact_);
        contactPhoneLabel = findViewById(R.id.ll_contact_person);
    }

    public final void setListeners() {
        uploadButton.setOnClickListener(this::onViewClicked);
        scaleText.setOnClickListener(this::onViewClicked);
        areaText.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initEvents() {
        super.initEvents();
        RxBus.getInstance()
                .with(this)
                .postSticky(Placeholder.class)
                .subscribe(this::onFinishEvent);

        RxBus.getInstance()
                .with(this)
                .postSticky(ChatStateEvent.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(this::handleAccountEvent, FillDataActivity::toastError);

        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is the region joined with the typed text, with the city as a separate
                // hint. For example, province "A", city "B", district "C" and text "12 Road" give
                // "ABC12 Road". No lookup happens while city is empty.
                if (s.length() >= 0 && !TextUtils.isEmpty(city)) {
                    String detailedAddress = province + city + district + s.toString();
                    // The helper reports back to this activity's accept.
                    getLocationHelper(FillDataActivity.this).lookupAddressAsync(city, detailedAddress, FillDataActivity.this);
                }
            }
        });
    }

    private void handleAccountEvent(ChatStateEvent chatStateEvent) throws Exception {
        // Only code 0 closes the screen; other codes are ignored.
        if (chatStateEvent.getCode() == 0) {
            finish();
        }
    }

    public static void toastError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public final void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            // validateInput writes the form into assignBody as a side effect, so the next screen
            // receives the updated body; on failure nothing is started.
            if (validateInput()) {
                UploadDocActivity.start(FillDataActivity.this, assignBody, userType);
            }
        } else if (id == R.id.tv_scale) {
            // The chosen staff size is only shown in scaleText here; it reaches the body when
            // validateInput copies it.
            PickerUtils.showStaffSizePicker(this, this::setScaleText);
        } else if (id == R.id.tv_area) {
            showCityPicker();
        }
    }

    private void setScaleText(String str) {
        scaleText.setText(str);
    }

    private void onFinishEvent(Placeholder placeholder) throws Exception {
        finish();
    }

    public void showCityPicker() {
        // The picker opens on the region held in the three fields.
        PickerUtils.configureCityPicker(province, city, district, cityPickerView, new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                FillDataActivity.this.province = province.getName();
                FillDataActivity.this.city = city.getName();
                FillDataActivity.this.district = district.getName();
                // The area label is the three names joined with no separator, the same form used
                // in the geocode query.
                areaText.setText(FillDataActivity.this.province + FillDataActivity.this.city + FillDataActivity.this.district);

                String addressText = addressEdit.getText().toString();
                String detailedAddress = FillDataActivity.this.province + FillDataActivity.this.city + FillDataActivity.this.district + addressText;
                // A new region triggers a lookup even if the address text is unchanged, so the
                // coordinates follow the region.
                getLocationHelper(FillDataActivity.this).lookupAddressAsync(FillDataActivity.this.city, detailedAddress, FillDataActivity.this);
            }
        });
    }

    public final void updateViewsByType(String type) {
        // The type is first mapped to a key; a key matching no case falls to default, which leaves
        // every field as laid out.
        String typeCode = LabelMapper.storeTypeKey(type);
        switch (typeCode) {
            // Hides the ID card and staff-size rows, so neither is required.
            case "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C":
                idCardLabel.setVisibility(View.GONE);
                idCardEdit.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                scaleText.setVisibility(View.GONE);
                scaleHint.setVisibility(View.GONE);
                scaleLayout.setVisibility(View.GONE);
                break;
            // Hides the shop, licence and ID card rows but shows the staff-size text and hint, so
            // scale becomes required.
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A":
                typeLabel.setVisibility(View.GONE);
                shopLayout.setVisibility(View.GONE);
                licenseLayout.setVisibility(View.GONE);
                idCardLabel.setVisibility(View.GONE);
                idCardEdit.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                scaleText.setVisibility(View.VISIBLE);
                scaleHint.setVisibility(View.VISIBLE);
                break;
            // Hides the ID card, staff-size, shop and licence rows, so only name, address,
            // contact, phone and business stay required.
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B":
                idCardLabel.setVisibility(View.GONE);
                idCardEdit.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                scaleHint.setVisibility(View.GONE);
                scaleText.setVisibility(View.GONE);
                scaleLayout.setVisibility(View.GONE);
                typeLabel.setVisibility(View.GONE);
                shopLayout.setVisibility(View.GONE);
                licenseLayout.setVisibility(View.GONE);
                break;
            // Relabels the form for a single person and hides the contactEdit row and the scale,
            // shop and licence rows. ID card and phone stay visible and required.
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D":
                nameLabel.setText("姓名");
                nameEdit.setHint("请输入真实姓名");
                experienceLabel.setText("量体经验介绍（100字以内）");
                businessEdit.setHint("请输入量体经验介绍以及自我介绍");
                contactPhoneLabel.setText("联系手机号");
                phoneEdit.setHint("请输入本人手机号");
                idCardLabel.setText("身份证号码");
                contactLabel.setText("联系方式");
                idCardEdit.setHint("请输入本人的身份证号码");
                contactPhoneLabel.setVisibility(View.GONE);
                contactEdit.setVisibility(View.GONE);
                contactLayout.setVisibility(View.GONE);
                scaleText.setVisibility(View.GONE);
                scaleHint.setVisibility(View.GONE);
                scaleLayout.setVisibility(View.GONE);
                typeLabel.setVisibility(View.GONE);
                shopLayout.setVisibility(View.GONE);
                licenseLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // With no body there is nothing to prefill, and the defaults set in initialize remain.
        if (assignBody == null) return;
        if (!TextUtils.isEmpty(assignBody.getStoreName())) {
            nameEdit.setText(assignBody.getStoreName());
        }

        // The region is taken only when all three parts are present. A partial one keeps the
        // defaults, so the picker and geocode never mix stored and default parts.
        if (!TextUtils.isEmpty(assignBody.getProvince())
                && !TextUtils.isEmpty(assignBody.getCity())
                && !TextUtils.isEmpty(assignBody.getQu())) {
            province = assignBody.getProvince();
            city = assignBody.getCity();
            district = assignBody.getQu();
            areaText.setText(this.province + this.city + this.district);
        }

        addressEdit.setText(assignBody.getAddressInfo());
        idCardEdit.setText(assignBody.getEmpIdcard());
        contactEdit.setText(assignBody.getInCharge());
        phoneEdit.setText(assignBody.getLianxiPhone());
        // A stored 1 turns the switch on, and any other value leaves it off; validateInput writes
        // back 1 or 0.
        homeSwitch.setChecked(assignBody.getIsHomeLiangti() == 1);

        if (!TextUtils.isEmpty(assignBody.getGuimo())) {
            scaleText.setText(assignBody.getGuimo());
        }
        businessEdit.setText(assignBody.getZhuyingYewu());
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false without
     * touching the body. Name, address and business are always required; ID card, contact, phone
     * and scale are required only while their view is visible. Only after every check passes are
     * all values copied into assignBody.
     */
    public final boolean validateInput() {
        String eName = nameEdit.getText().toString();
        if (TextUtils.isEmpty(eName)) {
            ToastUtils.showShort("请输入名称");
            return false;
        }
        String detailedAddress = addressEdit.getText().toString();
        // This checks the province field, not areaText, so the preset default already satisfies
        // it.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请输入所在城市/区");
            return false;
        }
        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtils.showShort("请输入详细地址");
            return false;
        }

        String idCard = idCardEdit.getText().toString();
        // A field hidden by updateViewsByType may stay empty; an empty idCard is still copied into
        // the body below.
        if (TextUtils.isEmpty(idCard) && idCardEdit.getVisibility() == View.VISIBLE) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }

        String contactPerson = contactEdit.getText().toString();
        if (TextUtils.isEmpty(contactPerson) && contactEdit.getVisibility() == View.VISIBLE) {
            ToastUtils.showShort("请输入联系人姓名");
            return false;
        }

        String contactPhone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(contactPhone) && phoneEdit.getVisibility() == View.VISIBLE) {
            ToastUtils.showShort("请输入联系方式");
            return false;
        }
        String scale = scaleText.getText().toString();
        if (TextUtils.isEmpty(scale) && scaleText.getVisibility() == View.VISIBLE) {
            ToastUtils.showShort("请输入规模");
            return false;
        }
        String business = businessEdit.getText().toString();
        if (TextUtils.isEmpty(business)) {
            ToastUtils.showShort("请输入业务介绍");
            return false;
        }
        // If no geocode result has arrived yet, the body gets 0.0 for both coordinates.
        assignBody.setJingduStr(longitude);
        assignBody.setWeiduStr(latitude);
        assignBody.setStoreName(eName);
        assignBody.setAddressInfo(detailedAddress);
        assignBody.setProvince(province);
        assignBody.setCity(city);
        assignBody.setQu(district);
        assignBody.setEmpIdcard(idCard);
        assignBody.setLianxiPhone(contactPhone);
        assignBody.setInCharge(contactPerson);
        assignBody.setIsHomeLiangti(homeSwitch.isChecked() ? 1 : 0);
        assignBody.setGuimo(scale);
        assignBody.setZhuyingYewu(business);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The picker is dropped here; a picker callback arriving after destroy would still go
        // through the listener created in showCityPicker.
        cityPickerView = null;
    }

    @Override
    public void accept(List<Address> addressList) {
        // An empty or null result keeps the previous coordinates rather than clearing them.
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        // Only the first match is used; any other candidates are ignored.
        latitude = addressList.get(0).getLatitude();
        longitude = addressList.get(0).getLongitude();
        Log.d("LwBaseActivity", "onGeocodeSearchSucc: mLongitude=" + longitude + " mLatitude=" + latitude);
    }

    /**
     * The watcher and picker callbacks reach the helper through this accessor, which returns the
     * instance set in initialize.
     */
    public static MyMapLocationHelper getLocationHelper(FillDataActivity activity) {
        return activity.locationHelper;
    }
}
