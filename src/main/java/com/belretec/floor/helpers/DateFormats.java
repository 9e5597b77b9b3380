/*
 * Converts between Date values and the text forms the app uses: hour and minute labels, ISO-like
 * date-time strings in UTC or the device's default zone, and day labels in the device locale. Each
 * method builds a new SimpleDateFormat on every call, so no formatter instance is shared between
 * callers. Parsing never throws to the caller: parseDateTime and parseUtcIsoDateTime log the
 * ParseException and return the current time, and parseTodayTime returns null.
 */
package com.belretec.floor.helpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateFormats {
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;

    public static String buildUrlWithId(String x, String y) {
        return String.format("%s?id=%s", x, y);
    }

    /**
     * Reads hours and minutes from Calendar instances in the default zone and pads each to two
     * digits, so 9:05 to 17:30 gives "09:05 - 17:30"; seconds and the day are dropped.
     */
    public static String formatTimeRange(Date startDate, Date endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        return String.format(LOCALE_ENGLISH, "%02d:%02d - %02d:%02d", startCal.get(Calendar.HOUR_OF_DAY), startCal.get(Calendar.MINUTE), endCal.get(Calendar.HOUR_OF_DAY), endCal.get(Calendar.MINUTE));
    }

    public static String formatIsoDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_ENGLISH).format(date);
    }

    /**
     * Same pattern as formatIsoDateTime, but the clock fields are written in UTC rather than the
     * device zone.
     */
    public static String formatUtcDateTime(Date date) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_ENGLISH);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateTimeFormat.format(date);
    }

    public static String formatMinutesSeconds(Date date) {
        return new SimpleDateFormat("mm:ss", LOCALE_ENGLISH).format(date);
    }

    /**
     * The two parts are joined with a literal T on both the text and the pattern side, so
     * "yyyy-MM-dd" and "HH:mm" become the pattern "yyyy-MM-dd'T'HH:mm". Parsing uses the default
     * locale and zone, and on failure the current time set just before parsing is returned.
     */
    public static Date parseDateTime(String dateString, String timeString, String datePattern, String timePattern) {
        String dateTimeString = dateString + "T" + timeString;
        String dateTimePattern = datePattern + "'T'" + timePattern;
        SimpleDateFormat format = new SimpleDateFormat(dateTimePattern);
        Date startDate = new Date();
        try {
            startDate = format.parse(dateTimeString);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return startDate;
    }

    public static String formatDayOfWeek(Date date) {
        return new SimpleDateFormat("dd MMM, EEEE").format(date);
    }

    /**
     * Unlike the other UTC formats this one separates date and time with a space, not a T.
     */
    public static DateFormat getUtcDateTimeFormat() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE_ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    public static String formatLocalIsoDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_ENGLISH).format(date);
    }

    public static String formatHourMinute(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * Returns a new UTC formatter each time, so a caller may change its zone or leniency without
     * affecting other callers.
     */
    public static DateFormat getIsoDateTimeFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    public static DateFormat getIsoDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", LOCALE_ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    public static DateFormat getIsoDateMinuteFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", LOCALE_ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    public static DateFormat getIsoTimeFormat() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", LOCALE_ENGLISH);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return timeFormat;
    }

    public static String formatLocalHourMinute(Date date) {
        return formatHourMinuteInZone(date, false);
    }

    /**
     * With false no zone is set, so the formatter keeps the zone it was created with; with true
     * the current default zone is set explicitly.
     */
    public static String formatHourMinuteInZone(Date date, boolean useCurrentTimeZone) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", LOCALE_ENGLISH);
        if (useCurrentTimeZone) {
            timeFormat.setTimeZone(TimeZone.getDefault());
        }
        return timeFormat.format(date);
    }

    public static String formatIsoDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", LOCALE_ENGLISH).format(date);
    }

    /**
     * Matches only the exact pl-PL locale; a default of plain "pl" or another Polish region gives
     * false.
     */
    public static boolean isPolishLocale() {
        boolean isPolishLocale = false;
        if (Locale.forLanguageTag("pl-PL").equals(Locale.getDefault())) {
            isPolishLocale = true;
        }
        return isPolishLocale;
    }

    public static Date parseUtcIsoDateTime(String dateTimeString) {
        String format = "yyyy-MM-dd'T'HH:mm:ss";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(dateTimeString);
        } catch (ParseException e) {
            Timber.e(e);
            return new Date();
        }
    }

    /**
     * Reads "HH:mm" as a UTC time on today's date (today taken from the default zone) and rewrites
     * it as hours and minutes in the device zone. On a device at UTC+2, "08:30" gives "10:30". Any
     * failure is logged and yields null.
     */
    public static String parseTodayTime(String timeWithUtc) {
        try {
            String dateTime = DateFormats.formatIsoDate(new Date()) + " " + timeWithUtc;
            String format = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(dateTime);
            return DateFormats.formatHourMinute(date);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Polish puts the day number before the month name; other locales get month before day.
     */
    public static SimpleDateFormat getDayDateFormat() {
        SimpleDateFormat formatter;

        if (isPolishLocale()) {
            formatter = new SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault());
        } else {
            formatter = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
        }
        return formatter;
    }
}
