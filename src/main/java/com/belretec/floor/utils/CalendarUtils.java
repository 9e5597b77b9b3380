package com.belretec.floor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Calendars in the device's time zone: day bounds, and dates or times of day read from the text
 * shown in the app's fields.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Calendar getCalendarForDate(Date date) {
        return toCalendar(date);
    }

    /**
     * 00:00:00.000 of the day of date.
     */
    public static Calendar startOfDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 23:59:59.999 of the day of date.
     */
    public static Calendar endOfDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * Text in the given pattern, e.g. ("2024-05-03", "yyyy-MM-dd"). Text that does not match is
     * logged and gives the current time.
     */
    public static Calendar parseCalendar(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern).parse(text));
        } catch (ParseException e) {
            Timber.e(e);
        }
        return calendar;
    }

    public static Calendar parseDate(String text, String pattern) {
        return parseCalendar(text, pattern);
    }

    public static Calendar parse(String text, String pattern) {
        return parseCalendar(text, pattern);
    }

    /**
     * Today at the hour and minute of time, e.g. "16:30" with "HH:mm" gives today 16:30:00.000.
     */
    public static Calendar parseTimeOfDay(String time, String pattern) {
        Calendar parsed = parseCalendar(time, pattern);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
