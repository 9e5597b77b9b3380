/*
 * Decides whether the HidReader scans and keeps the view's switch and preference state in step. It
 * stores the switch, the scanning flag and the chosen RSSI and trigger types in sharedPrefService.
 * Every scan start goes through startScanning, which asks the requirements service first and, on
 * an unmet requirement, posts a view call to the main thread that asks the user to fix it or
 * reports the reason. onActivityCreated builds both choice dialogs and restores the saved types
 * before the titles are shown. onActivityResumed registers the receivers and the hidConfig
 * listener, onActivityPaused removes them, and a Bluetooth-off or GPS-disabled event turns the
 * switch off.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver;
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver;
import com.belretec.floor.dialogs.ExtendedSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.doorOpener.ScanningRequirementsListener;
import com.belretec.floor.doorOpener.di.qualifiers.HidQualifier;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.helpers.BluetoothUtils;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.HidRssiType;
import com.belretec.floor.models.HidTriggerType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import hid.HidReader;
import timber.log.Timber;

import java.util.Arrays;

import javax.inject.Inject;

public class DummyBluetoothSettingsPresenterImpl extends BasePresenter<DummyBluetoothSettingsView>
		implements DummyBluetoothSettingsPresenter, ScanningRequirementsListener,
		BluetoothStateReceiver.BluetoothOffListener,
		LocationProvidersReceiver.GpsDisabledListener {

	@Inject
	Context context;
	@Inject
	TranslationService stringResolver;
	@Inject
	BleScanningRequirementsService navigator;
	@Inject
	HidReader bleScanner;
	@Inject
	HidDoorOpener hidController;
	@HidQualifier
	@Inject
	DoorOpenerMonitorApi hidConfig;
	/**
	 * Created on the first resume and reused on later resumes.
	 */
	private LocationProvidersReceiver locationReceiver;
	private BluetoothStateReceiver bluetoothReceiver;
	private ExtendedSheetMenuDialog<HidRssiType> rssiDialog;
	private ExtendedSheetMenuDialog<HidTriggerType> triggerDialog;
	private HidRssiType rssiType;
	private HidTriggerType triggerType;
	/**
	 * Bound to the main looper, so posted requirement handling touches the view on the UI thread.
	 * Pending posts are dropped in onActivityStopped.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	@Inject
	public DummyBluetoothSettingsPresenterImpl(DummyBluetoothSettingsView view) {
		super(view);
	}

	/**
	 * True only when both coarse and fine location are granted.
	 */
	private boolean hasFineAndCoarsePermissions() {
		AppCompatActivity activity = getView().getActivity();
		return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Also true when a rationale should be shown for either permission, so checkScanningState
	 * still tries startScanning and lets the requirements check decide.
	 */
	private boolean hasLocationPermission() {
		return hasFineAndCoarsePermissions() || shouldShowLocationRationale();
	}

	private boolean shouldShowLocationRationale() {
		AppCompatActivity activity = getView().getActivity();
		return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
				ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/**
	 * Example: saved scanning flag on and location permission true gives startScanning. A flag of
	 * off stops the reader and shows the switch off.
	 */
	private void checkScanningState() {
		if (sharedPrefService.isBleScanningEnabled() && hasLocationPermission()) {
			startScanning();
		} else {
			bleScanner.stopBleScanning(true);
			getView().setScanning(false);
		}
	}

	@Override
	public void onActivityCreated() {
		super.onActivityCreated();
		// Registers this presenter as hidConfig's listener; onActivityPaused clears it and
		// onActivityResumed sets it again.
		hidConfig.setListener(this);
		// The order matters: each populate call uses the dialog its setup call created and
		// restores rssiType or triggerType, and updateTitles reads both.
		setupRssiDialog();
		populateRssiDialog();
		setupTriggerDialog();
		populateTriggerDialog();
		updateTitles();
	}

	@Override
	public void onActivityPaused() {
		hidConfig.setListener(null);
		unregisterBluetoothReceiver();
		unregisterLocationReceiver();
		super.onActivityPaused();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 comes from requestBleEnable; scanning is retried only if Bluetooth is now on. For
		// code 5 it is retried only if location is now enabled.
		if (requestCode == 1) {
			if (BluetoothUtils.isBluetoothEnabled()) {
				startScanning();
			}
		}
		if (requestCode == 5) {
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

			if (LocationSettingsHelper.isLocationEnabled(locationManager)) {
				startScanning();
			}
		}
	}

	@Override
	public void onActivityResumed() {
		super.onActivityResumed();
		hidConfig.setListener(this);
		// If the reader is already scanning, the switch just reflects that; otherwise
		// checkScanningState decides from the saved flag.
		boolean scanning = bleScanner.isBleScanning();
		getView().setScanning(scanning);
		if (!scanning) {
			checkScanningState();
		}
		// Registered on each resume and unregistered on pause, so off-events arrive only between
		// the two.
		registerBluetoothReceiver();
		registerLocationReceiver();
	}

	@Override
	public void onGpsDisabled() {
		setBleEnabled(false);
	}

	@Override
	public void onBluetoothOff() {
		setBleEnabled(false);
	}

	@Override
	public void onActivityStopped() {
		// Drops queued handleScanningRequirement posts so they do not update the view after stop.
		mainHandler.removeCallbacksAndMessages(null);
		super.onActivityStopped();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only code 102 is handled, and empty result arrays, as from a cancelled request, are
		// ignored. The first two requested permissions are checked: if a rationale applies to
		// either, showPermissionResult(false) runs. With no rationale and both granted, scanning
		// starts; with either not granted, showPermissionResult(true) runs.
		if (requestCode == 102) {
			if (grantResults.length != 0 && permissions.length != 0) {
				AppCompatActivity activity = getView().getActivity();
				boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]) ||
						ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[1]);
				if (!shouldShowRationale) {
					if (ContextCompat.checkSelfPermission(
							activity,
							permissions[0]) == PackageManager.PERMISSION_GRANTED &&
							ContextCompat.checkSelfPermission(
									activity,
									permissions[1]) == PackageManager.PERMISSION_GRANTED) {
						startScanning();
					} else {
						getView().showPermissionResult(true);
					}
				} else {
					getView().showPermissionResult(false);
				}
			}
		}
	}

	@Override
	public void onScanningRequirementsResponse(ScanningRequirementsResponseEnum response) {
		// Posting moves the handling to the main thread. When startScanning calls this from the
		// main thread, the handling runs after the current call has returned.
		mainHandler.post(() -> handleScanningRequirement(response));
	}

	@Override
	public void setBleEnabled(boolean enabled) {
		if (enabled) {
			if (BluetoothUtils.hasBlePermissions()) {
				getView().setPreferencesEnabled(true);
				startScanning();
				sharedPrefService.setBleSwitchEnabled(true);
			} else {
				getView().showLocationPrompt();
			}
		} else {
			getView().setPreferencesEnabled(false);
			sharedPrefService.setBleSwitchEnabled(false);
			disableScanning();
		}
	}

	@Override
	public void showRssiDialog() {
		// Both dialogs are created in onActivityCreated, and these calls assume it has run.
		rssiDialog.display(this);
	}

	@Override
	public void showTriggerDialog() {
		triggerDialog.display(this);
	}

	@Override
	public void updateTitles() {
		// Needs triggerType and rssiType, which the restore methods set in onActivityCreated.
		getView().setTriggerSummary(stringResolver.getText(triggerType.titleRes));
		getView().setRssiSummary(stringResolver.getText(rssiType.titleRes));
	}

	private void handleScanningRequirement(ScanningRequirementsResponseEnum response) {
		// The switch is shown off for every non-fulfilled response before the matching prompt.
		// NO_ACS_USER_CARD opens a dialog from here, and other unlisted values only leave the
		// switch off.
		getView().setScanning(false);
		switch (response) {
			case LOCATION_IS_NOT_ENABLED:
				getView().showLocationNotEnabled();
				break;
			case DEVICE_NOT_SUPPORT_BLE:
				getView().showBleNotSupported();
				break;
			case BLE_IS_NOT_ENABLED:
				getView().requestBleEnable();
				break;
			case ANDROID_API_TOO_LOW:
				getView().showApiTooLow();
				break;
			case PERMISSIONS_ARE_NOT_GRANTED:
				getView().requestPermissions();
				break;
			case NO_ACS_USER_CARD:
				showNoCardDialog();
				break;
			default:
				break;
		}
	}

	/**
	 * Each item shows its translated title, with its translated description as the label. branding
	 * is read from the base presenter at the time of this call.
	 */
	private void setupRssiDialog() {
		rssiDialog = new ExtendedSheetMenuDialog<>();
		rssiDialog.setItemLabelProvider(this::rssiTitle);
		rssiDialog.setLabelProvider(this::rssiDescription);
		rssiDialog.setBranding(branding);
		rssiDialog.setTitle(stringResolver.getText(R.string.view_70_text_38));
	}

	private void populateRssiDialog() {
		// Lists every enum value in declaration order, then marks the saved or default choice.
		rssiDialog.setItems(Arrays.asList(HidRssiType.values()));
		rssiDialog.setItemSelectedListener(this::onRssiSelected);
		restoreRssiType();
	}

	private void setupTriggerDialog() {
		triggerDialog = new ExtendedSheetMenuDialog<>();
		triggerDialog.setItemLabelProvider(this::triggerTitle);
		triggerDialog.setLabelProvider(this::triggerDescription);
		triggerDialog.setBranding(branding);
		triggerDialog.setTitle(stringResolver.getText(R.string.view_70_text_26));
	}

	private void populateTriggerDialog() {
		triggerDialog.setItems(Arrays.asList(HidTriggerType.values()));
		triggerDialog.setItemSelectedListener(this::onTriggerSelected);
		restoreTriggerType();
	}

	private String rssiTitle(HidRssiType rssiType) {
		return stringResolver.getText(rssiType.titleRes);
	}

	private String rssiDescription(HidRssiType rssiType) {
		return stringResolver.getText(rssiType.descriptionRes);
	}

	/**
	 * Stores the enum name, which restoreRssiType later looks up by name. It then updates the
	 * field, the dialog marker and the summary before closing the dialog.
	 */
	private void onRssiSelected(HidRssiType rssiType) {
		sharedPrefService.setHidRssiType(rssiType.name());
		this.rssiType = rssiType;
		rssiDialog.selectItem(rssiType);
		getView().setRssiSummary(stringResolver.getText(rssiType.titleRes));
		rssiDialog.dismiss();
	}

	private String triggerTitle(HidTriggerType triggerType) {
		return stringResolver.getText(triggerType.titleRes);
	}

	private String triggerDescription(HidTriggerType triggerType) {
		return stringResolver.getText(triggerType.descriptionRes);
	}

	private void onTriggerSelected(HidTriggerType triggerType) {
		sharedPrefService.setHidTriggerType(triggerType.name());
		this.triggerType = triggerType;
		triggerDialog.selectItem(triggerType);
		getView().setTriggerSummary(stringResolver.getText(triggerType.titleRes));
		triggerDialog.dismiss();
	}

	/**
	 * Whichever way the no-card dialog closes, the switch is shown off.
	 */
	private void onPermissionDialogDismissed(DialogInterface i) {
		getView().setScanning(false);
	}

	/**
	 * From Android O the overload that takes flags is used, with RECEIVER_NOT_EXPORTED; older
	 * versions use the two-argument form.
	 */
	private void registerBluetoothReceiver() {
		if (bluetoothReceiver == null) {
			bluetoothReceiver = new BluetoothStateReceiver();
		}
		// Added on each resume and removed in unregisterBluetoothReceiver on pause, so the
		// listener is attached once per visible period.
		bluetoothReceiver.addBluetoothOffListener(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.registerReceiver(
					bluetoothReceiver,
					bluetoothReceiver.getIntentFilter(),
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter());
		}
	}

	private void registerLocationReceiver() {
		if (locationReceiver == null) {
			locationReceiver = new LocationProvidersReceiver();
		}
		locationReceiver.addGpsDisabledListener(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.registerReceiver(
					locationReceiver,
					locationReceiver.getIntentFilter(),
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(locationReceiver, locationReceiver.getIntentFilter());
		}
	}

	/**
	 * Example: ALL_REQUIREMENTS_FULFILLED turns the switch on, saves both flags and starts the
	 * reader. BLE_IS_NOT_ENABLED instead posts a handler that shows the switch off and asks the
	 * view to request enabling.
	 */
	private void startScanning() {
		ScanningRequirementsResponseEnum response = navigator.checkRequirements();
		if (response == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
			getView().setScanning(true);
			enableScanning(bleScanner);
		} else {
			onScanningRequirementsResponse(response);
		}
	}

	private void restoreRssiType() {
		// If the lookup gives null, NORMAL is used and written back, so the next start finds a
		// saved value.
		rssiType = HidRssiType.getHidRssiTypeByName(sharedPrefService.getHidRssiType());
		if (rssiType != null) {
			rssiDialog.selectItem(rssiType);
		} else {
			rssiType = HidRssiType.NORMAL;
			rssiDialog.selectItem(rssiType);
			sharedPrefService.setHidRssiType(rssiType.name());
		}
	}

	private void restoreTriggerType() {
		// Same fallback as for RSSI, with TWIST_AND_GO_OR_TOUCH as the default, which is
		// persisted.
		triggerType = HidTriggerType.getHidTriggerTypeByName(sharedPrefService.getHidTriggerType());
		if (triggerType != null) {
			triggerDialog.selectItem(triggerType);
		} else {
			triggerType = HidTriggerType.TWIST_AND_GO_OR_TOUCH;
			triggerDialog.selectItem(triggerType);
			sharedPrefService.setHidTriggerType(triggerType.name());
		}
	}

	/**
	 * Built here rather than through the view; dismissing it shows the switch off through
	 * onPermissionDialogDismissed.
	 */
	private void showNoCardDialog() {
		String message = stringResolver.getText(R.string.view_70_text_10);
		StatementDialog dialog = new StatementDialog();
		dialog.setKind(StatementDialog.KindOfStatement.FAILURE);
		dialog.setTitle(message);
		dialog.setBranding(branding);
		dialog.setEmailAddress(stringResolver.getText(R.string.view_31_text_8));
		dialog.setDismissListener(this::onPermissionDialogDismissed);
		dialog.show(this);
	}

	/**
	 * The parameter is the same bleScanner field passed in by startScanning. Both flags are saved
	 * before the reader starts.
	 */
	private void enableScanning(HidReader bleScanner) {
		sharedPrefService.setBleScanningEnabled(true);
		sharedPrefService.setBleSwitchEnabled(true);
		getView().setScanning(true);
		bleScanner.startBleScanning(true);
	}

	/**
	 * Stops the reader first, then shows the switch off and clears both saved flags.
	 */
	private void disableScanning() {
		bleScanner.stopBleScanning(true);
		getView().setScanning(false);
		sharedPrefService.setBleScanningEnabled(false);
		sharedPrefService.setBleSwitchEnabled(false);
	}

	/**
	 * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
	 * Catching it keeps a pause without a matching resume from crashing.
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
}
