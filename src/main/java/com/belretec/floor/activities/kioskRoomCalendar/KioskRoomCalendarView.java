/*
 * Contract the presenter uses to drive the kiosk room screen, pushing texts, occupancy,
 * reservations, the calendar, images and snackbars into the view.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.calendar.CalendarContainer;

import app.images.AvatarLoader;

import java.util.HashMap;

public interface KioskRoomCalendarView extends BaseActivityView {
    void loadImage(String url, AvatarLoader avatarLoader, HashMap<String, String> headers);
    void setRoomName(String roomName);
    boolean isOccupied();
    void loadBrandingLogo(String logoUrl);
    void showSnackbar(String message);
    void hideSnackbar();
    void showSnackbarWithAction(String strAuthenticate, View.OnClickListener onClickListener);

    void addCalendar(CalendarContainer container);
    void showReservation(RoomReservation roomReservation);

    void initWebLocalization();
    void loadStrings(TranslationService webLocalizationService);
    /**
     * Null until initWebLocalization has built the dialog.
     */
    ReservationConfirmDialog getWebLocalizationHelper();
    /**
     * Only stored; showReservation reads it, so set it before calling that.
     */
    void setOccupied(boolean b);

    void setHeaderText(String text);
    void setDetailText(String text);
}
