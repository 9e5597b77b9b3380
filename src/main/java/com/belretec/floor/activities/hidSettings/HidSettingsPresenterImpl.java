/*
 * Drives the HID key settings screen. It loads the stored credentials and then the company
 * profile, fetches an HID invitation code from the backend (falling back to one saved in shared
 * preferences), and uses it to set up the HID initializer, the key manager and the reader. Setup
 * and key callbacks then enable or disable the screen's preferences and start NFC only when the
 * stored switch, the system NFC state and the profile's card status all allow it. Each resume
 * reloads data and registers three broadcast receivers, and each pause detaches listeners and
 * unregisters them, so the two must stay paired. If the profile's cards are disabled, BLE scanning
 * and NFC are stopped and the activity goes back once the failure dialog is dismissed.
 */
package com.belretec.floor.activities.hidSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import com.selbevia.origo.api.OrigoMobileKey;
import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver;
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver;
import com.belretec.floor.broadcastReceivers.NfcStateReceiver;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.hid.HidInitializer;
import com.belretec.floor.doorOpener.hid.HidKeysManager;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.models.ConfirmHidInvitationCodeModel;
import com.belretec.floor.models.HidInvitation;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import hid.HidReader;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class HidSettingsPresenterImpl extends BasePresenter<HidSettingsView>
        implements HidSettingsPresenter,
        HidInitializer.HidInitializerListener,
        HidKeysManager.HidKeysListener,
        BluetoothStateReceiver.BluetoothOffListener,
        LocationProvidersReceiver.GpsDisabledListener,
        NfcStateReceiver.NfcOffListener {

    @Inject TranslationService resourceProvider;
    /**
     * Stays null until the profile subscription delivers a value; ensureCardsEnabled treats null
     * as enabled, but confirmInvitationCode and requestHidInvitation read its email and need it
     * set.
     */
    private UserCompanyProfile companyProfile;
    @Inject NfcHelper doorOpenerCapability;
    @Inject HidReader accessController;

    /**
     * Null until connectHidController runs, so confirmInvitationCode, and with it onSetupReady,
     * relies on an invitation code having been applied first.
     */
    private HidInitializer hidController;
    private HidKeysManager hidSessionManager;
    private BluetoothStateReceiver bluetoothReceiver;
    /**
     * The same receiver objects are reused across resumes; only their listener registration and
     * their context registration change on each resume and pause.
     */
    private LocationProvidersReceiver nfcReceiver;
    private NfcStateReceiver bleScanReceiver;

    @Inject
    public HidSettingsPresenterImpl(HidSettingsView view) {
        super(view);
    }

    /**
     * NFC starts only if cards are enabled, the saved switch is checked and system NFC is on.
     * Otherwise deactivateNfc also saves the switch as unchecked, so a saved true with system NFC
     * off becomes false.
     */
    private void startNfcIfReady() {
        boolean nfcSwitchChecked = sharedPrefService.isNfcSwitchChecked();

        if (ensureCardsEnabled() && nfcSwitchChecked && doorOpenerCapability.isNfcEnabled()) {
            getView().setNfcSwitchChecked(true);
            sharedPrefService.setNfcStarted(true);
            accessController.startNfc();
        } else {
            deactivateNfc(accessController);
        }
    }

    private boolean ensureCardsEnabled() {
        // With no profile loaded yet there is nothing to check against, so cards count as enabled.
        if (companyProfile == null) {
            return true;
        } else {
            Integer companyId = getSavedKeyId(companyProfile.getCompanyKey(),
                    companyProfile.getEmail());

            boolean cardsDisabled = ACSHelper.checkIfCardsAreDisabled(companyProfile.getAcsUserCards(), companyId);

            if (cardsDisabled) {
                StatementDialog statementDialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, resourceProvider.getText(R.string.view_80_text_9));
                // Dismissing the failure dialog presses back on the activity, leaving the screen.
                statementDialog.setDismissListener((dialogInterface -> {
                    goBack(dialogInterface);
                }));
                // The false result alone does not stop anything; callers rely on this call to stop
                // BLE scanning and NFC.
                disableHid();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Tells the backend that the stored invitation code was used on this device.
     */

    private void confirmInvitationCode() {
        // The key id comes from the view's company key, set in onCredentialsLoaded, together with
        // the profile's email, so it matches the id the code was saved under in
        // requestHidInvitation.
        Integer savedKeyId = getSavedKeyId(getView().getCompanyKey(), companyProfile.getEmail());
        String invitationCode = sharedPrefService.getHidInvitationCode(savedKeyId);
        String deviceId = hidController.getEndpointInfo().getDeviceId();
        ConfirmHidInvitationCodeModel confirmHidInvitationCodeModel = new ConfirmHidInvitationCodeModel();
        confirmHidInvitationCodeModel.setInvitationCode(invitationCode);
        confirmHidInvitationCodeModel.setDeviceId(deviceId);
        apiRepository.confirmHidInvitationCode(getView().getCompanyKey(),
                confirmHidInvitationCodeModel, new ApiRepository.ApiCallback<ResponseBody>() {
                    // A successful confirmation needs no follow-up; only failures are logged.
                    @Override
                    public void onSuccess(ResponseBody output) { }
                    @Override
                    public void onError(ApiException e) {
                        Timber.e(e, "ACME-HID, Invitation code NOT confirmed");
                    }
                });
    }

    private void requestHidInvitation() {
        // With cards disabled no invitation is requested and the preferences stay disabled.
        if(!ensureCardsEnabled()) {
            getView().setPreferencesEnabled(false);
            return;
        }
        try {
            // Any throwable from refreshing the singleton endpoint is swallowed so the invitation
            // request still goes ahead.
            HidKeysManager.getInstance().refreshEndpoint();
        } catch (Throwable t) {
            // ignored
        }

        // Loading is hidden on the error and blank-code paths below, or later by onSetupError or
        // onKeysLoaded once setup is under way.
        showLoading(true);

        final Integer savedKeyId = getSavedKeyId(companyProfile.getCompanyKey(), companyProfile.getEmail());

        apiRepository.getHidInvitationCodeWithCallback(getView().getCompanyKey(),  savedKeyId, new ApiRepository.ApiCallback<HidInvitation>() {
            @Override
            public void onSuccess(HidInvitation hidInvitation) {
                String invitationCode = hidInvitation.getInvitationCode();
                // A null code from the server is not treated as an error: the code saved earlier
                // under the same key id is tried instead.
                if(invitationCode != null) {
                    sharedPrefService.saveHidInvitationCode(invitationCode, savedKeyId);
                    connectHidController(invitationCode);
                    // Startup runs after connectHidController has set hidController and this
                    // presenter as its listener, so its callbacks reach onSetupReady or
                    // onSetupError here.
                    hidController.applicationStartup();
                } else {
                    useSavedCode();
                }
            }

            private void useSavedCode() {
                String invitationCode = sharedPrefService.getHidInvitationCode(savedKeyId);

                if(!AppUtils.isBlank(invitationCode)) {
                    connectHidController(invitationCode);
                    hidController.applicationStartup();
                } else {
                    String dialogMessage = resourceProvider.getText(R.string.view_70_text_15);
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, dialogMessage);
                    // With neither a server code nor a saved one, HID cannot be set up, so the
                    // preferences are disabled.
                    getView().setPreferencesEnabled(false);
                    hideLoading();
                }
            }
            @Override
            public void onError(ApiException ex) {
                Timber.e(ex);
                hideLoading();
                ThreeButtonDialog dialog = ThreeButtonDialog.createTwoButton(ex.getMessage(), resourceProvider.getText(R.string.view_20_text_10), null, null);
                showDialog(dialog);
                // NFC can still be started after a failed request if the saved switch and system
                // NFC allow it.
                startNfcIfReady();
            }
        });
    }

    private void releaseSessionManager() {
        hidSessionManager.refreshEndpoint();
    }

    private int getSavedKeyId(String companyKey, String email) {
        return sharedPrefService.getSavedKeyId(companyKey, email);
    }

    private void connectHidController(String invitationCode) {
        // Order matters: hidController must be assigned before the key manager and reader are
        // given it as their keys provider.
        hidController = HidInitializer.getInstance(invitationCode);
        hidController.setListener(this);
        hidController.init();
        initSessionManager();
        initAccessController();
    }

    private void initAccessController() {
        accessController.init(hidController);
    }

    private void initSessionManager() {
        hidSessionManager = HidKeysManager.getInstance();
        hidSessionManager.setMobileKeysProvider(hidController);
        hidSessionManager.setListener(this);
    }

    private void goBack(DialogInterface dialogInterface) {
        getView().getActivity().onBackPressed();
    }

    private void onProfileLoaded(ValueHolder valueHolder) throws Exception {
        // A null value is ignored, leaving any earlier profile in place and starting nothing.
        if (valueHolder.getValue() != null) {
            companyProfile = (UserCompanyProfile) valueHolder.getValue();
            startNfcIfReady();
            requestHidInvitation();
        }
    }

    private void onCredentialsLoaded(ValueHolder credentialsValueHolder) throws Exception {
        UserCredentials credentials = (UserCredentials) credentialsValueHolder.getValue();
        if (credentials != null) {
            // The view's company key must be set before the profile loads, since later API calls
            // and key-id lookups read it from the view.
            getView().setCompanyKey(credentials.getCompanyKey());
            loadProfileFor(credentials);
        }
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to createNfcDialog.
     */
    private Unit navigateBack3() {
        navigationService.finish();
        return Unit.INSTANCE;
    }

    private void loadProfileFor(UserCredentials credentials) {
        daoRepository.subscribeUserCompanyProfile(credentials.getCompanyKey(), credentials.getUserEmail(), this::onProfileLoaded);
    }

    private void loadCredentials() {
        daoRepository.subscribeUserCredentials(this::onCredentialsLoaded);
    }

    private void disableHid() {
        // The BLE disabled flag is saved before scanning stops, and the summary is refreshed last
        // so it reflects the reader's new state.
        sharedPrefService.setBleScanningEnabled(false);
        accessController.stopBleScanning(false);
        deactivateNfc(accessController);
        updateScanStatus();
    }

    private void registerBluetoothReceiver() {
        if(bluetoothReceiver == null) {
            bluetoothReceiver = new BluetoothStateReceiver();
        }
        bluetoothReceiver.addBluetoothOffListener(this);
        // From API level O, registration passes RECEIVER_NOT_EXPORTED; older levels use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.getInstance().getApplicationContext().registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getInstance().getApplicationContext().registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter());
        }
    }
    private void registerNfcReceiver() {
        if(nfcReceiver == null) {
            nfcReceiver = new LocationProvidersReceiver();
        }
        nfcReceiver.addGpsDisabledListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.getInstance().getApplicationContext().registerReceiver(nfcReceiver, nfcReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getInstance().getApplicationContext().registerReceiver(nfcReceiver, nfcReceiver.getIntentFilter());
        }
    }
    private void registerBleReceiver() {
        if(bleScanReceiver == null) {
            bleScanReceiver = new NfcStateReceiver();
        }
        bleScanReceiver.addNfcOffListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.getInstance().getApplicationContext().registerReceiver(bleScanReceiver, bleScanReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getInstance().getApplicationContext().registerReceiver(bleScanReceiver, bleScanReceiver.getIntentFilter());
        }
    }

    private void updateScanStatus() {
        if(accessController.isBleScanning()) {
            // The summary text follows the reader's live scanning state, not the saved preference.
            getView().setBleSettingsSummary(resourceProvider.getText(R.string.view_70_text_11));
        } else {
            getView().setBleSettingsSummary(resourceProvider.getText(R.string.view_70_text_12));
        }
    }

    private void showLeaveDialog() {
        showDialog(doorOpenerCapability.createNfcDialog(this::navigateBack3));
    }

    private void stopScanningAndNfc() {
        // Failures here are logged rather than thrown, so the error and empty-keys callbacks that
        // call this still complete.
        try {
            accessController.stopBleScanning(false);
            sharedPrefService.setBleScanningEnabled(false);
            deactivateNfc(accessController);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Stops NFC, unchecks the switch and saves it as unchecked, so later calls to startNfcIfReady
     * will not restart it until the user turns it on again.
     */
    private void deactivateNfc(HidReader accessController) {
        accessController.stopNfc();
        getView().setNfcSwitchChecked(false);
        sharedPrefService.saveNfcSwitchChecked(false);
    }

    private void unregisterBluetoothReceiver() {
        if (bluetoothReceiver != null) {
            bluetoothReceiver.removeBluetoothOffListener(this);
            // Unregistering a receiver that is not registered throws IllegalArgumentException on
            // Android, so this is caught and logged.
            try {
                App.getInstance().getApplicationContext().unregisterReceiver(bluetoothReceiver);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    private void unregisterNfcReceiver() {
        if (nfcReceiver != null) {
            nfcReceiver.removeGpsDisabledListener(this);
            try {
                App.getInstance().getApplicationContext().unregisterReceiver(nfcReceiver);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    private void unregisterBleReceiver() {
        if (bleScanReceiver != null) {
            bleScanReceiver.removeNfcOffListener(this);
            try {
                App.getInstance().getApplicationContext().unregisterReceiver(bleScanReceiver);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onGpsDisabled() {
        updateScanStatus();
    }

    @Override
    public void onBluetoothOff() {
        updateScanStatus();
    }

    @Override
    public void onSetupError(int errorCode) {
        hideLoading();
        // The error code is used directly as a string resource id for the message.
        String errorMessage = resourceProvider.getText(errorCode);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorMessage);
        stopScanningAndNfc();
    }

    @Override
    public void onKeysLoaded(List<OrigoMobileKey> keys) {
        hideLoading();
        // An empty key list counts as failure: the preferences are disabled and scanning and NFC
        // are stopped, the same as for a setup error.
        if (keys.isEmpty()){
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, resourceProvider.getText(R.string.view_70_text_15));
            getView().setPreferencesEnabled(false);
            stopScanningAndNfc();
        } else {
            getView().setPreferencesEnabled(true);
            startNfcIfReady();
        }
    }

    @Override
    public void onNfcOff() {
        deactivateNfc(accessController);
    }

    @Override
    public void openBleSettings() {
        // The bundle is built before the card check, but navigation happens only when cards are
        // enabled.
        Bundle bundle = HidBluetoothSettingsActivity.getInstanceBundle(getView().getCompanyKey());
        if(!ensureCardsEnabled()) {
            return;
        }
        navigationService.startActivityWithBundle(HidBluetoothSettingsActivity.class, bundle);
    }

    @Override
    public void onSetupReady() {
        // The invitation code is confirmed with the backend first, then the key manager's endpoint
        // is refreshed.
        confirmInvitationCode();
        releaseSessionManager();
    }

    @Override
    public void onActivityPaused() {
        hideLoading();
        // Listeners are cleared so HID callbacks do not reach the presenter while it is paused;
        // they are set again when connectHidController runs after the next resume.
        if(hidController != null)
            hidController.setListener(null);
        if(hidSessionManager != null)
            hidSessionManager.setListener(null);
        unregisterBluetoothReceiver();
        unregisterNfcReceiver();
        unregisterBleReceiver();
        // The base pause handling runs after this class has released its own listeners and
        // receivers.
        super.onActivityPaused();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();

        // Starts the chain of credentials, then profile, then NFC check and invitation request;
        // each step runs from a subscription callback.
        loadCredentials();

        showHidInfo();

        updateScanStatus();

        registerBluetoothReceiver();
        registerNfcReceiver();
        registerBleReceiver();
    }

    @Override
    public void onNfcToggled(boolean checked) {
        if(checked) {
            boolean cardsEnabled = ensureCardsEnabled();
            // If cards are enabled but system NFC is off, a dialog whose action finishes the
            // screen is shown, and the switch is turned back off and saved as unchecked.
            if(cardsEnabled && !doorOpenerCapability.isNfcEnabled()) {
                showLeaveDialog();
                deactivateNfc(accessController);
            }  else if (cardsEnabled) {
                accessController.startNfc();
                sharedPrefService.setNfcStarted(true);
                sharedPrefService.saveNfcSwitchChecked(true);
            }
        } else {
            deactivateNfc(accessController);
        }
    }

    private void showHidInfo() {
        // The switch is enabled whenever the device supports NFC, even if system NFC is currently
        // off.
        getView().setNfcSwitchEnabled(doorOpenerCapability.isNfcAvailable());
    }
}
