/*
 * Fills in the display text of each reservation's time frame, choosing the form from where its
 * start and end fall relative to today. Same-day reservations use the reservation's own localized
 * time frame; multi-day ones mix hour-only ends with full weekday, date and time ends. The list is
 * changed in place and returned.
 */
package com.belretec.floor.helpers;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.models.Reservation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class ReservationTimeFrames {
    /**
     * Weekday, date and time in the device locale as the default was when the class loaded; one
     * instance is shared by all calls.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEEE yyyy-MM-dd HH:mm", Locale.getDefault());

    public static List<Reservation> setReservationTimeFrames(List<Reservation> reservations, BasePresenter basePresenter) {
        for (Reservation reservation : reservations) {
            String reservationTime;
            Date startDate = reservation.getStartDate();
            Date endDate = reservation.getEndDate();
            Date now = new Date();
            if (DateUtils.isSameDay(startDate, endDate)) {
                reservationTime = reservation.getTimeFrame(basePresenter.getWebLocalizationService(), false);
            } else {
                // A multi-day reservation starting today or later shows only its begin hour at the
                // start and a full end; one started earlier and ending today shows a full start
                // and only the end hour; anything else shows both ends in full.
                if (android.text.format.DateUtils.isToday(startDate.getTime()) || startDate.after(now)) {
                    reservationTime = reservation.getBeginHour() + " - " + DATE_FORMAT.format(reservation.getEndDate());
                } else if (android.text.format.DateUtils.isToday(endDate.getTime())) {
                    reservationTime = DATE_FORMAT.format(reservation.getStartDate()) + " - " + reservation.getEndHour();
                } else {
                    reservationTime = DATE_FORMAT.format(reservation.getStartDate()) + " - " + DATE_FORMAT.format(reservation.getEndDate());
                }
            }
            reservation.setReservationDateFrame(reservationTime);
        }

        return reservations;
    }
}
