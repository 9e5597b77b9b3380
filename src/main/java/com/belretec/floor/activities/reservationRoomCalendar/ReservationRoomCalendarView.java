/*
 * Operations the calendar activity offers its presenter. These include accessors for the office,
 * POI, company settings, features, permissions and user credentials, queries for the POI kind, and
 * commands for the calendar, progress bar, menu branding and new-reservation button. The presenter
 * reads the POI through getSelectedCompanyPoi during setup and through getCurrentRoom when
 * creating reservations. It uses getProviderType to choose between an immediate and a delayed
 * refresh.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import android.view.MenuItem;
import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.calendar.CalendarView;

import java.util.List;

public interface ReservationRoomCalendarView extends BaseActivityView {

    void initCalendar();

    /**
     * Takes a View visibility constant, and the presenter passes View.GONE from hideLoading.
     */
    void setProgressBarVisibility(int visibility);

    void applyBrandingForMenuItem(MenuItem item);

    int getOfficeId();

    ReservationType getReservationType();

    String getCompanyKey();

    String getActionbarTitle();

    List<UserProfileEmailCompanyPermission> getPermissions();

    List<CompanyFeature> getCompanyFeatures();

    void refreshCurrentDay();

    int getPoiId();

    CompanySettings getCompanySettings();

    UserCredentials getUserCredentials();

    CompanyPoi getCurrentRoom();

    void setCurrentRoom(CompanyPoi room);

    boolean isParkings();

    boolean isAmenities();

    boolean isDesks();

    /**
     * The presenter registers this only when new reservations are enabled for the current POI.
     */
    void setOnLongCalendarPressedListener(CalendarView.OnLongPressedListener listener);

    void showLoading();

    void setNewReservationButtonVisibilty(boolean isVisible);

    CompanyPoi getSelectedCompanyPoi();

    void onClickAddNewEvent(View view);

    AuthorizationType getProviderType();

}
