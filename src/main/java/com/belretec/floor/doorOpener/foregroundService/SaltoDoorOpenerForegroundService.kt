/*
 * Runs a foreground service that holds a partial wake lock and drives Salto BLE scanning for the
 * user's cards in the selected office. Each start command posts the notification again, takes the
 * wake lock once, and reloads the cards from the intent bundle. If no cards remain, the service
 * stops itself. Otherwise the intent action either starts scanning or rechecks the cards after a
 * config change. Before scanning starts, the first card's code is stored as the Salto mobile key.
 * onDestroy stops scanning and releases the lock only if this service took it.
 */
package com.belretec.floor.doorOpener.foregroundService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import com.belretec.floor.App
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.SharedPrefService
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class SaltoDoorOpenerForegroundService : Service() {
    @Inject
    lateinit var saltoDoorOpener: SaltoDoorOpener

    @Inject
    lateinit var sharedPrefService: SharedPrefService

    @Inject
    lateinit var doorOpenerNotificationManager: DoorOpenerNotificationManager

    @Inject
    lateinit var webLocalizationService: TranslationService

    private val wakeLock: PowerManager.WakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            WAKELOG_TAG
        )
    }

    /**
     * Makes sure the lock is acquired at most once per service instance and released only after an
     * acquire, since releasing an unheld wake lock throws.
     */
    private var isWakeLockHeld: Boolean = false
    /**
     * Cards filtered to the selected office. The value is null until an intent with a bundle
     * arrives, and it keeps the last loaded list when a later intent has no bundle.
     */
    private var acsUserCards: List<ACSUserCard>? = null

    private fun handleActions(intent: Intent) {
        val action = intent.action
        when (action) {
            "com.belretec.floor.door_opener.action.start" -> handleStart()
            "com.belretec.floor.door_opener.action.config_change" -> handleConfigChanged()
        }
    }

    private fun handleConfigChanged() {
        // Stops the service when the list is empty or ACSHelper does not report it as Salto-only.
        // Otherwise it refreshes the stored mobile key from the first card.
        if (acsUserCards.isNullOrEmpty() || !ACSHelper.isContainsOnlyAcsCardsOfType(acsUserCards, TerminalType.SALTO)) {
            stopSelf()
        } else {
            acsUserCards?.get(0)?.code?.let {
                sharedPrefService.setSaltoMobileKey(it)
            }
        }
    }

    private fun handleStart() {
        // A start that arrives while scanning is already running is ignored, so the scan is not
        // restarted and the key is not rewritten.
        if (!saltoDoorOpener.isBleScanning()) {
            acsUserCards?.get(0)?.code?.let {
                sharedPrefService.setSaltoMobileKey(it)
            }
            saltoDoorOpener.startScanning()
        }
    }

    private fun loadIntentData(intent: Intent) {
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        bundle?.let {
            val acsUserCardsList = it.getSerializable(ACS_USER_CARDS_KEY) as List<ACSUserCard>
            val userCredentials = it.getSerializable(USER_CREDENTIALS_KEY) as UserCredentials
            // The selected office is looked up by the credentials' company key and user email, and
            // only cards for that office are kept.
            acsUserCards = ACSHelper.getAcsUserCardsForOffice(
                acsUserCards = acsUserCardsList,
                currentOfficeId = sharedPrefService.getSelectedOfficeId(
                    userCredentials.companyKey,
                    userCredentials.userEmail
                )
            )
        }
    }

    private fun startForegroundWithNotification() {
        val text = webLocalizationService.getText(R.string.view_70_text_6)
        val notification = doorOpenerNotificationManager.buildNotification(text, TerminalType.SALTO)
        startForeground(FOREGROUND_SERVICE_NOTIFICATION_ID, notification)
    }

    override fun onCreate() {
        App.getInstance().appComponent.inject(this)
        startForegroundWithNotification()
    }

    override fun onDestroy() {
        saltoDoorOpener.stopScanning()
        if (isWakeLockHeld) {
            wakeLock.release()
            isWakeLockHeld = false
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called on every command as well as in onCreate, so the notification is posted again each
        // time.
        startForegroundWithNotification()
        // A null intent, as on a sticky restart, carries no cards, so the method returns before
        // taking the wake lock or loading any data.
        if (intent == null) return START_STICKY

        if (!isWakeLockHeld) {
            wakeLock.acquire()
            isWakeLockHeld = true
        }

        loadIntentData(intent)

        // Checked after loading so that a bundle with no cards for the selected office ends the
        // service; onDestroy then releases the wake lock.
        if (acsUserCards.isNullOrEmpty()) {
            stopSelf()
            return START_STICKY
        }

        handleActions(intent)

        return START_STICKY
    }

    companion object {
        const val WAKELOG_TAG = "DoorApp::SaltoBleWakeLockTag"
        const val FOREGROUND_SERVICE_NOTIFICATION_ID = 1002
        const val ACS_USER_CARDS_KEY = "ACS_USER_CARDS_KEY"
        const val USER_CREDENTIALS_KEY = "USER_CREDENTIALS_KEY"
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }
}
