/*
 * Drives the HID Bluetooth settings screen: it turns BLE scanning on and off, keeps the RSSI
 * sensitivity and trigger choices in two sheet dialogs, and reacts to Bluetooth, location and
 * permission results. Enabling goes through startScanningIfReady, which checks requirements and
 * stored keys before startScanning persists the flags and starts the reader; failed requirements
 * are handled on the main thread by handleScanningRequirement. The chosen rssiType and triggerType
 * live in fields restored from shared preferences when the dialogs are populated, and they are
 * reapplied to the reader each time scanning starts. Receivers and the callback listener are
 * registered on resume and removed on pause.
 */
package com.belretec.floor.activities.hidBluetoothSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;

import com.selbevia.origo.api.OrigoMobileKey;
import com.belretec.floor.EventBus;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver;
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver;
import com.belretec.floor.dialogs.ExtendedSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.ScanningRequirementsListener;
import com.belretec.floor.doorOpener.di.qualifiers.HidQualifier;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.hid.HidKeysManager;
import com.belretec.floor.helpers.BluetoothUtils;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.HidRssiType;
import com.belretec.floor.models.HidTriggerType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import hid.HidReader;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HidBluetoothSettingsPresenterImpl extends BasePresenter<HidBluetoothSettingsView> implements HidBluetoothSettingsPresenter, ScanningRequirementsListener, BluetoothStateReceiver.BluetoothOffListener, LocationProvidersReceiver.GpsDisabledListener {

    /**
     * Main-thread handler: requirement responses are posted here so view calls run on the UI
     * thread, and onActivityStopped clears it, dropping responses still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Inject
    Context context;
    @Inject
    TranslationService stringProvider;
    @Inject
    BleScanningRequirementsService scanningRequirementsChecker;
    @Inject
    HidReader bleScanner;
    @Inject
    HidStopDoorOpener hidKeyStore;
    /**
     * Gets this presenter as its listener when the screen is created or resumed, and is cleared on
     * pause.
     */
    @HidQualifier
    @Inject
    DoorOpenerMonitorApi hidCallbackRegistry;
    private ExtendedSheetMenuDialog<HidRssiType> rssiDialog;
    private ExtendedSheetMenuDialog<HidTriggerType> triggerDialog;
    private BluetoothStateReceiver bluetoothReceiver;
    private LocationProvidersReceiver locationReceiver;
    /**
     * Current selections, null until restoreRssiSelection and restoreTriggerSelection run from
     * onActivityCreated; refreshSettings and startScanning read them.
     */
    private HidRssiType rssiType;
    private HidTriggerType triggerType;

    @Inject
    public HidBluetoothSettingsPresenterImpl(HidBluetoothSettingsView view) {
        super(view);
    }

    /**
     * The stored flag read by sharedPrefService.isBleScanningEnabled() decides the switch state. When it is set,
     * scanning is attempted; otherwise scanning is stopped and the switch is shown off.
     */
    private void checkScanningState() {
        if (sharedPrefService.isBleScanningEnabled()) {
            getView().setBleEnabledState(true);
            startScanningIfReady();
        } else {
            bleScanner.stopBleScanning(false);
            getView().setBleEnabledState(false);
        }
    }

    /**
     * Builds the RSSI dialog shell, with labels taken from each constant's title and description
     * resources. It must run before populateRssiDialog, which fills and selects items in this
     * instance.
     */
    private void initRssiDialog() {
        rssiDialog = new ExtendedSheetMenuDialog<>();
        rssiDialog.setItemLabelProvider(this::rssiTitle);
        rssiDialog.setLabelProvider(this::rssiDescription);
        rssiDialog.setBranding(branding);
        rssiDialog.setTitle(stringProvider.getText(R.string.view_70_text_38));
    }

    private void populateRssiDialog() {
        rssiDialog.setItems(Arrays.asList(HidRssiType.values()));
        rssiDialog.setItemSelectedListener(this::onRssiSelected);
        // Marking the saved choice here also sets rssiType.
        restoreRssiSelection();
    }

    private void initTriggerDialog() {
        triggerDialog = new ExtendedSheetMenuDialog<>();
        triggerDialog.setItemLabelProvider(this::triggerTitle);
        triggerDialog.setLabelProvider(this::triggerDescription);
        triggerDialog.setBranding(branding);
        triggerDialog.setTitle(stringProvider.getText(R.string.view_70_text_26));
    }

    private void populateTriggerDialog() {
        triggerDialog.setItems(Arrays.asList(HidTriggerType.values()));
        triggerDialog.setItemSelectedListener(this::onTriggerSelected);
        restoreTriggerSelection();
    }

    private String rssiTitle(HidRssiType rssiType) {
        return stringProvider.getText(rssiType.titleRes);
    }

    private String rssiDescription(HidRssiType rssiType) {
        return stringProvider.getText(rssiType.descriptionRes);
    }

    /**
     * Persists the name first so a later restore finds it, then updates the field, the dialog
     * mark, the summary text and the live reader, and finally closes the sheet.
     */
    private void onRssiSelected(HidRssiType rssiType) {
        sharedPrefService.setHidRssiType(rssiType.name());
        this.rssiType = rssiType;
        rssiDialog.selectItem(rssiType);
        getView().setRssiSummary(stringProvider.getText(rssiType.titleRes));
        bleScanner.setRssi(rssiType);
        rssiDialog.dismiss();
    }

    private String triggerTitle(HidTriggerType triggerType) {
        return stringProvider.getText(triggerType.titleRes);
    }

    private String triggerDescription(HidTriggerType triggerType) {
        return stringProvider.getText(triggerType.descriptionRes);
    }

    /**
     * Same steps as onRssiSelected for the trigger choice; the reader gets the new trigger at
     * once, whether or not scanning is running.
     */
    private void onTriggerSelected(HidTriggerType triggerType) {
        sharedPrefService.setHidTriggerType(triggerType.name());
        this.triggerType = triggerType;
        triggerDialog.selectItem(triggerType);
        getView().setTriggerSummary(stringProvider.getText(triggerType.titleRes));
        bleScanner.setTrigger(triggerType);
        triggerDialog.dismiss();
    }

    /**
     * Forces the switch off, then maps each failed requirement to a UI action. For example,
     * BLE_IS_NOT_ENABLED asks the view to enable Bluetooth, and onActivityResult with request 1
     * retries once Bluetooth is on. ALL_REQUIREMENTS_FULFILLED has no case and only turns the
     * switch off.
     */
    private void handleScanningRequirement(ScanningRequirementsResponseEnum requirementsResponse) {
        getView().setBleEnabledState(false);
        switch (requirementsResponse) {
            case LOCATION_IS_NOT_ENABLED:
                getView().openBluetoothSettings();
                break;
            case DEVICE_NOT_SUPPORT_BLE:
                getView().showBluetoothDisabledMessage();
                break;
            case ANDROID_API_TOO_LOW:
                getView().showBluetoothUnavailableMessage();
                // falls through: the no-card dialog is shown as well
            case NO_ACS_USER_CARD:
                showNoCardDialog();
                break;
            case PERMISSIONS_ARE_NOT_GRANTED:
                getView().requestBluetoothConnectPermission();
                break;
            case BLE_IS_NOT_ENABLED:
                getView().enableBluetooth();
                break;
        }
    }

    /**
     * Dismissing the no-card dialog leaves the switch off.
     */
    private void onRequirementDialogDismissed(DialogInterface dialog) {
        getView().setBleEnabledState(false);
    }

    /**
     * Reports that no keys are stored and rolls scanning back, which clears both persisted flags.
     */
    private void showNoCardsFailure() {
        String message = stringProvider.getText(R.string.view_70_text_15);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
        stopScanning();
    }

    /**
     * Reuses one receiver per presenter. It is called on every resume and paired with
     * unregisterBluetoothReceiver on pause, so the listener is added and removed once per cycle.
     */
    private void registerBluetoothReceiver() {
        if (bluetoothReceiver == null) {
            bluetoothReceiver = new BluetoothStateReceiver();
        }
        bluetoothReceiver.addBluetoothOffListener(this);
        // From API 26 the overload that takes a flags value is used; older versions take the
        // filter only.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter(), 4);
        } else {
            context.registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter());
        }
    }

    /**
     * Same pattern as registerBluetoothReceiver, for location provider changes; disabling GPS
     * turns scanning off through onGpsDisabled.
     */
    private void registerLocationReceiver() {
        if (locationReceiver == null) {
            locationReceiver = new LocationProvidersReceiver();
        }
        locationReceiver.addGpsDisabledListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(locationReceiver, locationReceiver.getIntentFilter(), 4);
        } else {
            context.registerReceiver(locationReceiver, locationReceiver.getIntentFilter());
        }
    }

    /**
     * Started just before scanning; the HID key store is then published on the event bus for its
     * subscribers.
     */
    private void startKillDetectingService() {
        Intent intent = new Intent(context, AppKilledDetectingService.class);
        context.startService(intent);
        EventBus.publish(hidKeyStore);
    }

    /**
     * Gate for the enable paths: the switch, a permission grant, activity results and resume.
     * Scanning starts only when all requirements are met and at least one key is listed. A null or
     * empty key list shows the failure and stops, and any other response goes through the posted
     * handler.
     */
    private void startScanningIfReady() {
        ScanningRequirementsResponseEnum reponse = scanningRequirementsChecker.checkRequirements();
        if (reponse == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            List<OrigoMobileKey> k = HidKeysManager.getInstance().listKeys();
            if ((k == null) || (k.isEmpty())) {
                showNoCardsFailure();
            } else {
                startScanning(bleScanner);
            }
        } else {
            onScanningRequirementsResponse(reponse);
        }
    }

    /**
     * When the stored name maps to no constant (the lookup returns null), the selection falls back
     * to NORMAL and writes that name back, so later reads match.
     */
    private void restoreRssiSelection() {
        HidRssiType selectedRssi = HidRssiType.getHidRssiTypeByName(sharedPrefService.getHidRssiType());
        if (selectedRssi != null) {
            rssiType = selectedRssi;
            rssiDialog.selectItem(selectedRssi);
        } else {
            rssiType = HidRssiType.NORMAL;
            rssiDialog.selectItem(rssiType);
            sharedPrefService.setHidRssiType(rssiType.name());
        }
    }

    /**
     * Same fallback as restoreRssiSelection, defaulting to TWIST_AND_GO_OR_TOUCH.
     */
    private void restoreTriggerSelection() {
        HidTriggerType selectedTrigger = HidTriggerType.getHidTriggerTypeByName(sharedPrefService.getHidTriggerType());
        if (selectedTrigger != null) {
            triggerType = selectedTrigger;
            triggerDialog.selectItem(selectedTrigger);
        } else {
            triggerType = HidTriggerType.TWIST_AND_GO_OR_TOUCH;
            triggerDialog.selectItem(triggerType);
            sharedPrefService.setHidTriggerType(triggerType.name());
        }
    }

    /**
     * Failure dialog with a contact address taken from resources; dismissing it keeps the switch
     * off.
     */
    private void showNoCardDialog() {
        final String message = stringProvider.getText(R.string.view_70_text_10);
        final StatementDialog dialog = new StatementDialog();
        dialog.setKind(StatementDialog.KindOfStatement.FAILURE);
        dialog.setTitle(message);
        dialog.setBranding(branding);
        dialog.setEmailAddress(stringProvider.getText(R.string.view_31_text_8));
        dialog.setDismissListener(this::onRequirementDialogDismissed);
        dialog.show(this);
    }

    /**
     * Persists both flags as true before starting, so checkScanningState restarts scanning on a
     * later resume. The reader is then given the current selections, which must already be
     * restored.
     */
    private void startScanning(HidReader reader) {
        startKillDetectingService();
        sharedPrefService.setBleScanningEnabled(true);
        sharedPrefService.setBleSwitchEnabled(true);
        getView().setBleEnabledState(true);
        reader.startBleScanning(false);
        reader.setRssi(rssiType);
        reader.setTrigger(triggerType);
    }

    /**
     * Inverse of startScanning: stops the reader and clears both flags so a resume does not
     * restart it.
     */
    private void stopScanning() {
        bleScanner.stopBleScanning(false);
        getView().setBleEnabledState(false);
        sharedPrefService.setBleScanningEnabled(false);
        sharedPrefService.setBleSwitchEnabled(false);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * here the error is only logged.
     */
    private void unregisterBluetoothReceiver() {
        if (bluetoothReceiver != null) {
            bluetoothReceiver.removeBluetoothOffListener(this);
            try {
                context.unregisterReceiver(bluetoothReceiver);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    private void unregisterLocationReceiver() {
        if (locationReceiver != null) {
            locationReceiver.removeGpsDisabledListener(this);
            try {
                context.unregisterReceiver(locationReceiver);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Both system callbacks switch scanning off the same way a user toggle does, and they also
     * disable the option rows.
     */
    @Override
    public void onGpsDisabled() {
        setBleEnabled(false);
    }

    @Override
    public void onBluetoothOff() {
        setBleEnabled(false);
    }

    @Override
    public void openRssiSensitivity() {
        rssiDialog.display(this);
    }

    /**
     * Enabling first shows the options, then either checks requirements or, without BLE
     * permissions, asks the view for access instead of scanning.
     */
    @Override
    public void setBleEnabled(boolean enabled) {
        if (enabled) {
            getView().setBleOptionsEnabled(true);
            if (BluetoothUtils.hasBlePermissions()) {
                startScanningIfReady();
            } else {
                getView().requestBluetoothAccess();
            }
        } else {
            getView().setBleOptionsEnabled(false);
            stopScanning();
        }
    }

    /**
     * Posting moves handling onto the main thread and runs it after the current call has returned.
     */
    @Override
    public void onScanningRequirementsResponse(ScanningRequirementsResponseEnum requirementsResponseEnum) {
        handler.post(() -> handleScanningRequirement(requirementsResponseEnum));
    }

    @Override
    public void openBleTrigger() {
        triggerDialog.display(this);
    }

    /**
     * Order matters: the dialogs must exist and restore rssiType and triggerType before
     * refreshSettings reads their titleRes.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        hidCallbackRegistry.setListener(this);
        initRssiDialog();
        populateRssiDialog();
        initTriggerDialog();
        populateTriggerDialog();
        refreshSettings();
    }

    /**
     * The listener and both receivers are removed here, and onActivityResumed adds them back.
     */
    @Override
    public void onActivityPaused() {
        hidCallbackRegistry.setListener(null);
        unregisterBluetoothReceiver();
        unregisterLocationReceiver();
        super.onActivityPaused();
    }

    /**
     * Each recognised code retries only if its setting is now on; other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // return from the Bluetooth enable request
            case 1:
                if (BluetoothUtils.isBluetoothEnabled()) {
                    startScanningIfReady();
                }
                break;
            // return from the location settings
            case 5:
                if (LocationSettingsHelper.isLocationEnabled((LocationManager) getSystemService(Context.LOCATION_SERVICE))) {
                    startScanningIfReady();
                }
        }
    }

    /**
     * The switch first mirrors the reader's live state. Only when the reader is idle is the stored
     * flag checked, and that check may restart scanning.
     */
    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        hidCallbackRegistry.setListener(this);
        boolean isBleScanning = bleScanner.isBleScanning();
        getView().setBleEnabledState(isBleScanning);
        if (!isBleScanning) {
            checkScanningState();
        }
        registerBluetoothReceiver();
        registerLocationReceiver();
    }

    @Override
    public void onActivityStopped() {
        handler.removeCallbacksAndMessages(null);
        super.onActivityStopped();
    }

    /**
     * Retries only when request 102 returns with its first two results granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startScanningIfReady();
            }
        }
    }

    /**
     * Requires rssiType and triggerType to be set, which onActivityCreated arranges.
     */
    @Override
    public void refreshSettings() {
        getView().setTriggerSummary(stringProvider.getText(triggerType.titleRes));
        getView().setRssiSummary(stringProvider.getText(rssiType.titleRes));
    }
}
