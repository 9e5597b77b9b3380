/*
 * Shows the details of a single conference reservation. The reservation, credentials, company
 * settings, points of interest, offices and an opened-from-agenda flag arrive as intent extras,
 * and the injected ConferenceMeetingDetailsPresenterImpl reads them back through the
 * MeetingDetailsView getters. initBindings inflates the layout and fills the description WebView,
 * and it already calls the presenter, so injection must happen before it. The other view methods
 * hide empty sections, fill the two attendee RecyclerViews and toggle button and layout
 * visibilities. The hide methods only ever set GONE, so a section hidden once stays hidden for the
 * life of the activity.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ConferenceMeetingDetailsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.HtmlUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeetingDetailsConferenceActivity extends BaseActivity implements MeetingDetailsView {

    // region Dependencies

    @Inject
    ConferenceMeetingDetailsPresenterImpl presenter;

    // endregion


    // region Data

    private Reservation reservation;
    /**
     * Read from IS_DESK, and false when that extra is absent.
     */
    private boolean isDesk;
    private UserCredentials userCredentials;
    private CompanySettings companySettings;
    private List<CompanyPoi> pois;
    private Offices offices;
    /**
     * False when the extra is missing, and exposed through isOpenedFromConferenceAgenda.
     */
    private boolean openedFromConferenceAgenda;

    // endregion

    // region View

    private SimpleAttendeeAdapter primaryAdapter;
    /**
     * Both adapters are null until setPrimaryAdapter and setSecondaryAdapter run. setPrimaryItems
     * and setSecondaryItems dereference them, so the adapters must be set first.
     */
    private SimpleAttendeeAdapter secondaryAdapter;

    /**
     * Null until initBindings runs; every view method below goes through it.
     */
    private ConferenceMeetingDetailsBinding binding;

    // endregion

    // region Factory

    public static Bundle createArguments(Reservation reservation, boolean isDeskReservation, UserCredentials userCredentials, CompanySettings companyFeature, ArrayList<CompanyPoi> pois, Offices offices, boolean isOpenedFromConferenceAgenda) {
        // These keys match readArgumentsData, and MODEL_BUNDLE_KEY is also read directly in
        // initBindings. pois is typed ArrayList because putSerializable needs a Serializable,
        // which List is not.
        Bundle args = new Bundle();
        args.putSerializable("MODEL_BUNDLE_KEY", reservation);
        args.putBoolean("IS_DESK", isDeskReservation);

        args.putSerializable("USER_CREDENTIALS", userCredentials);
        args.putSerializable("COMPANY_SETTINGS_KEY", companyFeature);
        args.putSerializable("POIS_KEY", pois);
        args.putSerializable("OFFICES_KEY", offices);

        args.putBoolean("IS_OPENED_FROM_CONFERENCE_AGENDA_KEY", isOpenedFromConferenceAgenda);
        return args;
    }

    // endregion


    // region UserInput

    @Override
    public void onAddToMyAgendaClicked(View view) {
        // Sends the reservation stored from the extras; the clicked view is not used.
        presenter.addToMyAgenda(getReservation());
    }

    private void onReservationClicked(Reservation reservation, View view) {
        // Wired to the favoriteIcon click in initBindings, with the reservation read there.
        presenter.attachMap(reservation);
    }

    // endregion


    // region Presentation changes

    @Override
    public Reservation getReservation() {
        return reservation;
    }

    @Override
    public void hideSpeakersIfEmpty() {
        // Hides agendaLayout only when the speaker list is empty. A non-empty list leaves the
        // visibility untouched rather than setting VISIBLE.
        if (reservation.getSpeakers().size() == 0) {
            binding.agendaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideDescriptionIfEmpty() {
        // Both null and "" hide descriptionLayout. A description made only of spaces counts as
        // present, so the section stays visible.
        if (reservation.getDescription() == null || reservation.getDescription().isEmpty()) {
            binding.descriptionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBannerView() {
        // Sets joinButton to GONE; setBannerVisibility(true) can show it again.
        binding.joinButton.setVisibility(View.GONE);
    }

    @Override
    public List<CompanyOffice> getCompanyOffices() {
        return offices.getCompanyOffices();
    }

    @Override
    public void hideMapView() {
        // Hides favoriteIcon, which is the view loadReservationImage draws into and whose tap
        // calls attachMap.
        binding.favoriteIcon.setVisibility(View.GONE);
    }

    @Override
    public void setSecondaryAdapter(SimpleAttendeeAdapter secondaryAdapter) {
        // Keeps a reference so that setSecondaryItems updates the same adapter the list displays.
        this.secondaryAdapter = secondaryAdapter;
        getSecondaryRecyclerView().setAdapter(this.secondaryAdapter);
    }

    @Override
    public void hideModeratorsIfEmpty() {
        if (reservation.getModerators().size() == 0) {
            // Hides speakersLayout when the moderator list is empty, and never restores its
            // visibility.
            binding.speakersLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isOpenedFromConferenceAgenda() {
        return openedFromConferenceAgenda;
    }

    @Override
    public void setPrimaryLayoutManager(RecyclerView.LayoutManager layoutFactory) {
        getPrimaryRecyclerView().setLayoutManager(layoutFactory);
    }

    @Override
    public void setLocationClickListener(View.OnClickListener listener) {
        // The listener is attached to registerButton.
        binding.registerButton.setOnClickListener(listener);
    }

    @Override
    public void setPrimaryItems(List<ReservationAttendee> moderators) {
        // Passes the list straight to primaryAdapter, so calling this before setPrimaryAdapter
        // throws a NullPointerException.
        primaryAdapter.setItems(moderators);
    }

    @Override
    public void setSecondaryItems(List<ReservationAttendee> participants) {
        secondaryAdapter.setItems(participants);
    }

    @Override
    public String getActionbarTitle() {
        // The reservation name goes through AppUtils.unescapeJava before it is used as the title.
        return AppUtils.unescapeJava(reservation.getName());
    }

    @Override
    public List<CompanyFeature> getCompanyFeatures() {
        // This accessor and the three below read from companySettings, so the COMPANY_SETTINGS_KEY
        // extra must be present.
        return companySettings.getCompanyFeatures();
    }

    @Override
    public String getCompanyKey() {
        return companySettings.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return companySettings.getPermissions();
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override
    public TranslationService getWebLocalizationService() {
        // Delegates to the presenter, so injection must already have happened.
        return presenter.getWebLocalizationService();
    }

    @Override
    public void hideTrackIfEmpty() {
        // Hides footerLayout when the event track is empty. The track must not be null, or isEmpty
        // throws.
        if (reservation.getEventTrack().isEmpty()) {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }


    private RecyclerView getPrimaryRecyclerView() {
        // Primary maps to speakersList and secondary to attendeesList. Every layout-manager and
        // adapter setter goes through these two getters, so this is the one place the mapping is
        // set.
        return binding.speakersList;
    }

    private RecyclerView getSecondaryRecyclerView() {
        return binding.attendeesList;
    }
    // endregion

    // region BasePresentation

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_meeting_details;
    }

    @Override
    protected void initBindings() {
        // Uses getLayoutId, so the inflated layout and the declared layout id stay the same.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
        // Reads the reservation from the extras here instead of the field, so this step does not
        // depend on readArgumentsData having run.
        Reservation reservation = (Reservation) getIntent().getExtras().getSerializable("MODEL_BUNDLE_KEY");
        // Called before the null check, so the presenter receives the reservation even when the
        // extra is missing.
        presenter.showReservationImage(reservation);
        binding.favoriteIcon.setOnClickListener(v -> onReservationClicked(reservation, v));
        if(reservation != null){
            // The transparent WebView background lets the root color show through. The HTML is
            // styled with the branding's primary foreground and background colors, so getBranding
            // must return non-null here.
            binding.descriptionWebView.setBackgroundColor(Color.TRANSPARENT);
            String htmlText = HtmlUtils.buildStyledHtml(reservation.getDescription(), presenter.getBranding().getColorPrimaryForeground(), presenter.getBranding().getColorPrimaryBackground());
            HtmlUtils.loadHtml(binding.descriptionWebView, htmlText);
        }
    }

    @Override
    public void loadReservationImage(PhotoService imageService, Reservation reservation) {
        // Loads the reservation's photo through PhotoService into favoriteIcon, the same view
        // hideMapView hides.
        imageService.loadReservationPhoto(reservation).into(binding.favoriteIcon);
    }

    @Override
    public void setSecondaryLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getSecondaryRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void setBannerVisibility(boolean booleanVisible) {
        // false uses GONE rather than INVISIBLE, so the button also gives up its layout space.
        if(booleanVisible) {
            binding.joinButton.setVisibility(View.VISIBLE);
        } else {
            binding.joinButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLoadingVisibility(int visibility) {
        // Applies a View visibility constant to detailsLayout.
        binding.detailsLayout.setVisibility(visibility);
    }

    @Override
    public void setTitleText(String title) {
        // The title text goes into locationText.
        binding.locationText.setText(title);
    }

    @Override
    public void setActionsVisibility(boolean visible) {
        // true shows notesLayout and false sets it to GONE.
        if(visible) {
            binding.notesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.notesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void readArgumentsData() {
        // Missing booleans read as false and missing objects as null. The POIS_KEY cast is
        // unchecked, so each element's type is checked only when it is used as a CompanyPoi.
        Bundle data = getIntent().getExtras();
        reservation = (Reservation) data.getSerializable("MODEL_BUNDLE_KEY");
        isDesk = data.getBoolean("IS_DESK");

        userCredentials = (UserCredentials) data.getSerializable("USER_CREDENTIALS");
        companySettings = (CompanySettings) data.getSerializable("COMPANY_SETTINGS_KEY");
        pois = (List<CompanyPoi>) data.getSerializable("POIS_KEY");
        offices = (Offices) data.getSerializable("OFFICES_KEY");

        openedFromConferenceAgenda = data.getBoolean("IS_OPENED_FROM_CONFERENCE_AGENDA_KEY");
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With null branding nothing is restyled. Otherwise the status and action bars, text
        // views, buttons, icons and root background take branding colors, and the six dividers get
        // a translucent background.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);

            ViewBranding.brandActionBar(getSupportActionBar(), branding);

            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandTextView(binding.speakersEmptyText, branding);
            ViewBranding.brandTextView(binding.dateText, branding);
            ViewBranding.brandView(binding.registerButton, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.brandTextView(binding.noteText, branding);
            ViewBranding.brandTextView(binding.emptyText, branding);
            // timeText is tinted with the primary background color instead of getting the
            // text-view branding the other labels use.
            ViewBranding.tintText(binding.timeText, branding.getColorPrimaryBackground());
            ViewBranding.brandImage(binding.shareIcon, branding);
            ViewBranding.brandImage(binding.coverImage, branding);
            ViewBranding.brandImage(binding.mapIcon, branding);
            ViewBranding.brandOutlinedView(binding.joinButton, branding);
            ViewBranding.brandView(binding.registerButton, branding);
            ViewBranding.brandTextView(binding.capacityText, branding);
            ViewBranding.brandTextView(binding.dateText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandTextView(binding.speakersEmptyText, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider5, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider4, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider1, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider6, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider2, branding);
            ViewBranding.setViewBackgroundTranslucent(binding.divider3, branding);
            ViewBranding.brandTextView(binding.locationText, branding);
            ViewBranding.brandImage(binding.bannerIcon, branding);
            ViewBranding.brandTextView(binding.priceText, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        // The module wraps this activity as the view, and inject then sets the presenter field.
        subcomponent
                .injectConferenceMeetingDetails(new MeetingDetailsModule(this))
                .inject(this);
    }

    @Override
    public List<CompanyPoi> getPois() {
        // Null when the POIS_KEY extra was absent.
        return pois;
    }

    @Override
    public void setPrimaryAdapter(SimpleAttendeeAdapter primaryAdapter) {
        this.primaryAdapter = primaryAdapter;
        getPrimaryRecyclerView().setAdapter(this.primaryAdapter);
    }
}
