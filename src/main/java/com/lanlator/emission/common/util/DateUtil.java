package com.lanlator.emission.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具: date text in a given pattern, and dates some days, months or years away.
 */
public class DateUtil {

    /**
     * 日期转字符串, e.g. (date, "yyyy-MM-dd").
     */
    public static String dateToDateString(Date date, String format) {
        // A new formatter per call, since SimpleDateFormat instances must not be shared across
        // threads; default locale and time zone.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 字符串转日期; null when the text does not match the pattern.
     */
    public static Date getDate(String value, String format) {
        try {
            // Lenient by default: "2020-13-01" is accepted and rolls over to 2021-01-01.
            return new SimpleDateFormat(format).parse(value);
        } catch (ParseException e) {
            // Only ParseException is caught; a null text still throws.
            return null;
        }
    }

    /**
     * The date of the text as a Calendar; today when the text does not match the pattern.
     */
    public static Calendar getCalendar(String value, String format) {
        Calendar calendar = Calendar.getInstance();
        Date date = getDate(value, format);
        if (date != null) {
            // On a failed parse the Calendar keeps the current time of day, not midnight.
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Rewrites a date text from one pattern into another, e.g. "2020/03/15" from "yyyy/MM/dd" to
     * "yyyy-MM-dd" gives "2020-03-15".
     */
    public static String getDateStr(String value, String fromFormat, String toFormat) throws ParseException {
        // Unlike getDate, a text that does not match throws ParseException.
        return dateToDateString(new SimpleDateFormat(fromFormat).parse(value), toFormat);
    }

    /**
     * 间隔天数的日期, days may be negative.
     */
    public static Date getInternalDateByDay(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    /**
     * 间隔月数的日期; a day the target month lacks becomes its last day (03-31 minus one month is
     * 02-28 or 02-29).
     */
    public static Date getInternalDateByMon(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * 间隔年数的日期.
     */
    public static Date getInternalDateByYear(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /**
     * Adds days to a "yyyy-MM-dd" text ("2020-12-31" plus 1 is "2021-01-01"). An empty text, a
     * date not chosen, stays empty.
     */
    public static String addDateString(String value, int days) throws ParseException {
        // A null text also returns "".
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        String format = "yyyy-MM-dd";
        // Parsed as midnight in the default zone; adding DATE keeps the calendar date across
        // daylight-saving changes.
        Date date = new SimpleDateFormat(format).parse(value);
        return dateToDateString(getInternalDateByDay(date, days), format);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
