// Stand-in for the single-row calendar library (com.michalsvec:single-row-calendar), which no
// registry serves: the date text that a calendar item shows.
package com.michalsvec.singlerowcalendar.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static String getDayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
