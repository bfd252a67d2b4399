/*
 * Paints single day cells of a calendar grid onto an Android Canvas. Each entry point picks an
 * alpha and a click state, then draws layers in a fixed order so later ones land on top: the
 * selection circle (selected and clicked-today cells), the day number or the "今" label, the text
 * beneath it, a mark dot or bar, and the 休/班 label. Two shared Paint objects are reconfigured by
 * each helper, which sets the color, alpha, size or style it needs before drawing. The public date
 * lists and maps start empty and are only read here, on every draw.
 */
package app.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.CalendarDay;
import entity.DayMark;

import helper.CalendarConfig;
import helper.CalendarUtils;

public class DefaultCalendarPainter implements CalendarPainter {
    /**
     * Android Paint alpha runs from 0 to 255, so 255 is fully opaque; selected and today cells and
     * the background circles use this value.
     */
    public int alpha = 255;
    public CalendarConfig config;
    public Paint textPaint;
    public Paint fillPaint;
    /**
     * Days that get a mark dot or bar, matched through LocalDate equality.
     */
    public List<LocalDate> markedDates;
    public List<LocalDate> restDates;
    public List<LocalDate> workDates;
    /**
     * Per-day overrides: a DayMark can replace the number's text and color and choose the shape
     * and color of the circle behind it.
     */
    public Map<LocalDate, DayMark> markMap;
    /**
     * A day with an entry here shows this text instead of its lunar or festival text, colored from
     * holidayColors.
     */
    public Map<LocalDate, String> holidayTexts;
    public Map<LocalDate, Integer> holidayColors;

    public DefaultCalendarPainter(CalendarConfig config) {
        this.config = config;
        this.textPaint = createPaint();
        this.fillPaint = createPaint();
        this.markedDates = new ArrayList();
        new ArrayList();
        this.restDates = new ArrayList();
        this.workDates = new ArrayList();
        this.holidayTexts = new HashMap();
        this.markMap = new HashMap();
        this.holidayColors = new HashMap();

        // Rest and work dates are parsed once, at construction, from CalendarUtils strings. Later
        // changes to those lists are not seen. contains() below matches them through LocalDate equality.
        List<String> offDayList = CalendarUtils.getRestDays();
        for (int i = 0; i < offDayList.size(); i++) {
            String dateString = offDayList.get(i);
            restDates.add(new LocalDate(dateString));
        }
        List<String> workDayList = CalendarUtils.getWorkDays();
        for (int i = 0; i < workDayList.size(); i++) {
            String dateString = workDayList.get(i);
            workDates.add(new LocalDate(dateString));
        }
    }

    /**
     * Current-month cells draw no circle and use config.currentMonthAlpha for every layer; the
     * lower layers get false, so they keep their normal colors.
     */
    @Override
    public void drawCurrentMonthDay(Canvas canvas, Rect rect, CalendarDay calendarDay, boolean isClick) {
        // 绘制日期数字
        drawDayNumber(canvas, rect, config.currentMonthAlpha, isClick, calendarDay.localDate);
        // 绘制日期下方农历或节假日
        drawHolidayText(canvas, rect, false, config.currentMonthAlpha, calendarDay);
        // 绘制标记
        if (config.markStyle == 202) {
            // 绘制标记圆点
            drawMarkCircle(canvas, rect, false, config.currentMonthAlpha, calendarDay.localDate);
        } else {
            // 绘制标记圆角矩形
            drawMarkRect(canvas, rect, false, config.currentMonthAlpha, calendarDay.localDate);
        }
        // 绘制休假上班标记
        drawRestWorkMark(canvas, rect, false, config.currentMonthAlpha, calendarDay.localDate);
    }

