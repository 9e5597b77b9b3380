/*
 * Decides, on each door opener update, whether to refresh a running SALTO or ROGER opener service,
 * stop it, or start it. updateBleDoorOpenerService first checks whether the matching service is
 * running, using the ROGER trigger type stored in shared preferences. It then sends a
 * config_change intent, stops the service, or goes through runDoorOpener. runDoorOpener sends a
 * start intent only when BLE scanning requirements are met and a card of that type belongs to the
 * given office. Each intent carries a bundle with the cards and credentials under keys that
 * DeviceGestureDetectorService reads.
 */
package com.belretec.floor.doorOpener.services

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import app.door.BleScanningRequirementsService
import app.door.DoorOpenerBleUpdater

import com.belretec.floor.App
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService
import com.belretec.floor.helpers.ServiceHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.RogerTriggerType
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.SharedPrefService

import javax.inject.Inject

import timber.log.Timber

class DoorOpenerForegroundServiceUpdateHandlerImpl @Inject constructor(
	private val context: Context,
	private val bleScanningRequirementsService: BleScanningRequirementsService,
	private val sharedPrefService: SharedPrefService
) : DoorOpenerBleUpdater {

	/**
	 * Returns true only when some card has both the terminal type and the office id, for example a
	 * ROGER card with officeID 5 when officeId is 5. A null or empty list gives false.
	 */
	private fun anyCardOfTypeOnCurrentOffice(
		terminalType: TerminalType,
		acsUserCards: List<ACSUserCard>?,
		officeId: Int
	): Boolean {
		if (acsUserCards == null) {
			return false
		}
		val givenTerminalTypeCards = acsUserCards.filter { it.terminalType == terminalType }
		if (givenTerminalTypeCards.isNotEmpty()) {
			return givenTerminalTypeCards.any { it.officeID == officeId }
		}
		return false
	}

	private fun checkServiceByOpenMode(): Boolean {
		return when (getRogerOpenMode()) {
			RogerTriggerType.TWIST -> ServiceHelper.isServiceRunning(DeviceGestureDetectorService::class.java)
			RogerTriggerType.NONE -> ServiceHelper.isServiceRunning(DoorOpenerForegroundService::class.java)
			// BUTTON counts as running, so updateBleDoorOpenerService can only stop the service in
			// that mode, because shouldIgnoreOpenerService skips the other two branches.
			RogerTriggerType.BUTTON -> true
		}
	}

	private fun createBundle(
		acsUserCards: List<ACSUserCard>,
		userCredentials: UserCredentials
	): Bundle {
		val bundle = Bundle().apply {
			// Copied into an ArrayList so that a Serializable list is stored whatever List
			// implementation the caller passed.
			putSerializable(ACS_USER_CARDS_KEY, ArrayList(acsUserCards))
			putSerializable(USER_CREDENTIALS_KEY, userCredentials)
		}
		return bundle
	}

	private fun getRogerIntentType(): Intent {
		// A missing stored value, or a lookup that returns null, falls back to NONE.
		val hidTriggerType = sharedPrefService.getRogerTriggerType()?.let { RogerTriggerType.getHidTriggerByName(it) }
			?: RogerTriggerType.NONE

		// Only NONE selects DoorOpenerForegroundService; TWIST and BUTTON both select the gesture
		// service.
		return if (hidTriggerType == RogerTriggerType.NONE) {
			Intent(context, DoorOpenerForegroundService::class.java)
		} else {
			Intent(context, DeviceGestureDetectorService::class.java)
		}
	}

	private fun getRogerOpenMode(): RogerTriggerType {
		return sharedPrefService.getRogerTriggerType()?.let { RogerTriggerType.getHidTriggerByName(it) }
			?: RogerTriggerType.NONE
	}

	private fun isCompanyContainsOnlyAcsCardsOfType(
		acsUserCards: List<ACSUserCard>?,
		terminalType: TerminalType
	): Boolean {
		return if (!acsUserCards.isNullOrEmpty()) {
			ACSHelper.isContainsOnlyAcsCardsOfType(acsUserCards, terminalType)
		} else {
			false
		}
	}

	private fun runDoorOpener(
		terminalType: TerminalType,
		acsUserCards: List<ACSUserCard>?,
		userCredentials: UserCredentials,
		officeId: Int
	) {
		val isBleRequirementMet = bleScanningRequirementsService.checkRequirements() ==
			ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED

		if (isBleRequirementMet && anyCardOfTypeOnCurrentOffice(terminalType, acsUserCards, officeId)) {
			try {
				updateDoorOpenerService(
					terminalType,
					"com.belretec.floor.door_opener.action.start",
					acsUserCards!!,
					userCredentials
				)
			} catch (e: Exception) {
				Timber.e(e)
			}
		}
	}

	private fun shouldIgnoreOpenerService(terminalType: TerminalType): Boolean {
		return (terminalType == TerminalType.ROGER) && (getRogerOpenMode() == RogerTriggerType.BUTTON)
	}

	private fun stopService(terminalType: TerminalType) {
		when (terminalType) {
			// The class to stop is resolved from the trigger type stored at the time of the call.
			TerminalType.ROGER -> context.stopService(getRogerIntentType())
			TerminalType.SALTO -> context.stopService(Intent(context, SaltoDoorOpenerForegroundService::class.java))
			else -> Unit
		}
	}

	private fun updateDoorOpenerService(
		terminalType: TerminalType,
		action: String,
		acsUserCards: List<ACSUserCard>,
		userCredentials: UserCredentials
	) {
		val serviceIntent = when (terminalType) {
			TerminalType.ROGER -> getRogerIntentType()
			TerminalType.SALTO -> Intent(context, SaltoDoorOpenerForegroundService::class.java)
			else -> throw IllegalArgumentException("updateDoorOpenerService method can handle only SALTO or ROGER door openers")
		}
		serviceIntent.run {
			putExtra(BUNDLE_KEY, createBundle(acsUserCards, userCredentials))
			setAction(action)
			try {
				// Starts through the application instance; a refused start is only logged at debug
				// level, so the caller cannot detect it.
				ContextCompat.startForegroundService(App.getInstance(), this)
			} catch (e: IllegalStateException) {
				Timber.d("Failed to start foreground service: %s", e.message)
			} catch (e: SecurityException) {
				Timber.d(
					"Security exception when starting service: %s",
					e.message
				)
			}
		}
	}

	override fun updateBleDoorOpenerService(
		terminalType: TerminalType,
		acsUserCards: List<ACSUserCard>,
		userCredentials: UserCredentials,
		isUserEnabledDoorOpener: Boolean,
		areCardsBlocked: Boolean,
		officeId: Int
	) {
		val wasServiceRunning = when (terminalType) {
			TerminalType.ROGER -> {
				checkServiceByOpenMode()
			}
			TerminalType.SALTO -> {
				ServiceHelper.isServiceRunning(SaltoDoorOpenerForegroundService::class.java)
			}
			else -> throw IllegalArgumentException("updateDoorOpener method can handle only SALTO or ROGER door openers")
		}

		// The branches are checked in order: refresh a running service, otherwise stop it if cards
		// are blocked, otherwise start a fresh one if the user enabled the opener. Example: a
		// running SALTO service with blocked cards is stopped, and nothing is restarted.
		if (wasServiceRunning && !areCardsBlocked && !shouldIgnoreOpenerService(terminalType)) {
			updateDoorOpenerService(
				terminalType,
				"com.belretec.floor.door_opener.action.config_change",
				acsUserCards,
				userCredentials
			)
		} else if (wasServiceRunning && areCardsBlocked) {
			stopService(terminalType)
		} else if (isUserEnabledDoorOpener && !areCardsBlocked && !shouldIgnoreOpenerService(
				terminalType
			)
		) {
			runDoorOpener(terminalType, acsUserCards, userCredentials, officeId)
		}
	}

	companion object {
		/**
		 * These key strings must stay equal to the literals DeviceGestureDetectorService uses to
		 * read the bundle.
		 */
		private const val BUNDLE_KEY = "BUNDLE_KEY"
		private const val USER_CREDENTIALS_KEY = "USER_CREDENTIALS_KEY"
		private const val ACS_USER_CARDS_KEY = "ACS_USER_CARDS_KEY"
	}
}
