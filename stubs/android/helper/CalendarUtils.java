// Stand-in for the month calendar library's date helper (renamed package `helper`): the official
// rest days and the adjusted working days (yyyy-MM-dd) it marks; the sample holds those of 2025.
package helper;

import java.util.Arrays;
import java.util.List;

public class CalendarUtils {
    private static final List<String> REST_DAYS = Arrays.asList(
            "2025-01-01", "2025-01-28", "2025-01-29", "2025-01-30", "2025-01-31", "2025-02-01",
            "2025-02-02", "2025-02-03", "2025-02-04", "2025-04-04", "2025-04-05", "2025-04-06",
            "2025-05-01", "2025-05-02", "2025-05-03", "2025-05-04", "2025-05-05", "2025-05-31",
            "2025-06-01", "2025-06-02", "2025-10-01", "2025-10-02", "2025-10-03", "2025-10-04",
            "2025-10-05", "2025-10-06", "2025-10-07", "2025-10-08");
    private static final List<String> WORK_DAYS = Arrays.asList(
            "2025-01-26", "2025-02-08", "2025-04-27", "2025-09-28", "2025-10-11");

    public static List<String> getRestDays() {
        return REST_DAYS;
    }

    public static List<String> getWorkDays() {
        return WORK_DAYS;
    }
}
