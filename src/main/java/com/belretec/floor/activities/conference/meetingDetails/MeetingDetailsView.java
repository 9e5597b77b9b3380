/*
 * Defines the contract between the meeting details screen and its presenter. It covers loading the
 * reservation image, setting up two attendee lists, toggling section visibility, and read access
 * to the reservation, company settings, credentials, offices and points of interest passed to the
 * activity.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;

import java.util.List;

public interface MeetingDetailsView extends BaseActivityView {
    void loadReservationImage(PhotoService imageService, Reservation reservation);

    void setSecondaryLayoutManager(RecyclerView.LayoutManager layoutManager);

    /**
     * In the activity, the boolean maps to VISIBLE or GONE, while setLoadingVisibility takes a raw
     * View constant instead.
     */
    void setBannerVisibility(boolean booleanVisible);

    void onAddToMyAgendaClicked(View view);

    void setLoadingVisibility(int visibility);

    void setTitleText(String locationText);

    void setActionsVisibility(boolean visible);

    List<CompanyPoi> getPois();

    // region Presentation State

    Reservation getReservation();

    /**
     * The hide methods act only when their data is empty and never make a section visible again.
     */
    void hideSpeakersIfEmpty();

    void hideDescriptionIfEmpty();

    void hideBannerView();

    List<CompanyOffice> getCompanyOffices();

    void hideMapView();

    void setSecondaryAdapter(SimpleAttendeeAdapter adapter);

    void hideModeratorsIfEmpty();

    boolean isOpenedFromConferenceAgenda();

    void setPrimaryLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setLocationClickListener(View.OnClickListener listener);

    /**
     * Each item setter needs its adapter set first, through setPrimaryAdapter or
     * setSecondaryAdapter, because the activity passes the list straight to that adapter.
     */
    void setPrimaryItems(List<ReservationAttendee> ReservationAttendees);

    void setSecondaryItems(List<ReservationAttendee> ReservationAttendees);

    String getActionbarTitle();

    List<CompanyFeature> getCompanyFeatures();

    String getCompanyKey();

    CompanySettings getCompanySettings();

    List<UserProfileEmailCompanyPermission> getPermissions();

    // endregion

    UserCredentials getUserCredentials();

    /**
     * The activity serves this from its presenter rather than holding the service itself.
     */
    TranslationService getWebLocalizationService();

    void hideTrackIfEmpty();

    void setPrimaryAdapter(SimpleAttendeeAdapter moderatorsAdapter);
}
