/*
 * Contract for painting one calendar day cell into its rectangle, with separate calls for
 * current-month, other-month, selected and today cells.
 */
package app.calendar;

import android.graphics.Canvas;
import android.graphics.Rect;

import entity.CalendarDay;

public interface CalendarPainter {
    void drawCurrentMonthDay(Canvas canvas, Rect rect, CalendarDay day, boolean isClick);

    void drawSelectedDay(Canvas canvas, Rect rect, CalendarDay day, boolean isClick);

    void drawOtherMonthDay(Canvas canvas, Rect rect, CalendarDay day, boolean isClick);

    void drawToday(Canvas canvas, Rect rect, CalendarDay day, boolean isClick);
}