    @Override
    public void drawSelectedDay(Canvas canvas, Rect rect, CalendarDay calendarDay, boolean isClick) {
        // Both branches make the same calls; isClick reaches only drawDayState and drawDayNumber,
        // so the text, mark and 休/班 layers keep their normal colors, all at the painter's full
        // alpha.
        if (isClick) {
            // 绘制选中日期
            drawDayState(canvas, rect, calendarDay, isClick);
            drawDayNumber(canvas, rect, alpha, isClick, calendarDay.localDate);
            drawHolidayText(canvas, rect, false, alpha, calendarDay);
            if (config.markStyle == 202) {
                // 绘制标记圆点
                drawMarkCircle(canvas, rect, false, alpha, calendarDay.localDate);
            } else {
                // 绘制标记圆角矩形
                drawMarkRect(canvas, rect, false, alpha, calendarDay.localDate);
            }
            drawRestWorkMark(canvas, rect, false, alpha, calendarDay.localDate);
        } else {
            drawDayState(canvas, rect, calendarDay, isClick);
            drawDayNumber(canvas, rect, alpha, isClick, calendarDay.localDate);
            drawHolidayText(canvas, rect, false, alpha, calendarDay);
            if (config.markStyle == 202) {
                // 绘制标记圆点
                drawMarkCircle(canvas, rect, false, alpha, calendarDay.localDate);
            } else {
                // 绘制标记圆角矩形
                drawMarkRect(canvas, rect, false, alpha, calendarDay.localDate);
            }
            drawRestWorkMark(canvas, rect, false, alpha, calendarDay.localDate);
        }
    }

    @Override
    public void drawOtherMonthDay(Canvas canvas, Rect rect, CalendarDay calendarDay, boolean isClick) {
        // Days of neighbouring months draw the number, text and 休/班 label at
        // config.otherMonthAlpha and no circle behind them.
        drawDayNumber(canvas, rect, config.otherMonthAlpha, isClick, calendarDay.localDate);
        drawHolidayText(canvas, rect, false, config.otherMonthAlpha, calendarDay);
        if (config.markStyle == 202) {
            // 绘制标记圆点
            drawMarkCircle(canvas, rect, false, alpha, calendarDay.localDate);
        } else {
            // 绘制标记圆角矩形
            drawMarkRect(canvas, rect, false, alpha, calendarDay.localDate);
        }
        drawRestWorkMark(canvas, rect, false, config.otherMonthAlpha, calendarDay.localDate);
    }

    @Override
    public void drawToday(Canvas canvas, Rect rect, CalendarDay calendarDay, boolean isClick) {
        // A clicked today cell first gets the default ring (colour 0 selects
        // config.hollowCircleColor) and passes true down, so every later layer switches to the
        // checked colors; in both branches the 今 label takes the place of the day number.
        if (isClick) {
            drawHollowCircle(canvas, rect, 0);
            drawTodayLabel(canvas, rect, true, calendarDay.localDate);
            drawHolidayText(canvas, rect, true, alpha, calendarDay);
            if (config.markStyle == 202) {
                // 绘制标记圆点
                drawMarkCircle(canvas, rect, true, alpha, calendarDay.localDate);
            } else {
                // 绘制标记圆角矩形
                drawMarkRect(canvas, rect, true, alpha, calendarDay.localDate);
            }
            drawRestWorkMark(canvas, rect, true, alpha, calendarDay.localDate);
        } else {
            drawTodayLabel(canvas, rect, false, calendarDay.localDate);
            drawHolidayText(canvas, rect, false, alpha, calendarDay);
            if (config.markStyle == 202) {
                // 绘制标记圆点
                drawMarkCircle(canvas, rect, false, alpha, calendarDay.localDate);
            } else {
                // 绘制标记圆角矩形
                drawMarkRect(canvas, rect, false, alpha, calendarDay.localDate);
            }
            drawRestWorkMark(canvas, rect, false, alpha, calendarDay.localDate);
        }
    }

