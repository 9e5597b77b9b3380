/*
 * Shows the details screen for one reservation. `readArgumentsData` unpacks the reservation, its
 * type, credentials, company settings and offices from the intent extras that `createArguments`
 * builds, and `initBindings` then sets the text and visibility of the bound views from them. The
 * injected presenter pushes later updates through the `MeetingDetailsView` methods, such as
 * `setReservation`, `showAttendees` and `showChargerStatus`. The presenter also reads the screen's
 * inputs back through the getters. Which confirm, cancel, gate and QR-code controls appear depends
 * on the reservation type, the reservation's POI kind and confirmed state, and the company feature
 * flags checked by `hasFeature`. The options menu is kept in a field so that later calls can show,
 * hide or tint its QR-code item.
 */
package com.belretec.floor.activities.meetingDetails;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.MeetingDetailsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.AttendeeAdapter;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.enums.CarChargerStatusEnum;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.DateTimeUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MeetingDetailsActivity
        extends BaseActivity
        implements MeetingDetailsView {
    /**
     * Stored by `onCreateOptionsMenu`. `updateQrCodeMenuItem`, `findMenuItem` and
     * `showQrCodeButton` read it, so they work only after the options menu has been created.
     */
    private Menu menu;

    /**
     * Replaced by `setReservation` when the presenter pushes a newer copy, so the getters and
     * visibility checks always read the current one.
     */
    private Reservation reservation;
    private ReservationType reservationType;

    private UserCredentials userCredentials;
    private CompanySettings companySettings;
    private AttendeeAdapter adapter;
    private Offices offices;
    private MeetingDetailsBinding binding;
    /**
     * Matched against `CompanyOffice` ids in `getOfficeName` and `getParkingGates`. It stays 0
     * when the intent carries no extras.
     */
    private int officeId;

    /**
     * Set through the members injector in `setupDependencies`. Branding and the localization
     * service are read straight from its fields.
     */
    @Inject
    MeetingDetailsPresenterImpl presenter;

    /**
     * Packs the screen's inputs into a `Bundle`. The keys must match those read in
     * `readArgumentsData`, or the matching field stays null (or 0 for the office id).
     */
    public static Bundle createArguments(Reservation reservation,
            ReservationType reservationType,
            UserCredentials userCredentials,
            CompanySettings companySettings,
            Offices offices,
            int officeId) {
        Bundle args = new Bundle();
        args.putSerializable("MODEL_BUNDLE_KEY", reservation);
        args.putSerializable("reservation_type", reservationType);
        args.putSerializable("USER_CREDENTIALS", userCredentials);
        args.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        args.putSerializable("OFFICES_KEY", offices);
        args.putInt("OFFICE_ID_KEY", officeId);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_details;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        subcomponent.injectMeetingDetails(new MeetingDetailsModule(this)).inject(this);
    }

    /**
     * With no extras at all, every field keeps its default, null or 0.
     */
    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reservation = (Reservation) extras.getSerializable("MODEL_BUNDLE_KEY");
            reservationType = (ReservationType) extras.getSerializable("reservation_type");
            userCredentials = (UserCredentials) extras.getSerializable("USER_CREDENTIALS");
            companySettings = (CompanySettings) extras.getSerializable("COMPANY_SETTINGS_KEY");
            offices = (Offices) extras.getSerializable("OFFICES_KEY");
            officeId = extras.getInt("OFFICE_ID_KEY");
        }
    }

    /**
     * The binding is created first because every update step below writes to it. The steps also
     * read `reservation`, so `readArgumentsData` must have filled it before this runs.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setPresenter(this);

        updateTimeRangeVisibility();
        updateConfirmButton(reservation.isCheckIn());
        updateGatesView();
        hideLocationForNonPoi();
        showPoiName();
        updateNamedReservationVisibility();
        showOfficeName();
    }

    /**
     * The name found by `getOfficeName` goes into `attendeesText`. That view is hidden when no
     * office matches or the name is empty.
     */
    private void showOfficeName() {
        String officeName = getOfficeName();
        if (officeName != null && !officeName.isEmpty()) {
            binding.attendeesText.setText(officeName);
            binding.attendeesText.setVisibility(View.VISIBLE);
        } else {
            binding.attendeesText.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles the visibility of `actionText` by whether the reservation has a non-empty POI
     * name; the text itself is not set here.
     */
    private void showPoiName() {
        if (reservation.getPoiName() != null && !reservation.getPoiName().isEmpty()) {
            binding.actionText.setVisibility(View.VISIBLE);
        } else {
            binding.actionText.setVisibility(View.GONE);
        }
    }

    /**
     * True only for room reservations tied to a POI id, and only when QR-code booking confirmation
     * is enabled for the company.
     */
    private boolean isRoomQrCodeEnabled() {
        return reservationType == ReservationType.ROOM && reservation.hasPoiId()
                && hasFeature(CompanyFeature.FeaturesEnum.EnableRoomBookingConfirmationWithQRCode);
    }

    private boolean isZoneCheckInEnabled() {
        return reservationType == ReservationType.ZONE && hasFeature(CompanyFeature.FeaturesEnum.EnableDeskReservationCheckInCheckOut);
    }

    /**
     * Covers both zone and desk reservations, unlike the single-type check-in helpers around it.
     */
    private boolean isDeskConfirmWithButtonEnabled() {
        return (reservationType == ReservationType.ZONE || reservationType == ReservationType.DESK)
                && hasFeature(CompanyFeature.FeaturesEnum.EnableConfirmDeskReservationWithButton);
    }

    private boolean isDeskCheckInEnabled() {
        return reservationType == ReservationType.DESK && hasFeature(CompanyFeature.FeaturesEnum.EnableDeskReservationCheckInCheckOut);
    }

    /**
     * All five conditions must hold: parking type, both day-before cancel feature flags, a
     * reservation not yet confirmed, and a start date that `DateTimeUtils.isFutureDate` accepts.
     */
    private boolean isParkingCancelAllowed() {
        return reservationType == ReservationType.PARKING && hasFeature(CompanyFeature.FeaturesEnum.EnableCancelingReservationDayBefore)
                && hasFeature(CompanyFeature.FeaturesEnum.CancelingReservationDayBefore) && !reservation.isReservationConfirmed()
                && DateTimeUtils.isFutureDate(reservation.getStartDate());
    }

    private boolean isParkingCheckInEnabled() {
        return reservationType == ReservationType.PARKING && hasFeature(CompanyFeature.FeaturesEnum.EnableParkingReservationCheckInCheckOut);
    }

    /**
     * Branches on the POI kind. Kind 10 follows the floor POI's confirm-with-button setting, and
     * kind 9 shows `buttonFour` only when parking cancel is allowed. Any other kind keeps
     * `buttonFour`'s visibility and only switches its text by `checkIn`, which is ignored for
     * kinds 10 and 9.
     */
    private void updateConfirmButton(boolean checkIn) {
        if (reservation.getPoiKind() == 10) {
            updateConfirmButtonForPoi();
        } else if (reservation.getPoiKind() == 9) {
            updateParkingButton();
        } else {
            binding.buttonFour.setText(presenter.webLocalizationService.getString(
                    checkIn ? R.string.view_40_text_31 : R.string.view_40_text_32));
        }
    }

    /**
     * Only hides `summaryText`; showing it again is left to `showDeskLocation`.
     */
    private void hideLocationForNonPoi() {
        if (reservation.isZoneReservation() || reservation.isNoPoiRoomReservation()) {
            binding.summaryText.setVisibility(View.GONE);
        }
    }

    /**
     * Amenities follow the floor POI's QR setting, while other types show the item when a check-in
     * feature for their type is on. Either way, a confirmed reservation hides it. Nothing changes
     * when the menu lacks the item, as when `onCreateOptionsMenu` did not inflate it.
     */
    private void updateQrCodeMenuItem() {
        MenuItem qrCodeItem = menu.findItem(R.id.qrCode);
        if (qrCodeItem != null) {
            boolean shouldShowMenuItem = false;
            if (isAmenities()) {
                CompanyPoi poi = presenter.getFloorPoi();
                shouldShowMenuItem = poi != null && poi.isConfirmWithQrCode()
                        && !reservation.isReservationConfirmed();
            } else if (isDeskCheckInEnabled() || isRoomQrCodeEnabled() || isParkingCheckInEnabled() || isZoneCheckInEnabled()) {
                shouldShowMenuItem = !reservation.isReservationConfirmed();
            }
            qrCodeItem.setVisible(shouldShowMenuItem);
        }
    }

    /**
     * The text is always the confirm string here. A null POI, a POI without button confirmation,
     * or an already confirmed reservation hides the button.
     */
    private void updateConfirmButtonForPoi() {
        CompanyPoi poi = presenter.getFloorPoi();
        binding.buttonFour.setText(presenter.webLocalizationService.getString(R.string.view_40_text_31));
        boolean areButtonsVisible = poi != null && poi.isConfirmWithButton()
                && !reservation.isReservationConfirmed();

        binding.buttonFour.setVisibility(areButtonsVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the feature list from the company settings passed in the intent, so `companySettings`
     * must be non-null.
     */
    private boolean hasFeature(CompanyFeature.FeaturesEnum feature) {
        return FloorDataHelper.isFeatureEnabled(feature, getCompanySettings().getCompanyFeatures());
    }

    /**
     * Null branding leaves every view unchanged. The status text, its icon and `frameOne`'s border
     * use the fixed red color resource rather than a branding color.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            binding.actionBar.setBranding(branding);
            binding.actionBar.refreshMenuActionViews();
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandTextView(binding.dateText, branding);

            binding.rootLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandTextView(binding.actionText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            binding.divider.setBackgroundColor(branding.getColorUnselectedForeground());
            ViewBranding.tintImage(binding.iconTwo, branding.getColorPrimaryBackground());
            ViewBranding.tintImage(binding.iconFour, branding.getColorPrimaryBackground());
            ViewBranding.tintImage(binding.iconEight, branding.getColorPrimaryBackground());
            ViewBranding.brandTextView(binding.commentText, branding);
            ViewBranding.brandTextView(binding.footerText, branding);
            ViewBranding.brandTextView(binding.summaryText, branding);
            ViewBranding.brandOutlinedView(binding.buttonOne, branding);
            ViewBranding.brandTextView(binding.priorityText, branding);
            ViewBranding.brandTextView(binding.noteText, branding);

            ViewBranding.brandTextView(binding.subtitleText, branding);
            ViewBranding.brandTextView(binding.attendeesText, branding);
            ViewBranding.brandOutlinedView(binding.buttonFour, branding);
            ViewBranding.brandView(binding.buttonFive, branding);
            ViewBranding.brandOutlinedView(binding.buttonFour, branding);
            binding.reasonText.setTextColor(branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.iconSeven, branding.getColorPrimaryForeground());
            binding.frameThree.setBackground(createRoundedBorder(branding.getColorPrimaryBackground()));
            binding.typeText.setTextColor(branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.iconSix, branding.getColorPrimaryForeground());
            binding.frameTwo.setBackground(createRoundedBorder(branding.getColorPrimaryBackground()));
            binding.statusText.setTextColor(getResources().getColor(R.color.red));
            binding.iconFive.setColorFilter(getResources().getColor(R.color.red));
            binding.frameOne.setBackground(createRoundedBorder(getResources().getColor(R.color.red)));

            ViewBranding.brandView(binding.buttonThree, branding);
            ViewBranding.brandTextView(binding.ownerText, branding);
            ViewBranding.brandTextView(binding.locationText, branding);
            ViewBranding.tintImageViewFilter(binding.iconThree, branding.getColorPrimaryBackground());

            ViewBranding.brandImage(binding.logoImage, branding);
        }
    }

    /**
     * Sizes scale with display density. At density 2.0 the corner radius is 80 px and the stroke 4
     * px; at 1.5 the stroke is (int) 3.0 = 3 px. The fill is transparent, so only the outline
     * shows.
     */
    private GradientDrawable createRoundedBorder(int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(40 * getResources().getDisplayMetrics().density);
        gd.setStroke((int) (2 * getResources().getDisplayMetrics().density), strokeColor);
        gd.setColor(Color.TRANSPARENT);
        return gd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The adapter is also kept because `showAttendees` and the attendee getters use it, so this
     * must be called before them.
     */
    @Override
    public void setAdapter(AttendeeAdapter adapter) {
        this.adapter = adapter;
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    private RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * `reservationType` must be non-null here, since `equals` is called on it; the same holds for
     * `isAmenities`, `isDesk` and `isZone`.
     */
    @Override
    public boolean isParking() {
        return reservationType.equals(ReservationType.PARKING);
    }

    /**
     * Refreshes the confirm button and the QR menu item for the new reservation. The menu update
     * reads `menu`, so the options menu must exist by then.
     */
    @Override
    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
        updateConfirmButton(reservation.isCheckIn());
        updateQrCodeMenuItem();
    }

    @Override
    public boolean isAmenities() {
        return reservationType.equals(ReservationType.AMENITIES);
    }

    @Override
    public boolean isDesk() {
        return reservationType.equals(ReservationType.DESK);
    }

    /**
     * Copies the gates of the first office whose id equals `officeId` and whose gate list is
     * non-null. It returns an empty list, never null, when offices, their list or a match is
     * missing.
     */
    @Override
    public List<ParkingGate> getParkingGates() {
        List<ParkingGate> parkingGates = new ArrayList<>();
        if (offices != null && offices.getCompanyOffices() != null) {
            for (CompanyOffice companyOffice : offices.getCompanyOffices()) {
                if (companyOffice.getId() == officeId && companyOffice.getParkingGates() != null) {
                    parkingGates.addAll(companyOffice.getParkingGates());
                    break;
                }
            }
        }
        return parkingGates;
    }

    /**
     * Only reservations with at least one gate id are checked. The reservation then picks its
     * active gates from the office's gates at the current time, and any result makes this true.
     */
    @Override
    public boolean hasActiveGates() {
        boolean hasActiveGates = false;
        List<ParkingGate> activeGates;
        if (reservation != null && reservation.getGatesId() != null && !reservation.getGatesId().isEmpty()) {
            activeGates = reservation.getActiveGates(getParkingGates(), new Date());
            hasActiveGates = !activeGates.isEmpty();
        }

        return hasActiveGates;
    }

    /**
     * The charger status supplies both the label text shown in `locationText` and, via
     * `updateChargerStatus`, the button text.
     */
    @Override
    public void showChargerStatus(CarChargerStatusEnum chargerStatus) {
        binding.locationText.setText(getWebLocalizationService().getString(chargerStatus.getStatusResId()));
        updateChargerStatus(chargerStatus);
    }

    /**
     * `buttonThree` is hidden while the charger is UNAVAILABLE or CHECKING and shown for every
     * other status.
     */
    private void updateChargerStatus(CarChargerStatusEnum chargerStatus) {
        binding.buttonThree.setVisibility(chargerStatus == CarChargerStatusEnum.UNAVAILABLE
                || chargerStatus == CarChargerStatusEnum.CHECKING ? View.GONE : View.VISIBLE);
        binding.buttonThree.setText(getWebLocalizationService().getString(chargerStatus.getBtnResId()));
    }

    @Override
    public void setActionsVisible(boolean visible) {
        binding.group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isZone() {
        return reservationType.equals(ReservationType.ZONE);
    }

    /**
     * True when desk or zone confirm-by-button is enabled, or when a parking reservation may still
     * be cancelled.
     */
    @Override
    public boolean canConfirmOrCancel() {
        return isDeskConfirmWithButtonEnabled() || isParkingCancelAllowed();
    }

    @Override
    public String getCompanyKey() {
        return companySettings.getCompanyKey();
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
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
    public List<CompanyFeature> getCompanyFeatures() {
        return companySettings.getCompanyFeatures();
    }

    @Override
    public TranslationService getWebLocalizationService() {
        return presenter.getWebLocalizationService();
    }

    @Override
    public Reservation getReservation() {
        return reservation;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    public void hideCancelButton() {
        binding.frameOne.setVisibility(View.GONE);
    }

    public void setButtonVisibility(int visibility) {
        binding.frameThree.setVisibility(visibility);
    }

    public void onEditClick(View view) {
        presenter.openEditReservation();
    }

    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        binding.frameThree.setOnClickListener(onClickListener);
    }

    public void onDeleteClick(View view) {
        presenter.requestDelete();
    }

    @Override
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        binding.buttonOne.setOnClickListener(cancelClickListener);
    }

    /**
     * `findMenuItem` inflates the menu when needed, so the item exists even if
     * `onCreateOptionsMenu` skipped inflation. The item is tinted when the POI allows QR
     * confirmation and the reservation is unconfirmed, and hidden otherwise. `buttonFour` follows
     * the POI's button setting in the same way.
     */
    @Override
    public void showQrCodeButton(CompanyPoi poi) {
        MenuItem qrCodeItem = findMenuItem(R.id.qrCode);
        if (poi.isConfirmWithQrCode() && !reservation.isReservationConfirmed()) {
            applyMenuBranding(qrCodeItem);
        } else {
            qrCodeItem.setVisible(false);
        }

        binding.buttonFour.setVisibility(poi.isConfirmWithButton() && !reservation.isReservationConfirmed()
                ? View.VISIBLE : View.GONE);
    }

    /**
     * A null level hides the whole details layout instead of showing an empty name.
     */
    @Override
    public void showLevel(@Nullable CompanyLevel level) {
        if (level != null) {
            binding.subtitleText.setText(level.getName());
            binding.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeskLocation(String deskLocation) {
        binding.summaryText.setText(deskLocation);
        binding.summaryText.setVisibility(View.VISIBLE);
    }

    /**
     * `setAdapter` must have run first. An empty list makes `dateText` INVISIBLE, keeping its
     * space, whereas `hideAttendees` uses GONE. Attendee selection and `buttonOne` are both
     * enabled only when phone numbers are available.
     */
    @Override
    public void showAttendees(List<ReservationAttendee> attendees, boolean isPhoneNumberAvailable) {
        adapter.setItems(attendees);
        adapter.setSelectable(isPhoneNumberAvailable);
        binding.dateText.setVisibility(attendees.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (isPhoneNumberAvailable) {
            binding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            binding.buttonOne.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideAttendees() {
        binding.dateText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.buttonOne.setVisibility(View.GONE);
    }

    /**
     * The throwable's message is shown as is in `timeText` until `hideError` hides it again.
     */
    @Override
    public void showError(Throwable throwable) {
        binding.timeText.setText(throwable.getMessage());
        binding.timeText.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        binding.timeText.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        binding.frameTwo.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLoadingFinished() {
        presenter.checkChargingStatus();
    }

    @Override
    public void onPrimaryAction() {
        presenter.openGates();
    }

    @Override
    public String getReservationTitle() {
        return AppUtils.unescapeJava(reservation.getName());
    }

    /**
     * The menu is kept even when nothing is inflated, so that `findMenuItem` can add to it later.
     * The QR item is inflated and tinted only when a check-in feature matches the reservation
     * type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        if (isDeskCheckInEnabled() || isRoomQrCodeEnabled() || isParkingCheckInEnabled() || isZoneCheckInEnabled()) {
            getMenuInflater().inflate(R.menu.menu_user_results, menu);
            MenuItem qrCodeItem = menu.findItem(R.id.qrCode);
            applyMenuBranding(qrCodeItem);

            if (presenter.branding != null) {
                binding.actionBar.setBranding(presenter.branding);
                binding.actionBar.refreshMenuActionViews();
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home arrow acts like Back, and the QR item starts the presenter's check-in for the
     * current reservation type.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.qrCode) {
            presenter.checkIn(reservationType);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Inflates the menu first when the item is not there yet
    private MenuItem findMenuItem(int id) {
        // Each inflation adds the menu resource's items again, so inflating only when the lookup
        // fails keeps the item from being added twice.
        MenuItem qrCodeItem = menu.findItem(id);
        if (qrCodeItem == null) {
            getMenuInflater().inflate(R.menu.menu_user_results, menu);
            qrCodeItem = menu.findItem(id);
        }
        return qrCodeItem;
    }

    /**
     * Refreshes the action bar after tinting so the new color shows. `presenter.branding` must be
     * non-null here.
     */
    private void applyMenuBranding(MenuItem qrCodeItem) {
        ViewBranding.tintMenuItem(qrCodeItem, presenter.branding.getColorPrimaryForeground());
        binding.actionBar.setBranding(presenter.branding);
        binding.actionBar.refreshMenuActionViews();
    }

    /**
     * Returns the name of the first office whose id equals `officeId`, or null when offices, their
     * list or a match is missing.
     */
    private String getOfficeName() {
        if (offices != null && offices.getCompanyOffices() != null) {
            for (CompanyOffice office : offices.getCompanyOffices()) {
                if (office.getId() == officeId) {
                    return office.getName();
                }
            }
        }
        return null;
    }

    /**
     * `buttonFive` is shown only when `hasActiveGates` finds at least one active gate. Its outline
     * branding is reapplied when branding is already loaded.
     */
    private void updateGatesView() {
        binding.buttonFive.setVisibility(hasActiveGates() ? View.VISIBLE : View.GONE);
        if (presenter.branding != null) {
            ViewBranding.brandOutlinedView(binding.buttonFive, presenter.branding);
        }
    }

    private void updateNamedReservationVisibility() {
        binding.titleText.setVisibility(reservation.isNamedReservation() ? View.VISIBLE : View.GONE);
    }

    private void updateParkingButton() {
        binding.buttonFour.setVisibility(isParkingCancelAllowed() ? View.VISIBLE : View.GONE);
    }

    // The time range is hidden for whole-day reservations
    private void updateTimeRangeVisibility() {
        // Exact string match: 00:00 to 23:59 hides `priorityText`, while 00:00 to 18:00 or 08:00
        // to 23:59 keeps it visible.
        if (reservation.getBeginHour().equals("00:00") &&
                reservation.getEndHour().equals("23:59")) {
            binding.priorityText.setVisibility(View.GONE);
        } else {
            binding.priorityText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<CompanyPoi> getPois() {
        return pois;
    }

    /**
     * Null until the presenter calls `setPois`.
     */
    private List<CompanyPoi> pois;

    @Override
    public void setPois(List<CompanyPoi> pois) {
        this.pois = pois;
    }

    @Override
    public void onRefreshRequested() {
        presenter.deleteReservation();
    }

    @Override
    public List<String> getAttendeeNames() {
        return adapter.getSelectedEmails();
    }

    @Override
    public List<String> getAttendeeEmails() {
        return adapter.getSelectedPhones();
    }

    @Override
    public List<CompanyOffice> getCompanyOffices() {
        return offices.getCompanyOffices();
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }
}
