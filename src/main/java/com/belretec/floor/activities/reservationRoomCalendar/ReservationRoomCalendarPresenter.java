/*
 * Contract the calendar activity uses to drive its presenter. It covers selecting and confirming a
 * date, reading the resolved authorization type and the new-reservation flag, and back navigation,
 * on top of the view and lifecycle callbacks.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.AuthorizationType;

import java.util.Calendar;

import lifecycle.ActivityLifecycleListener;

public interface ReservationRoomCalendarPresenter extends BaseView, ActivityLifecycleListener {

    void setSelectedDate(Calendar selectedDate);

    /**
     * In the implementation, true sends the date back to the caller and closes the screen, while
     * false opens reservation creation instead.
     */
    void confirmSelectedDate(boolean shouldFinishScreen);

    Calendar getSelectedDate();

    AuthorizationType getAuthorizationType();

    boolean isNewReservationEnabled();
    void onNavigateBack();
}