    /**
     * Chooses the circle under the number from the day's DayMark. Clicked: a Solid mark gives a
     * filled disc in its color with the default ring on top, a Hollow mark a ring in its color,
     * and no mark the default ring. Not clicked: only a marked day gets a shape. A shape color of
     * 0 falls back to the config color inside the circle helpers.
     */
    public final void drawDayState(Canvas canvas, Rect rect, CalendarDay calendarDay, boolean isClick) {
        DayMark dayMark = markMap.get(calendarDay.localDate);
        if (isClick) {
            if ((dayMark != null) && (dayMark.getShape() == DayMark.Shape.Solid)) {
                drawSolidCircle(canvas, rect, dayMark.getShapeColor());
                drawHollowCircle(canvas, rect, config.hollowCircleColor);
            } else if ((dayMark != null) && (dayMark.getShape() == DayMark.Shape.Hollow)) {
                drawHollowCircle(canvas, rect, dayMark.getShapeColor());
            } else {
                drawHollowCircle(canvas, rect, 0);
            }
        } else {
            if ((dayMark != null) && (dayMark.getShape() == DayMark.Shape.Solid)) {
                drawSolidCircle(canvas, rect, dayMark.getShapeColor());
            } else if ((dayMark != null) && (dayMark.getShape() == DayMark.Shape.Hollow)) {
                drawHollowCircle(canvas, rect, dayMark.getShapeColor());
            }
        }
    }

    /**
     * 绘制休假上班标记
     *
     * @param canvas        画布
     * @param rect          日期区域矩形范围
     * @param isClick       当前的日期是否被选中
     * @param selectedAlpha 选中的透明色
     */
    public final void drawRestWorkMark(Canvas canvas, Rect rect, boolean isClick, int selectedAlpha, LocalDate day) {
        if (this.config.showHolidayWorkday) {
            // The position is computed before the label size is set because calcBaseline resets
            // textPaint to solarTextSize; in the other order the label would be drawn at the
            // day-number size.
            int[] labelPosition = calcLabelPosition(rect.centerX(), rect.centerY());
            textPaint.setTextSize(config.holidayWorkdayTextSize);
            // A day found in both lists shows only 休, since the rest list is checked first.
            if (restDates.contains(day)) {
                textPaint.setColor(isClick ? config.todayCheckedContentColor : config.holidayTextColor);
                textPaint.setAlpha(selectedAlpha);
                canvas.drawText("休", labelPosition[0], labelPosition[1], textPaint);
            } else if (workDates.contains(day)) {
                textPaint.setColor(isClick ? config.todayCheckedContentColor : config.workdayTextColor);
                textPaint.setAlpha(selectedAlpha);
                canvas.drawText("班", labelPosition[0], labelPosition[1], textPaint);
            }
        }
    }

    /**
     * 计算休假上班标记的位置
     */
    public final int[] calcLabelPosition(int centerX, int centerY) {
        // Returns {x, y} for the label. 401 and the default place it holidayWorkdayDistance left
        // or right of center on the day-number baseline; 402 and 403 place it right or left at the
        // cell's vertical center. E.g. centerX 100, distance 20: 401 and 403 give x 80, 402 and
        // the default give x 120.
        int[] position = new int[2];
        int baseline = calcBaseline(centerY);
        switch (config.holidayWorkdayLocation) {
            case 401:
                position[0] = (int) (centerX - config.holidayWorkdayDistance);
                position[1] = baseline;
                break;
            case 402:
                position[0] = (int) (centerX + config.holidayWorkdayDistance);
                position[1] = centerY;
                break;
            case 403:
                position[0] = (int) (centerX - config.holidayWorkdayDistance);
                position[1] = centerY;
                break;
            default:
                position[0] = (int) (centerX + config.holidayWorkdayDistance);
                position[1] = baseline;
                break;
        }
        return position;
    }

    /**
     * 显示空心圆圈
     *
     * @param canvas 画布
     * @param rect   日期区域
     */
    public final void drawHollowCircle(Canvas canvas, Rect rect, int colour) {
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth((float) config.circleStrokeWidth);
        // 0 stands for no explicit color, so the configured ring color is used.
        if (colour == 0) {
            fillPaint.setColor(config.hollowCircleColor);
        } else {
            fillPaint.setColor(colour);
        }
        // Uses the painter's alpha rather than an alpha passed in by the caller.
        fillPaint.setAlpha(alpha);
        canvas.drawCircle(rect.centerX(), rect.centerY(),
                config.circleRadius, fillPaint);
    }

