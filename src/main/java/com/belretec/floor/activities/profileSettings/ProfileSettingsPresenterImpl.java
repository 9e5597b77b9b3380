/*
 * Runs the save flow for the profile settings screen. It sends the notification choice to the API
 * and stores the contact sync flag. When sync turns on, it copies company users to the device
 * contacts. Last, it applies a changed language: it resets the per-company sync dates, saves the
 * language locally and on the server, and fetches translations through TranslationsCallback. The
 * two language fields are shared by selectLanguage, onActivityCreated and applyLanguageChange, and
 * onActivityCreated must run first to load them. Every subscription is added to the background
 * disposables.
 */
package com.belretec.floor.activities.profileSettings;

import android.content.Context;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.contentProviders.ContactUtilsKt;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ApiErrorMapper;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserParkingSettings;
import com.belretec.floor.models.room.UserSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import repository.ConsentRepository;

import timber.log.Timber;

public class ProfileSettingsPresenterImpl extends BasePresenter<ProfileSettingsView> implements ProfileSettingsPresenter {
    private final Context appContext;
    private final ConsentRepository settingsStore;

    /**
     * Both fields are replaced with the stored language in onActivityCreated; after that, only
     * selectLanguage changes selectedLanguage.
     */
    private String selectedLanguage = "";
    private String savedLanguage = "";

    @Inject
    public ProfileSettingsPresenterImpl(ProfileSettingsView view, ConsentRepository settingsStore, App appContext) {
        super(view);
        this.appContext = appContext;
        this.settingsStore = settingsStore;
    }

    private void applyLanguageChange() {
        // Case is ignored, so a saved "en" and a selected "EN" count as no change, and the flow
        // ends here by closing both dialogs.
        if (savedLanguage.equalsIgnoreCase(selectedLanguage)) {
            getView().dismissSaveDialog();
            hideLoading();
            return;
        }
        SimpleDateFormat pattern = (SimpleDateFormat) DateFormats.getIsoDateTimeFormat();
        String companyKey = getView().getCompanyKey();
        // Reset the stored sync dates to the epoch before switching the language
        sharedPrefService.setFloorsSyncDate(companyKey, pattern.format(new Date(0L)));
        sharedPrefService.setDesksSyncDate(companyKey, pattern.format(new Date(0L)));
        sharedPrefService.setRoomsSyncDate(companyKey, pattern.format(new Date(0L)));
        sharedPrefService.setParkingSyncDate(companyKey, pattern.format(new Date(0L)));
        sharedPrefService.setUsersSyncDate(companyKey, pattern.format(new Date(0L)));
        sharedPrefService.setOfficesSyncDate(companyKey, pattern.format(new Date(0L)));

        // The language is stored locally before the server call, so it stays stored even if
        // updateUser fails.
        sharedPrefService.setLanguage(selectedLanguage);
        // Success moves on to fetching translations; failure closes the dialogs and shows the
        // mapped error.
        Disposable disposable = apiRepository.updateUser(getView().getCompanyKey(), selectedLanguage).subscribe(this::onLanguageSaved, this::onLanguageSaveFailed);
        getBackgroundDisposables().add(disposable);
    }

    private void onLanguageSaved(BaseResponseBody baseResponseBody) throws Exception {
        // The response body is not read; once the call succeeds, view translations are requested
        // and handled by TranslationsCallback.
        getBackgroundDisposables().add(apiRepository.getViewTranslations(new TranslationsCallback(this)));
    }

