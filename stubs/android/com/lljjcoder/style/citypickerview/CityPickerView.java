// Stand-in for the city picker library's CityPickerView: a dialog with province, city and district
// wheels over the bundled city data; confirming reports the chosen items, cancelling reports
// onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        CityListLoader.getInstance().loadProData(context);
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        provinces.clear();
        for (ProvinceBean province : CityListLoader.getInstance().getProListData()) {
            if (config.showGAT || !CityListLoader.isGat(province)) {
                provinces.add(province);
            }
        }
        if (context == null || provinces.isEmpty()) {
            return;
        }
        final WheelView provinceWheel = new WheelView(context);
        final WheelView cityWheel = new WheelView(context);
        final WheelView districtWheel = new WheelView(context);
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(context, provinces.toArray()));
        provinceWheel.setCyclic(config.provinceCyclic);
        cityWheel.setCyclic(config.cityCyclic);
        districtWheel.setCyclic(config.districtCyclic);
        provinceWheel.setCurrentItem(indexOf(provinces, config.defaultProvinceName));
        fillCities(provinceWheel, cityWheel);
        cityWheel.setCurrentItem(indexOf(currentCities(provinceWheel), config.defaultCityName));
        fillDistricts(provinceWheel, cityWheel, districtWheel);
        districtWheel.setCurrentItem(indexOf(currentDistricts(provinceWheel, cityWheel), config.defaultDistrict));
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCities(provinceWheel, cityWheel);
            fillDistricts(provinceWheel, cityWheel, districtWheel);
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDistricts(provinceWheel, cityWheel, districtWheel));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(provinceWheel, params);
        if (config.wheelType != CityConfig.WheelType.PRO) {
            wheels.addView(cityWheel, params);
        }
        if (config.wheelType == CityConfig.WheelType.PRO_CITY_DIS) {
            wheels.addView(districtWheel, params);
        }
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(config.titleTextSize);
        title.setPadding(0, 24, 0, 24);
        try {
            title.setTextColor(Color.parseColor(config.titleTextColor));
        } catch (IllegalArgumentException ignored) {
        }
        new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    ProvinceBean province = provinces.get(provinceWheel.getCurrentItem());
                    CityBean city = null;
                    DistrictBean district = null;
                    if (config.wheelType != CityConfig.WheelType.PRO) {
                        city = itemAt(currentCities(provinceWheel), cityWheel.getCurrentItem());
                    }
                    if (config.wheelType == CityConfig.WheelType.PRO_CITY_DIS) {
                        district = itemAt(currentDistricts(provinceWheel, cityWheel), districtWheel.getCurrentItem());
                    }
                    listener.onSelected(province, city, district);
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private List<CityBean> currentCities(WheelView provinceWheel) {
        return provinces.get(provinceWheel.getCurrentItem()).getCityList();
    }

    private List<DistrictBean> currentDistricts(WheelView provinceWheel, WheelView cityWheel) {
        CityBean city = itemAt(currentCities(provinceWheel), cityWheel.getCurrentItem());
        return city == null ? new ArrayList<>() : city.getCityList();
    }

    private void fillCities(WheelView provinceWheel, WheelView cityWheel) {
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(context, currentCities(provinceWheel).toArray()));
    }

    private void fillDistricts(WheelView provinceWheel, WheelView cityWheel, WheelView districtWheel) {
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(context, currentDistricts(provinceWheel, cityWheel).toArray()));
    }

    private static <T> T itemAt(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<?> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i)).equals(name)) {
                return i;
            }
        }
        return 0;
    }
}