    /**
     * 绘制日历下方文本（农历或者节假日）
     *
     * @param canvas        画布
     * @param rect          日期区域
     * @param isClick       当前日期是否被选中
     * @param selectedAlpha 选中的透明色
     */
    public final void drawHolidayText(Canvas canvas, Rect rect, boolean isClick, int selectedAlpha, CalendarDay calendarDay) {
        if (this.config.showLunar) {
            // A holidayTexts entry wins; otherwise the first non-empty of lunar holiday, solar
            // term and solar holiday is shown, falling back to the lunar day text.
            String text = holidayTexts.get(calendarDay.localDate);
            if (text == null) {
                if (!TextUtils.isEmpty(calendarDay.lunarHoliday)) {
                    // 农历节日
                    textPaint.setColor(isClick ? config.todayCheckedContentColor : config.lunarHolidayTextColor);
                    text = calendarDay.lunarHoliday;
                } else if (!TextUtils.isEmpty(calendarDay.solarTerm)) {
                    // 二十四节气
                    textPaint.setColor(isClick ? config.todayCheckedContentColor : config.solarTermTextColor);
                    text = calendarDay.solarTerm;
                } else if (!TextUtils.isEmpty(calendarDay.solarHoliday)) {
                    // 公历节日
                    textPaint.setColor(isClick ? config.todayCheckedContentColor : config.solarHolidayTextColor);
                    text = calendarDay.solarHoliday;
                } else {
                    // 农历文字
                    textPaint.setColor(isClick ? config.todayCheckedContentColor : config.lunarTextColor);
                    text = calendarDay.lunar.dayText;
                }
            } else {
                Integer color = holidayColors.get(calendarDay.localDate);
                // With no holidayColors entry lunarTextColor is used whatever isClick is; with
                // one, a click still switches to todayCheckedContentColor.
                if (color == null) {
                    textPaint.setColor(config.lunarTextColor);
                } else {
                    textPaint.setColor(isClick ? config.todayCheckedContentColor : color);
                }
            }

            // 绘制农历或者节假日
            textPaint.setTextSize(config.lunarTextSize);
            textPaint.setAlpha(selectedAlpha);
            // Drawn lunarDistance below the cell's center line, under the day number, whose
            // baseline sits on that line while showLunar is on.
            canvas.drawText(text, rect.centerX(), rect.centerY() + config.lunarDistance, textPaint);
        }
    }

    /**
     * 绘制日期
     *
     * @param canvas        画布
     * @param rect          日期区域
     * @param day           当前日期
     * @param selectedAlpha 显示的透明色
     */
    public final void drawDayNumber(Canvas canvas, Rect rect, int selectedAlpha, boolean isClick, LocalDate day) {
        if (isClick) {
            textPaint.setColor(config.checkedSolarTextColor);
        } else {
            textPaint.setColor(config.solarTextColor);
        }
        textPaint.setAlpha(selectedAlpha);
        textPaint.setTextSize(config.solarTextSize);

        // A DayMark overrides the color set above when its text color is nonzero, and replaces the
        // number with its own text when that text is non-empty.
        DayMark dayMark = markMap.get(day);
        if (dayMark != null && dayMark.getTextColor() != 0) {
            textPaint.setColor(dayMark.getTextColor());
        }
        // With lunar text shown the baseline sits on the center line so the number ends above the
        // lower text; otherwise getTextBaselineY centers it vertically.
        if (dayMark != null && !TextUtils.isEmpty(dayMark.getText())) {
            canvas.drawText(dayMark.getText(), rect.centerX(), this.config.showLunar ? rect.centerY() : getTextBaselineY(rect), textPaint);
        } else {
            canvas.drawText(day.getDayOfMonth() + "", rect.centerX(), this.config.showLunar ? rect.centerY() : getTextBaselineY(rect), textPaint);
        }
    }

