/*
 * Routes a terminal's cards and credentials to the door-opening mechanism that matches its
 * terminal type, and tears every such mechanism down again. initialize switches on TerminalType to
 * one of three private update paths, each of which reads the user's toggles from AppSettings and
 * then configures or stops a BLE updater, an NFC service or the HID opener.
 * getScanningRequirements starts BLE door opening only after a requirements check passes. shutdown
 * and stopAllDoorControlSystems stop every system no matter which one was configured, and both
 * switch to the main dispatcher first.
 */
package app.doorcontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import app.door.BleCallback
import app.door.BleScanningRequirementsService
import app.door.DoorOpenerBleUpdater
import app.door.DoorOpenerListener
import com.belretec.floor.api.GooglePlayServicesChecker
import com.belretec.floor.beacon.BeaconsEstimoteHelper
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.helpers.ServiceHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.AppSettings
import com.belretec.floor.utils.azureNotifications.RegistrationWorker
import hid.DoorOpenerCallback
import salto.SaltoStopDoorOpener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All dependencies are injected as read-only properties and no other state is kept, so each call
 * reads the current settings again rather than relying on cached toggles.
 */
class DoorOpenerManager @Inject constructor(
    private val context: Context,
    private val workManager: WorkManager,
    private val hidStopDoorOpener: HidStopDoorOpener,
    private val saltoStopDoorOpener: SaltoStopDoorOpener,
    private val hidUpdateHandlerService: DoorOpenerCallback,
    private val doorOpenerForegroundServiceUpdateHandler: DoorOpenerBleUpdater,
    private val saltoNfcUpdateHandler: SaltoAcsController,
    private val sharedPrefService: AppSettings,
    private val doorControlSystemChooserService: DoorOpenerListener,
    private val bleScanningRequirementsService: BleScanningRequirementsService,
    private val saltoDoorOpener: SaltoDoorOpener
) : TerminalSession {

    /**
     * Runs on the main dispatcher. Any terminal type other than ROGER, SALTO or HID falls to the
     * empty else branch, where nothing is configured and nothing is stopped.
     */
    override suspend fun initialize(
        terminalType: TerminalType,
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        officeId: Int,
        areCardsDisabled: Boolean,
        companyKey: String?
    ) = withContext(Dispatchers.Main) {
        when (terminalType) {
            TerminalType.ROGER -> updateRogerDoorOpener(
                acsUserCards = acsUserCards,
                userCredentials = userCredentials,
                officeId = officeId,
                areCardsDisabled = areCardsDisabled
            )
            TerminalType.SALTO -> updateSaltoDoorOpener(
                acsUserCards = acsUserCards,
                officeId = officeId,
                userCredentials = userCredentials,
                areCardsDisabled = areCardsDisabled
            )
            TerminalType.HID -> updateHidDoorOpener(
                acsUserCards = acsUserCards,
                officeId = officeId,
                areCardsDisabled = areCardsDisabled,
                companyKey = companyKey
            )
            else -> {
            }
        }
    }

    override fun reset() {
        saltoDoorOpener.unlock()
    }

    /**
     * Not a suspend function, so it runs on the caller's thread. The check result is returned
     * unchanged in every case. For example, a result other than ALL_REQUIREMENTS_FULFILLED is
     * returned at once, without touching the cards or the listener.
     */
    override fun getScanningRequirements(
        acsUserCards: List<ACSUserCard>,
        rogerEventListener: BleCallback
    ): ScanningRequirementsResponseEnum {
        val srre = bleScanningRequirementsService.checkRequirements()
        if (srre == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            // The threshold is worked out from the cards, so they are handed over first.
            doorControlSystemChooserService.updateCards(acsUserCards)
            // The RSSI type is read from settings on each successful check, so a changed setting
            // takes effect on the next call.
            doorControlSystemChooserService.setRssiType(sharedPrefService.getRogerRssiType())
            doorControlSystemChooserService.startDoorOpening(rogerEventListener, acsUserCards)
        }
        return srre
    }

    override suspend fun shutdown() {
        withContext(Dispatchers.Main) {
            // Order: stop all door systems, cancel all WorkManager work, start the registration
            // worker (after the cancel, so that it is not cancelled too), then stop beacon monitoring.
            stopAllDoorControlSystems()
            workManager.cancelAllWork()
            startRegistrationWorker()
            stopBeacons()
        }
    }

    /**
     * Stops all four mechanisms unconditionally: the foreground service, the HID opener through
     * hidStopDoorOpener.open(), Salto, and the Roger NFC service. It does not look at which
     * terminal type was configured.
     */
    suspend fun stopAllDoorControlSystems() {
        withContext(Dispatchers.Main) {
            // Only this step first checks whether its service is running. stopRogerService sends
            // its stop intent either way.
            stopForegroundService()
            hidStopDoorOpener.open()
            saltoStopDoorOpener.stop()
            stopRogerService()
        }
    }

    private fun startRogerNfcService(
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials
    ) {
        // Reconfigure the service if it is already running, otherwise start it
        val action =
            if (ServiceHelper.isServiceRunning(RogerNFCService::class.java)) {
                "com.belretec.floor.door_opener.action.config_change"
            } else {
                "com.belretec.floor.door_opener.action.start"
            }

        // The cards are copied into an ArrayList because putSerializable needs a Serializable
        // value, which ArrayList is and the List interface is not. The extras always go into a
        // nested bundle, with NFC_RUNNING_KEY set to true on both the start and the reconfigure
        // action.
        val startForegroundServiceIntent = Intent(context, RogerNFCService::class.java).apply {
            val bundle = Bundle().apply {
                putSerializable(
                    "ACS_USER_CARDS_KEY",
                    ArrayList(acsUserCards)
                )

                putSerializable("USER_CREDENTIALS_KEY", userCredentials)
            }
            putExtra("BUNDLE_KEY", bundle)
            putExtra("NFC_RUNNING_KEY", true)
            this.action = action
        }

        // On newer Android versions, starting a foreground service can throw, for example when the
        // app is in the background. Any exception is only logged, so initialize still completes
        // normally even if the service never started.
        try {
            ContextCompat.startForegroundService(context, startForegroundServiceIntent)
        } catch (e: Exception) {
            Timber.e(e, "Failed to start RogerNFC service")
        }
    }

    private fun stopBeacons() {
        // Both steps run on the shared helper instance: proximity observation stops first, then
        // beacon monitoring.
        BeaconsEstimoteHelper.INSTANCE.run {
            stopProximityObserver()
            stopBeaconsMonitoring()
        }
    }

    /**
     * The running check means stopService is only called when the service is up. Without a running
     * instance there is nothing to stop.
     */
    private fun stopForegroundService() {
        if (ServiceHelper.isServiceRunning(DoorOpenerForegroundService::class.java)) {
            val doorOpenerForegroundServiceIntent = Intent(
                context,
                DoorOpenerForegroundService::class.java
            )
            context.stopService(doorOpenerForegroundServiceIntent)
        }
    }

    private fun stopRogerService() {
        val rogerNfcIntent = Intent(context, RogerNFCService::class.java)
        context.stopService(rogerNfcIntent)
    }

    private fun startRegistrationWorker() {
        // On devices without Google Play services, no registration worker is started. Because
        // cancelAllWork has already run during shutdown, no WorkManager work remains queued from
        // this class on such devices.
        if (!GooglePlayServicesChecker.isGooglePlayAvailable(context)) return
        RegistrationWorker.start(context, false)
    }

    /**
     * Worked cases: cards enabled, BLE off and NFC on gives the configure branch. In that branch,
     * a companyKey of "abc" calls openDoor with that key, while a null companyKey calls
     * openDoorForOffice with only the cards and the office.
     */
    private fun updateHidDoorOpener(
        acsUserCards: List<ACSUserCard>,
        officeId: Int,
        areCardsDisabled: Boolean,
        companyKey: String?
    ) {
        val isBleEnabled =
            sharedPrefService.isHidBleEnabled()
        val isNfcEnabled =
            sharedPrefService.isHidNfcEnabled()

        // The HID opener is stopped when cards are disabled, or when isHidBleEnabled and
        // isHidNfcEnabled are both false. In every other case it is configured, so
        // areCardsDisabled passed below is always false.
        if (areCardsDisabled || !(isBleEnabled || isNfcEnabled)) hidStopDoorOpener.open() else {
            companyKey?.let {
                hidUpdateHandlerService.openDoor(
                    acsUserCards,
                    it,
                    officeId,
                    areCardsDisabled
                )
            } ?: hidUpdateHandlerService.openDoorForOffice(acsUserCards, officeId)
        }
    }

    /**
     * The BLE updater is always called, even when the Roger opener is switched off or cards are
     * blocked. Both flags are passed so that it decides itself whether to run.
     */
    private fun updateRogerDoorOpener(
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        officeId: Int,
        areCardsDisabled: Boolean
    ) {
        val isDoorOpenerEnabled = sharedPrefService.isRogerDoorOpenerEnabled()
        doorOpenerForegroundServiceUpdateHandler.updateBleDoorOpenerService(
            terminalType = TerminalType.ROGER,
            acsUserCards = acsUserCards,
            userCredentials = userCredentials,
            isUserEnabledDoorOpener = isDoorOpenerEnabled,
            areCardsBlocked = areCardsDisabled,
            officeId = officeId
        )
        // The NFC service is only started or stopped while the NFC door opener is enabled. When it
        // is not, it is left in whatever state it already had.
        val isNfcDoorOpenerEnabled = sharedPrefService.isNfcDoorOpenerEnabled()
        if (isNfcDoorOpenerEnabled) {
            // Disabling cards also turns the NFC door opener off before the NFC service is stopped.
            if (areCardsDisabled) {
                // Because the setting is persisted, a later initialize call with cards enabled
                // again skips the whole NFC branch. The NFC service therefore stays stopped until
                // the NFC door opener is turned back on in settings.
                sharedPrefService.setNfcDoorOpenerEnabled(false)
                stopRogerService()
            } else {
                // If the service is already running, it receives the reconfigure action with the
                // new cards instead of a second start.
                startRogerNfcService(acsUserCards, userCredentials)
            }
        }
    }

    /**
     * The BLE part mirrors the Roger path, using the Salto toggle.
     */
    private fun updateSaltoDoorOpener(
        acsUserCards: List<ACSUserCard>,
        officeId: Int,
        userCredentials: UserCredentials,
        areCardsDisabled: Boolean
    ) {
        val isDoorOpenerEnabled = sharedPrefService.isSaltoDoorOpenerEnabled()
        doorOpenerForegroundServiceUpdateHandler.updateBleDoorOpenerService(
            terminalType = TerminalType.SALTO,
            acsUserCards = acsUserCards,
            userCredentials = userCredentials,
            isUserEnabledDoorOpener = isDoorOpenerEnabled,
            areCardsBlocked = areCardsDisabled,
            officeId = officeId
        )
        // Unlike the Roger path, the Salto NFC handler is updated on every call with no settings
        // check here. The areCardsDisabled flag is passed to it as is.
        saltoNfcUpdateHandler.updateNfc(acsUserCards, officeId, areCardsDisabled)
    }
}
