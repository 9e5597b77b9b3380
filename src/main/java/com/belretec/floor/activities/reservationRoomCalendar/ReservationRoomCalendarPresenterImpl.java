/*
 * Presenter for a calendar screen that shows reservations of one selected point of interest: a
 * room, desk, parking spot or amenity. When the activity is created it stores the POI on the view,
 * resolves the calendar authorization type, lets the view build its calendar, and enables
 * new-reservation controls only if permission and feature checks for that POI kind pass. A
 * confirmed date, or a long press on a future slot, opens one of two reservation-creation screens.
 * A RESULT_OK from either screen refreshes the calendar, at once when the provider type is none
 * and after a 3000 ms delay otherwise.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.officeapp.belretec.R;

import java.util.Calendar;

import javax.inject.Inject;

public class ReservationRoomCalendarPresenterImpl extends BasePresenter<ReservationRoomCalendarView> implements ReservationRoomCalendarPresenter {

    /**
     * Stays null until setupCalendar resolves it, and stays unchanged if the server type matches
     * none of the switch cases.
     */
    private AuthorizationType authorizationType;

    /**
     * Set through setSelectedDate. confirmSelectedDate changes this same object, so a Calendar
     * passed in by the caller is altered in place.
     */
    private Calendar selectedDate;

    /**
     * Stays false until setupCalendar computes it from the POI kind.
     */
    boolean newReservationEnabled = false;

    @Inject
    public ReservationRoomCalendarPresenterImpl(ReservationRoomCalendarView view) {
        super(view);
    }

    @Override
    public void onNavigateBack() {
        navigateBack();
    }

    public int getPoiId() {
        return getView().getPoiId();
    }

    public void prepareView() {

    }

    @Override
    public void hideLoading() {
        getView().setProgressBarVisibility(View.GONE);
    }

    @Override
    public Calendar getSelectedDate() {
        return selectedDate;
    }

    @Override
    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Keeps the chosen day but overwrites hour, minute and second with the current ones, leaving
     * milliseconds untouched. Example: a day chosen at 00:00:00 while the clock reads 09:41:27
     * becomes that day at 09:41:27.
     */
    @Override
    public void confirmSelectedDate(boolean shouldFinishScreen) {
        Calendar now = Calendar.getInstance();
        // With no date chosen, the current moment is used.
        if (selectedDate == null) {
            selectedDate = now;
        }
        selectedDate.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        selectedDate.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        selectedDate.set(Calendar.SECOND, now.get(Calendar.SECOND));

        // The date goes back under the extra key CALENDAR with result code 1555, which the calling
        // screen must match, and then the screen finishes.
        if (shouldFinishScreen) {
            getIntent().putExtra("CALENDAR", selectedDate);
            getView().getActivity().setResult(1555, getIntent());
            finish();
        } else {
            openReservationCreate(selectedDate);
        }
    }

    /**
     * prepareView is empty, so setupCalendar does all the work, and the view's POI and company
     * data must already be readable at this point.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        prepareView();
        setupCalendar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The report-defect menu appears only when the company has EnableFailureFacilities on, the
        // POI allows failure reports and the room booking check passes, whatever the POI kind.
        // Returning true keeps the menu shown even when nothing was inflated.
        if (FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableFailureFacilities, getView().getCompanyFeatures()) && getSelectedPoi().isPoiFailureFacilitiesEnabled() && isRoomReservationEnabled()) {
            getView().getActivity().getMenuInflater().inflate(R.menu.menu_reservation_room_calendar, menu);
            MenuItem reportDefect = menu.findItem(R.id.ic_report_room_defect);
            getView().applyBrandingForMenuItem(reportDefect);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the defect report screen with the user's credentials, the POI id and the branding
        // colour. The super call still runs afterwards for every item.
        if (id == R.id.ic_report_room_defect) {
            navigationService.startActivityWithBundle(ReportRoomDefectActivity.class, ReportRoomDefectActivity.createArguments(getView().getUserCredentials(), getPoiId(), branding.getColorString()));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    @Override
    public void refreshView() {
        refreshCalendarData();
    }

    @Override
    public boolean isNewReservationEnabled() {
        return newReservationEnabled;
    }

    /**
     * Checks the POI kind in the order room, desk, parking, amenity. The first match decides, and
     * any other kind returns false.
     */
    private boolean isPoiReservationEnabled() {
        CompanyPoi poi = getSelectedPoi();
        if (poi.isRoom()) {
            return isRoomReservationEnabled();
        } else if (poi.isDesk()) {
            return isDeskReservationEnabled();
        } else if (poi.isParking()) {
            return isParkingReservationEnabled();
        } else if (poi.isAmenity()) {
            return isAmenityReservationEnabled();
        } else return false;
    }

    private boolean isRoomReservationEnabled() {
        boolean hasRoomReservationsGranted = userPermissionService.hasPermission("Permission.Mobile.AddRoomBooking", getView().getPermissions());
        boolean isFeatureRoomEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationSingleRoom, getView().getCompanyFeatures());
        return hasRoomReservationsGranted && isFeatureRoomEnabled;
    }

    /**
     * Either the standard or the enhanced desk permission is enough, but the company feature must
     * also be on.
     */
    private boolean isDeskReservationEnabled() {
        boolean hasDeskReservationsGranted = userPermissionService.hasPermission("Permission.Mobile.AddDeskBooking", getView().getPermissions());
        boolean isFeatureDeskEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationSingleDesk, getView().getCompanyFeatures());

        boolean hasEnhancedDeskBookingPermission = userPermissionService.hasPermission("Permission.Mobile.DeskBooking_Enhanced", getView().getPermissions());
        return (hasDeskReservationsGranted || hasEnhancedDeskBookingPermission) && isFeatureDeskEnabled;
    }

    private boolean isParkingReservationEnabled() {
        boolean isParkingBookingGranted = userPermissionService.hasPermission("Permission.Mobile.AddParkingSpaceBooking", getView().getPermissions());
        boolean isFeatureParkingEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationParkingSpace, getView().getCompanyFeatures());
        return isParkingBookingGranted && isFeatureParkingEnabled;
    }

    /**
     * Amenities need only the company feature, and no user permission is checked.
     */
    private boolean isAmenityReservationEnabled() {
        return FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableAmenitiesReservations, getView().getCompanyFeatures());
    }

    private CompanyPoi getSelectedPoi() {
        return getView().getSelectedCompanyPoi();
    }

    /**
     * The current room and authorizationType are both set before initCalendar runs, so they are in
     * place when the view builds its calendar.
     */
    private void setupCalendar() {
        CompanyPoi poi = getSelectedPoi();
        getView().setCurrentRoom(poi);

        resolveAuthorizationType();
        getView().initCalendar();

        this.newReservationEnabled = isPoiReservationEnabled();
        getView().setNewReservationButtonVisibilty(this.newReservationEnabled);

        // The long-press handler is registered only when booking is allowed.
        if (newReservationEnabled) {
            getView().setOnLongCalendarPressedListener(calendar -> onCalendarLongPressed(calendar));
        }
    }

    /**
     * Only times strictly after the current moment open the creation screen, so a press on a past
     * time does nothing.
     */
    private void onCalendarLongPressed(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        if (calendar.after(now)) {
            openReservationCreate(calendar);
        }
    }

    private void resolveAuthorizationType() {
        // Desks and parkings always get none. For other kinds the company setting decides, with
        // both Office 365 variants mapped to office365, and a null setting would make the switch
        // throw NullPointerException.
        if (getView().isDesks() || getView().isParkings()) {
            authorizationType = AuthorizationType.none;
        } else {
            AuthorizationType serverAuthorizationType = getView().getCompanySettings().getAuthorizationTypeEnum();
            switch (serverAuthorizationType) {
                case google:
                    authorizationType = AuthorizationType.google;
                    break;
                case office365:
                case office365_with_places:
                    authorizationType = AuthorizationType.office365;
                    break;
                case none:
                    authorizationType = AuthorizationType.none;
                    break;
            }
        }
    }

    /**
     * Both result handlers ignore the returned data and refresh only on RESULT_OK.
     */
    private void onOldReservationResult(Intent data, int result) {
        if (result == Activity.RESULT_OK) {
            refreshCalendarData();
        }
    }

    private void onReservationResult(Intent data, int result) {
        if (result == Activity.RESULT_OK) {
            refreshCalendarData();
        }
    }

    private void onDelayedRefresh() {
        getView().refreshCurrentDay();
    }

    /**
     * The path is chosen by the view's getProviderType, not by the authorizationType field. The
     * no-argument Handler posts to the calling thread's Looper.
     */
    private void refreshCalendarData() {
        if (getView().getProviderType() == AuthorizationType.none) {
            getView().refreshCurrentDay();
        } else {
            getView().showLoading();
            new Handler().postDelayed(() -> onDelayedRefresh(), 3000);
        }
    }

    private void openReservationCreate(Calendar selectedDate) {
        // Desks and amenities use the older creation screen, which gets the selected date with the
        // next two arguments passed as null.
        if (getView().isDesks() || getView().isAmenities()) {
            Bundle args = ReservationCreateActivityOld.createNewReservationBundle(
                    selectedDate,
                    null,
                    null,
                    getView().getOfficeId(),
                    getView().getPoiId(),
                    getView().getReservationType(),
                    getView().getCompanyKey(),
                    getView().getCurrentRoom().getPoiEmail(),
                    getView().getUserCredentials().getUserEmail(),
                    getView().getCompanySettings(),
                    false
            );
            navigationService.startActivityForResult(ReservationCreateActivityOld.class, this, args, -1, (data, result) -> onOldReservationResult(data, result));
        } else {
            // begin is the same object as selectedDate, and end is a separate copy. end moves
            // forward by the POI's maximum duration in minutes, or by one hour when that value is
            // null or not positive. Example: begin 10:15 with a maximum of 90 gives 11:45, and
            // with 0 it gives 11:15.
            Calendar begin = selectedDate;
            Calendar end = Calendar.getInstance();
            end.setTime(begin.getTime());

            CompanyPoi currentRoom = getView().getCurrentRoom();
            if (currentRoom.getMaxDuration() != null && currentRoom.getMaxDuration() > 0) {
                end.add(Calendar.MINUTE, currentRoom.getMaxDuration());
            } else {
                end.add(Calendar.HOUR_OF_DAY, 1);
            }
            Bundle args = ReservationCreateActivity.buildCyclicArgs(
                    selectedDate,
                    begin,
                    end,
                    getView().getOfficeId(),
                    getView().getPoiId(),
                    getView().getReservationType(),
                    getView().getCompanyKey(),
                    getView().getCurrentRoom().getPoiEmail(),
                    getView().getUserCredentials().getUserEmail(),
                    getView().getCompanySettings(),
                    false,
                    false,
                    null,
                    false,
                    0,
                    end
            );
            navigationService.startActivityForResult(ReservationCreateActivity.class, this, args, -1, (data, result) -> onReservationResult(data, result));
        }
    }
}
