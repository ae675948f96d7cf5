/*
 * Checks DateUtil's date arithmetic and formatting: adding days to yyyy-MM-dd strings, rewriting a
 * date string from one pattern to another, and moving a Date by days, months or years. The two
 * helpers fix a single pattern for parsing and printing, so each expected value is a plain day.
 */
package com.lanlator.emission.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;
import java.util.Date;

public class DateUtilTest {

    private static Date day(String text) {
        return DateUtil.getDate(text, "yyyy-MM-dd");
    }

    private static String text(Date date) {
        return DateUtil.dateToDateString(date, "yyyy-MM-dd");
    }

    /** The day after the chosen end date is sent; an end date not chosen stays empty. */
    @Test
    public void addDateStringAddsDaysAcrossMonthAndYearEnds() throws ParseException {
        // The cases cross a month end, leap and non-leap February ends (2020 is a leap year) and a
        // year end. A negative count goes back a day.
        assertEquals("2020-03-16", DateUtil.addDateString("2020-03-15", 1));
        assertEquals("2020-02-29", DateUtil.addDateString("2020-02-28", 1));
        assertEquals("2021-03-01", DateUtil.addDateString("2021-02-28", 1));
        assertEquals("2021-01-01", DateUtil.addDateString("2020-12-31", 1));
        assertEquals("2020-12-31", DateUtil.addDateString("2021-01-01", -1));
        // Empty input gives empty output instead of a ParseException.
        assertEquals("", DateUtil.addDateString("", 1));
    }

    @Test
    public void getDateStrRewritesBetweenFormats() throws ParseException {
        // Only the pattern changes, and every field carries over. The output pattern may drop
        // fields, as the MM-dd and HH:mm cases show.
        assertEquals("2020-03-05 08:07:09", DateUtil.getDateStr("2020/03/05 08:07:09", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2020/03/05", DateUtil.getDateStr("2020-03-05", "yyyy-MM-dd", "yyyy/MM/dd"));
        assertEquals("03-05", DateUtil.getDateStr("2020-03-05", "yyyy-MM-dd", "MM-dd"));
        assertEquals("08:07", DateUtil.getDateStr("2020-03-05 08:07:09", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }

    /** The preset ranges: days, months and years back from a date, ends of months kept valid. */
    @Test
    public void internalDatesMoveByDaysMonthsAndYears() {
        // Seven days back from 2 March 2020: two days reach 29 February, then five more reach 24
        // February.
        assertEquals("2020-02-24", text(DateUtil.getInternalDateByDay(day("2020-03-02"), -7)));
        assertEquals("2019-12-15", text(DateUtil.getInternalDateByMon(day("2020-03-15"), -3)));
        // Six months back from 31 August lands in February, which has no 31st, so the day falls to
        // its last day, the 29th in 2020.
        assertEquals("2020-02-29", text(DateUtil.getInternalDateByMon(day("2020-08-31"), -6)));
        // One year on from 29 February 2020 gives 28 February 2021, since 2021 has no 29 February.
        assertEquals("2021-02-28", text(DateUtil.getInternalDateByYear(day("2020-02-29"), 1)));
        assertEquals("2019-03-15", text(DateUtil.getInternalDateByYear(day("2020-03-15"), -1)));
    }
}
