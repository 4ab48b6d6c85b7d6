package com.vallanix.midwareproxy.utils;

/**
 * Arithmetic Persian calendar helpers built on the 2820-year cycle, converting to and from Julian
 * day numbers.
 */
public class PersianCalendarUtils {


    /**
     * Calculate the ceiling (according to 2820 years
     * model) - Like mod function, but using instead ceiling, and avoiding two
     * equal values for one Julian day.
     *
     * @param a double
     * @param b double
     */

    public static long ceil(double a, double b) {
        // Floored modulo: the result takes the sign of b, so ceil(-1, 2820) is 2819 where Java's %
        // would give -1.
        return (long) (a - Math.floor(a / b) * b);
    }

    /**
     * Is a given year leap or common?
     *
     * @param year
     * @return true if leap year
     */
    public static boolean isPersianLeapYear(int year) {
        // A year is leap when its position in the 682-per-2816 distribution lands in the first 682
        // slots. Negative years are handled through the floored modulo.
        long c = ceil((38.0 + (ceil(year - 474, 2820.0) + 474)) * 682.0, 2816.0);

        return c < 682;
    }

    /**
     * Returns the Persian date for a given Julian day number,
     * packed as year << 16 | month << 8 | day.
     */
    public static long julianToPersian(long time) {
        long persianYear;
        int persianMonth, persianDay;
        long ReferenceJulianYear = 475;

        //Julian date for time (by counting days since start of reference year
        long julianDate = (time - persianToJulian(ReferenceJulianYear, 0, 1));

        // 1029983 is the number of days in one full 2820-year cycle.
        long c = ceil(julianDate, 1029983.0); // Day in current 2820 years circle
        long ycycle;

        // The last day of a cycle would round to the wrong year with the formula, so it is pinned
        // to year 2820.
        if (c != 1029982)
            ycycle = (long) Math.floor((c * 2816.0 + 1031337.0) / 1028522.0); //Years in current 2820 years circle, only when c==1029982 ycycle == 2820
        else
            ycycle = 2820;

        long c1 = (long) Math.floor(0.0 + julianDate / 1029983.0); // 2820 years circles since reference year
        persianYear = ReferenceJulianYear - 1 + 2820 * c1 + ycycle;

        //Day number in this year
        long jd1 = 1 + time - persianToJulian(persianYear, 0, 1);

        //Month number and day number for this month
        if (jd1 > 186)
            persianMonth = (int) (Math.ceil((jd1 - 6) / 30.0) - 1); //Month number
        else
            persianMonth = (int) (Math.ceil(jd1 / 31.0) - 1); //Month number

        // Day of month is 1-based: the month's day 1 minus one is subtracted from the input.
        persianDay = (int) (time - (persianToJulian(persianYear, persianMonth, 1) - 1)); //Day in this month

        //Finally just return the persianYear, persianMonth and persianDay as 1 value

        return (persianYear << 16) | (persianMonth << 8) | persianDay;
    }


    /**
     * Returns the Julian day number for a given Persian date.
     */
    public static long persianToJulian(long persianYear, int persianMonth, int persianDay) {
        long ReferenceJulianYear = 474;
        long yearInCircle = ceil(0.0 + persianYear - ReferenceJulianYear, 2820.0) + ReferenceJulianYear - 1;
        // Counts leap days before this year within the cycle, using the same 682/2816 ratio as
        // isPersianLeapYear.
        long c = (long) Math.floor((0.0 + 682 * (yearInCircle + 1) - 110) / 2816);
        long beginYearJul = yearInCircle * 365 + c + 1948320;
        long cycleInYears = (long) Math.floor((0.0 + persianYear - ReferenceJulianYear) / 2820);
        long beginYearInCycle = beginYearJul + 1029983 * cycleInYears;

        // persianMonth is 0-based: month 7 starts at 7*30+6 = 216 days, matching 6*31 + 30.
        long monthDays = persianMonth < 7 ? persianMonth * 31 : persianMonth * 30 + 6;
        long jd1 = beginYearInCycle + monthDays + persianDay;

        return jd1;
    }
}
