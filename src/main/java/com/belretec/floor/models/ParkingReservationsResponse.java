/*
 * Server reply for parking reservations: a count of free spots, a list of per-day reservations,
 * and date strings for today and the coming days. Lookups choose an entry from the list by its
 * type string and, for the two upcoming days, by an ISO date computed from the device clock. The
 * name helpers turn those dates into weekday names. isInsideReservationHours combines the hours
 * from ParkingReservationSettings with the dates sent here to tell whether the current time falls
 * inside the booking window for a chosen day.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.helpers.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.time.DateUtils;

import timber.log.Timber;

public class ParkingReservationsResponse {
    /**
     * This formatter is static and shared, so concurrent use from several threads is not allowed.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @SerializedName("FreeParkingSpots")
    private int freeParkingSpots;
    @SerializedName("Reservations")
    private List<ParkingReservation> reservationList = new ArrayList<>();

    @SerializedName("Tomorrow")
    private ParkingReservation tomorrow;

    @SerializedName("AfterTomorrow")
    private ParkingReservation afterTomorrow;

    @SerializedName("DateTomorrow")
    private String dateTomorrow;

    @SerializedName("DateAfterTomorrow")
    private String dateAfterTomorrow;

    /**
     * A null value is what isEndOfTheWeek reports and what makes isAfterStart pass without
     * checking the start hour.
     */
    @SerializedName("DateToday")
    private String dateToday;

    private boolean isAfterStart(Calendar currDate, Calendar startHour) {
        if (dateToday == null) { // currently we may be at the end of the week, time constraint are not needed.
            return true;
        }
        return currDate.getTime().after(startHour.getTime());
    }

    /**
     * TOMORROW compares now with today's end hour, and AFTER_TOMORROW with the end hour on
     * dateAfterTomorrow's date. NEXT_DAY always passes, and any other value, including TODAY and
     * null, throws IllegalArgumentException.
     */
    private boolean isBeforeEnd(ParkingDayEnum currentSettingsType,
                                Calendar currDate,
                                Calendar endHour,
                                Calendar endNextDayHour) {
        if (currentSettingsType == ParkingDayEnum.TOMORROW) {
            return currDate.getTime().before(endHour.getTime());
        } else if (currentSettingsType == ParkingDayEnum.AFTER_TOMORROW) {
            return currDate.getTime().before(endNextDayHour.getTime());
        } else if (currentSettingsType == ParkingDayEnum.NEXT_DAY) {
            return true;
        } else {
            throw new IllegalArgumentException("ParkingPanelEnum should be TOMORROW or DAY_AFTER_TOMORROW");
        }
    }

    /**
     * NEXT_DAY and any other unlisted value fall through to getTomorrow. A null argument makes the
     * switch throw NullPointerException.
     */
    public ParkingReservation getByEnum(ParkingDayEnum parkingDayEnum) {
        switch (parkingDayEnum) {
            case AFTER_TOMORROW:
                return getDayAfterTomorrow();
            case TODAY:
                return getToday();
            case TOMORROW:
                default:
                return getTomorrow();
        }
    }

    /**
     * Parses the day-after-tomorrow date, steps back one day and names that weekday, so a Thursday
     * date gives "Wednesday". If the lookup returns null or the parse fails, the error is logged
     * and the name of the current device day is returned.
     */
    public String getDateAfterTomorrowDateName() {
        Calendar cal = Calendar.getInstance();
        try {
            Date after = sdf.parse(getDayAfterTomorrowDate());
            cal.setTime(after);
            cal.add(Calendar.DAY_OF_WEEK, -1);
        } catch (Exception e) {
            Timber.e(e);
        }
        return cal.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());
    }

    /**
     * Formats the date two days from now with DateFormats.getIsoDateFormat and returns the first
     * NEXT_DAY entry whose date string matches it exactly, or null if none does. An entry with a
     * null type throws NullPointerException.
     */
    public ParkingReservation getDayAfterTomorrow() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 2);
        String dayAfter = DateFormats.getIsoDateFormat().format(cal.getTime());
        for (ParkingReservation reservation : reservationList) {
            if (reservation.getType().equalsIgnoreCase(ParkingDayEnum.NEXT_DAY.name()) &&
                    reservation.getDate().equals(dayAfter)) {
                return reservation;
            }
        }
        return null;
    }

    public String getDayAfterTomorrowDate() {
        ParkingReservation dayAfterTomorowReservation = getDayAfterTomorrow();
        if (dayAfterTomorowReservation != null) {
            return dayAfterTomorowReservation.getDate();
        }
        return null;
    }

    public int getFreeParkingSpots() {
        return freeParkingSpots;
    }

    public List<ParkingReservation> getReservationList() {
        return reservationList;
    }

    /**
     * Returns the first TODAY-type entry, whatever its date.
     */
    public ParkingReservation getToday() {
        for (ParkingReservation reservation : reservationList) {
            if (reservation.getType().equalsIgnoreCase(ParkingDayEnum.TODAY.name())) {
                return reservation;
            }
        }
        return null;
    }

    public String getTodayDate() {
        ParkingReservation todayReservation = getToday();
        if (todayReservation != null) {
            return todayReservation.getDate();
        }
        return null;
    }

    /**
     * Unlike the other name helpers, this one subtracts no day. Without a today entry it names the
     * current device day.
     */
    public String getTodayDateName() {
        Calendar cal = Calendar.getInstance();
        try {
            if (getToday() != null) {
                Date after = sdf.parse(getTodayDate());
                cal.setTime(after);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return cal.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());
    }

    public ParkingReservation getTomorrow() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = DateFormats.getIsoDateFormat().format(cal.getTime());
        for (ParkingReservation reservation : reservationList) {
            if (reservation.getType().equalsIgnoreCase(ParkingDayEnum.NEXT_DAY.name()) &&
                    reservation.getDate().equals(tomorrow)) {
                return reservation;
            }
        }
        return null;
    }

    public String getTomorrowDate() {
        ParkingReservation tomorrowReservation = getTomorrow();
        if (tomorrowReservation != null) {
            return tomorrowReservation.getDate();
        }
        return null;
    }

    /**
     * Like getDateAfterTomorrowDateName, this steps one day back from tomorrow's date, falling
     * back to the current day's name when that date is missing.
     */
    public String getTomorrowDateName() {
        Calendar cal = Calendar.getInstance();
        try {
            Date after = sdf.parse(getTomorrowDate());
            cal.setTime(after);
            cal.add(Calendar.DAY_OF_WEEK, -1);
        } catch (Exception e) {
            Timber.e(e);
        }
        return cal.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());
    }

    public boolean isEndOfTheWeek() {
        return dateToday == null;
    }

    /**
     * The start cutoff is today at the start hour. The end cutoff is picked by parkingDayEnum
     * through isBeforeEnd. Each try block has its own catch, so a failure only leaves that one
     * calendar at, or partly at, the current time.
     */
    public boolean isInsideReservationHours(ParkingReservationSettings settings, ParkingDayEnum parkingDayEnum) {
        Calendar currentDateCurrentTime = Calendar.getInstance();
        Calendar currentDateWithStartHour = Calendar.getInstance();
        Calendar currentDateWithEndHour = Calendar.getInstance();
        Calendar nextDayWithEndHour = Calendar.getInstance();
        Calendar startHourC = settings.getParkingReservationStartLocalisedCalendar();
        Calendar endHourC = settings.getParkingReservationEndLocalisedCalendar();

        try {
            currentDateWithStartHour.set(Calendar.HOUR_OF_DAY, startHourC.get(Calendar.HOUR_OF_DAY));
            currentDateWithStartHour.set(Calendar.MINUTE, startHourC.get(Calendar.MINUTE));
            currentDateWithStartHour.set(Calendar.SECOND, startHourC.get(Calendar.SECOND));
            currentDateWithStartHour.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Throwable t) {
            Timber.e(t);
        }

        try {
            // When the start calendar falls on a Saturday, it is rebuilt from the day before
            // dateToday at the start hour. A null or unparseable dateToday is logged, and the end
            // cutoff for that block is then left unset.
            if (currentDateWithStartHour.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                currentDateWithStartHour.setTime(sdf.parse(dateToday));
                currentDateWithStartHour.setTime(DateUtils.addDays(currentDateWithStartHour.getTime(), -1));
                currentDateWithStartHour.set(Calendar.HOUR_OF_DAY, startHourC.get(Calendar.HOUR_OF_DAY));
                currentDateWithStartHour.set(Calendar.MINUTE, startHourC.get(Calendar.MINUTE));
                currentDateWithStartHour.set(Calendar.SECOND, startHourC.get(Calendar.SECOND));
                currentDateWithStartHour.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            currentDateWithEndHour.set(Calendar.HOUR_OF_DAY, endHourC.get(Calendar.HOUR_OF_DAY));
            currentDateWithEndHour.set(Calendar.MINUTE, endHourC.get(Calendar.MINUTE));
            currentDateWithEndHour.set(Calendar.SECOND, endHourC.get(Calendar.SECOND));
            currentDateWithEndHour.setTimeZone(TimeZone.getTimeZone("UTC"));

        } catch (Throwable t) {
            Timber.e(t);
        }

        try {
            // The AFTER_TOMORROW end cutoff takes dateAfterTomorrow's date with the end hour. If
            // that date is null or does not parse, the error is logged and the calendar stays at
            // this moment one day ahead.
            nextDayWithEndHour.add(Calendar.DATE, 1);
            nextDayWithEndHour.setTime(sdf.parse(dateAfterTomorrow));
            nextDayWithEndHour.set(Calendar.HOUR_OF_DAY, endHourC.get(Calendar.HOUR_OF_DAY));
            nextDayWithEndHour.set(Calendar.MINUTE, endHourC.get(Calendar.MINUTE));
            nextDayWithEndHour.set(Calendar.SECOND, endHourC.get(Calendar.SECOND));
            nextDayWithEndHour.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Throwable t) {
            Timber.e(t);
        }

        // isBeforeEnd throws for TODAY or a null day, and nothing here catches that.
        boolean isAfter = isAfterStart(currentDateCurrentTime, currentDateWithStartHour);
        boolean isBefore = isBeforeEnd(parkingDayEnum,
                                       currentDateCurrentTime,
                                       currentDateWithEndHour,
                                       nextDayWithEndHour);
        return isAfter && isBefore;
    }

    public void setReservationList(List<ParkingReservation> reservationList) {
        this.reservationList = reservationList;
    }
}
