// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): wheels for the year,
// month, day, hour, minute and second fields the type turns on; confirming reports the chosen
// moment, kept within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
    }

    @Override
    protected View createWheels() {
        LinearLayout row = row();
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        // Only the year wheel follows startDate and endDate here, and the day wheel runs 1 to 31
        // in every month; the library narrows its wheels to the range and to the month's length as
        // they turn, so onConfirm clamps instead. For example, February with 31 picked gives 28 or
        // 29.
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setValue(Math.max(min[i], Math.min(max[i], value)));
            wheels[i] = wheel;
            if (type == null || (i < type.length && type[i])) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        return row;
    }

    @Override
    protected void onConfirm(View v) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                int value = wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                    value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                chosen.set(FIELDS[i], value);
            } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                        chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (startDate != null && chosen.before(startDate)) {
            chosen = (Calendar) startDate.clone();
        }
        if (endDate != null && chosen.after(endDate)) {
            chosen = (Calendar) endDate.clone();
        }
        date.setTime(chosen.getTime());
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
