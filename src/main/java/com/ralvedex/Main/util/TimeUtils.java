/*
 * Formats and parses timestamps and date strings in the device's default time zone. Most
 * formatting methods funnel into turnTimestamp2Date, which builds a new SimpleDateFormat per call.
 * Day arithmetic and the friendly relative times use Joda-Time LocalDate, and the month-grid
 * helpers use Calendar. convertString2Date returns null when a ParseException is thrown. The
 * split-based field getters and the LocalDate.parse callers throw on malformed input.
 */
package com.ralvedex.Main.util;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 * class: TimeUtils
 *
 * description:
 * 时间戳、日期字符串之间的转换工具方法，均按设备时区计算。
 * 日期字符串默认格式为"yyyy-MM-dd"（与AgeUtils相同）。
 *
 */
public final class TimeUtils {

    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_DATE_HM = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_HM = "HH:mm";
    private static final String FORMAT_MONTH_DAY = "MM月dd日";
    private static final String FORMAT_MONTH_DAY_HM = "MM-dd HH:mm";
    private static final String FORMAT_CHINESE_DATE = "yyyy年MM月dd日";
    private static final String DATE_SEPARATOR = "-";

    /**
     * An hour is 3,600,000 ms; both constants are long so products do not overflow int.
     */
    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    private TimeUtils() {
    }

