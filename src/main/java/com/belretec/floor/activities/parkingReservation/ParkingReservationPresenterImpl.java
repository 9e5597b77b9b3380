/*
 * Drives the parking reservation screen through a chain of asynchronous loads that each start the
 * next: parking settings, then company POIs, then the user's cars (from the API, or from the local
 * store if that fails), then the reservations, which go to a list adapter. The chain restarts on
 * each resume and after a successful reserve or cancel, and loading is hidden at its end or on an
 * error. Fields carry results between steps, so parkingSettings and selectedCars must be loaded
 * before the adapter is built or reserve runs. Errors with a redirect lead to a dialog that can
 * open the profile editor, the car list or a remote work request.
 */
package com.belretec.floor.activities.parkingReservation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.branding.ViewBranding;
import app.databinding.ParkingPanelBinding;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.parkingReservation.adapter.ParkingReservationAdapter;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.ParkingDayEnum;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.models.ParkingReservationSettings;
import com.belretec.floor.models.ParkingReservationsResponse;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import rx.functions.Action1;
import timber.log.Timber;

public class ParkingReservationPresenterImpl extends BasePresenter<ParkingReservationView> implements ParkingReservationPresenter {
    /**
     * Source of company POIs in handlePois; assigned by the static injector method rather than the
     * constructor.
     */
    @Inject
    CompanyDataRepository poiRepository;
    /**
     * Set by loadParkingSettings on success; reserve and the adapter both read it, so they need
     * the first settings load to have succeeded.
     */
    private ParkingReservationSettings parkingSettings;
    /**
     * Kept so onActivityStopped can detach its dismiss listener.
     */
    private StatementDialog statementDialog;
    private ParkingReservationsResponse reservationsResponse;
    private ParkingReservationAdapter reservationAdapter;
    /**
     * Holds the user's car list as last stored or restored by setUserCars, not the spinner choice;
     * reserve uses its size to decide whether to read cars from the panel.
     */
    private List<UserCar> selectedCars = new ArrayList<>();
    /**
     * When true, the next showReservations builds a new adapter instead of resubmitting to the
     * current one.
     */
    private boolean adapterNeedsRefresh = false;

    @Inject
    public ParkingReservationPresenterImpl(ParkingReservationView view) {
        super(view);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Each resume resets the rebuild flag and restarts the whole chain, so settings, POIs,
        // cars and reservations are reloaded whenever the screen comes back to the foreground.
        showLoading(false);
        adapterNeedsRefresh = false;
        loadParkingSettings();
    }

