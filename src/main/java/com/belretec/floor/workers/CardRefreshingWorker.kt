/*
 * Reloads the stored user's access cards from their company profile and pushes them to each
 * door-opening backend: HID or a dummy terminal, Roger over BLE and NFC, and Salto. doWork injects
 * the fields first, then refreshCards loads the credentials, fetches the profile and reads the
 * selected office. It computes one "cards disabled" flag that every backend shares. HID is updated
 * first on the worker's dispatcher, then Roger and Salto on the main thread. The
 * ENABLE_DOOR_OPENING input decides whether each terminal's opener preferences are first copied
 * from its BLE/NFC settings.
 */
package com.belretec.floor.workers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.door.DoorOpenerBleUpdater
import com.belretec.floor.App
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController
import com.belretec.floor.helpers.ServiceHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.AppSettings
import hid.HidDoorOpener
import hid.HidReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class CardRefreshingWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val TAG = "CARD_REFRESHING_WORKER"
        /**
         * Input-data key read by refreshCards; when it is absent the value is false, so no opener
         * preference is changed.
         */
        const val ENABLE_DOOR_OPENING = "ENABLE_DOOR_OPENING"
        const val SINGLE_WORK_TAG = "CARD_REFRESHING_SINGLE_WORKER"
    }

    /**
     * None of the injected fields is set until doWork calls inject; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: CompanyDataRepository

    @Inject
    lateinit var hidDoorOpener: HidReader

    @Inject
    lateinit var saltoNfcUpdateHandler: SaltoAcsController

    @Inject
    lateinit var doorOpenerForegroundServiceUpdateHandler: DoorOpenerBleUpdater

    @Inject
    lateinit var hidUpdateHandlerService: HidDoorOpener

    @Inject
    lateinit var daoRepository: FloorRepository

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var sharedPrefService: AppSettings

    /**
     * Any throwable, from injection, the profile request or elsewhere, is logged and returned as
     * failure, which WorkManager does not retry. Missing credentials still give success.
     */
    override suspend fun doWork(): Result =
        try {
            App.getInstance().appComponent.inject(this)
            refreshCards()
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        }

    private suspend fun refreshCards() {
        // No stored credentials means nobody to refresh, so the work ends quietly.
        val userCredentials = daoRepository.getUserCredentials().awaitSingleOrNull() ?: return

        // await throws on a failed request, which ends the whole run through doWork's catch.
        val userCompanyProfile = repository.getUserCompanyProfile(userCredentials.companyKey, userCredentials.userEmail).await()
        val officeId = sharedPrefService.getSelectedOfficeId(userCredentials.companyKey, userCredentials.userEmail)

        val shouldEnableDoorOpening = this.inputData.getBoolean(ENABLE_DOOR_OPENING, false)
        val areCardsDisabled = ACSHelper.checkIfCardsAreDisabled(userCompanyProfile.acsUserCards, officeId)

        // The result is dropped, so an HID error is neither logged nor allowed to stop the Roger
        // and Salto updates.
        runCatching {
            updateHid(userCompanyProfile.acsUserCards, userCredentials.companyKey, officeId, areCardsDisabled, shouldEnableDoorOpening)
        }

        withContext(Dispatchers.Main) {
            runCatching {
                // updateNfcDoorOpenerService repeats this call with the same arguments, which
                // writes the same preference values again.
                setDoorOpeningEnabled(shouldEnableDoorOpening, TerminalType.ROGER)

                updateDoorOpenerService(
                    TerminalType.ROGER,
                    areCardsDisabled,
                    userCompanyProfile.acsUserCards,
                    userCredentials,
                    shouldEnableDoorOpening,
                    officeId,
                )
                updateNfcDoorOpenerService(
                    areCardsDisabled,
                    userCompanyProfile.acsUserCards,
                    userCredentials,
                    shouldEnableDoorOpening,
                )
            }

            // Kept apart from the Roger block so an exception there still lets Salto update.
            runCatching {
                updateSalto(
                    userCompanyProfile.acsUserCards,
                    areCardsDisabled,
                    officeId,
                    userCredentials,
                    shouldEnableDoorOpening,
                )
            }
        }
    }

    private suspend fun updateHid(
        acsUserCards: List<ACSUserCard>,
        companyKey: String,
        officeId: Int,
        areCardsDisabled: Boolean,
        shouldEnableDoorOpening: Boolean,
    ) {
        // A single DUMMY card anywhere in the list switches the whole HID path to dummy mode.
        val isDummyTerminal = acsUserCards.any { it.terminalType == TerminalType.DUMMY }

        setDoorOpeningEnabled(shouldEnableDoorOpening, if (isDummyTerminal) TerminalType.DUMMY else TerminalType.HID)

        // The invitation code is fetched only for real HID cards that are enabled; an empty card
        // list skips it.
        if (!isDummyTerminal && !areCardsDisabled && acsUserCards.any()) {
            refreshHidInvitationCode(companyKey, officeId)
        }

        withContext(Dispatchers.Main) {
            // A dummy terminal with opening enabled starts BLE scanning instead. A dummy without
            // the flag still goes to openDoor with the full list.
            if (isDummyTerminal && shouldEnableDoorOpening) {
                hidDoorOpener.startBleScanning(true)
            } else {
                hidUpdateHandlerService.openDoor(acsUserCards, companyKey, officeId, areCardsDisabled)
            }
        }
    }

    /**
     * Errors are logged, not rethrown, so the HID update goes on with whatever code was saved
     * earlier.
     */
    private suspend fun refreshHidInvitationCode(companyKey: String, officeId: Int) {
        runCatching {
            val result = apiRepository.getHidInvitationCode(companyKey, officeId).awaitSingleOrNull()
            // Only a non-empty code replaces the saved one; a null result or empty code leaves the
            // old value.
            if (!result?.invitationCode.isNullOrEmpty()) {
                sharedPrefService.saveHidInvitationCode(result?.invitationCode ?: "", officeId)
            }
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * Order: enable the Salto preferences, update the BLE service from them, then hand the cards
     * to the NFC controller.
     */
    internal fun updateSalto(
        acsUserCards: List<ACSUserCard>,
        areCardsDisabled: Boolean,
        officeId: Int,
        userCredentials: UserCredentials,
        shouldEnableDoorOpening: Boolean,
    ) {
        setDoorOpeningEnabled(shouldEnableDoorOpening, TerminalType.SALTO)

        updateDoorOpenerService(TerminalType.SALTO, areCardsDisabled, acsUserCards, userCredentials, shouldEnableDoorOpening, officeId)

        saltoNfcUpdateHandler.updateNfc(acsUserCards, officeId, areCardsDisabled)
    }

    internal fun updateNfcDoorOpenerService(
        areCardsDisabled: Boolean,
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        shouldEnableDoorOpening: Boolean,
    ) {
        // This runs before the preference check below, so when the flag is set the NFC preference
        // may first be switched on from isRogerNfcEnabled and then read.
        setDoorOpeningEnabled(shouldEnableDoorOpening, TerminalType.ROGER)

        // Stopping/starting NFC service
        if (!sharedPrefService.isNfcDoorOpenerEnabled()) return

        val serviceEnabled = ServiceHelper.isServiceRunning(RogerNFCService::class.java)
        // Stopping happens only when the service is running and the cards are disabled. In every
        // other case refreshService starts or reconfigures it, even when the cards are disabled
        // but the service is stopped.
        if (serviceEnabled && areCardsDisabled) {
            // Clearing the preference makes later runs return at the check above until it is set
            // again.
            sharedPrefService.setNfcDoorOpenerEnabled(false)
            // Stop the existing service
            val stopIntent = Intent(applicationContext, RogerNFCService::class.java)
            applicationContext.stopService(stopIntent)
        } else {
            // Start the service or update its configuration
            refreshService(serviceEnabled, acsUserCards, userCredentials)
        }
    }

    private fun refreshService(isRogerForegroundServiceRunning: Boolean, acsUserCards: List<ACSUserCard>, userCredentials: UserCredentials) {
        // A running service gets a config-change action so it can reload the cards instead of
        // being started twice.
        val action = if (isRogerForegroundServiceRunning) {
            "com.belretec.floor.door_opener.action.config_change"
        } else {
            "com.belretec.floor.door_opener.action.start"
        }

        val intent = Intent(App.getInstance(), RogerNFCService::class.java)
        val bundle = Bundle()
        // Copied into an ArrayList because putSerializable needs a Serializable value, and the
        // List interface does not promise that.
        bundle.putSerializable("ACS_USER_CARDS_KEY", ArrayList(acsUserCards))
        bundle.putSerializable("USER_CREDENTIALS_KEY", userCredentials)
        intent.putExtra("BUNDLE_KEY", bundle)
        intent.putExtra("NFC_RUNNING_KEY", true)
        intent.action = action
        // A service started this way must call startForeground soon after it starts, or Android
        // stops the app.
        ContextCompat.startForegroundService(App.getInstance(), intent)
    }

    // Checks if door opening with Bluetooth should be turned on and updates the service accordingly
    internal fun updateDoorOpenerService(
        terminalType: TerminalType,
        areCardsDisabled: Boolean,
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        shouldEnableDoorOpening: Boolean,
        officeId: Int,
    ) {
        // Only ROGER and SALTO have a BLE opener preference; any other terminal type returns
        // without touching the service.
        val serviceShouldBeEnabled = when (terminalType) {
            TerminalType.ROGER -> sharedPrefService.isRogerDoorOpenerEnabled()
            TerminalType.SALTO -> sharedPrefService.isSaltoDoorOpenerEnabled()
            else -> return
        }

        // The handler gets the preference value, not the worker's flag, and decides from it
        // whether the service runs.
        doorOpenerForegroundServiceUpdateHandler.updateBleDoorOpenerService(
            terminalType,
            acsUserCards,
            userCredentials,
            serviceShouldBeEnabled,
            areCardsDisabled,
            officeId,
        )
    }

    /**
     * When the flag is false the stored preferences stay as they are. When it is true, each opener
     * preference copies the matching BLE/NFC setting, and HID and DUMMY share the same HID
     * preferences.
     */
    internal fun setDoorOpeningEnabled(shouldEnableDoorOpening: Boolean, terminalType: TerminalType) {
        if (shouldEnableDoorOpening) {
            when (terminalType) {
                TerminalType.ROGER -> {
                    sharedPrefService.setRogerDoorOpenerEnabled(sharedPrefService.isRogerBleEnabled)
                    sharedPrefService.setNfcDoorOpenerEnabled(sharedPrefService.isRogerNfcEnabled)
                }

                TerminalType.HID, TerminalType.DUMMY -> {
                    sharedPrefService.setHidDoorOpenerEnabled(sharedPrefService.isHidBleEnabled)
                    sharedPrefService.setHidNfcDoorOpenerEnabled(sharedPrefService.isHidNfcEnabled)
                }

                TerminalType.SALTO -> {
                    sharedPrefService.setSaltoDoorOpenerEnabled(sharedPrefService.isSaltoBleEnabled)
                    sharedPrefService.setSaltoNfcDoorOpenerEnabled(sharedPrefService.isSaltoNfcEnabled)
                }

                else -> {}
            }
        }
    }
}
