// Stand-in for CalendarView (com.haibin.calendarview.CalendarView), built on the platform
// CalendarView: a month calendar opening on today; picking a day reports it to the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.widget.CalendarView month = new android.widget.CalendarView(context);
        addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only a tapped day is reported, always with isClick true, and onCalendarOutOfRange is
        // never called; the library also reports selections that aren't clicks, with isClick
        // false.
        month.setOnDateChangeListener((view, year, monthOfYear, dayOfMonth) -> {
            if (listener != null) {
                listener.onCalendarSelect(new Calendar(year, monthOfYear + 1, dayOfMonth), true);
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }


    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }
}