    @Override
    public void onActivityStopped() {
        super.onActivityStopped();
        // Detaching the listener keeps a failure dialog dismissed after the stop from calling
        // onBackPressed.
        if (statementDialog != null) {
            statementDialog.setDismissListener(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getView().getActivity().getMenuInflater().inflate(R.menu.menu_parking_reservations, menu);
        ViewBranding.tintMenuItem(menu.findItem(R.id.cars), branding.getColorPrimaryForeground());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cars action opens the car list with the company key, settings and branding; the item
        // is still passed on to the base class.
        if (item.getItemId() == R.id.cars) {
            Bundle arguments = ProfileCarsActivity.newArguments(getView().getCompanyKey(), getView().getCompanySettings());
            arguments.putSerializable("branding", branding);
            navigationService.navigateTo(ProfileCarsActivity.class, arguments);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void reserve(ParkingReservation item, ParkingPanelBinding binding) {

        List<Integer> carIds = new ArrayList<>();

        // The panel spinner is read only when the user has stored cars, otherwise carIds stays
        // empty. The local list here shadows the field, so the check below sees the field.
        if (selectedCars.size() > 0) {

            List<UserCar> selectedCars = getView().getSelectedCars(binding);
            carIds = selectedCars.stream().map(UserCar::getId).collect(Collectors.toList());
        }

        // With no cars and settings that limit reservations to users with cars, a failure dialog
        // is shown and nothing is sent. Example: an empty car list with the flag on stops here,
        // while with the flag off an empty carIds list is sent.
        if (selectedCars.size() == 0 && parkingSettings.isParkingReservationsOnlyUsersWithCars()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getTranslation(R.string.view_55_text_11));
            return;
        }

        // Any type other than TODAY, compared ignoring case, counts as NEXT_DAY.
        ParkingDayEnum day = item.getType().equalsIgnoreCase(ParkingDayEnum.TODAY.name())
            ? ParkingDayEnum.TODAY
            : ParkingDayEnum.NEXT_DAY;
        showLoading(true);
        // Passing false makes getReservationDate send an empty date for TODAY items and the item's
        // own date otherwise.
        getForegroundDisposables().add(apiRepository.requestParkingReservation(day,
            getView().getCompanyKey(), getView().getOfficeId(), carIds,
            getReservationDate(item, false),
            new ApiRepository.ApiCallback<ParkingReservation>() {
                @Override
                public void onSuccess(ParkingReservation parkingReservation) {
                    // A successful reservation reruns the full chain so the list shows the new
                    // state; loading stays visible until that ends.
                    loadParkingSettings();
                }

                @Override
                public void onError(ApiException e) {
                    Timber.e(e);
                    // Errors with a redirect get a dialog that can navigate to fix the cause;
                    // others get a plain failure dialog.
                    if (e.getRedirect() != null) {
                        showRedirectDialog(e);
                    } else {
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                    hideLoading();
                }
            }));
    }

    @SuppressWarnings("ConstantConditions")
    private void showFailure(String message) {
        // The dismiss listener leaves the screen through onBackPressed, so a failed load closes
        // the screen once the user dismisses the message.
        statementDialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
        statementDialog.setDismissListener(dialog -> onStatementDismissed(dialog));
    }

    @SuppressWarnings("ConstantConditions")
    private void showRedirectDialog(final ApiException e) {
        // Shows the error message with the redirect's translated label and a second translated
        // label; only the positive button acts, showing loading and routing by the redirect screen
        // with the user's email.
        showDialog(ThreeButtonDialog.createTwoButton(
            e.getMessage(),
            getWebLocalizationService().getTranslation(e.getRedirect().getTranslationKey()),
            getWebLocalizationService().getTranslation(R.string.view_91_text_9),
            new ThreeButtonDialog.ButtonListener() {
                @Override
                public void onNeutral(ThreeButtonDialog dialog) {
                }

                @Override
                public void onPositive(ThreeButtonDialog dialog) {
                    showLoading(true);
                    handleRedirect(e.getRedirect(), getView().getUserCredentials().getUserEmail(), getView().getCompanySettings());
                }

                @Override
                public void onNegative(ThreeButtonDialog dialog) {
                }
            }));
    }

    /**
     * Asks with an untitled three-button dialog; only the positive button runs the action, before
     * dismissing, while the other two just dismiss.
     */
    private void confirmThen(Action1<ThreeButtonDialog> action) {
        showDialog(ThreeButtonDialog.createThreeButton(
            "",
            webLocalizationService.getTranslation(R.string.view_55_text_14),
            webLocalizationService.getTranslation(R.string.view_55_text_19),
            webLocalizationService.getTranslation(R.string.view_55_text_18),
            new ThreeButtonDialog.ButtonListener() {
                @Override
                public void onNeutral(ThreeButtonDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onPositive(ThreeButtonDialog dialog) {
                    action.call(dialog);
                    dialog.dismiss();
                }

                @Override
                public void onNegative(ThreeButtonDialog dialog) {
                    dialog.dismiss();
                }
            }));
    }

    /**
     * First step of the chain, package-visible so CancelCallback can restart it. The settings are
     * stored before the POI step starts, because later steps read them.
     */
    final void loadParkingSettings() {
        getForegroundDisposables().add(apiRepository.getParkingsReservationsSettings(getView().getCompanyKey(), getView().getOfficeId(),
            new ApiRepository.ApiCallback<ParkingReservationSettings>() {
                @Override
                public void onSuccess(ParkingReservationSettings response) {
                    parkingSettings = response;
                    handlePois(getView().getCompanyKey());
                }

                @Override
                public void onError(ApiException e) {
                    Timber.e(e);
                    hideLoading();
                    // A consent denial ends silently after hiding loading; any other error shows a
                    // failure that closes the screen on dismiss.
                    if (e.getThrowable() instanceof ConsentDeniedException) {
                        return;
                    }
                    showFailure(e.getMessage());
                }
            }));
    }

    /**
     * Last step of the chain: the response is kept and shown, then loading is hidden. Errors are
     * handled as in loadParkingSettings.
     */
    private void loadReservations() {
        getForegroundDisposables().add(apiRepository.getUserParkingReservations(getView().getCompanyKey(), getView().getOfficeId(),
            new ApiRepository.ApiCallback<ParkingReservationsResponse>() {
                @Override
                public void onSuccess(ParkingReservationsResponse response) {
                    reservationsResponse = response;
                    showReservations(reservationsResponse);
                    hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    Timber.e(e);
                    hideLoading();
                    if (e.getThrowable() instanceof ConsentDeniedException) {
                        return;
                    }
                    showFailure(e.getMessage());
                }
            }));
    }

    @SuppressWarnings("BooleanParameter")
    private String getReservationDate(ParkingReservation date, boolean today) {
        if (today) {
            return date.getDate();
        } else if (date.getType().equalsIgnoreCase(ParkingDayEnum.TODAY.name())) {
            return "";
        } else {
            return date.getDate();
        }
    }

    public UserCompanyProfile getUserCompanyProfile() {
        // Waits on the local store through blockingGet, so the calling thread blocks until the
        // profile is read; openUserProfile handles a null result.
        UserCompanyProfile profile = daoRepository.getUserCompanyProfile(getView().getCompanyKey(),
            getView().getUserCredentials().getUserEmail()).blockingGet();
        return profile;
    }

    @Override
    public void selectPoi(int poiId) {
        // Looks up the POI locally, then loads levels, finds the office holding the POI and opens
        // the office map on it.
        daoRepository.getCompanyPoi(getView().getCompanyKey(), poiId, this::onPoiSelected);
    }

    @Override
    public void confirmCancel(ParkingReservation reservation) {
        // The release request goes out only after the user presses the positive button.
        confirmThen(dialog -> cancelReservation(reservation, dialog));
    }

    /**
     * POIs are stored on the view before the cars step, since the adapter later reads them back
     * through getPois.
     */
    private void onPoisLoaded(List pois) throws Exception {
        getView().setPois(pois);
        fetchUserCars();
    }

    @SuppressWarnings("Convert2Diamond")
    private void fetchUserCars() {
        // Cars from the API are written to the local store and then used; if the API fails, the
        // stored cars are used instead, so the chain reaches the reservations either way.
        getBackgroundDisposables().add(apiRepository.getUserCars(getView().getCompanyKey(), new ApiRepository.ApiCallback<List<UserCar>>() {
            @Override
            public void onSuccess(List<UserCar> response) {
                storeUserCars(response);
            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e);
                restoreUserCars();
                hideLoading();
            }
        }));
    }

    /**
     * A POI failure stops the chain with a failure dialog that closes the screen on dismiss.
     */
    private void onPoisError(Throwable throwable) {
        Timber.e(throwable, "Pois not loaded");
        showFailure(throwable.getMessage());
        hideLoading();
    }

    private void handlePois(String companyKey) {
        // Fetches on the io scheduler and delivers on the main thread, since the callbacks touch
        // the view.
        getForegroundDisposables()
            .add(poiRepository.getCompanyPois(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    pois -> onPoisLoaded(pois),
                    throwable -> onPoisError(throwable)));
    }

    private void openProfileEditor(boolean newUser, UserRegister userRegister, CompanySettings companySettings, Triple data) {

        // The casts rely on the triple order from combineUserData: companies, offices,
        // credentials.
        Bundle bundle = EditProfileActivity.createArguments(newUser, userRegister, (UserCompanies) data.getFirst(), (Offices) data.getSecond(),
            companySettings, (UserCredentials) data.getThird());
        navigationService.navigateTo(EditProfileActivity.class, bundle);
    }

    private void cancelReservation(ParkingReservation reservation, ThreeButtonDialog dialog) {

        showLoading(false);
        // Passing true sends the reservation's own date whatever its type; CancelCallback restarts
        // the chain on success and hides loading on error.
        getForegroundDisposables().add(apiRepository.releaseParking(getView().getCompanyKey(), getView().getOfficeId(),
            getReservationDate(reservation, true),
            new CancelCallback(this)));
    }

    private void openOfficeMapForPoi(List offices, CompanyPoi poi, ValueHolder holder) throws Exception {
        // The holder value must be a Levels; the office is chosen from the given offices using
        // those levels.
        openOfficeMap(poi, FloorDataHelper.findOfficeForPoi(offices, ((Levels) holder.getValue()).getLevels(), poi));
    }

    private void onPoiSelected(ValueHolder holder) throws Exception {
        CompanyPoi poi = (CompanyPoi) holder.getValue();
        // Offices are read now, before the levels load asynchronously.
        final List offices = getView().getOffices();
        daoRepository.loadLevels(getView().getCompanyKey(), levelsHolder -> openOfficeMapForPoi(offices, poi, levelsHolder));
    }

    private void onUserCarsRestored(ValueHolder holder) throws Exception {
        setUserCars((List<UserCar>) holder.getValue());
    }

    @SuppressWarnings("checkstyle:HiddenField")
    private io.reactivex.CompletableSource saveCompanyProfiles(CompanySettings companySettings, List profiles) throws Exception {
        return daoRepository.saveRemoteWorkRequests(profiles, companySettings.getCompanyKey());
    }

    private void onRemoteRequestLoaded(CompanySettings companySettings, Pair pairs) throws Exception {
        openRemoteWorkDetails(pairs, companySettings);
    }

    /**
     * Dismissing a failure dialog navigates back out of this screen.
     */
    private void onStatementDismissed(DialogInterface dialog) {
        getView().getActivity().onBackPressed();
    }

    private void onCarsStored(ValueHolder holder) throws Exception {
        setUserCars((List<UserCar>) holder.getValue());
    }

    private Triple<UserCompanies, Offices, UserCredentials> combineUserData(UserCompanies companies, Offices offices, UserCredentials credentials) {
        return new Triple<>(companies, offices, credentials);
    }

    private void openOfficeMap(CompanyPoi poi, CompanyOffice office) {
        Bundle bundle = OfficeMapActivity.createPoiArgs(getView().getUserCredentials(), getView().getCompanySettings(), office,
            poi, true, null);
        navigationService.navigateTo(OfficeMapActivity.class, bundle);
    }

    private void restoreUserCars() {
        daoRepository.subscribeUserCars(holder -> onUserCarsRestored(holder));
    }

    @SuppressWarnings("ConstantConditions")
    private void openProfileCars() {
        Bundle arguments = ProfileCarsActivity.newArguments(getView().getCompanyKey(), getView().getCompanySettings());
        arguments.putSerializable("branding", branding);
        navigationService.navigateTo(ProfileCarsActivity.class, arguments);
    }

    private void storeUserCars(List<UserCar> cars) {
        daoRepository.subscribeUserCarsStore(cars, valueHolder -> onCarsStored(valueHolder));
    }

    @SuppressWarnings({"unchecked", "Convert2Diamond", "ReactiveStreamsUnusedPublisher"})
    private void openUserProfileForm(UserRegister userRegister, boolean newUser, CompanySettings companySettings) {
        // Maybe.zip emits only when all three sources emit, so the editor opens only when
        // companies, offices and credentials are all present; errors are only logged.
        getBackgroundDisposables()
            .add(io.reactivex.Maybe.zip(
                daoRepository.getUserCompanies(),
                daoRepository.getOfficesObservable(getView().getCompanyKey()),
                daoRepository.getUserCredentials(),
                (companies, offices, userCredentials) -> combineUserData(companies, offices, userCredentials))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    data -> openProfileEditor(newUser, userRegister, companySettings, data),
                    Timber::e));

    }

    private void openRemoteWorkDetails(Pair<RemoteWorkRequest, UserCompanyProfile> data, CompanySettings settings) {
        // Without a request or a profile, loading is hidden and nothing opens.
        if (data == null || data.getFirst() == null || data.getSecond() == null) {
            hideLoading();
            return;
        }

        getNavigationService().navigateTo(
            RemoteWorkRequestDetailsActivity.class,
            RemoteWorkRequestDetailsActivity.getInstanceBundle(0, settings, data.getSecond(), data.getFirst()));
    }

    private void setUserCars(List<UserCar> cars) {
        this.selectedCars = cars;
        loadReservations();
    }

    private void showReservations(ParkingReservationsResponse reservations) {
        // The adapter is built once from the view, settings, cars, POIs and company settings;
        // later loads only resubmit the data unless adapterNeedsRefresh is set.
        if (reservationAdapter == null || adapterNeedsRefresh) {
            adapterNeedsRefresh = false;
            reservationAdapter = new ParkingReservationAdapter(branding, webLocalizationService, getView(), parkingSettings, selectedCars,
                reservations,
                getView().getPois(),
                getView().getActivity(),
                getView().getCompanySettings());
            getView().showReservations(reservationAdapter);
        }

        reservationAdapter.submitList(reservations.getReservationList(),
            parkingSettings, reservations, selectedCars);
    }

    private void handleRedirect(RedirectModel redirect, String email, CompanySettings companySettings) {
        // Screen names match ignoring case: UserProfile opens the profile editor, UserCars the car
        // list, and anything else is treated as a remote work request found by the redirect id.
        if (redirect.getScreen().equalsIgnoreCase("UserProfile")) {
            openUserProfile(companySettings);
        } else if (redirect.getScreen().equalsIgnoreCase("UserCars")) {
            openProfileCars();
        } else {
            openRedirectTarget(redirect, email, companySettings);
        }
    }

    @SuppressWarnings("Convert2Diamond")
    private void openRedirectTarget(RedirectModel redirect, String email, @NotNull CompanySettings companySettings) {
        // Saves the remote work applications from the API locally before reading the request by
        // the redirect id, so that read sees the saved data; the request and the user's profile
        // are paired and handled on the main thread, and errors log and hide loading.
        getBackgroundDisposables()
            .add(apiRepository.getRemoteWorkApplicationList(companySettings.getCompanyKey())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(profiles -> saveCompanyProfiles(companySettings, profiles))
                .andThen(daoRepository.getRemoteWorkRequest(redirect.getId())
                    .zipWith(daoRepository.getUserCompanyProfile(companySettings.getCompanyKey(), email),
                        (remoteWorkRequest, userCompanyProfile) -> new Pair<>(remoteWorkRequest, userCompanyProfile)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    data -> onRemoteRequestLoaded(companySettings, data),
                    throwable -> {
                        Timber.e(throwable);
                        hideLoading();
                    }));
    }

    private void openUserProfile(CompanySettings companySettings) {
        // Opens the editor for an existing user (newUser false), filled with name, surname and
        // email; with no stored profile, loading is hidden instead.
        UserCompanyProfile currentUserProfile = getUserCompanyProfile();
        if (currentUserProfile != null) {
            UserRegister userRegister = new UserRegister();
            userRegister.setName(currentUserProfile.getName());
            userRegister.setSurname(currentUserProfile.getSurname());
            userRegister.setEmail(currentUserProfile.getEmail());

            openUserProfileForm(userRegister, false, companySettings);
        } else {
            hideLoading();
        }

    }
}
