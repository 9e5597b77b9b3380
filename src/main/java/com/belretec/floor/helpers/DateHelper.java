package com.belretec.floor.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the filter fields show them and read them back.
 */
public final class DateHelper {

    private DateHelper() {
    }

    public static String getYearMonthDayFormatted(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    public static String getHourMinuteFormatted(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);
    }
}
