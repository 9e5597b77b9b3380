/*
 * Drives a device settings screen with two door-opener switches, one for BLE and one for NFC, and
 * keeps each switch, the stored preferences and the running services in step. On resume it
 * refreshes NFC availability, registers an NFC state receiver, and loads credentials and then the
 * company profile through daoRepository. Once the profile arrives it stores the user cards, builds
 * the RSSI and trigger pickers and restores their saved values. Turning a switch on first checks
 * the cards for the selected office; the BLE path then checks scan requirements and starts the
 * service that matches the trigger type. Dialogs and userCards exist only after the profile loads,
 * so openRssiSensitivity, openBleTrigger and the switch handlers depend on that load having
 * finished.
 */
package com.belretec.floor.activities.deviceSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.broadcastReceivers.NfcStateReceiver;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.ExtendedSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.ScanningRequirementsListener;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.helpers.BluetoothUtils;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.helpers.ServiceHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.RogerRssiType;
import com.belretec.floor.models.RogerTriggerType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class DeviceSettingsPresenterImpl extends BasePresenter<DeviceSettingsView>
        implements DeviceSettingsPresenter, ScanningRequirementsListener,
        NfcStateReceiver.NfcOffListener {

    @Inject
    TranslationService stringProvider;
    @Inject
    BleScanningRequirementsService scanRequirementsChecker;
    /**
     * Gets this presenter as its status listener once the profile loads and loses it on pause;
     * BUTTON mode stops it.
     */
    @Inject
    DoorOpenerListener proximityDetector;
    @Inject
    Context context;
    /**
     * Reports whether NFC hardware is present and whether NFC is switched on, and builds the
     * dialog that asks the user to enable it.
     */
    @Inject
    NfcHelper doorOpenerStateChecker;

    /**
     * Created again on every resume and unregistered on pause; it calls onNfcOff when NFC turns
     * off.
     */
    NfcStateReceiver configReceiver;

    private ExtendedSheetMenuDialog<RogerRssiType> rssiDialog;
    private RogerRssiType rssiType;
    private ExtendedSheetMenuDialog<RogerTriggerType> triggerDialog;
    private RogerTriggerType triggerType = RogerTriggerType.NONE;
    /**
     * Null until onProfileLoaded; every service start passes this list to the view.
     */
    private List<ACSUserCard> userCards;

    /**
     * Bound to the main looper so scan requirement errors posted from any thread reach the view on
     * the UI thread; onActivityStopped clears anything still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Inject
    public DeviceSettingsPresenterImpl(DeviceSettingsView view) {
        super(view);
    }

    /**
     * The listener is detached before unregistering. If Android throws IllegalArgumentException
     * because the receiver is not registered, the error is logged and the pause continues.
     */
    private void unregisterConfigReceiver() {
        if (configReceiver != null) {
            configReceiver.removeNfcOffListener(this);
            try {
                App.getInstance().getApplicationContext().unregisterReceiver(configReceiver);
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * The NFC switch can be used whenever the hardware is present, even while NFC itself is off.
     */
    private void refreshDoorOpenerState() {
        getView().setNfcSwitchEnabled(doorOpenerStateChecker.isNfcAvailable());
    }

    /**
     * What counts as active depends on the trigger. TWIST checks the gesture service and NONE
     * checks the foreground service. Any other type, such as BUTTON, has no service running, so
     * the stored BLE preference decides.
     */
    private boolean isDoorOpenerActive() {
        if (triggerType == RogerTriggerType.TWIST) {
            return ServiceHelper.isServiceRunning(DeviceGestureDetectorService.class);
        } else if (triggerType == RogerTriggerType.NONE) {
            return ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class);
        }
        return sharedPrefService.isRogerDoorOpenerEnabled();
    }

    /**
     * Returns true when the selected office's cards are usable. Otherwise it shows a failure
     * dialog and stops both openers: it clears both enable flags, stops the foreground, gesture
     * and NFC services, and unchecks the BLE switch. Callers go ahead only on true.
     */
    private boolean verifyAcsCardsEnabled() {
        boolean cardDisabled = ACSHelper.checkIfCardsAreDisabled(userCards, getUserCardIndex());
        if (cardDisabled) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    stringProvider.getText(R.string.view_80_text_9));
            sharedPrefService.setRogerDoorOpenerEnabled(false);
            sharedPrefService.setNfcDoorOpenerEnabled(false);
            stopDoorOpenerForegroundService();
            getView().stopDeviceGestureDetector();
            stopNfcIfRunning();
            getView().setRogerSwitchChecked(false);
        }
        return !cardDisabled;
    }

    /**
     * Does nothing unless the BLE opener preference is on; startBleScanning sets it just before
     * calling. In each case the other mechanism is stopped before this one starts, so at most one
     * of them runs. BUTTON stops everything and starts nothing.
     */
    private void applyTriggerType(RogerTriggerType triggerType) {
        boolean doorOpenerActive = sharedPrefService.isRogerDoorOpenerEnabled();
        if (!doorOpenerActive) {
            return;
        }
        switch (triggerType) {
            case NONE:
                getView().stopDeviceGestureDetector();
                startDoorOpenerService();
                break;

            case TWIST:
                getView().stopDoorOpenerForegroundService();
                startGestureDetectorService();
                break;

            case BUTTON:
                proximityDetector.stop();
                getView().stopDoorOpenerForegroundService();
                getView().stopDeviceGestureDetector();
                break;
        }
    }

    /**
     * The selected office id is stored per company key and email and is used as the index for
     * picking the matching cards.
     */
    private int getUserCardIndex(){
        String userEmail = getView().getUserCredentials().getUserEmail();
        String userCompanyKey = getView().getUserCredentials().getCompanyKey();
        return sharedPrefService.getSelectedOfficeId(userCompanyKey, userEmail);
    }

    /**
     * Needs createTriggerDialog to have run first. It offers every enum constant in declaration
     * order and then marks the saved choice.
     */
    private void setupTriggerDialog() {
        triggerDialog.setItems(Arrays.asList(RogerTriggerType.values()));
        triggerDialog.setItemSelectedListener(this::onTriggerSelected);
        restoreTriggerSetting();
    }

    /**
     * Each item shows the title and description resources of its enum constant; the dialog opens
     * later through openRssiSensitivity.
     */
    private void createRssiDialog() {
        rssiDialog = new ExtendedSheetMenuDialog<>();
        rssiDialog.setItemLabelProvider(this::getRssiTitle);
        rssiDialog.setLabelProvider(this::getRssiDescription);
        rssiDialog.setBranding(branding);
        rssiDialog.setTitle(stringProvider.getText(R.string.view_70_text_38));
    }

    private void setupRssiDialog() {
        rssiDialog.setItems(Arrays.asList(RogerRssiType.values()));
        rssiDialog.setItemSelectedListener(this::onRssiSelected);
        restoreRssiSetting();
    }

    private void createTriggerDialog() {
        triggerDialog = new ExtendedSheetMenuDialog<>();
        triggerDialog.setItemLabelProvider(this::getTriggerTitle);
        triggerDialog.setLabelProvider(this::getTriggerDescription);
        triggerDialog.setBranding(branding);
        triggerDialog.setTitle(stringProvider.getText(R.string.view_70_text_54));
    }

    /**
     * The name is stored first so the next resume restores it. The new trigger takes effect at
     * once only when the BLE opener is enabled.
     */
    private void onTriggerSelected(RogerTriggerType type) {
        sharedPrefService.setRogerTriggerType(type.name());
        triggerType = type;
        triggerDialog.selectItem(type);
        getView().setBleTriggerSummary(stringProvider.getText(type.titleRes));
        applyTriggerType(triggerType);
        triggerDialog.dismiss();
    }

    private void stopNfcIfRunning() {
        boolean nfcServiceStarted = ServiceHelper.isServiceRunning(RogerNFCService.class);
        if (nfcServiceStarted) {
            getView().stopNfcService();
        }
    }

    private String getRssiTitle(RogerRssiType type) {
        return stringProvider.getText(type.titleRes);
    }

    private String getRssiDescription(RogerRssiType type) {
        return stringProvider.getText(type.descriptionRes);
    }

    /**
     * If the foreground service is running, it gets a config_change action carrying the new
     * choice. Otherwise only the stored preference and the summary change.
     */
    private void onRssiSelected(RogerRssiType type) {
        sharedPrefService.setRogerRssiType(type.name());
        rssiType = type;
        rssiDialog.selectItem(type);
        getView().setRssiSummary(stringProvider.getText(type.titleRes));
        boolean doorOpenerStarted = ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class);

        if (doorOpenerStarted) {
            sendDoorOpenerAction("com.belretec.floor.door_opener.action.config_change");
        }
        rssiDialog.dismiss();
    }

    private String getTriggerTitle(RogerTriggerType type) {
        return stringProvider.getText(type.titleRes);
    }

    private String getTriggerDescription(RogerTriggerType type) {
        return stringProvider.getText(type.descriptionRes);
    }

    /**
     * Loading the credentials starts the profile load, keyed by the company key and the email.
     */
    private void onCredentialsLoaded(ValueHolder<UserCredentials> holder) throws Exception {
        UserCredentials userCredentials = holder.getValue();
        loadProfile(userCredentials.getCompanyKey(), userCredentials.getUserEmail());
    }

    /**
     * An empty holder leaves the screen as it is. userCards must be set before the dialogs are set
     * up, because restoreRssiSetting reads it, and each dialog must be created before its setup.
     * The BLE switch is set from the active state only when the cards pass; otherwise
     * verifyAcsCardsEnabled has already unchecked it.
     */
    private void onProfileLoaded(ValueHolder<UserCompanyProfile> holder) throws Exception {
        boolean profileLoaded = holder.getValue() != null;

        if (profileLoaded) {
            userCards = holder.getValue().getAcsUserCards();
            createRssiDialog();
            createTriggerDialog();
            setupRssiDialog();
            setupTriggerDialog();
            proximityDetector.setStatusListener(this);
            boolean enabled = verifyAcsCardsEnabled();
            if (enabled) {
                getView().setRogerSwitchChecked(isDoorOpenerActive());
            }
        }
    }

    /**
     * Every failure first unchecks the BLE switch and stops the foreground service, then shows the
     * UI for that case. Missing permissions leave the screen, and unknown values, including
     * ALL_REQUIREMENTS_FULFILLED, do nothing more.
     */
    private void showScanRequirementError(ScanningRequirementsResponseEnum response) {
        getView().setRogerSwitchChecked(false);
        stopDoorOpenerForegroundService();
        switch (response) {
            case DEVICE_NOT_SUPPORT_BLE:
                getView().showBleUnavailable();
                break;

            case BLE_IS_NOT_ENABLED:
                getView().requestBluetoothEnable();
                break;

            case LOCATION_IS_NOT_ENABLED:
                getView().openAppSettings();
                break;

            case ANDROID_API_TOO_LOW:
                getView().showNfcUnavailable();
                // the failure dialog is shown here as well
                showFailureDialog();
                break;

            case PERMISSIONS_ARE_NOT_GRANTED:
                getView().navigateBack();
                break;

            case NO_ACS_USER_CARD:
                showFailureDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Returns Unit because the NFC dialog from createNfcDialog takes a Kotlin function type.
     */
    private Unit navigateHome() {
        navigationService.navigateHome();
        return Unit.INSTANCE;
    }
    /**
     * Closing the failure dialog in any way leaves the BLE switch unchecked.
     */
    private void onFailureDialogDismissed(DialogInterface dialog) {
        getView().setRogerSwitchChecked(false);
    }


    /**
     * NFC path with three outcomes. If the cards are disabled, the verify step has already undone
     * both openers. If the cards are enabled but none belong to the office, for example all cards
     * are for office 2 while index 3 is selected, the list is empty and the NFC switch is
     * unchecked with a failure dialog. Otherwise NFC starts.
     */
    private void checkOfficeCardsBeforeStart() {
        List<ACSUserCard> cardsForOffice = ACSHelper.getAcsUserCardsForOffice(
                userCards, getUserCardIndex());
        boolean cardsEnabled = verifyAcsCardsEnabled();
        if (cardsEnabled && cardsForOffice.isEmpty()) {
            getView().setNfcSwitchChecked(false);
            showFailureDialog();
        } else if (cardsEnabled) {
            startDoorOpenerIfPermitted();
        }
    }

    private void loadCredentials() {
        daoRepository.subscribeUserCredentials(this::onCredentialsLoaded);
    }

    private void loadProfile(String companyKey, String userId) {
        daoRepository.subscribeUserCompanyProfile(companyKey, userId, this::onProfileLoaded);
    }

    /**
     * NFC is on: both NFC flags are set and the NFC service gets the start action. NFC is off:
     * only the active flag is cleared, the enabled flag keeps its value, and the user is asked to
     * turn NFC on.
     */
    private void startDoorOpenerIfAllowed() {
        if (doorOpenerStateChecker.isNfcEnabled()) {
            sharedPrefService.setNfcDoorOpenerEnabled(true);
            sharedPrefService.setNfcDoorOpenerActive(true);
            getView().setNfcSwitchChecked(true);
            startDoorOpenerAction("com.belretec.floor.door_opener.action.start");
        } else {
            getView().setNfcSwitchChecked(false);
            sharedPrefService.setNfcDoorOpenerActive(false);
            showDialog(doorOpenerStateChecker.createNfcDialog(this::navigateHome));
        }
    }

    /**
     * From Android O the overload that takes flags is used with RECEIVER_NOT_EXPORTED, so other
     * apps cannot send broadcasts to this receiver.
     */
    private void registerConfigReceiver() {
        configReceiver = new NfcStateReceiver();
        configReceiver.addNfcOffListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(configReceiver, configReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(configReceiver, configReceiver.getIntentFilter());
        }
    }

    /**
     * BLE counterpart of checkOfficeCardsBeforeStart: disabled cards stop here, an empty office
     * list unchecks the BLE switch and shows the failure dialog, and only otherwise does scanning
     * start.
     */
    private void tryStartScanning() {
        List<ACSUserCard> cardsForOffice= ACSHelper.getAcsUserCardsForOffice(userCards,getUserCardIndex());
        boolean cardsEnabled = verifyAcsCardsEnabled();
        if (cardsEnabled && cardsForOffice.isEmpty()) {
            getView().setRogerSwitchChecked(false);
            showFailureDialog();
        } else if (cardsEnabled) {
            startBleScanning();
        }
    }

    /**
     * Sends start only when the service is not running, so applying NONE again does not restart
     * it.
     */
    private void startDoorOpenerService() {
        boolean doorOpenerStarted = ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class);
        if (!doorOpenerStarted) {
            sendDoorOpenerAction("com.belretec.floor.door_opener.action.start");
        }
    }

    private void startGestureDetectorService() {
        boolean gestureDetectorStarted = ServiceHelper.isServiceRunning(DeviceGestureDetectorService.class);
        if (!gestureDetectorStarted) {
            getView().startGestureService("com.belretec.floor.door_opener.action.start", userCards);
        }
    }

    /**
     * The enabled flag is stored before applyTriggerType because that method returns early without
     * it. A failed check unchecks the switch and sends the response through the same posted error
     * path the listener uses.
     */
    private void startBleScanning() {
        ScanningRequirementsResponseEnum response = scanRequirementsChecker.checkRequirements();
        if (response == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            sharedPrefService.setRogerDoorOpenerEnabled(true);
            sharedPrefService.setRogerBleEnabled(true);
            getView().setRogerSwitchChecked(true);
            applyTriggerType(triggerType);
        } else {
            getView().setRogerSwitchChecked(false);
            onScanningRequirementsResponse(response);
        }
    }

    private void stopDoorOpenerForegroundService() {
        boolean doorOpenerStarted = ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class);
        if (doorOpenerStarted) {
            getView().stopDoorOpenerForegroundService();
        }
    }

    /**
     * Hardware presence is checked before the on/off state. Without NFC hardware both NFC flags
     * are cleared quietly, with no dialog.
     */
    private void startDoorOpenerIfPermitted() {
        if (doorOpenerStateChecker.isNfcAvailable()) {
            startDoorOpenerIfAllowed();
        } else {
            getView().setNfcSwitchChecked(false);
            sharedPrefService.setNfcDoorOpenerEnabled(false);
            sharedPrefService.setNfcDoorOpenerActive(false);
        }
    }

    /**
     * A null lookup means nothing is stored or the name is unknown. In that case NORMAL is used
     * and stored, so the next restore finds it. userCards must already be set.
     */
    private void restoreRssiSetting() {
        RogerRssiType type = RogerRssiType.getHidRssiTypeByName(sharedPrefService.getRogerRssiType());
        if (type != null) {
            rssiType = type;
            getView().setRssiSummary(stringProvider.getText(type.titleRes));
            rssiDialog.selectItem(type);
        } else {
            RogerRssiType defaultType = userCards.isEmpty()
                    || userCards.get(0).getBleDoorTerminalSignalThreshold() == 0
                    ? RogerRssiType.NORMAL
                    : RogerRssiType.NORMAL;
            rssiType = defaultType;
            rssiDialog.selectItem(defaultType);

            sharedPrefService.setRogerRssiType(rssiType.name());
            getView().setRssiSummary(stringProvider.getText(defaultType.titleRes));
        }
    }

    /**
     * Same pattern as the RSSI restore. A missing or unknown name falls back to NONE, and NONE is
     * stored.
     */
    private void restoreTriggerSetting() {
        RogerTriggerType type = RogerTriggerType.getHidTriggerByName(sharedPrefService.getRogerTriggerType());
        if (type != null) {
            triggerType = type;
            getView().setBleTriggerSummary(stringProvider.getText(type.titleRes));
            triggerDialog.selectItem(type);
        } else {
            triggerType = RogerTriggerType.NONE;
            triggerDialog.selectItem(triggerType);
            sharedPrefService.setRogerTriggerType(triggerType.name());
            getView().setBleTriggerSummary(stringProvider.getText(triggerType.titleRes));
        }
    }

    /**
     * Used by both switch paths and by two scan errors; closing it runs onFailureDialogDismissed.
     */
    private void showFailureDialog() {
        String title = stringProvider.getText(R.string.view_70_text_10);
        StatementDialog dialog = new StatementDialog();
        dialog.setKind(StatementDialog.KindOfStatement.FAILURE);
        dialog.setTitle(title);
        dialog.setBranding(branding);
        dialog.setEmailAddress(stringProvider.getText(R.string.view_31_text_8));
        dialog.setDismissListener(this::onFailureDialogDismissed);
        dialog.show(this);
    }

    /**
     * Goes to the BLE foreground service. startDoorOpenerAction below goes to the NFC service
     * instead; both pass the current cards and credentials.
     */
    private void sendDoorOpenerAction(String intentAction) {
        getView().startDoorOpenerService(intentAction, userCards, getView().getUserCredentials());
    }


    private void startDoorOpenerAction(String intentAction) {
        getView().startNfcService(intentAction, userCards, getView().getUserCredentials());
    }

    /**
     * Turns off only the NFC side, because the receiver reported NFC going off.
     */
    private void disableDoorOpener() {
        getView().setNfcSwitchChecked(false);
        sharedPrefService.setNfcDoorOpenerEnabled(false);
        sharedPrefService.setNfcDoorOpenerActive(false);
    }

    /**
     * The BLE sub-controls are enabled right after the start attempt, whatever its result; the
     * switch shows the result. Turning the opener off clears both BLE flags and stops the
     * foreground and gesture services.
     */
    @Override
    public void setRogerDoorOpenerEnabled(boolean isOn) {
        if (isOn) {

            tryStartScanning();
            getView().setBleControlsEnabled(true);
        } else {
            sharedPrefService.setRogerDoorOpenerEnabled(false);
            sharedPrefService.setRogerBleEnabled(false);
            stopDoorOpenerForegroundService();
            getView().stopDeviceGestureDetector();
            getView().setBleControlsEnabled(false);
        }
    }

    @Override
    public void openRssiSensitivity() {
        rssiDialog.display(this);
    }

    /**
     * Posting moves the view work onto the main thread, since this listener can be called from
     * elsewhere.
     */
    @Override
    public void onScanningRequirementsResponse(ScanningRequirementsResponseEnum response) {
        handler.post(() -> showScanRequirementError(response));
    }

    @Override
    public void openBleTrigger() {
        triggerDialog.display(this);
    }

    @Override
    public void onNfcOff() {
        disableDoorOpener();
    }

    /**
     * Blocks the calling thread until the read on the io scheduler returns.
     */
    @Override
    public UserCredentials getUserCredentials() {
        return daoRepository.getUserCredentials().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
    }

    /**
     * Detaching the listener and the receiver here balances onActivityResumed, which attaches them
     * again each time.
     */
    @Override
    public void onActivityPaused() {
        proximityDetector.setStatusListener(null);
        unregisterConfigReceiver();
        super.onActivityPaused();
    }

    /**
     * Scanning is retried only when the user came back with the setting now on; otherwise the
     * switch stays off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // returned from the location settings
            case 5: {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (LocationSettingsHelper.isLocationEnabled(locationManager)) {
                    tryStartScanning();
                }
            }
            break;
            // returned from the Bluetooth enable request
            case 1: {
                if (BluetoothUtils.isBluetoothEnabled()) {
                    tryStartScanning();
                }
            }
            break;
        }
    }

    /**
     * The BLE sub-controls follow the stored flag right away. The switch itself waits until the
     * profile load finishes.
     */
    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        refreshDoorOpenerState();
        loadCredentials();
        registerConfigReceiver();
        getView().setBleControlsEnabled(sharedPrefService.isRogerDoorOpenerEnabled());
    }

    /**
     * Drops pending error posts so none of them reaches the view after stop.
     */
    @Override
    public void onActivityStopped() {
        handler.removeCallbacksAndMessages(null);
        super.onActivityStopped();
    }

    /**
     * Scanning is retried only when every result checked for this request is granted: two on
     * Android S and later, three on earlier versions. An empty result array, such as a cancelled
     * request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {

        if (requestCode == 101) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    tryStartScanning();
                }
            } else {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    tryStartScanning();
                }
            }
        }
    }


    /**
     * Turning NFC off clears both NFC flags and stops the NFC service only if it is running.
     */
    @Override
    public void setNfcEnabled(boolean enabled) {
        if (enabled) {
            checkOfficeCardsBeforeStart();
        } else {
            sharedPrefService.setNfcDoorOpenerEnabled(false);
            sharedPrefService.setNfcDoorOpenerActive(false);
            stopNfcIfRunning();
        }
    }
}
