/*
 * Keeps a foreground service running that turns each detected device gesture into a door opening
 * attempt for the cards it was last given. onCreate injects dependencies and sets the RSSI type.
 * Each start command shows the notification, starts the detector and replaces the stored cards
 * from the intent. The detector calls onGestureDetected, which starts at most one opening at a
 * time. The pending flag blocks further openings until onReady or a failure in openDoor clears it.
 */
package com.belretec.floor.doorOpener.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.door.BleCallback
import app.door.DoorOpenerListener

import app.gesture.DeviceGestureDetector
import app.gesture.GestureDetectorCallback

import com.belretec.floor.App
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import com.belretec.floor.services.SharedPrefService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.VibratorHelper
import com.belretec.officeapp.belretec.R

import javax.inject.Inject

import timber.log.Timber

class DeviceGestureDetectorService : Service(), GestureDetectorCallback, BleCallback {
	@Inject
	lateinit var webLocalizationService: TranslationService

	@Inject
	lateinit var sharedPrefService: SharedPrefService

	@Inject
	lateinit var doorOpenerNotificationManager: DoorOpenerNotificationManager

	@Inject
	lateinit var doorControlSystemChooserService: DoorOpenerListener

	/**
	 * Shared with openDoor, so a gesture before any cards arrive passes an empty list.
	 */
	private var acsUserCards = mutableListOf<ACSUserCard>()
	/**
	 * Read and written under the instance lock by both synchronized callbacks, and cleared by
	 * openDoor on failure.
	 */
	private var pending = false

	private val handler by lazy {
		DeviceGestureDetector(this, applicationContext)
	}

	private fun getuserCredentialsdFromIntent(intent: Intent?) {
		intent?.let {
			val bundle = it.getBundleExtra("BUNDLE_KEY")
			// Returns early, keeping the previous cards, when the intent has no bundle or no list
			// under the key; the cast is unchecked.
			val acsUserCards = bundle?.getSerializable("ACS_USER_CARDS_KEY") as List<ACSUserCard>?
				?: return
			this.acsUserCards.clear()
			this.acsUserCards.addAll(acsUserCards)
		}
	}

	private fun openDoor() {
		try {
			VibratorHelper.vibrate(RING_DISMISS_VIBRATION_DURATION_MS.toLong())
			doorControlSystemChooserService.startDoorOpening(this, acsUserCards)
		} catch (e: Throwable) {
			// Without this reset a failed attempt would block every later gesture until onReady
			// arrives.
			pending = false
			Timber.e(e)
		}
	}

	private fun showForegroundNotification() {
		// The message is localized through TranslationService, and 1001 is the notification id.
		val message = webLocalizationService.getText(R.string.view_70_text_6)
		startForeground(
			1001,
			doorOpenerNotificationManager.buildNotification(message, TerminalType.ROGER)
		)
	}

	// Ignores further gestures until the current door opening has finished.
	@Synchronized
	override fun onGestureDetected() {
		if (!pending) {
			pending = true
			openDoor()
		}
	}

	@Synchronized
	override fun onReady() {
		pending = false
	}

	override fun onCreate() {
		// Injection must come first because the next line reads two injected fields.
		App.getInstance().appComponent.inject(this)
		doorControlSystemChooserService.setRssiType(sharedPrefService.getRogerRssiType())
		super.onCreate()
	}

	override fun onDestroy() {
		handler.stop()
		super.onDestroy()
	}

	override fun onBind(intent: Intent?): IBinder? = null

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		showForegroundNotification()
		handler.start()
		getuserCredentialsdFromIntent(intent)
		// With START_STICKY the system may restart the service with a null intent, and then the
		// card list is left unchanged.
		return START_STICKY
	}

	companion object {
		const val RING_DISMISS_VIBRATION_DURATION_MS = 400
	}
}
