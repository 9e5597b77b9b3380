package com.belretec.floor.utils;

import com.belretec.floor.helpers.DateFormats;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Date and time text as the server and the screens use it, and the device's offsets from UTC.
 * Server date-times are "yyyy-MM-dd'T'HH:mm:ss" in UTC (DateFormats.getIsoDateTimeFormat).
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    // Parsing: text that does not match gives null and is logged.

    public static Date parseDate(DateFormat format, String text) {
        try {
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            Timber.e(e);
            return null;
        }
    }

    public static Date parseDate(String serverDateTime) {
        return parseDate(DateFormats.getIsoDateTimeFormat(), serverDateTime);
    }

    public static Date parse(DateFormat format, String text) {
        return parseDate(format, text);
    }

    public static Date getDateFromString(DateFormat format, String text) {
        return parseDate(format, text);
    }

    /**
     * A time of day such as "09:30".
     */
    public static Date parseTime(String time) {
        return parseDate(new SimpleDateFormat("HH:mm", Locale.ENGLISH), time);
    }

    // Formatting

    public static String format(Date date) {
        return DateFormats.getIsoDateTimeFormat().format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }

    /**
     * The "HH:mm:ss" of the calendar in its own time zone.
     */
    public static String formatTime(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * The current local time as "HH:mm:ss".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    // Day ranges sent to the server

    /**
     * Start of the day that lies daysBefore days before today.
     */
    public static String getRangeStart(int daysBefore) {
        Calendar calendar = CalendarUtils.startOfDay(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -daysBefore);
        return format(calendar.getTime());
    }

    /**
     * End of the day that lies daysAfter days after today.
     */
    public static String getRangeEnd(int daysAfter) {
        Calendar calendar = CalendarUtils.endOfDay(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, daysAfter);
        return format(calendar.getTime());
    }

    /**
     * Start (end false) or end (end true) of the day of date.
     */
    public static String getDayBoundary(Date date, boolean end) {
        Calendar calendar = end ? CalendarUtils.endOfDay(date) : CalendarUtils.startOfDay(date);
        return format(calendar.getTime());
    }

    /**
     * The day of day at the time of day of time, or null when either is missing.
     */
    public static Date combine(Date day, Date time) {
        if (day == null || time == null) {
            return null;
        }
        Calendar timeCalendar = CalendarUtils.toCalendar(time);
        Calendar calendar = CalendarUtils.toCalendar(day);
        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static boolean isFutureDate(Date date) {
        return date != null && date.after(new Date());
    }

    // Offsets from UTC in milliseconds, daylight saving included

    public static long getDeviceTimezoneOffsetMillis() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static long getCurrentZoneOffset() {
        return getDeviceTimezoneOffsetMillis();
    }

    public static long getUtcOffsetInMillis() {
        return getDeviceTimezoneOffsetMillis();
    }

    public static long getTimeOffset() {
        return getDeviceTimezoneOffsetMillis();
    }

    public static long currentOffset() {
        return getDeviceTimezoneOffsetMillis();
    }

    /**
     * The offset of the calendar's time zone at the calendar's instant.
     */
    public static long getTimezoneOffsetMillis(Calendar calendar) {
        return calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
    }

    public static long timeZoneOffset(Calendar calendar) {
        return getTimezoneOffsetMillis(calendar);
    }

    /**
     * Only the daylight saving part of the calendar's offset, 0 outside summer time.
     */
    public static long getDaylightOffset(Calendar calendar) {
        return calendar.get(Calendar.DST_OFFSET);
    }
}
