/*
 * Implements HidReader by passing BLE scanning, NFC and reader-setting calls to the facade given
 * to init and to the static e_2.k().p() chain. Each start first hands this object to an injected
 * callback (h_2 or b_2), and each stop calls j() or f() on that same callback. Of the listener
 * overrides, only the two "opened" ones act, each with a 400 vibration. A dummy BLE start only
 * posts a local notification under a fixed id. A real start resets the trigger and RSSI settings
 * and then passes a built notification to j().
 */
package com.belretec.floor.doorOpener.hid.services

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import com.selbevia.origo.a_2
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.e_2
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoRssiSensitivity
import com.selbevia.origo.api.ble.g_2
import com.selbevia.origo.api.ble.h_2
import com.selbevia.origo.api.ble.i_2
import com.selbevia.origo.api.ble.n_2
import com.selbevia.origo.api.ble.o_2
import com.selbevia.origo.api.hce.b_2
import com.selbevia.origo.api.hce.c_2
import com.belretec.floor.App
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager
import com.belretec.floor.models.HidRssiType
import com.belretec.floor.models.HidTriggerType
import com.belretec.floor.models.TerminalType
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.VibratorHelper
import com.belretec.officeapp.belretec.R
import hid.HidReader
import java.io.Serializable
import javax.inject.Inject

class HidDoorOpenerImpl @Inject constructor(
    private val webLocalizationService: TranslationService,
    private val twistAndGoOpeningTrigger: o_2,
    private val orgioTapOpeningTrigger: n_2,
    private val readerConnectionCallback: h_2,
    private val hceConnectionCallback: b_2,
    private val doorOpenerNotificationManager: DoorOpenerNotificationManager
) : HidReader, c_2, i_2, Serializable {

    /**
     * Set only by init. setRssi, setTrigger, removePreviousTriggers and a non-dummy
     * startBleScanning read it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobileKeysApiFacade: a_2

    private companion object {

        /**
         * Shared by showDummyNotification and removeDummyNotification. Because notify reuses the
         * id, a second dummy start replaces the posted notification instead of adding one, and a
         * single cancel clears it.
         */
        const val DUMMY_NOTIFICATION_ID = 2115
    }

    private fun removeDummyNotification() {
        NotificationManagerCompat.from(App.getInstance()).cancel(DUMMY_NOTIFICATION_ID)
    }

    private fun removePreviousTriggers() {
        // Reads the current list through a().b().n(), then passes each entry to o() on the same
        // a().b() chain.
        val allTriggers = mobileKeysApiFacade.a()
            .b()
            .n()

        val triggerSettings = mobileKeysApiFacade.a().b()
        allTriggers.forEach { triggerSettings.o(it) }
    }

    private fun showDummyNotification(notification: Notification) {
        NotificationManagerCompat.from(App.getInstance()).notify(DUMMY_NOTIFICATION_ID, notification)
    }

    override fun init(origoKeysApiFacade: a_2) {
        mobileKeysApiFacade = origoKeysApiFacade
    }

    /**
     * Reads the same g() that stopBleScanning checks before calling l().
     */
    override fun isBleScanning(): Boolean {
        return e_2
            .k()
            .p()
            .g()
    }

    override fun onHceSessionClosed(status: Int) {

    }

    override fun onHceSessionInfo(origoReaderConnectionInfoType: OrigoReaderConnectionInfoType) {

    }

    /**
     * Uses the same 400 vibration as onReaderConnectionOpened; the closed, failed and info
     * callbacks do nothing.
     */
    override fun onHceSessionOpened() {
        VibratorHelper.vibrate(400L)
    }

    override fun onReaderConnectionClosed(origoReader: g_2, origoOpeningResult: com.selbevia.origo.api.ble.c_2) {

    }

    override fun onReaderConnectionFailed(origoReader: g_2, origoOpeningType: OrigoOpeningType, origoOpeningStatus: OrigoOpeningStatus) {

    }

    override fun onReaderConnectionOpened(origoReader: g_2, origoOpeningType: OrigoOpeningType) {
        VibratorHelper.vibrate(400L)
    }

    override fun setRssi(hidRssiType: HidRssiType?) {
        // Null or any unlisted value falls to NORMAL; for example, setRssi(null) sends
        // OrigoRssiSensitivity.NORMAL to a().c().
        val rssiSensitivity = when (hidRssiType) {
            HidRssiType.LOW -> OrigoRssiSensitivity.LOW
            HidRssiType.HIGH -> OrigoRssiSensitivity.HIGH
            else -> OrigoRssiSensitivity.NORMAL
        }
        mobileKeysApiFacade.a().c(rssiSensitivity)
    }

    override fun setTrigger(hidTriggerType: HidTriggerType?) {
        // Runs before any l() call, so every earlier entry goes through o() first. Null and
        // TWIST_AND_GO both reach the else branch and pass only twistAndGoOpeningTrigger. TOUCH
        // passes only the tap trigger, and TWIST_AND_GO_OR_TOUCH passes both.
        removePreviousTriggers()
        when (hidTriggerType) {
            HidTriggerType.TOUCH ->
                mobileKeysApiFacade.a().b().l(orgioTapOpeningTrigger)
            HidTriggerType.TWIST_AND_GO_OR_TOUCH -> {
                mobileKeysApiFacade.a().b().l(twistAndGoOpeningTrigger)
                mobileKeysApiFacade.a().b().l(orgioTapOpeningTrigger)
            }
            else -> {
                mobileKeysApiFacade.a().b().l(twistAndGoOpeningTrigger)
            }
        }
    }

    override fun startBleScanning(isDummy: Boolean) {
        // Passes this object as the i_2 that the onReaderConnection overrides belong to;
        // stopBleScanning calls j() on this callback in both modes.
        readerConnectionCallback.i(this)
        val turnOnScanningText = webLocalizationService.getText(R.string.view_70_text_6)
        // The dummy path touches neither the facade nor e_2, so it does not need init; it shares
        // only the notification text with the real path.
        if (isDummy) {
            val notification = doorOpenerNotificationManager.buildNotification(turnOnScanningText, TerminalType.DUMMY)
            showDummyNotification(notification)
        } else {
            val notification = doorOpenerNotificationManager.buildNotification(turnOnScanningText, TerminalType.HID)
            // Runs on every real start, so any trigger or RSSI chosen earlier is replaced with
            // twist-and-go and NORMAL.
            setTrigger(HidTriggerType.TWIST_AND_GO)
            setRssi(HidRssiType.NORMAL)
            e_2
                .k()
                .p()
                .j(notification)

            doorOpenerNotificationManager.cancelNotification()
        }
    }

    override fun startNfc() {
        // Hands in this object as the c_2 before b() is called; stopNfc calls f() on the callback
        // and then a().
        hceConnectionCallback.e(this)
        e_2
            .k()
            .p()
            .b()
    }

    override fun stopBleScanning(isDummy: Boolean) {
        readerConnectionCallback.j()
        if (isDummy) {
            removeDummyNotification()
        } else {
            val readerController = e_2
                .k()
                .p()
            // With this guard, a stop while g() is false makes no l() call.
            if (readerController.g()) {
                readerController.l()
            }
        }
    }

    override fun stopNfc() {
        hceConnectionCallback.f()
        e_2
            .k()
            .p()
            .a()

    }
}
