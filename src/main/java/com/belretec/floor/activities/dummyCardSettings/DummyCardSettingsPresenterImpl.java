/*
 * Drives NFC card reading and the Bluetooth status text for the settings screen. On every resume
 * it refreshes the switch's visibility and the BLE summary, then starts NFC if the saved switch
 * state, the company card check and device NFC all allow it. It also subscribes to stored
 * credentials and then to the company profile, and a loaded profile reruns that start check.
 * Switch toggles and Bluetooth navigation both pass through checkCardsEnabled, which on failure
 * shows a dialog and turns NFC and BLE scanning off. Callbacks for Bluetooth, GPS or NFC going off
 * update the summary or uncheck the switch.
 */
package com.belretec.floor.activities.dummyCardSettings;

import android.os.Bundle;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity;
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver;
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver;
import com.belretec.floor.broadcastReceivers.NfcStateReceiver;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.helpers.BluetoothUtils;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import hid.HidReader;
import kotlin.Unit;

public class DummyCardSettingsPresenterImpl extends BasePresenter<DummyCardSettingsView> implements DummyCardSettingsPresenter, BluetoothStateReceiver.BluetoothOffListener, LocationProvidersReceiver.GpsDisabledListener, NfcStateReceiver.NfcOffListener {

    @Inject
    TranslationService translationService;
    @Inject
    HidReader nfcBleManager;
    @Inject
    NfcHelper acsCardManager;

    /**
     * Null until the profile subscription delivers a value. While it is null, checkCardsEnabled
     * treats cards as enabled.
     */
    private UserCompanyProfile companyProfile;

    @Inject
    public DummyCardSettingsPresenterImpl(DummyCardSettingsView view) {
        super(view);
    }

    private void startNfcIfEnabled() {
        boolean nfcCheckedInPrefs = sharedPrefService.isNfcSwitchChecked();

        // Evaluated left to right, so the card check, with its dialog, runs even when the saved
        // switch state is off. Any failing condition unchecks the switch and clears the saved
        // state.
        if (checkCardsEnabled() && nfcCheckedInPrefs && acsCardManager.isNfcEnabled()) {
            getView().setNfcChecked(true);

            nfcBleManager.startNfc();
        } else {
            resetNfcState();
        }
    }

    /**
     * Besides returning false, a failed check shows the failure dialog and calls disableNfc. Each
     * call can therefore show the dialog again.
     */
    private boolean checkCardsEnabled() {
        if (companyProfile == null) return true;

        if (ACSHelper.checkIfCardsAreDisabled(companyProfile.getAcsUserCards(), getCompanyCardCount(companyProfile.getCompanyKey(), companyProfile.getEmail()))) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, translationService.getText(R.string.view_80_text_9));

            disableNfc();

            return false;
        }

        return true;
    }

    /**
     * The count is the saved key id stored for this company key and email.
     */
    private int getCompanyCardCount(String companyKey, String email) {
        return sharedPrefService.getSavedKeyId(companyKey, email);
    }

    private void resetNfcState() {
        getView().setNfcChecked(false);
        sharedPrefService.saveNfcSwitchChecked(false);
    }

    /**
     * An empty holder is ignored, and any earlier profile stays in place.
     */
    private void onProfileLoaded(ValueHolder profileHolder) throws Exception {
        if (profileHolder.getValue() != null) {
            companyProfile = (UserCompanyProfile) profileHolder.getValue();

            startNfcIfEnabled();
        }
    }

    private void refreshNfcSwitchEnabled() {
        getView().setNfcSwitchEnabled(acsCardManager.isNfcAvailable());
    }

    private void onCredentialsLoaded(ValueHolder credentialsHolder) throws Exception {
        UserCredentials credentials = (UserCredentials) credentialsHolder.getValue();

        if (credentials != null) {
            // The company key from the credentials replaces the one from the launch extras before
            // the profile is requested.
            getView().setCompanyKey(credentials.getCompanyKey());

            loadProfile(credentials);
        }
    }

    private void loadProfile(UserCredentials credentials) {
        daoRepository.subscribeUserCompanyProfile(credentials.getCompanyKey(), credentials.getUserEmail(), this::onProfileLoaded);
    }

    private void loadCredentials() {
        daoRepository.subscribeUserCredentials(this::onCredentialsLoaded);
    }

    /**
     * Clears both the NFC and BLE scanning preferences and stops both readers. resetNfcState then
     * unchecks the switch and saves false once more.
     */
    private void disableNfc() {
        sharedPrefService.saveNfcSwitchChecked(false);
        sharedPrefService.setBleScanningEnabled(false);
        nfcBleManager.stopNfc();
        nfcBleManager.stopBleScanning(true);
        resetNfcState();

        updateBleStatus();
    }

    /**
     * Picks text_11 only when BLE permissions are granted and the scanner is running or the saved
     * preference is on. For example, with permissions granted, the scanner stopped and the
     * preference on, text_11 is shown. Without permissions, text_12 is always shown.
     */
    private void updateBleStatus() {
        if (BluetoothUtils.hasBlePermissions() && (nfcBleManager.isBleScanning() || sharedPrefService.isBleScanningEnabled())) {
            getView().setBleSummary(translationService.getText(R.string.view_70_text_11));
        } else {
            getView().setBleSummary(translationService.getText(R.string.view_70_text_12));
        }
    }

    private void showDisableDialog() {
        showDialog(acsCardManager.createNfcDialog(this::navigateBackFromNfcDialog));
    }

    /**
     * Returns Unit because createNfcDialog takes a Kotlin function. It closes this screen.
     */
    private Unit navigateBackFromNfcDialog() {
        navigationService.finish();

        return Unit.INSTANCE;
    }

    @Override
    public void onGpsDisabled() {
        updateBleStatus();
    }

    @Override
    public void onBluetoothOff() {
        updateBleStatus();
    }

    @Override
    public void onNfcOff() {
        // Only unchecks the switch and the saved state; it does not call stopNfc.
        resetNfcState();
    }

    @Override
    public void openBluetoothSettings() {
        Bundle bundle = DummyBluetoothSettingsActivity.getInstanceBundle(getView().getCompanyKey());

        // With cards disabled, navigation stops here after checkCardsEnabled has shown its dialog.
        if (!checkCardsEnabled()) return;

        navigationService.startActivityWithBundle(DummyBluetoothSettingsActivity.class, bundle);
    }

    @Override
    public void onActivityPaused() {
        hideLoading();

        super.onActivityPaused();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();

        // Subscribes again on each resume. The profile delivered later reruns startNfcIfEnabled
        // with the profile in place.
        loadCredentials();

        refreshNfcSwitchEnabled();
        updateBleStatus();

        // On the first resume no profile is loaded yet, so this pass treats cards as enabled.
        startNfcIfEnabled();
    }

    @Override
    public void onNfcToggled(boolean checked) {
        if (checked) {
            // The check shows a dialog and disables NFC on failure, so it runs only once
            boolean cardsEnabled = checkCardsEnabled();

            // Cards enabled with device NFC off shows the NFC dialog and resets the switch. Cards
            // enabled with NFC on saves both flags and starts the reader. Cards disabled leaves it
            // to the check, which has already disabled NFC.
            if (cardsEnabled && !acsCardManager.isNfcEnabled()) {
                showDisableDialog();

                resetNfcState();
            } else if (cardsEnabled) {
                sharedPrefService.setNfcStarted(true);
                sharedPrefService.saveNfcSwitchChecked(true);

                nfcBleManager.startNfc();
            }
        } else {
            resetNfcState();
        }
    }
}
