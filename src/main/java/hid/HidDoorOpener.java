/*
 * Drives HID door opening from a user's access cards. openDoor either stops monitoring and
 * scanning or starts the other HidDoorOpener singleton with the stored invitation code and then
 * asks the server for a fresh one; the server callback saves or falls back to a code, restarts
 * that singleton and calls openDoorForOffice. openDoorForOffice initializes the reader, starts
 * monitoring and calls startScanning, which starts BLE scanning and NFC according to settings
 * flags. The settings object is shared state, holding per-office invitation codes and the trigger
 * and RSSI names.
 */
package hid;

import android.content.Context;
import android.content.Intent;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;

import com.belretec.floor.App;
import com.belretec.floor.EventBus;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.di.qualifiers.HidQualifier;
import com.belretec.floor.doorOpener.hid.HidInitializer;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.hid.HidKeysManager;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.HidInvitation;
import com.belretec.floor.models.HidRssiType;
import com.belretec.floor.models.HidTriggerType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.utils.AppUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HidDoorOpener implements DoorOpenerCallback {
	private ApiRepository apiClient;
	private AppSettings invitationService;
	private HidStopDoorOpener hidNotifier;
	private HidReader bleController;
	private HidScanningChecker hidScanner;
	private BleScanningRequirementsService scanRequirements;
	/**
	 * Resolved on its first get(), so the monitor is only created once a start or stop path needs
	 * it.
	 */
	private Lazy<DoorOpenerMonitorApi> hidScannerLazy;

	@Inject
	public HidDoorOpener(AppSettings invitationService,
			ApiRepository apiClient,
			BleScanningRequirementsService scanRequirements,
			HidScanningChecker hidScanner,
			HidReader bleController,
			HidStopDoorOpener hidNotifier,
			@HidQualifier Lazy<DoorOpenerMonitorApi> hidScannerLazy) {
		this.invitationService = invitationService;
		this.apiClient = apiClient;
		this.scanRequirements = scanRequirements;
		this.hidScanner = hidScanner;
		this.bleController = bleController;
		this.hidNotifier = hidNotifier;
		this.hidScannerLazy = hidScannerLazy;
	}

	/**
	 * Asynchronous: openDoorForOffice runs only after a successful reply; an error is just logged
	 * and nothing is started or stopped.
	 */
	private void requestInvitation(final String accessToken, final int officeId, final List<ACSUserCard> cards) {
		this.apiClient.getHidInvitationCodeWithCallback(accessToken, officeId, new ApiRepository.ApiCallback<HidInvitation>() {
			@Override
			public void onSuccess(HidInvitation hidInvitation) {
				String invitationCode = hidInvitation.getInvitationCode();
				// Fall back to the stored code when the server returns none
				if (invitationCode == null || invitationCode.isEmpty()) {
					invitationCode = HidDoorOpener.this.invitationService.getHidInvitationCode(officeId);
				} else {
					HidDoorOpener.this.invitationService.saveHidInvitationCode(invitationCode, officeId);
				}
				// When the server sent a code it was saved just above, so openDoorForOffice reads
				// that same code.
				com.belretec.floor.doorOpener.hid.HidDoorOpener.getInstance().start(invitationCode, HidDoorOpener.this.apiClient, accessToken);
				HidDoorOpener.this.openDoorForOffice(cards, officeId);
			}

			@Override
			public void onError(ApiException error) {
				Timber.e(error);
			}
		});
	}

	/**
	 * Failures here are logged, not rethrown, so startScanning still goes on to start the scan.
	 */
	private void startKillDetectService() {
		try {
			Context context = App.getInstance().getApplicationContext();
			context.startService(new Intent(context, AppKilledDetectingService.class));
			EventBus.publish(this.hidNotifier);
		} catch (Exception e) {
			Timber.e(e);
		}

	}

	/**
	 * If either name fails to resolve, neither value is set and the reader keeps its current
	 * trigger and RSSI.
	 */
	private void applyTriggerSettings(HidReader reader) {
		HidTriggerType trigger = HidTriggerType.getHidTriggerTypeByName(this.invitationService.getHidTriggerType());
		HidRssiType rssi = HidRssiType.getHidRssiTypeByName(this.invitationService.getHidRssiType());
		if (trigger != null && rssi != null) {
			reader.setRssi(rssi);
			reader.setTrigger(trigger);
		}

	}

	private void stopScanning() {
		this.hidNotifier.open();
	}

	/**
	 * The stored-code start runs before the network request, and the request is made even if that
	 * start throws.
	 */
	private void openDoorWithKey(String accessToken, List<ACSUserCard> cards, int officeId) {
		try {
			String invitationCode = this.invitationService.getHidInvitationCode(officeId);
			com.belretec.floor.doorOpener.hid.HidDoorOpener.getInstance().start(invitationCode, this.apiClient, accessToken);
			HidKeysManager.getInstance().refreshEndpoint();
		} catch (Throwable ignored) {
			// Failures here are ignored; a fresh invitation is requested below
		}
		this.requestInvitation(accessToken, officeId, cards);
	}

	@Override
	public void openDoor(List<ACSUserCard> cards, String accessToken, int officeId, boolean forceStop) {
		boolean hidCardAvailable = ACSHelper.isAcsCardAvailable(cards, TerminalType.HID);
		// forceStop wins: with it set, or with no HID card in the list, monitoring and scanning
		// are stopped.
		if (!forceStop && hidCardAvailable) {
			this.openDoorWithKey(accessToken, cards, officeId);
		} else {
			this.stopScanning();
			this.hidScannerLazy.get().stopMonitoring();
		}

	}

	@Override
	public void openDoorForOffice(List<ACSUserCard> cards, int officeId) {
		// Needs a HID card for this office and no disabled cards; otherwise monitoring and
		// scanning are both stopped.
		if (ACSHelper.isAcsCardAvailableForOffice(cards, TerminalType.HID, officeId) && !ACSHelper.checkIfCardsAreDisabled(cards, officeId)) {
			String invitationCode = this.invitationService.getHidInvitationCode(officeId);
			// A blank stored code means nothing happens: scanning is neither started nor stopped.
			if (!AppUtils.isBlank(invitationCode)) {
				HidInitializer hidInitializer = HidInitializer.getInstance(invitationCode);
				this.bleController.init(hidInitializer);
				ScanningRequirementsResponseEnum scanningRequirements = this.scanRequirements.checkRequirements();
				this.hidScannerLazy.get().startMonitoring();
				// Any result other than ALL_REQUIREMENTS_FULFILLED blocks BLE scanning but not
				// NFC.
				this.startScanning(scanningRequirements == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED);
			}
		} else {
			this.hidScannerLazy.get().stopMonitoring();
			this.stopScanning();
		}

	}

	@Override
	public void startScanning(boolean requirementsFulfilled) {
		try {
			boolean isDoorOpenerEnabled = this.invitationService.isHidDoorOpenerEnabled();
			boolean isNfcDoorOpenerEnabled = this.invitationService.isHidNfcDoorOpenerEnabled();
			// The isBleScanning check keeps repeat calls from restarting a running scan; trigger
			// settings are applied only after the scan starts.
			if (isDoorOpenerEnabled && requirementsFulfilled && !this.bleController.isBleScanning()) {
				this.startKillDetectService();
				this.bleController.startBleScanning(false);
				this.applyTriggerSettings(this.bleController);
			}

			// NFC depends only on this flag, not on the door opener flag or scanning requirements.
			if (isNfcDoorOpenerEnabled) {
				this.bleController.startNfc();
			}
		} catch (Throwable e) {
			Timber.e(e);
		}

	}
}
