/*
 * Drives Salto BLE door opening. startScanning and stopScanning register or unregister the
 * monitor's receivers and keep a scanning flag. unlock stores the mobile key, vibrates, then
 * passes justinBle a retriever wrapping the key and a callback object. The callbacks turn results
 * and errors into message strings for logMessage and clear the connecting flag.
 */
package com.belretec.floor.doorOpener.salto.services

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.ble.a_2
import com.oblevex.justinmobile.sdk.ble.b_2
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.belretec.floor.doorOpener.di.qualifiers.SaltoQualifier
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager
import com.belretec.floor.doorOpener.salto.SaltoExceptionEnum
import com.belretec.floor.utils.VibratorHelper
import app.door.DoorOpenerMonitorApi
import javax.inject.Inject
import timber.log.Timber

class SaltoBleManagerImpl @Inject constructor(
    private val context: Context,
    private val justinBle: JustinBle,
    private val doorOpenerNotificationManager: DoorOpenerNotificationManager,
    @SaltoQualifier private val doorOpenerReceiversManager: DoorOpenerMonitorApi
) : SaltoBleManager {
    /**
     * Set by startScanning and unlock, then read by connect; reading it before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobileKey: String
    /**
     * True from the start of connect until the success or error callback runs.
     */
    private var connecting = false
    private var bleScanning = false

    override fun stopScanning() {
        doorOpenerReceiversManager.unregisterAllReceivers()
        bleScanning = false
    }

    override fun startScanning(mobileKey: String) {
        this.mobileKey = mobileKey
        doorOpenerReceiversManager.registerAllReceivers()
        doorOpenerNotificationManager.cancelNotification()
        bleScanning = true
    }

    override fun unlock(mobileKey: String) {
        this.mobileKey = mobileKey
        VibratorHelper.vibrate(200)
        connect()
    }

    override fun isBleScanning(): Boolean = bleScanning

    private fun connect() {
        connecting = true
        try {
            justinBle.L(
                MobileKeyRetriever(
                    c6.a_2(mobileKey)
                ),
                object : b_2 {
                    override fun a(result: c6.b_2) {
                        val message = result.toResultMessage()
                        logMessage(message)
                        connecting = false
                    }

                    override fun b(exception: JustinException) {
                        val message = exception.toErrorMessage()
                        logMessage(message)
                        connecting = false
                    }

                    override fun c() {
                        logMessage("onPeripheralFound")
                        VibratorHelper.vibrate(400)
                    }
                }
            )
        } catch (e: JustinException) {
            Timber.e(e)
        }
    }

    private fun logMessage(message: String) {
        // Intentionally empty.
    }

    private fun JustinException.toErrorMessage(): String {
        val errorType = SaltoExceptionEnum.fromCode(errorCode)
        // Because fromCode falls back to UNKNOWN, the ?. calls always find a value; for example,
        // code 999 gives "Error: 1 UNKNOWN".
        return "Error: ${errorType?.code} ${errorType?.name}"
    }

    /**
     * Result code 2 maps to granted and 3 to rejected, while any other code or a null result is
     * echoed; a null result gives "onSuccess code: null".
     */
    private fun c6.b_2?.toResultMessage(): String = when (this?.b()) {
        2 -> "Access granted"
        3 -> "Access rejected"
        else -> "onSuccess code: ${this?.b()}"
    }

    /**
     * Returns the same prebuilt key object for every request, ignoring its parameter.
     */
    class MobileKeyRetriever(private val hexResponse: c6.a_2) :
        a_2 {
        override fun a(evreZaRetrieveParams: z5.a_2): c6.a_2 {
            return hexResponse
        }
    }
}
