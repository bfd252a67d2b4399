// Stand-in for the month calendar library's drawing settings (renamed package `helper`): colours,
// sizes and distances of the day cells. markStyle 202 draws marks as dots (else a bar);
// markPosition 201 puts them below the centre; holidayWorkdayLocation 401-403 place the rest/work
// label (else top right).
package helper;

import android.graphics.Color;

public class CalendarConfig {
    public int solarTextColor = Color.parseColor("#333333");
    public int checkedSolarTextColor = Color.WHITE;
    public int todaySolarTextColor = Color.parseColor("#4274EE");
    public int todayCheckedSolarTextColor = Color.WHITE;
    public int todayCheckedContentColor = Color.WHITE;
    public int lunarTextColor = Color.parseColor("#999999");
    public int lunarHolidayTextColor = Color.parseColor("#E2442E");
    public int solarHolidayTextColor = Color.parseColor("#E2442E");
    public int solarTermTextColor = Color.parseColor("#4274EE");
    public int holidayTextColor = Color.parseColor("#E2442E");
    public int workdayTextColor = Color.parseColor("#4274EE");
    public int markColor = Color.parseColor("#E2442E");
    public int solidCircleColor = Color.parseColor("#4274EE");
    public int hollowCircleColor = Color.parseColor("#4274EE");
    public float solarTextSize = 36f;
    public float lunarTextSize = 24f;
    public float lunarDistance = 36f;
    public float holidayWorkdayTextSize = 24f;
    public float holidayWorkdayDistance = 30f;
    public int holidayWorkdayLocation = 400;
    public boolean showLunar = true;
    public boolean showHolidayWorkday = true;
    public int markStyle = 202;
    public int markPosition = 201;
    public float markDistance = 36f;
    public float markRadius = 5f;
    public float circleRadius = 48f;
    public float circleStrokeWidth = 3f;
    public int currentMonthAlpha = 255;
    public int otherMonthAlpha = 90;
}
