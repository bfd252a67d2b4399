package ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the lists and filters: days as "yyyy-MM-dd", day bounds in epoch milliseconds and the
 * payment countdowns.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Epoch milliseconds of text in pattern; 0 when the text does not parse.
     */
    public static long parseDate(String text, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long parseToMillis(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static long toMillis(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 00:00:00.000 of the day of date.
     */
    public static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of the day of date.
     */
    public static long endOfDay(Date date) {
        return startOfDay(date) + 24L * 60 * 60 * 1000 - 1;
    }

    public static long getStartOfDay(Date date) {
        return startOfDay(date);
    }

    public static long getEndOfDay(Date date) {
        return endOfDay(date);
    }

    public static long toStartMillis(Date date) {
        return startOfDay(date);
    }

    public static long toEndMillis(Date date) {
        return endOfDay(date);
    }

    /**
     * Start of the day that lies days before date.
     */
    public static long getDaysBefore(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return startOfDay(calendar.getTime());
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String format(long millis) {
        return formatDate(millis);
    }

    /**
     * Month and day, the label of a chart line: "03-15".
     */
    public static String formatLabel(long millis) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Time left as "HH:mm:ss", hours not wrapped at a day: 90061000 ms gives "25:01:01".
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatCountDown(long millis) {
        return formatCountdown(millis);
    }
}