    private void onLanguageSaveFailed(Throwable throwable) throws Exception {
        Timber.e(throwable);
        hideLoading();
        getView().dismissSaveDialog();
        // The throwable is mapped with the translation service to an exception whose message the
        // failure dialog shows.
        Throwable apiException = ApiErrorMapper.mapToApiException(throwable, webLocalizationService, App.getInstance());
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, apiException.getMessage());
    }

    private void showCachedParkingSettings(ValueHolder valueHolder) throws Exception {
        // The cached holder is expected to carry a UserParkingSettings; its show flag sets the
        // notifications switch.
        UserParkingSettings userParkingSettings = ((UserParkingSettings) valueHolder.getValue());
        boolean isSelected = userParkingSettings.getShow();
        getView().setSelected(isSelected);
    }

    private void onSettingsSaved(Disposable disposable) throws Exception {
        // Registered with doOnSubscribe, so the dialog appears when the store write starts, not
        // when it ends.
        getView().showSaveDialog();
    }

    private void onSettingsSaveFailed(Throwable throwable) throws Exception {
        // Only closes the dialog. The subscriber's error handler logs the error and
        // onSettingsSynced is skipped, so no language change follows.
        getView().dismissSaveDialog();
    }

    private void onSettingsSynced(boolean enabled) throws Exception {
        finishSave(enabled);
    }

    private void showParkingSettings(ValueHolder valueHolder) throws Exception {
        UserParkingSettings userParkingSettings = ((UserParkingSettings) valueHolder.getValue());
        boolean isSelected = userParkingSettings.getShow();
        getView().setSelected(isSelected);
    }

    private void addContactsToDevice(List list) throws Exception {
        // The raw list is copied into a CompanyUser array, which is passed with the application
        // context to ContactUtilsKt.addRawContact.
        CompanyUser[] companyUsers = (CompanyUser[]) list.toArray(new CompanyUser[0]);
        ContactUtilsKt.addRawContact(companyUsers, appContext);
    }

    private void loadCachedParkingSettings() {
        // Fallback used when the server request for parking settings fails.
        daoRepository.loadParkingSettings(this::showCachedParkingSettings);
    }

    private void cacheParkingSettings(UserParkingSettings settings) {
        // The server copy is stored first, and the store's callback then updates the switch.
        daoRepository.saveParkingSettings(settings, this::showParkingSettings);
    }

    private void finishSave(boolean fromSetContactSyncEnabled) {
        // If true, company users are copied to contacts and the language is applied afterwards; if
        // false, the language is applied at once.
        if (fromSetContactSyncEnabled) {
            fetchAndAddContacts();
        } else {
            applyLanguageChange();
        }
    }

    @Override
    public void saveSettings(boolean fromSetContactSyncEnabled) {
        Timber.d("On save click");
        // The switch state, company key and office id are read from the view when the request is
        // built.
        showLoading(true);
        getBackgroundDisposables().add(apiRepository.setUserParkingSettings(getView().isNotificationsChecked(), getView().getCompanyKey(), getView().getOfficeId(), new ApiRepository.ApiCallback<UserParkingSettings>() {
            @Override
            public void onSuccess(UserParkingSettings result) {
                // The flag is true when contact sync did not change, so the language is applied
                // here. Otherwise only the loading state ends; for example, turning sync off calls
                // saveSettings(false) here and setContactSyncEnabled(false) from the activity,
                // which reaches applyLanguageChange through finishSave.
                if (fromSetContactSyncEnabled) {
                    applyLanguageChange();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(ApiException ex) {
                // On failure, the language change is not attempted.
                hideLoading();
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ex.getMessage());
            }
        }));
    }

    @Override
    public void setContactSyncEnabled(boolean enabled) {
        // A fresh UserSettings is written with only the sync flag set.
        UserSettings settings = new UserSettings();
        settings.setSyncEnabled(enabled);

        // Results are observed on the main thread, where the callbacks touch the view. For
        // example, with enabled true the save dialog shows, the flag is written, then contacts are
        // copied and the language is applied.
        Disposable disposable = settingsStore.saveUserSettings(settings)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSettingsSaved)
                .doOnError(this::onSettingsSaveFailed)
                .subscribe(() -> onSettingsSynced(enabled), Timber::e);

        getBackgroundDisposables().add(disposable);
    }

    public void fetchAndAddContacts() {
        // doFinally runs applyLanguageChange after success or error alike, so a failed contact
        // copy, which is only logged, still lets the language step run.
        Disposable disposable = settingsStore.getCompanyUsers().observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::applyLanguageChange)
                .subscribe(this::addContactsToDevice, Timber::e);
        getBackgroundDisposables().add(disposable);
    }

    @Override
    public boolean isContactSyncEnabled() {
        // blockingGet holds the calling thread until the stored settings arrive; a null result
        // reads as disabled.
        UserSettings userSettings = settingsStore.getUserSettings().blockingGet();
        return userSettings == null ? false : userSettings.getSyncEnabled();
    }

    @Override
    public void selectLanguage(String newLanguage) {
        // Only records the choice; nothing is sent until saveSettings reaches applyLanguageChange.
        selectedLanguage = newLanguage;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Both start equal, so saving without picking another language skips the language change.
        // The language is stored under the key that getLanguage reads (setLanguage writes it).
        selectedLanguage = savedLanguage = sharedPrefService.getLanguage();
        // Upper-casing matches the codes that checkLanguageButton compares against.
        getView().checkLanguageButton(savedLanguage.toUpperCase(Locale.getDefault()));
        // Server settings are cached and then shown; on any error, the cached copy is shown
        // instead.
        Disposable disposable = apiRepository.getUserParkingSettings(getView().getCompanyKey(), getView().getOfficeId(), new ApiRepository.ApiCallback<UserParkingSettings>() {
            @Override
            public void onSuccess(UserParkingSettings result) {
                cacheParkingSettings(result);
            }

            @Override
            public void onError(ApiException ex) {
                loadCachedParkingSettings();
            }
        });
        getBackgroundDisposables().add(disposable);
    }
}
