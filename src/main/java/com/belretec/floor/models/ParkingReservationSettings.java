/*
 * Holds the booking window sent by the server as "HH:mm" start and end strings, along with flags
 * about cars and assigned spots, and turns that window into date checks. Each check parses an hour
 * through CalendarUtils.parseTimeOfDay and copies its hour onto a day parsed from a "yyyy-MM-dd"
 * string. It then shifts that day back and compares a reservation date against the result. The
 * three checks that take a date string catch any Throwable, log it with Timber and answer false.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CalendarUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class ParkingReservationSettings {
    /**
     * A single formatter is shared by every caller of the static getter. SimpleDateFormat keeps
     * mutable parse state, so it must not be used from several threads at once.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

    /**
     * The compareTo calls below compare start and end as text. That ordering matches time order
     * only because "HH:mm" is zero-padded: "07:00" sorts before "17:00".
     */
    @SerializedName("ParkingReservationsHourStart")
    @Expose
    private String parkingReservationsHourStart;
    @SerializedName("ParkingReservationsHourEnd")
    @Expose
    private String parkingReservationsHourEnd;
    @SerializedName("ParkingReservationsOnlyUsersWithCars")
    @Expose
    private boolean parkingReservationsOnlyUsersWithCars;
    @SerializedName("ParkingReservationType")
    @Expose
    private int parkingReservationType;
    @SerializedName("UserHasParkingSpot")
    @Expose
    private boolean userHasParkingSpot;
    @SerializedName("UserShouldConfirmParkingSpotReservation")
    @Expose
    private boolean userShouldConfirmParkingSpotReservation;
    @SerializedName("ParkingSpot")
    @Expose
    private ParkingReservationSpot parkingSpot;

    public static SimpleDateFormat getSimpleDateFormat() {
        return simpleDateFormat;
    }

    /**
     * Several methods below parse these strings with no null handling of their own, so this can be
     * checked before calling them.
     */
    public boolean areStartAndEndHourSpecified() {
        return parkingReservationsHourStart != null && parkingReservationsHourEnd != null;
    }

    /**
     * The weekday name comes from date, while the time is the end hour plus five minutes. A
     * Tuesday date with end "18:00" gives "Tuesday 18:05" in the default locale.
     */
    public String getEndDateWithOffset(Date date) {
        Calendar reservationEndCalendar = CalendarUtils.parseTimeOfDay(parkingReservationsHourEnd,
                "HH:mm");
        reservationEndCalendar.add(Calendar.MINUTE, 5);

        DateFormat dfDayOfWeek = new SimpleDateFormat("EEEE");
        DateFormat dfHour = new SimpleDateFormat("HH:mm");
        return dfDayOfWeek.format(date) + " " + dfHour.format(reservationEndCalendar.getTime());
    }

    /**
     * isInsideReservationHours copies the hour, minute and second of this calendar onto other
     * days.
     */
    public Calendar getParkingReservationEndLocalisedCalendar() {
        return CalendarUtils.parseTimeOfDay(parkingReservationsHourEnd, "HH:mm");
    }

    public String getParkingReservationLocalisedEnd() {
        return AppUtils.reformatDate(parkingReservationsHourEnd, "HH:mm");
    }

    public String getParkingReservationLocalisedStart() {
        return AppUtils.reformatDate(parkingReservationsHourStart, "HH:mm");
    }

    public Calendar getParkingReservationStartLocalisedCalendar() {
        return CalendarUtils.parseTimeOfDay(parkingReservationsHourStart, "HH:mm");
    }

    public int getParkingReservationType() {
        return parkingReservationType;
    }

    public String getParkingReservationsHourEnd() {
        return parkingReservationsHourEnd;
    }

    public String getParkingReservationsHourStart() {
        return parkingReservationsHourStart;
    }

    public ParkingReservationSpot getParkingSpot() {
        return parkingSpot;
    }

    /**
     * Builds a cutoff from currDate at the end hour, copying only the hour field, and tells
     * whether reservationDate falls after it. Parse errors, including a null hour string, are
     * logged and give false.
     */
    public boolean isAfterLimit(Date reservationDate, String currDate) {

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar currentDateWithLimit = Calendar.getInstance();
            currentDateWithLimit.setTime(format.parse(currDate));
            Calendar limit = CalendarUtils.parseTimeOfDay(parkingReservationsHourEnd, "HH:mm");
            currentDateWithLimit.setTimeZone(limit.getTimeZone());
            currentDateWithLimit.set(Calendar.HOUR_OF_DAY, limit.get(Calendar.HOUR_OF_DAY));
            // When start sorts before end, for example "08:00" against "18:00", the cutoff moves
            // to the day before currDate. With start "20:00" and end "06:00" it stays on currDate.
            if (parkingReservationsHourStart.compareTo(parkingReservationsHourEnd) < 0) {
                currentDateWithLimit.add(Calendar.DAY_OF_WEEK, -1);
            }

            boolean isAfterLimit = reservationDate.after(currentDateWithLimit.getTime());
            new StringBuilder().append("Parking time is after ").append(isAfterLimit);
            return isAfterLimit;
        } catch (Throwable t) {
            Timber.e(t);
        }
        return false;
    }

    /**
     * No catch here. The result depends on the date that parseTimeOfDay places the start hour on,
     * since the comparison is between full instants.
     */
    public boolean isAfterStartLimit(Date currTime) {
        Calendar startHour = CalendarUtils.parseTimeOfDay(parkingReservationsHourStart, "HH:mm");
        return currTime.after(startHour.getTime());
    }

    /**
     * A reservation on Saturday or Sunday gives false at once. Otherwise the deadline is currDate
     * at the start hour and minute, moved back to the previous working day, and the method tells
     * whether reservationDate is before that deadline.
     */
    public boolean isBeforeTimeLimit(Calendar reservationDate, String currDate) {

        try {
            if (reservationDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || reservationDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) { //not available during weekend
                return false;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar currentDateWithLimit = Calendar.getInstance();
            Calendar limit = CalendarUtils.parseTimeOfDay(parkingReservationsHourStart, "HH:mm");
            currentDateWithLimit.setTime(format.parse(currDate));
            currentDateWithLimit.set(Calendar.HOUR_OF_DAY, limit.get(Calendar.HOUR_OF_DAY));
            currentDateWithLimit.set(Calendar.MINUTE, limit.get(Calendar.MINUTE));
            // Sunday goes back two days and Monday back three, both landing on Friday; any other
            // day goes back one. With currDate on a Monday and start "08:30", the deadline is the
            // previous Friday at 08:30.
            if (currentDateWithLimit.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                currentDateWithLimit.add(Calendar.DAY_OF_MONTH, -2);
            } else if (currentDateWithLimit.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                currentDateWithLimit.add(Calendar.DAY_OF_MONTH, -3);
            } else {
                currentDateWithLimit.add(Calendar.DAY_OF_MONTH, -1);
            }
            boolean isBeforeLimit = reservationDate.before(currentDateWithLimit);
            new StringBuilder().append("Parking time is after  is before ").append(isBeforeLimit);
            return isBeforeLimit;
        } catch (Throwable t) {
            Timber.e(t);
        }
        return false;
    }

    /**
     * True when reservationDate is before the start limit or after the end limit. Worked case:
     * currDate is a Monday, start is "08:00" and end is "18:00". The start limit becomes Friday
     * 08:00 and the end limit Sunday 18:00, so a Saturday-noon reservation gives false.
     */
    public boolean isOutsideTimeLimit(Date reservationDate,
                                      String currDate,
                                      ParkingDayEnum parkingDayEnum) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date temp = format.parse(currDate);
            Calendar startTimeLimit = Calendar.getInstance();
            startTimeLimit.setTime(temp);
            Calendar start = CalendarUtils.parseTimeOfDay(parkingReservationsHourStart, "HH:mm");
            startTimeLimit.setTimeZone(start.getTimeZone());
            startTimeLimit.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
            // These are the same working-day shifts as in isBeforeTimeLimit, but only the hour is
            // copied from the start time.
            if (startTimeLimit.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                startTimeLimit.add(Calendar.DAY_OF_MONTH, -2);
            } else if (startTimeLimit.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                startTimeLimit.add(Calendar.DAY_OF_MONTH, -3);
            } else {
                startTimeLimit.add(Calendar.DAY_OF_MONTH, -1);
            }

            Calendar endTimeLimit = Calendar.getInstance();
            endTimeLimit.setTime(temp);
            Calendar end = CalendarUtils.parseTimeOfDay(parkingReservationsHourEnd, "HH:mm");
            endTimeLimit.setTimeZone(end.getTimeZone());
            endTimeLimit.set(Calendar.HOUR_OF_DAY, end.get(Calendar.HOUR_OF_DAY));
            endTimeLimit.set(Calendar.MINUTE, end.get(Calendar.MINUTE));
            // As in isAfterLimit, the end limit moves back one day when start sorts before end.
            if (parkingReservationsHourStart.compareTo(parkingReservationsHourEnd) < 0) {
                endTimeLimit.add(Calendar.DAY_OF_WEEK, -1);
            }
            boolean isAfterTimeLimit = reservationDate.after(endTimeLimit.getTime());
            boolean isBeforeTimeLimit = reservationDate.before(startTimeLimit.getTime());
            new StringBuilder().append("Parking time is after ").append(isAfterTimeLimit).append(" is before ").append(isBeforeTimeLimit);
            return isAfterTimeLimit || isBeforeTimeLimit;
        } catch (Throwable t) {
            Timber.e(t);
        }
        return false;
    }

    public boolean isParkingReservationsOnlyUsersWithCars() {
        return parkingReservationsOnlyUsersWithCars;
    }

    public boolean isUserHasParkingSpot() {
        return userHasParkingSpot;
    }

    public boolean isUserShouldConfirmParkingSpotReservation() {
        return userShouldConfirmParkingSpotReservation;
    }
}
