/*
 * Holds month-length tables for the Gregorian and Persian calendars and a helper that maps a
 * Persian day of year to its month. The constructor runs a Gregorian date conversion on a fixed
 * day count and discards the result, so an instance carries no state. The Persian table gives the
 * first six months 31 days, the next five 30 and the last 29.
 */
package app.core;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class PersianCalendar implements Serializable {
    /**
     * Index 1 is February of a common year, and the conversion loop adds one to it in leap years.
     */
    public static int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static int[] PERSIAN_DAYS_IN_MONTH = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    public PersianCalendar() {
        // Derives a Gregorian year, month and day from a fixed day count;
        // the calendar built from it is not kept.
        long days = (long) 150115 + 0 + 79L;
        // 146097 is the number of days in a 400-year Gregorian cycle. Whole cycles become 400-year
        // steps, and the remainder is split below into centuries and four-year blocks.
        int year = (int) (days / 146097L * 400L + 1600L);
        long dayOfCycle = days % 146097L;
        int leap;
        // The first century of a cycle has 36525 days because its first year is leap, and later
        // centuries have 36524. In a later century the first 365 days form the common century
        // year.
        if (dayOfCycle >= 36525L) {
            long rest = dayOfCycle - 1L;
            year = (int) (year + rest / 36524L * 100L);
            dayOfCycle = rest % 36524L;
            if (dayOfCycle < 365L) {
                leap = 0;
            } else {
                // Adding one day past the common century year lets the following 1461-day block
                // arithmetic treat the rest as normal four-year blocks.
                dayOfCycle += 1L;
                leap = 1;
            }
        } else {
            leap = 1;
        }
        long baseYear = year;
        int gregorianYear = (int) (dayOfCycle / 1461L * 4L + baseYear);
        long dayOfYear = dayOfCycle % 1461L;
        // A 1461-day block starts with a 366-day leap year, and the days after it fall into
        // 365-day common years.
        if (dayOfYear >= 366L) {
            long rest = dayOfYear - 1L;
            gregorianYear = (int) (rest / 365L + gregorianYear);
            dayOfYear = rest % 365L;
            leap = 0;
        }
        int month = 0;
        // Subtracts month lengths until the remainder fits, leaving a zero-based month and day.
        while (dayOfYear >= DAYS_IN_MONTH[month] + ((month == 1 && leap != 0) ? 1 : 0)) {
            dayOfYear -= (long) (DAYS_IN_MONTH[month] + ((month == 1 && leap != 0) ? 1 : 0));
            month++;
        }
        new GregorianCalendar(gregorianYear, month + 1 - 1, (int) (dayOfYear + 1L));
    }

    /**
     * Months 1 to 6 cover days 1 to 186 at 31 days each, then 30-day months follow. For example,
     * 186 gives 6, 187 gives ceil(1/30)+6 = 7, and 366 gives 12. A pd of 0 gives 0.
     */
    public static double getMonthFromDayOfYear(double pd) // result is [1..12]
    {
        if (pd < 186)
            return Math.ceil(pd / 31);
        return Math.ceil((pd - 186) / 30) + 6;
    }
}
