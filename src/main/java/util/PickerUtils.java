/*
 * Shows bottom pickers for fixed option lists, dates and cities, and returns the chosen value
 * through small callbacks. Each option picker is built by `buildOptionsPicker`, which styles the
 * view and keeps it in the static `currentPicker` until its dismiss listener calls `clearPicker`.
 * Each show method passes a lambda that maps the first-column index back into the same array or
 * list given to `setPicker`, so callbacks receive label text rather than an index. The date picker
 * offers year, month and day only. The city picker opens on a fixed initial province, city and
 * district.
 */
package util;

import android.content.Context;
import android.view.View;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.solvirio.and.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 选择器
 */
public class PickerUtils {

    /**
     * Receives the selected label. The notify methods skip the call when the callback is null.
     */
    public interface StringCallback {
        void onItemSelected(String content);
    }

    /**
     * When called from `notifyDateSelected`, `todayCheck` is always false.
     */
    public interface DateCallback {
        void onDateSelected(Date date, boolean todayCheck);
    }

    /**
     * Holds the most recently built option picker. Building another overwrites it, and any
     * picker's dismiss resets it to null.
     */
    public static OptionsPickerView<String> currentPicker = null;
    public static final String[] staffSizeRanges = new String[]{"1~10人", "10~50人", "50~100人", "100~1000人", "1000~5000人"};

    public static void showStaffSizePicker(Context context, StringCallback callback) {
        List<String> options = Arrays.asList(staffSizeRanges);
        // `options1` indexes `options`, so choosing the third row passes element 2 to the
        // callback. The second and third column indexes are ignored.
        OptionsPickerView<String> picker = buildOptionsPicker(context, (options1, option2, options3, v) -> notifyListSelected(callback, options, options1, option2, options3, v));
        picker.setPicker(options);
        picker.show();
    }

    public static void showUploadTypePicker(Context context, StringCallback callback) {
        String[] tips = {"拍照上传", "本地上传"};
        OptionsPickerView<String> picker = buildOptionsPicker(context, (op1, op2, op3, v) -> notifyUploadSelected(callback, tips, op1, op2, op3, v));
        picker.setPicker(Arrays.asList(tips));
        picker.show();
    }

    public static void showUsageStatusPicker(Context context, StringCallback callback) {
        String[] tips = {"未使用", "已使用", "全部"};
        OptionsPickerView<String> picker = buildOptionsPicker(context, (op1, op2, op3, v) -> notifyUsageSelected(callback, tips, op1, op2, op3, v));
        picker.setPicker(Arrays.asList(tips));
        picker.show();
    }

    public static void showSexPicker(Context context, StringCallback callback) {
        // Labels come from a string array resource, so their count and order follow that resource.
        String[] tips = context.getResources().getStringArray(R.array.common_sex);
        OptionsPickerView<String> picker = buildOptionsPicker(context, (op1, op2, op3, v) -> notifySexSelected(callback, tips, op1, op2, op3, v));
        picker.setPicker(Arrays.asList(tips));
        picker.show();
    }

    public static void showDatePicker(Context context,
                                      Calendar startDate,
                                      Calendar endDate,
                                      Calendar selectedDate,
                                      DateCallback dateCallback) {
        Calendar calcSelectedDate = Calendar.getInstance();
        if (selectedDate == null) {
            // A null `selectedDate` falls back to 1 January 2000, since Calendar months start at
            // 0. Otherwise the caller's Calendar is passed to the builder as is.
            calcSelectedDate.set(2000, 0, 1);
        } else {
            calcSelectedDate = selectedDate;
        }
        // `startDate` and `endDate` bound the selectable range.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> notifyDateSelected(dateCallback, date, v))
                .setRangDate(startDate, endDate);
        // The type flags enable year, month and day and disable hour, minute and second.
        builder.setDate(calcSelectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    public static OptionsPickerView<String> buildOptionsPicker(Context context, OnOptionsSelectListener listener) {
        // Text sizes are set to 18, and background, centre text and divider colors come from app
        // color resources.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, listener)
                .setBgColor(resources.ColorHelper.getColor(context, R.color.common_white))
                .setTitleBgColor(resources.ColorHelper.getColor(context, R.color.common_white))
                .setTextColorCenter(resources.ColorHelper.getColor(context, R.color.common_black_1a1a1a))
                .setDividerColor(resources.ColorHelper.getColor(context, R.color.common_green_56ce72))
                .setContentTextSize(18).setTitleSize(18).setContentTextSize(18).build();
        currentPicker = picker;
        // Dismissing this picker calls `clearPicker`, which nulls `currentPicker`.
        picker.setOnDismissListener(PickerUtils::clearPicker);
        return currentPicker;
    }

    /**
     * Maps the first-column index to its label. The other indexes and the view are unused.
     */
    public static void notifyListSelected(StringCallback callback,
                                          List<String> options,
                                          int options1,
                                          int option2,
                                          int options3,
                                          View v) {
        if (callback != null) {
            callback.onItemSelected(options.get(options1));
        }
    }

    /**
     * Same index-to-label mapping as `notifyListSelected`, but over an array.
     */
    public static void notifyUploadSelected(StringCallback callback,
                                            String[] options,
                                            int options1,
                                            int option2,
                                            int options3,
                                            View v) {
        if (callback != null) {
            callback.onItemSelected(options[options1]);
        }
    }

    public static void notifyUsageSelected(StringCallback callback,
                                           String[] options,
                                           int options1,
                                           int option2,
                                           int options3,
                                           View v) {
        if (callback != null) {
            callback.onItemSelected(options[options1]);
        }
    }

    public static void notifySexSelected(StringCallback callback,
                                         String[] options,
                                         int options1,
                                         int option2,
                                         int options3,
                                         View v) {
        if (callback != null) {
            callback.onItemSelected(options[options1]);
        }
    }

    public static void notifyDateSelected(DateCallback dateCallback, Date date, View v) {
        if (dateCallback != null) {
            // Forwards the picked Date with `todayCheck` fixed to false.
            dateCallback.onDateSelected(date, false);
        }
    }

    /**
     * city picker
     */
    public static void showCityPicker(CityPickerView cityPickerView, OnCityItemClickListener listener) {
        // The initial wheel position is fixed here, whatever the user later selects.
        String province = "广东省";
        String city = "深圳市";
        String disrict = "南山区";
        configureCityPicker(province, city, disrict, cityPickerView, listener);
    }

    /**
     * Builds a three-level province, city and district config with no wheel wrapping, six visible
     * rows and the given initial selection.
     */
    public static void configureCityPicker(String province,
                                           String city,
                                           String district,
                                           CityPickerView cityPickerView,
                                           OnCityItemClickListener listener) {
        // configure city picker
        CityConfig cityConfig = new CityConfig.Builder()
                .title("请选择城市")
                .titleTextColor("#4274EE")
                .titleTextSize(12)
                .visibleItemsCount(6)
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build();

        cityPickerView.setConfig(cityConfig);

        cityPickerView.setOnCityItemClickListener(listener);

        // Config and listener are installed before the picker is shown, so it opens with both.
        cityPickerView.showCityPicker();
    }

    /**
     * Takes an Object so it fits the dismiss listener as a method reference, and the argument is
     * ignored.
     */
    public static void clearPicker(Object o) {
        currentPicker = null;
    }
}
