/*
 * Presenter for the profile editing screen: it loads the stored company profile into the view,
 * validates and submits edits, and pushes the profile's access cards to the door opener services.
 * When the activity is created it reads the profile from the local database and fills the office
 * picker. On each resume it fetches the profile from the company repository to refresh access
 * cards, and it checks the external system authorization settings. Saving validates the form,
 * writes any picked photo to the avatar file on an io thread, submits the form through
 * apiRepository, then fetches the profile again before a success dialog whose dismissal leaves the
 * screen. userCompanyProfile and photo are shared state filled by the load and image-pick flows
 * and read by later saves and card updates.
 */
package com.belretec.floor.activities.profileEditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.dashboard.DashboardActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.profileSettings.ProfileSettingsActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.PhotoPickerDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.helpers.ImageFiles;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CompanySettingsExtKt;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.azureNotifications.FloorMessagingService;
import com.belretec.officeapp.belretec.R;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;

import hid.DoorOpenerCallback;

import dagger.Lazy;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.text.Regex;

import notifications.NotificationHandlerRegistry;

import timber.log.Timber;

public class ProfileEditorPresenter extends BasePresenter<EditProfileView> implements EditProfilePresenter {

    @Inject SharedPrefService preferencesService;

    @Inject AppDatabase appDatabase;

    @Inject CompanyDataRepository companyDataRepository;

    @Inject hid.DoorOpenerCallback acsCardService;

    @Inject Lazy<DoorOpenerBleUpdater> bleDoorOpenerServiceLazy;

    @Inject BleScanningRequirementsService scanningRequirementsChecker;

    @Inject Lazy<SaltoAcsController> saltoDoorOpenerServiceLazy;

    /**
     * Set when the local profile load succeeds and null until then; updateAuthorizationVisibility,
     * uploadPhoto and openPasswordChange read it, so they depend on that load having finished.
     */
    private UserCompanyProfile userCompanyProfile;
    /**
     * Bitmap from the image pick result; when it is non-null, saveProfile writes it to the avatar
     * file before submitting the form.
     */
    private Bitmap photo;
    /**
     * Computed in updateParkingOptions and passed to the settings screen; it stays false until a
     * profile has loaded.
     */
    private boolean parkingAssignable = false;
    private boolean callerNumberRecognitionEnabled = false;
    /**
     * One picker reused across openLocation calls; its items come from setupOffices and are set
     * again in bindProfile when the profile's office is found.
     */
    private BottomSheetMenuDialog<CompanyOffice> officePicker = new BottomSheetMenuDialog<>();

    @Inject
    public ProfileEditorPresenter(EditProfileView baseView) {
        super(baseView);
        // Offices appear in the picker under their name.
        officePicker.setLabelProvider(item -> item.getName());
    }

    /**
     * Derives parkingAssignable from the view's permissions and company features: it needs the
     * assign permission and the assign feature while the general parking reservation feature is
     * off. Example: assign permission true, assign feature true and reservation feature false give
     * true; switching the reservation feature on gives false. It also refreshes
     * callerNumberRecognitionEnabled, which blocks on a database read.
     */
    private void updateParkingOptions() {
        boolean canManageSpacesBooking =
                userPermissionService.hasPermission("Permission.Mobile.ParkingSpaceBooking_Assign",
                        getView().getPermissions());
        boolean isFloorOwnBookingSystemEnabled =
                FloorDataHelper.isFeatureEnabled(
                        CompanyFeature.FeaturesEnum.EnableReservationParkingSpace_Assign,
                        getView().getCompanyFeatures());
        boolean isFloorBookingEnabled =
                FloorDataHelper.isFeatureEnabled(
                        CompanyFeature.FeaturesEnum.EnableReservationParkingSpace, getView().getCompanyFeatures());
        // Booking counts only when both the booking permission and the add booking permission are
        // granted.
        boolean canBookSpace =
                userPermissionService.hasPermission("Permission.Mobile.ParkingSpaceBooking", getView().getPermissions())
                        && userPermissionService.hasPermission(
                        "Permission.Mobile.AddParkingSpaceBooking",
                        getView().getPermissions());

        parkingAssignable =
                (canManageSpacesBooking && isFloorOwnBookingSystemEnabled && !isFloorBookingEnabled);

        callerNumberRecognitionEnabled = isCallerNumberRecognitionEnabled();

        if ((canManageSpacesBooking && isFloorOwnBookingSystemEnabled)
                || (isFloorBookingEnabled && canBookSpace)) {
            getView().showProgress();
        }
        getView().showError();
    }

