/*
 * Contract between the meeting details presenter and its screen, implemented by
 * `MeetingDetailsActivity`. It combines setters that push state into the screen (adapter,
 * reservation, POIs, level, attendees, charger status, errors) with queries the presenter uses to
 * read the screen's inputs (type checks, credentials, company settings, offices, selected
 * attendees). It also carries callbacks such as `onLoadingFinished`, `onPrimaryAction` and
 * `onRefreshRequested` that hand events back.
 */
package com.belretec.floor.activities.meetingDetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.AttendeeAdapter;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.enums.CarChargerStatusEnum;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;

import java.util.List;

public interface MeetingDetailsView extends BaseActivityView {
    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(AttendeeAdapter adapter);

    void setCancelClickListener(View.OnClickListener cancelListener);

    boolean isAmenities();

    boolean isDesk();

    boolean isParking();

    boolean isZone();

    Reservation getReservation();

    UserCredentials getUserCredentials();

    CompanySettings getCompanySettings();

    List<UserProfileEmailCompanyPermission> getPermissions();

    List<CompanyFeature> getCompanyFeatures();

    TranslationService getWebLocalizationService();

    void hideCancelButton();

    void setButtonVisibility(int visibility);

    void onEditClick(View view);

    void setConfirmClickListener(View.OnClickListener onClickListener);

    void onDeleteClick(View view);

    void onPrimaryAction();

    /**
     * In the activity, this is true when desk or zone confirm-by-button is enabled, or when a
     * parking reservation may still be cancelled.
     */
    boolean canConfirmOrCancel();

    void showQrCodeButton(CompanyPoi poi);

    /**
     * The activity refreshes its confirm button and QR menu item on each call, so pushing an
     * updated reservation also updates those controls.
     */
    void setReservation(Reservation reservation);

    void showLevel(CompanyLevel level);

    void showDeskLocation(String deskLocation);

    void showAttendees(List<ReservationAttendee> attendees, boolean isPhoneNumberAvailable);

    void hideAttendees();

    void showError(Throwable e);

    void hideError();

    void hideLoadingView();

    void onLoadingFinished();

    String getReservationTitle();

    List<CompanyPoi> getPois();

    void setPois(List<CompanyPoi> pois);

    void onRefreshRequested();

    List<String> getAttendeeNames();

    List<String> getAttendeeEmails();

    List<CompanyOffice> getCompanyOffices();

    int getOfficeId();

    /**
     * The activity returns an empty list rather than null when no office or gate list matches.
     */
    List<ParkingGate> getParkingGates();

    boolean hasActiveGates();

    void showChargerStatus(CarChargerStatusEnum chargerStatus);

    void setActionsVisible(boolean visible);

    String getCompanyKey();
}
