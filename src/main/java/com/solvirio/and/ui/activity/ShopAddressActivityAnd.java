/*
 * Edits the shop's address: a province, city and district picked on a wheel city picker, plus a
 * free-text street address. initListeners copies the stored names, ids and address from
 * AppDataUtils into fields, and initView shows them. openCityPicker starts the wheel on the stored
 * names and writes any selection back into those same fields. saveAddress sends the ids and the
 * cleaned address to the server; after a successful response it stores them under the user_info
 * preferences and, half a second later, hands them back to the caller as an OK result with the
 * same keys. The back icon closes the screen without setting a result.
 */
package com.solvirio.and.ui.activity;

import com.solvirio.and.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseMvpActivity;
import mvp.Presenter;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import util.SpUtils;
import util.ToastUtils2;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopAddressActivityAnd extends BaseMvpActivity {
    /**
     * The names show in the label and preset the wheel, while the matching id fields below are
     * what gets sent to the server.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    /**
     * Three-level wheel: province, city and district.
     */
    public CityConfig.WheelType wheelType = CityConfig.WheelType.PRO_CITY_DIS;
    public ImageView backButton;
    public AutoRelativeLayout areaLayout;
    public CityPickerView cityPicker;
    public TextView areaText;
    public TextView submitButton;
    public EditText addressEdit;
    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";
    public String detailAddress = "";

    public ShopAddressActivityAnd() {
        // The picker is created along with the activity but only becomes usable after init(this)
        // in initView.
        cityPicker = new CityPickerView();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_shopaddress;
    }

    @Override
    public void initListeners() {
        province = AppDataUtils.getProvince();
        city = AppDataUtils.getCity();
        district = AppDataUtils.getDistrict();
        provinceId = AppDataUtils.getProvinceId();
        cityId = AppDataUtils.getCityId();
        districtId = AppDataUtils.getDistrictId();
        detailAddress = AppDataUtils.getArea();
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        // Reads the stored area again instead of using detailAddress, though both come from
        // AppDataUtils.getArea.
        addressEdit.setText(AppDataUtils.getArea());
        // For city A and district B this shows A/B; the province name is not shown.
        areaText.setText(city + "/" + district);
        cityPicker.init(this);
    }

    /**
     * The keys match the request map in saveAddress, so the caller receives the values that were
     * just sent.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("pid", provinceId);
        intent.putExtra("cid", cityId);
        intent.putExtra("qid", districtId);
        intent.putExtra("address", detailAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void bindViews() {
        backButton = findViewById(R.id.iv_back);
        areaLayout = findViewById(R.id.arl_myMessage);
        areaText = findViewById(R.id.tv_city);
        //保存
        submitButton = findViewById(R.id.tv_finish);
        addressEdit = findViewById(R.id.tv_address);
    }

    public final void saveAddress() {
        // replace removes every space, including inner ones, and trim then drops any other
        // whitespace at the ends, so ' 12 Main St ' becomes '12MainSt'.
        detailAddress = addressEdit.getText().toString().replace(" ","").trim();
        // pid, cid and qid carry the province, city and district ids.
        Map<String, String> map = new HashMap<>();
        map.put("pid", provinceId);
        map.put("cid", cityId);
        map.put("qid", districtId);
        map.put("address", detailAddress);
        RetrofitHelper.getApiService().editShopInformation(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // A response can reach onSuccess and still report failure; then its
                        // message is shown and nothing is stored or returned.
                        if (response.isSuccess()) {
                            ToastUtils2.show("资料修改成功");
                            // Ids, names and address are all written, so the stored copy matches
                            // what was sent.
                            SpUtils.getInstance("user_info").putString2("provinceId", provinceId);
                            SpUtils.getInstance("user_info").putString2("cityId", cityId);
                            SpUtils.getInstance("user_info").putString2("districtId", districtId);
                            SpUtils.getInstance("user_info").putString2("area", detailAddress);
                            SpUtils.getInstance("user_info").putString2("province", province);
                            SpUtils.getInstance("user_info").putString2("city", city);
                            SpUtils.getInstance("user_info").putString2("district", district);
                            // Posting through the decor view runs finishWithResult on the UI
                            // thread 500 ms after the toast is shown.
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishWithResult();
                                }
                            }, 500);
                        } else {
                            ToastUtils2.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a request error the message is shown and the screen stays open;
                        // nothing is saved locally or returned to the caller.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Handles the three views wired in bindClickListeners; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                saveAddress();
                break;
            case R.id.arl_myMessage:
                openCityPicker();
                break;
        }
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
        areaLayout.setOnClickListener(this::onClick);
    }

    /**
     * 打开城市选择器
     */
    public final void openCityPicker() {
        // The wheel opens on the current names, so opening it again starts at the last choice.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(6)
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                //滚轮显示的模式
                .setCityWheelType(wheelType)
                .setShowGAT(true)
                .build();
        // Setting the config and the listener on each call means every opening uses the current
        // names.
        cityPicker.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份
                StringBuilder cityAddress = new StringBuilder();
                // Each level is optional: a null bean keeps that level's earlier name and id.
                if (province != null) {
                    ShopAddressActivityAnd.this.province = province.getName();
                    // An empty id keeps the earlier id even though the name has changed.
                    if (!TextUtils.isEmpty(province.getId()))
                        ShopAddressActivityAnd.this.provinceId = province.getId();
                }
                //城市
                if (city != null) {
                    ShopAddressActivityAnd.this.city = city.getName();
                    // The label is built as city + "/" + district + " ", for example "A/B ", or
                    // just "A/" when no district comes back.
                    cityAddress.append(ShopAddressActivityAnd.this.city + "/");
                    if (!TextUtils.isEmpty(city.getId()))
                        ShopAddressActivityAnd.this.cityId = city.getId();
                }
                //地区
                if (district != null) {
                    ShopAddressActivityAnd.this.district = district.getName();
                    cityAddress.append(ShopAddressActivityAnd.this.district + " ");
                    if (!TextUtils.isEmpty(district.getId()))
                        ShopAddressActivityAnd.this.districtId = district.getId();
                }
                // Only the fields and the label change here; nothing is saved until the submit
                // button calls saveAddress.
                areaText.setText("" + cityAddress.toString());
            }

            @Override
            public void onCancel() {
                // Cancelling leaves every field and the label as they were.
                ToastUtils.showLongToast(ShopAddressActivityAnd.this, "已取消");
            }
        });
        cityPicker.showCityPicker();
    }
}