    /**
     * Only request code 100 together with RESULT_OK counts as a picked image; any other code, or a
     * cancelled pick, is ignored by onActivityResult.
     */
    private boolean isImagePickResult(int requestCode, int resultCode) {
        return requestCode == 100 && resultCode == Activity.RESULT_OK;
    }

    /**
     * Kotlin Regex.matches tests the whole string, not a substring, so both name and surname must
     * match their patterns in full.
     */
    private boolean isNameValid() {
        return new Regex(ValidatorTypeEnum.NAME.getRegex()).matches(getView().getUserRegister().getName())
                && new Regex(ValidatorTypeEnum.SURNAME.getRegex()).matches(getView().getUserRegister().getSurname());
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so each save attempt shows at
     * most one error dialog. Example: a blank surname with no office selected shows only the empty
     * fields message. The pattern check comes after the blank check, so isNameValid only sees
     * fields that are not blank.
     */
    private boolean validateForm() {
        if (!hasNameAndSurname()) {
            showEmptyFieldsError();
            return false;
        } else if (!isNameValid()) {
            showInvalidNameError();
            return false;
        } else if (!hasOfficeSelected()) {
            showOfficeRequiredError();
            return false;
        } else if (!isPositionValid()) {
            showPositionRequiredError();
            return false;
        } else if (!isPhoneValid()) {
            showInvalidPhoneError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the company's external system integrations. For each one whose authorization type
     * equals each_user, ignoring case, it marks the view busy and recomputes spinner visibility;
     * several matches repeat the same update. The request is tracked in the background disposable
     * set.
     */
    private void checkExternalSystemAuth() {
        String companyKey = getView().getCompanyKey();
        this.getBackgroundDisposables()
                .add(
                        this.apiRepository.getExternalSystemSettingsWithCallback(
                                companyKey,
                                new ApiRepository.ApiCallback<List<ExternalSystemIntegration>>() {
                                    @Override
                                    public void onSuccess(List<ExternalSystemIntegration> integrations) {
                                        for (ExternalSystemIntegration integration : integrations) {
                                            boolean each_user =
                                                    integration
                                                            .getSettings()
                                                            .getAuthorizationType()
                                                            .equalsIgnoreCase("each_user");
                                            boolean one_user =
                                                    integration
                                                            .getSettings()
                                                            .getAuthorizationType()
                                                            .equalsIgnoreCase("one_user");
                                            if (each_user && !one_user) {
                                                getView().setBusy(true);
                                                updateAuthorizationVisibility();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException error) {
                                        Timber.e(error);
                                    }
                                }));
    }

    /**
     * Reads the id from preferences, keyed by company key and email; the door opener calls below
     * pass it as the company user id.
     */
    private int getCompanyUserId() {
        return preferencesService.getSelectedOfficeId(getView().getCompanyKey(), getView().getEmail());
    }

    /**
     * The view must already hold its offices; choosing an item forwards it to the view through
     * showOffice.
     */
    private void setupOffices() {
        List<CompanyOffice> companyOffices = getView().getOffices().getCompanyOffices();
        officePicker.setItemSelectedListener(this::showOffice);
        officePicker.setItems(companyOffices);
        officePicker.setBranding(branding);
    }

    /**
     * The spinner is visible only when the profile's role id is not 1 and the view is busy.
     * Example: role 2 and busy gives VISIBLE, role 1 gives GONE. userCompanyProfile must be set
     * before this runs.
     */
    private void updateAuthorizationVisibility() {
        if (userCompanyProfile.getRoleId() != 1 && this.getView().isBusy()) {
            getView().setSpinnerVisibility(View.VISIBLE);
        } else {
            getView().setSpinnerVisibility(View.GONE);
        }
    }

    private boolean hasNameAndSurname() {
        return !AppUtils.isBlank(getView().getUserRegister().getName())
                && !AppUtils.isBlank(getView().getUserRegister().getSurname());
    }

    /**
     * An office id of 0 means no office is chosen.
     */
    private boolean hasOfficeSelected() {
        return getView().getUserRegister().getOfficeId() != 0;
    }

    /**
     * A null phone passes because the field is optional, but an empty string is not null, so it
     * must still match the phone pattern.
     */
    private boolean isPhoneValid() {
        if (getView().getUserRegister().getPhone() == null) {
            return true;
        } else {
            return new Regex(ValidatorTypeEnum.PHONE.getRegex()).matches(getView().getUserRegister().getPhone());
        }
    }

    private boolean isPositionValid() {
        getView().getUserRegister().getPosition();
        return true;
    }

    private void showOffice(CompanyOffice item) {
        getView().onOfficeSelected(item);
    }

    /**
     * The field is set first so the resume and save flows see the loaded profile, and
     * updateParkingOptions runs only after the view has been updated with this profile.
     */
    private void onProfileLoaded(UserCompanyProfile profile) throws Exception {
        userCompanyProfile = profile;
        bindProfile(profile);
        this.getView().updateProfileVisibility(profile);
        updateParkingOptions();
    }

    /**
     * Writes a scaled PNG of the picked photo to the user's avatar file and points the view's
     * photo file at it, so saveProfile2 submits that file. Completable.fromAction discards the
     * returned value, and any exception thrown here ends in showSaveFailure.
     */
    private Object uploadPhoto() throws Exception {
        AssetFile avatarFile = ImageFiles.getUserAvatarFile(userCompanyProfile.getUserId());
        ImageFiles.saveScaledPng(avatarFile.getAbsolutePath(), photo);
        getView().setPhotoFile(new File(avatarFile.getAbsolutePath()));
        return Completable.complete();
    }

    /**
     * Sends the cards to the BLE updater for both terminal types, then to the NFC controller
     * together with whether they are disabled for this company user, and finally to
     * acsCardService. An updateDoorOpenerService call may return early when scanning requirements
     * are not met, but the NFC and card sync steps still run.
     */
    private void updateAccessCards(UserCompanyProfile profile) throws Exception {
        updateDoorOpenerService(TerminalType.ROGER, profile.getAcsUserCards());
        updateDoorOpenerService(TerminalType.SALTO, profile.getAcsUserCards());
        saltoDoorOpenerServiceLazy
                .get()
                .updateNfc(
                        profile.getAcsUserCards(),
                        getCompanyUserId(),
                        ACSHelper.checkIfCardsAreDisabled(profile.getAcsUserCards(), getCompanyUserId()));
        syncAccessCards(profile.getAcsUserCards());
    }

    /**
     * Both preference flags are stored before navigation starts.
     */
    private void onSaveDialogConfirmed(
            String companyKey, String email, UserCompanyProfile profile, DialogInterface dialog) {
        preferencesService.setEditProfileEdited(true, companyKey, email);
        preferencesService.setEditProfileUpdated(true, companyKey, email);
        returnToDashboard(profile);
    }

    /**
     * Re-enables saving and shows the success dialog. Leaving the screen waits until the dialog is
     * dismissed and uses the profile that was just fetched.
     */
    private void showSaveSuccess(String companyKey, String email, UserCompanyProfile profile)
            throws Exception {
        hideLoading();
        getView().setSaveEnabled(true);
        String title = webLocalizationService.getString(R.string.view_31_text_1);
        StatementDialog statementDialog =
                showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, title);
        statementDialog.setDismissListener(
                dialog -> onSaveDialogConfirmed(companyKey, email, profile, dialog));
    }

    /**
     * Shared failure path for the photo write and the post-save reload: it logs, hides the loader,
     * shows the error and re-enables the save button.
     */
    private void showSaveFailure(Throwable throwable) throws Exception {
        Timber.e(throwable);
        hideLoading();
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
        getView().setSaveEnabled(true);
    }

    /**
     * Only records the screen entry; openLocation shows the picker itself.
     */
    private void openOfficeLocation() {
        new EnterScreenLogger(getView().getActivity(), "OfficeLocationScreen").trackEnterScreen();
    }

    /**
     * On first launch it registers the notification handler and starts the new dashboard with
     * startAsRoot, passing the profile, settings and credentials. On other launches it acts as a
     * back press.
     */
    private void returnToDashboard(UserCompanyProfile profile) {

        if (getView().isFirstLaunch()) {
            NotificationHandlerRegistry.register(
                    App.getInstance().getApplicationContext(),
                    FloorMessagingService.class);

            navigationService.startAsRoot(
                    NewDashboardActivity.class,
                    DashboardActivity.createArguments(
                            profile, getView().getCompanySettings(), getView().getUserCredentials()));
        } else {
            getView().getActivity().onBackPressed();
        }
    }

    /**
     * Reads the stored profile for the company key and email on an io thread and binds it on the
     * main thread; errors are only logged. This load uses the foreground disposable set, and the
     * network calls below use the background set.
     */
    private void loadProfile() {
        getForegroundDisposables()
                .add(
                        appDatabase
                                .userCompanyProfileDao()
                                .loadUserCompanyProfile(getView().getCompanyKey(), getView().getEmail())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onProfileLoaded, Timber::e));
    }

    /**
     * Glide delivers the avatar to a SimpleTarget. On failure the error drawable is cast to
     * BitmapDrawable, so the configured error drawable must be one.
     */
    private void bindProfile(UserCompanyProfile profile) {

        avatarService
                .loadProfile(profile)
                .into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                                getView().setAvatarBitmap(bitmap);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                if (resource != null) {
                                    getView().setAvatarBitmap(resource);
                                }
                            }
                        });

        getView().refreshCompanyTypeView();

        // The text fields are filled only for a non-null profile; the avatar request above still
        // runs when the profile is null.
        if (profile != null) {
            getView().setName(profile.getName());
            getView().setSurname(profile.getSurname());
            getView().setBio(profile.getUserDescription());
            getView().setPhone(profile.getUserPhone());
            getView().setPosition(profile.getUserPosition());
            getView().setCategory(profile.getEventCategory());
            // A null distance is shown as an empty string.
            getView()
                    .setAverageDistance(
                            profile.getAverageDistanceToOffice() != null
                                    ? profile.getAverageDistanceToOffice().toString()
                                    : "");

            // Company type 3 shows the event company name; every other type shows the company
            // name.
            if (getView().getCompanySettings().getCompanyType() == 3) {
                getView().setCompany(profile.getEventCompanyName());
            } else {
                getView().setCompany(profile.getCompanyName());
            }

            List<CompanyOffice> companyOffices = getView().getOffices().getCompanyOffices();

            // Only the office whose id equals the profile's office id is selected. The picker
            // items are set from the view's list first, so the selection refers to an item the
            // picker holds.
            for (CompanyOffice companyOffice : companyOffices) {
                if (companyOffice.getId() == profile.getUserOfficeId()) {
                    getView().onOfficeSelected(companyOffice);
                    officePicker.setItems(companyOffices);
                    officePicker.selectItem(companyOffice);
                }
            }

            getView().refreshBinding();
        }
    }