    /**
     * 时间戳转化为"yyyy-MM-dd HH:mm"格式的字符串，如2024-03-05 08:30
     */
    public static String turnTimestamp2Date(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_DATE_HM);
    }

    /**
     * 按指定格式把时间戳转化为字符串
     *
     * @param timestamp 时间戳
     * @param format    格式，如"yyyy-MM-dd HH:mm:ss"
     * @return 时间字符串
     */
    public static String turnTimestamp2Date(long timestamp, String format) {
        // A new formatter on each call means none is shared between threads, since
        // SimpleDateFormat is not thread-safe. Locale.CHINA fixes the text forms, while the zone
        // stays the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * 时间戳转化为"yyyy-MM-dd"格式的日期，如2024-03-05
     */
    public static String parseTimestamp2Date(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_DATE);
    }

    /**
     * 时间戳转化为"yyyy-MM-dd HH:mm:ss"格式的日期时间
     */
    public static String parseTimestamp2DateHMS(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_DATE_HMS);
    }

    /**
     * 时间戳转化为"MM月dd日"，用作日期选择器的标签
     */
    public static String parseTimestamp2Day(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_MONTH_DAY);
    }

    /**
     * 时间戳转化为"MM月dd日"，年份由调用方另行显示
     */
    public static String convertMonthDay(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_MONTH_DAY);
    }

    /**
     * 时间戳转化为"HH:mm"
     */
    public static String turnTimestamp2Hm(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_HM);
    }

    /**
     * 时间戳转化为"yyyy-MM-dd HH:mm"格式的时间，如智慧问答的提问时间
     */
    public static String getDateFromTime(long timestamp) {
        return turnTimestamp2Date(timestamp, FORMAT_DATE_HM);
    }

    /**
     * 时间戳中的小时，两位24小时制，如"08"
     */
    public static String getHourFromTime(long timestamp) {
        // HH is the 24-hour field, so 20:05 gives "20", not "08".
        return turnTimestamp2Date(timestamp, "HH");
    }

    /**
     * 时间戳中的分钟，两位，如"05"
     */
    public static String getMinuteFromTime(long timestamp) {
        return turnTimestamp2Date(timestamp, "mm");
    }

    /**
     * 时间戳是当月的第几天（1-31）
     */
    public static int getDayFromTimestamp(long timestamp) {
        // Calendar.getInstance uses the default zone, so near midnight the day can differ from the
        // UTC day of the same timestamp.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 把时间戳转化为友好的时间描述：
     * 一分钟内为"刚刚"，一小时内为"x分钟前"，当天为"x小时前"，前一天为"昨天 HH:mm"，
     * 今年内为"MM-dd HH:mm"，其他（包括将来的时间）为"yyyy-MM-dd"。
     */
    public static String convertTimestampToFriendlyDate(long timestamp) {
        long now = System.currentTimeMillis();
        long delta = now - timestamp;
        // A future timestamp gives a negative delta and skips every relative form, falling through
        // to the plain date.
        if (delta >= 0) {
            if (delta < MILLIS_PER_MINUTE) {
                return "刚刚";
            }
            if (delta < MILLIS_PER_HOUR) {
                // Integer division floors: 119 seconds ago is 1 minute, shown as "1分钟前".
                return delta / MILLIS_PER_MINUTE + "分钟前";
            }
            if (isSameDay(timestamp, now)) {
                // Past the first hour, a time on the same calendar day shows whole elapsed hours,
                // so 2h59m ago gives "2小时前".
                return delta / MILLIS_PER_HOUR + "小时前";
            }
            LocalDate day = new LocalDate(timestamp);
            LocalDate today = new LocalDate(now);
            // Adding one day to the timestamp's date and comparing it with today detects yesterday
            // across month and year ends: 2023-12-31 plus one is 2024-01-01.
            if (day.plusDays(1).isEqual(today)) {
                return "昨天 " + turnTimestamp2Hm(timestamp);
            }
            // Any other day of the current year, even months back, shows month, day and time;
            // earlier years fall through to yyyy-MM-dd.
            if (day.getYear() == today.getYear()) {
                return turnTimestamp2Date(timestamp, FORMAT_MONTH_DAY_HM);
            }
        }
        return parseTimestamp2Date(timestamp);
    }

    /**
     * 两个时间戳是否在同一天
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Compares LocalDates in the default zone, so two times seconds apart on either side of
        // local midnight are different days.
        return new LocalDate(timestamp1).isEqual(new LocalDate(timestamp2));
    }

    /**
     * 当前年份，如2024
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 某年某月的天数
     *
     * @param year  年
     * @param month 月，从0开始（与Calendar一致）
     * @return 天数，如闰年的二月为29
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time that getInstance filled in, leaving exactly the 1st of the
        // given month.
        calendar.clear();
        calendar.set(year, month, 1);
        // getActualMaximum accounts for leap years: year 2024 with month 1 gives 29, and year 2023
        // with month 1 gives 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月的第一天是星期几
     *
     * @param year  年
     * @param month 月，从0开始（与Calendar一致）
     * @return 与Calendar.DAY_OF_WEEK一致，1为周日，7为周六
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // For example, year 2024 with month 2 (March) gives 6, a Friday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 把"yyyy-MM-dd"格式的字符串转化为Date
     *
     * @return 解析失败时返回null
     */
    public static Date convertString2Date(String date) {
        return convertString2Date(date, FORMAT_DATE);
    }

    /**
     * 按指定格式把字符串转化为Date
     *
     * @param date   时间字符串
     * @param format 格式，如"yyyy-MM-dd HH:mm:ss"
     * @return 解析失败时返回null
     */
    public static Date convertString2Date(String date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // SimpleDateFormat is lenient by default, so "2024-13-05" rolls over to 2025-01-05
            // instead of failing. Only ParseException is caught here.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 两个时间之间相差的小时数，如相差1小时30分钟返回1.5
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 小时数，结束早于开始时为负数
     */
    public static double get2TimeDelta(Date start, Date end) {
        // The millisecond difference is divided as a double: 90 minutes is 5,400,000 / 3,600,000 =
        // 1.5.
        return (end.getTime() - start.getTime()) * 1.0 / MILLIS_PER_HOUR;
    }

    /**
     * "yyyy-MM-dd"中的年
     */
    public static int getYearFromDate(String date) {
        // Fields are taken by position after splitting on "-": "2024-03-05" gives 2024. A string
        // with too few parts or non-digits throws.
        return Integer.parseInt(date.split(DATE_SEPARATOR)[0]);
    }

    /**
     * "yyyy-MM-dd"中的月，从1开始
     */
    public static int getMonthFromDate(String date) {
        // parseInt accepts the leading zero, so "03" gives 3.
        return Integer.parseInt(date.split(DATE_SEPARATOR)[1]);
    }

    /**
     * "yyyy-MM-dd"中的日
     */
    public static int getDayFromDate(String date) {
        return Integer.parseInt(date.split(DATE_SEPARATOR)[2]);
    }

    /**
     * 从"yyyy-MM-dd"格式的日期到今天相隔的天数，日期在今天之后时为负数
     * （与AgeUtils.getDaysFromNow相同，但参数为日期字符串）
     */
    public static int getGapDaysFromNowCount(String date) {
        // daysBetween counts whole days from the date to today: 2024-03-05 seen on 2024-03-08
        // gives 3.
        return Days.daysBetween(LocalDate.parse(date), LocalDate.now()).getDays();
    }

    /**
     * 从"yyyy-MM-dd"格式的日期往后第days天的中文日期，如"2024年03月05日"
     */
    public static String getLaterChineseDate(String date, int days) {
        // LocalDate.parse reads ISO dates, and plusDays rolls over month ends: 2024-02-28 plus 2
        // is "2024年03月01日".
        return LocalDate.parse(date).plusDays(days).toString(FORMAT_CHINESE_DATE);
    }
}
