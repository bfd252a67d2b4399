// Stand-in for the month calendar library's day entity (renamed package `entity`): one day of the
// grid with its date and the lunar, holiday and solar-term texts drawn under the number.
package entity;

import org.joda.time.LocalDate;

public class CalendarDay {
    public static class Lunar {
        public String dayText;
    }

    public LocalDate localDate;
    public Lunar lunar;
    public String solarHoliday;
    public String lunarHoliday;
    public String solarTerm;
}