    /**
     * On each resume, fetches the profile from the repository and passes it to updateAccessCards
     * on the main thread; errors are only logged.
     */
    private void loadAccessCards(String companyKey, String email) {
        getBackgroundDisposables()
                .add(
                        companyDataRepository
                                .getUserCompanyProfile(companyKey, email)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::updateAccessCards, Timber::e));
    }

    /**
     * Runs after the server accepts the save. It fetches the updated profile so the success dialog
     * can pass it on, and a fetch error goes to showSaveFailure.
     */
    private void reloadProfileAfterSave(String companyKey, String email) {
        getBackgroundDisposables()
                .add(
                        companyDataRepository
                                .getUserCompanyProfile(companyKey, email)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        profile -> showSaveSuccess(companyKey, email, profile),
                                        throwable -> showSaveFailure(throwable)));
    }

    /**
     * Disables saving to block a second submission, then sends the form, the photo file and the
     * company type through apiRepository. On success the loader stays up until the reload
     * finishes; on error the loader is hidden and saving is enabled again.
     */
    private void saveProfile2() {
        getView().setSaveEnabled(false);
        getBackgroundDisposables()
                .add(
                        apiRepository.completeUserProfile(
                                getView().getUserRegister(),
                                getView().getPhotoFile(),
                                getView().getCompanyKey(),
                                getView().getCompanySettings().getCompanyType(),
                                new ApiRepository.ApiCallback<BaseResponseBody>() {

                                    @Override
                                    public void onSuccess(BaseResponseBody response) {
                                        String companyKey = getView().getCompanyKey();
                                        String email = getView().getEmail();
                                        reloadProfileAfterSave(companyKey, email);
                                    }

                                    @Override
                                    public void onError(ApiException error) {
                                        hideLoading();
                                        Timber.e(error);
                                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                                        getView().setSaveEnabled(true);
                                    }
                                }));
    }

    private void showEmptyFieldsError() {
        showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_29_text_12));
    }

    /**
     * Builds one message line for each field that fails its pattern. Example: if both fail, the
     * message is the name text, a line separator, then the surname text.
     */
    private void showInvalidNameError() {
        String message = "";
        boolean isNameProvided =
                new Regex(ValidatorTypeEnum.NAME.getRegex()).matches(getView().getUserRegister().getName());
        boolean isSurnameProvided =
                new Regex(ValidatorTypeEnum.SURNAME.getRegex()).matches(getView().getUserRegister().getSurname());

        if (!isNameProvided) {
            message = webLocalizationService.getString(R.string.view_29_text_20);
        }
        if (!isSurnameProvided) {
            if (!message.isEmpty()) {
                message += System.lineSeparator();
            }
            message += webLocalizationService.getString(R.string.view_29_text_21);
        }
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
    }

    private void showOfficeRequiredError() {
        showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_29_text_19));
    }

    private void showInvalidPhoneError() {
        showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_29_text_23));
    }

    private void showPositionRequiredError() {
        showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_29_text_22));
    }

    /**
     * The enabled flag comes from the preference for the given terminal type. Nothing is sent
     * unless every scanning requirement is fulfilled, and the lazy updater is only created after
     * that check passes.
     */
    private void updateDoorOpenerService(TerminalType type, List<ACSUserCard> acsUserCards) {
        boolean isDoorOpenerEnabled;
        // ROGER uses isRogerDoorOpenerEnabled and SALTO isSaltoDoorOpenerEnabled; any other type throws before
        // the requirements are checked.
        if (type == TerminalType.ROGER) {
            isDoorOpenerEnabled = preferencesService.isRogerDoorOpenerEnabled();
        } else if (type == TerminalType.SALTO) {
            isDoorOpenerEnabled = preferencesService.isSaltoDoorOpenerEnabled();
        } else {
            throw new IllegalArgumentException("updateDoorOpenerService can handle only ROGER or SALTO");
        }
        if (scanningRequirementsChecker.checkRequirements()
                != ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) return;
        bleDoorOpenerServiceLazy
                .get()
                .updateBleDoorOpenerService(
                        type,
                        acsUserCards,
                        getView().getUserCredentials(),
                        isDoorOpenerEnabled,
                        ACSHelper.checkIfCardsAreDisabled(acsUserCards, getCompanyUserId()),
                        getCompanyUserId());
    }

    private void syncAccessCards(List<ACSUserCard> cards) {
        acsCardService.openDoorForOffice(cards, getCompanyUserId());
    }

    @Override
    public boolean isCompanyLinked() {
        // True when the view has a non-empty name or a non-empty surname.
        return !TextUtils.isEmpty(getView().getName()) || !TextUtils.isEmpty(getView().getSurname());
    }

    @Override
    public void openCars() {
        // Each screen opened from here gets the current branding under the "branding" key.
        Bundle args =
                ProfileCarsActivity.newArguments(getView().getCompanyKey(), getView().getCompanySettings());
        args.putSerializable("branding", this.branding);
        navigationService.startActivityWithBundle(ProfileCarsActivity.class, args);
    }

    @Override
    public void openSettings() {
        // The parking and caller recognition flags are the values from the last
        // updateParkingOptions run.
        Bundle args =
                ProfileSettingsActivity.createArguments(
                        getView().getCompanyKey(),
                        getView().getOfficeId(),
                        parkingAssignable,
                        callerNumberRecognitionEnabled);
        args.putSerializable("branding", this.branding);
        navigationService.startActivityWithBundle(ProfileSettingsActivity.class, args);
    }

    /**
     * A failed validation returns before any loading UI appears. With a picked photo, the file
     * write runs first on an io thread and saveProfile2 follows on the main thread. Without a
     * photo, the form is sent directly.
     */
    @Override
    public void saveProfile() {
        if (!validateForm()) {
            return;
        }
        showLoading(true);
        if (photo != null) {
            // When writing the photo fails, the failure is shown and saveProfile2 is not
            // called.
            getBackgroundDisposables()
                    .add(
                            Completable.fromAction(() -> uploadPhoto())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> saveProfile2(), throwable -> showSaveFailure(throwable)));
        } else {
            saveProfile2();
        }
    }

    @Override
    public void openPasswordChange() {
        // Sets only the edited flag, not the updated flag, and then leaves the screen the same way
        // a confirmed save does, without submitting anything.
        preferencesService.setEditProfileEdited(true, getView().getCompanyKey(), getView().getEmail());
        returnToDashboard(userCompanyProfile);
    }

    @Override
    public void openProviders() {
        Bundle args = ExternalSystemsListActivity.getInstanceBundle(getView().getCompanyKey());
        args.putSerializable("branding", this.branding);
        navigationService.startActivityWithBundle(ExternalSystemsListActivity.class, args);
    }

    public boolean isCallerNumberRecognitionEnabled() {
        // blockingGet blocks the caller until the settings list loads; a null or empty list counts
        // as disabled.
        List<CompanySettings> companySettings = daoRepository.getCompanySettingsList().blockingGet();
        if (companySettings == null || companySettings.isEmpty()) {
            return false;
        }
        return CompanySettingsExtKt.featureAvailable(
                companySettings, CompanyFeature.FeaturesEnum.EnableCallerNumberRecognition);
    }

    @Override
    protected void initActionbar() {
        super.initActionbar();
        ActionBar actionBar = getView().getActivity().getSupportActionBar();
        if (actionBar != null) {
            // Up navigation is hidden on first launch, when leaving the screen goes to the
            // dashboard instead of back.
            actionBar.setDisplayHomeAsUpEnabled(!getView().isFirstLaunch());
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // The profile result arrives on a later main thread pass, so setupOffices runs before
        // bindProfile; bindProfile then sets the picker items again.
        loadProfile();
        setupOffices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isImagePickResult(requestCode, resultCode)) {
            try {
                photo = ImageFiles.loadBitmap(getView().getActivity(), data);
                getView().setAvatarBitmap(photo);
            } catch (Throwable error) {
                Timber.e(error);
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
            }
        }
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        loadAccessCards(getView().getCompanyKey(), getView().getEmail());
        checkExternalSystemAuth();
    }

    @Override
    public void openLocation() {
        // With no offices it shows a dialog saying so. Otherwise the picker is shown only if it is
        // not already added, which stops repeated taps from stacking copies.
        if (officePicker.getItems().size() == 0) {
            ThreeButtonDialog dialog =
                    ThreeButtonDialog.createThreeButton(
                            "", webLocalizationService.getString(R.string.view_2_text_26), "ok", "cancel", null);
            showDialog(dialog);
        } else if (!officePicker.isAdded()) {
            openOfficeLocation();
            officePicker.display(this);
        }
    }

    @Override
    public void changeAvatar() {
        PhotoPickerDialog photoPicker = PhotoPickerDialog.createPhotoPicker(webLocalizationService);
        showDialog(photoPicker);
    }
}
