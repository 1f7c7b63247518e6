/*
 * Computes a child's age from a birth date, given as an epoch-millisecond timestamp or a
 * "yyyy-MM-dd" string, using Joda-Time dates. Results come out as a Chinese years/months/days
 * label, as fractional years, months or weeks, as a whole day count, or as a day-by-day label list
 * up to the sixth birthday. The fractional methods format the timestamp, check the string with
 * RegexUtils and parse it back, returning 0 when the check fails. Every "now" is LocalDate.now(),
 * so results follow the device's default time zone.
 */
package com.ralvedex.Main.util;

import android.support.annotation.NonNull;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class AgeUtils {

    private static final char AGE_YEAR = '岁';
    private static final String AGE_MONTH = "个月";
    private static final char AGE_DAY = '天';

    /**
     * Expects a string already checked by RegexUtils; it splits on "-" and reads parts 0, 1 and 2
     * as year, month and day, so fewer parts or non-digits throw instead of returning.
     */
    private static LocalDate convertDateStringToLocalDate(String date) {
        String[] dateSplit = date.split("-");
        return new LocalDate(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]), Integer.parseInt(dateSplit[2]));
    }

    /**
     * 根据出生时间戳计算当前的精确年龄,如1岁2个月3天
     *
     * @param timestamp 出生时间戳
     * @return 年龄
     */
    public static String getAge(long timestamp) {
        // Joda-Time places the instant in the default time zone and drops the time of day, so only
        // the calendar day of birth counts.
        LocalDate birthday = new LocalDate(timestamp);
        LocalDate currentTime = LocalDate.now();

        return calculateAge(birthday, currentTime);
    }

    /**
     * 根据出生时间戳计算当前精确的年龄，如31岁2个月4天则返回31.x
     *
     * @param timestamp 出生时间戳
     * @return 年龄
     */
    public static float getAgeAsYears(long timestamp) {
        String birthdayStr = TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd");
        if (!RegexUtils.checkDateIsValid(birthdayStr)) {
            Timber.e("date format is error");
            return 0;
        }

        LocalDate birthday = convertDateStringToLocalDate(birthdayStr);
        LocalDate currentTime = LocalDate.now();
        // Dividing a pure day count by a flat 365 ignores leap days: 730 days gives 2.0, while
        // three years holding one leap day give 1096 / 365, about 3.003.
        Period period = new Period(birthday, currentTime, PeriodType.days());
        return period.getDays() * 1.0f / 365;
    }


    /**
     * 根据出生时间戳计算当前精确的月龄，如3个月2天则返回3.x
     *
     * @param timestamp 出生时间戳
     * @return 月龄
     */
    public static float getAgeAsMonths(long timestamp) {
        String birthdayStr = TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd");
        if (!RegexUtils.checkDateIsValid(birthdayStr)) {
            Timber.e("date format is error");
            return 0;
        }

        LocalDate birthday = convertDateStringToLocalDate(birthdayStr);
        LocalDate currentTime = LocalDate.now();
        // The yearMonthDay split yields the days left after whole years and months, which equals
        // the days left after whole months, so it pairs with the months-only count below.
        Period period = new Period(birthday, currentTime, PeriodType.yearMonthDay());
        int day = period.getDays();
        Period period2 = new Period(birthday, currentTime, PeriodType.months());
        // Leftover days are scaled by the length of the current month: 3 whole months plus 10 days
        // in a 30-day month gives 3 + 10 / 30, about 3.33.
        return period2.getMonths() + (day * 1.0f / currentTime.dayOfMonth().getMaximumValue());
    }

    /**
     * 根据出生时间戳计算当前精确的周龄，如3周2天则返回3.x
     *
     * @param timestamp 出生时间戳
     * @return 周龄
     */
    public static float getAgeAsWeeks(long timestamp) {
        String birthdayStr = TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd");
        if (!RegexUtils.checkDateIsValid(birthdayStr)) {
            Timber.e("date format is error");
            return 0;
        }

        LocalDate birthday = convertDateStringToLocalDate(birthdayStr);
        LocalDate currentTime = LocalDate.now();
        Period period = new Period(birthday, currentTime, PeriodType.days());
        return (period.getDays() * 1.0f) / 7;
    }


    /**
     * 根据出生时间戳计算当前精确的天龄，如32天
     *
     * @param timestamp 出生时间戳
     * @return 天龄
     */
    public static Integer getDaysFromNow(long timestamp) {
        LocalDate birthday = new LocalDate(timestamp);
        LocalDate currentTime = LocalDate.now();
        // A timestamp later than today gives a negative count.
        Days d = Days.daysBetween(birthday, currentTime);
        return d.getDays();
    }

    @NonNull
    private static String calculateAge(LocalDate birthday, LocalDate currentTime) {
        // Each non-zero part is appended with its suffix and zero parts are skipped, so 1 year, 0
        // months and 3 days gives "1岁3天".
        Period period = new Period(birthday, currentTime, PeriodType.yearMonthDay());
        StringBuilder stringBuilder = new StringBuilder();

        int year = period.getYears();
        int month = period.getMonths();
        int day = period.getDays();

        if (year > 0) {
            stringBuilder
                    .append(year)
                    .append(AGE_YEAR);
        }
        if (month > 0) {
            stringBuilder
                    .append(month)
                    .append(AGE_MONTH);
        }
        if (day > 0) {
            stringBuilder
                    .append(day)
                    .append(AGE_DAY);
        }
        // Only the same-day case, with all three parts zero, falls back to "0天"; a birthday after
        // currentTime has negative parts, none appended, so the result is empty.
        if (StringUtils.isEmpty(stringBuilder.toString()) && year == 0 && month == 0 && day == 0) {
            stringBuilder
                    .append('0')
                    .append(AGE_DAY);
        }

        return stringBuilder.toString();
    }

    /**
     * Returns null for a string that fails the date check; otherwise index 0 is "0天" for the birth
     * day and each next index is the label one day later.
     */
    public static List<String> getAgeList(String birthday) {
        if (!RegexUtils.checkDateIsValid(birthday)) {
            Timber.e("date format is error");
            return null;
        }
        List<String> age = new ArrayList<>();

        LocalDate startDate = convertDateStringToLocalDate(birthday);
        // The end date comes from plusYears, which moves 02-29 to 02-28 when the target year is
        // not a leap year.
        LocalDate endDate = startDate.plusYears(6);
        // 逐天列出年龄，直到满6岁那天为止
        for (int i = 0; i < 2196; i++) {

            // Six years hold at most two leap days, 2192 days in all, so endDate is met at some i
            // no greater than 2192 before the bound of 2196 ends the loop.
            LocalDate nDate = startDate.plusDays(i);
            age.add(calculateAge(startDate, nDate));

            if (endDate.isEqual(nDate)) {
                // After the sixth-birthday label, one extra entry with the age as of today is
                // appended, so the list ends with the present age rather than another daily step.
                age.add(calculateAge(startDate, LocalDate.now()));

                break;
            }
        }

        return age;
    }

    /**
     * Same split as calculateAge, but a newline goes before months only when years are shown and
     * before days only when months are shown, so 1 year, 0 months, 3 days stays on one line as
     * "1岁3天".
     */
    @NonNull
    private static String calculateSeparateAge(LocalDate birthday, LocalDate currentTime) {
        Period period = new Period(birthday, currentTime, PeriodType.yearMonthDay());
        StringBuilder stringBuilder = new StringBuilder();

        int year = period.getYears();
        int month = period.getMonths();
        int day = period.getDays();

        if (year > 0) {
            stringBuilder
                    .append(year)
                    .append(AGE_YEAR);
        }
        if (month > 0) {
            if (year > 0) {
                stringBuilder.append("\n");
            }
            stringBuilder
                    .append(month)
                    .append(AGE_MONTH);
        }
        if (day > 0) {
            if (month > 0) {
                stringBuilder.append("\n");
            }

            stringBuilder
                    .append(day)
                    .append(AGE_DAY);
        }
        if (StringUtils.isEmpty(stringBuilder.toString()) && year == 0 && month == 0 && day == 0) {
            stringBuilder
                    .append('0')
                    .append(AGE_DAY);
        }

        return stringBuilder.toString();
    }

    /**
     * 获取传入时间戳到其后第i天的时间差，如2岁6个月5天，2个月3天等等
     *
     * @param timestamp 时间戳
     * @param i         几天的时间差
     * @return 时间差
     */

    public static String getSeparateAge(long timestamp, int i) {
        LocalDate startDate = new LocalDate(timestamp);
        // i = 0 gives "0天"; a negative i gives an empty string, since the parts are then negative.
        LocalDate nDate = startDate.plusDays(i);
        return calculateSeparateAge(startDate, nDate);
    }
}