    public final void drawMarkCircle(Canvas canvas, Rect rect, boolean isClick, int selectedAlpha, LocalDate currentDate) {
        // The dot sits markDistance below the center when markPosition is 201, otherwise
        // markDistance above, with radius markRadius.
        if (markedDates != null && markedDates.contains(currentDate)) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(isClick ? config.todayCheckedContentColor : config.markColor);
            fillPaint.setAlpha(selectedAlpha);
            canvas.drawCircle(rect.centerX(),
                    config.markPosition == 201 ? rect.centerY() + config.markDistance : rect.centerY() - config.markDistance,
                    (float) config.markRadius, fillPaint);
        }
    }

    public final void drawMarkRect(Canvas canvas, Rect rect, boolean isClick, int selectedAlpha, LocalDate currentDate) {
        if (markedDates != null && markedDates.contains(currentDate)) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(isClick ? config.todayCheckedContentColor : config.markColor);
            fillPaint.setAlpha(selectedAlpha);
            RectF rectF = new RectF();
            // The bar is inset 6/5 of markDistance from each side and spans from d/2 to 2d/3 below
            // center; e.g. markDistance 30 gives a 36 px inset and a bar from +15 to +20, 5 px
            // tall, with corner radii of twice markRadius.
            rectF.left = (float) rect.left +
                    ((float) config.markDistance) * 6.0F / 5.0F;
            rectF.right = (float) rect.right - ((float) config.markDistance) * 6.0F / 5.0F;
            rectF.top = rect.centerY() + ((float) config.markDistance) * 1.0F / 2.0F;
            rectF.bottom = rect.centerY() + ((float) config.markDistance) * 2.0F / 3.0F;
            canvas.drawRoundRect(rectF, (float) config.markRadius * 2.0F, (float) config.markRadius * 2.0F, fillPaint);
        }
    }

    /**
     * 显示实心圆点
     *
     * @param canvas 画布
     * @param rect   日期区域
     */
    public final void drawSolidCircle(Canvas canvas, Rect rect, int colour) {
        // FILL_AND_STROKE with the ring's stroke width gives the disc the same outer edge as a
        // ring of circleRadius drawn by drawHollowCircle.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth((float) config.circleStrokeWidth);
        if (colour == 0) {
            fillPaint.setColor(config.solidCircleColor);
        } else {
            fillPaint.setColor(colour);
        }
        fillPaint.setAlpha(alpha);
        canvas.drawCircle(rect.centerX(), rect.centerY(),
                config.circleRadius , fillPaint);
    }

    /**
     * Draws 今 in place of the day number, at the size and vertical placement drawDayNumber uses,
     * ignoring any DayMark for the day.
     */
    public final void drawTodayLabel(Canvas canvas, Rect rect, boolean isClick, LocalDate day) {
        if (isClick) {
            textPaint.setColor(config.todayCheckedSolarTextColor);
        } else {
            textPaint.setColor(config.todaySolarTextColor);
        }
        textPaint.setAlpha(alpha);
        textPaint.setTextSize(config.solarTextSize);
        canvas.drawText("今", rect.centerX(), this.config.showLunar ? rect.centerY() : getTextBaselineY(rect), textPaint);
    }

    /**
     * 计算日期文字的基线y坐标
     * 由文字本身大小决定
     *
     * @param rect 日期区域
     * @return 文字显示的起始y坐标
     */
    public final int getTextBaselineY(Rect rect) {
        // Uses whatever size textPaint holds, which drawDayNumber and drawTodayLabel set just
        // before. top is negative and bottom positive, so e.g. centerY 50, top −30, bottom 8 gives
        // 50 + 15 − 4 = 61.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // 用来自身文字大小计算
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        return (int) (rect.centerY() - top / 2 - bottom / 2);

    }

    public final int calcBaseline(int centerY) {
        int baseline;
        // Always measures at solarTextSize and leaves the paint at that size; ascent is negative,
        // so e.g. centerY 50, ascent −28, descent 7 gives 50 − 14 + 3 = 39 with integer division.
        textPaint.setTextSize(config.solarTextSize);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        baseline = centerY +
                metrics.ascent / 2 +
                metrics.descent / 2;
        return baseline;
    }

    /**
     * 创建画笔
     */
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Center alignment makes the x given to drawText the middle of the text, which is why
        // every text draw passes rect.centerX() or an offset from it.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }
}
