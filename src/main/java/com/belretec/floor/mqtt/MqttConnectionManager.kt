/*
 * Manages one MQTT session for a company: a successful connect subscribes to the company's device
 * status topic, and each payload becomes a POI-id-to-status map for the listener. Connect and
 * disconnect failures reach the listener as MessagingProtocolError values. After a connection
 * loss, failureCallback starts handleReconnect, which repeats through scheduleReconnect and the
 * reconnect broadcast until the client is connected or disconnect has been called. The
 * userDisconnected flag lives in the companion object, so every instance shares it.
 */
package com.belretec.floor.mqtt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.belretec.floor.api.ApiUrlProvider
import com.belretec.floor.models.PoiStatusType
import com.belretec.officeapp.Secrets

import messaging.MqttClientCallbacks
import messaging.MqttConfig
import messaging.MqttListener

import info.mqtt.android.service.MqttAndroidClient

import java.util.HashMap

import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONException
import org.json.JSONObject

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttConnectionManager(
    private val context: Context,
    private val listener: MqttListener,
    private val companyKey: String,
    private val reconnectAlarmManager: MqttConfig
) {

    /**
     * Built on first use with a freshly generated client id, and reused by every later call on
     * this manager.
     */
    private val mqttClient by lazy {
        MqttAndroidClient(context, ApiUrlProvider.getMqttUrl(), MqttClient.generateClientId())
    }

    private val broadcastRegistrar by lazy {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
    }

    /**
     * Handed to the client after each successful connect; it logs the error and starts the
     * reconnect loop.
     */
    private val failureCallback: (Throwable?) -> Unit = { error ->
        timber.log.Timber.e(error)
        handleReconnect()
    }

    /**
     * Runs another reconnect round when the reconnect action arrives on the local broadcast bus,
     * and ignores every other action.
     */
    private val reconnectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "officeappProd.ACTION_MQTT_RECONNECT" -> handleReconnect()
            }
        }
    }

    /**
     * Fresh options are built for every connect, with the user name and password taken from
     * Secrets for the current appId.
     */
    private fun buildConnectOptions(): MqttConnectOptions = MqttConnectOptions().apply {
        val secrets = Secrets()
        val variant = Secrets

        userName = secrets.getMqttUser(variant.appId)
        password = secrets.getMqttPass(variant.appId).toCharArray()
    }

    /**
     * Falls back to a fixed text when the throwable has no message, and schedules no retry itself.
     */
    private fun onConnectError(throwable: Throwable) {
        val message = throwable.message ?: "MQTT_TAG Connection failure"
        timber.log.Timber.d("MQTT_TAG connect failure $message")
        val error = MessagingProtocolError(MessagingProtocolError.Type.CONNECTION_ERROR, message)
        listener.onMqttError(error)
    }

    private fun onDisconnectError(throwable: Throwable) {
        val message = throwable.message ?: "Disconnect Mqtt failure"
        timber.log.Timber.d("MQTT_TAG $message")
        val error = MessagingProtocolError(MessagingProtocolError.Type.DISCONNECT_ERROR, message)
        listener.onMqttError(error)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun reconnect(){
        connect()
    }

    private fun registerReconnectReceiver() {
        // Removes any earlier registration first, so repeated reconnect rounds never register the
        // receiver twice.
        unregisterReconnectReceiver()
        IntentFilter("officeappProd.ACTION_MQTT_RECONNECT").apply {
            broadcastRegistrar.registerReceiver(reconnectReceiver, this)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun subscribe(topic: String) {
        try {
            // QoS 0 gives at-most-once delivery, and each message is passed back to this manager
            // through the companion's onMessageReceived.
            mqttClient.subscribe(topic, 0) { _, message ->
                onMessageReceived(this, message)
            }
        } catch (error: Throwable) {
            timber.log.Timber.e(error)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun unregisterReconnectReceiver() {
        try {
            broadcastRegistrar.unregisterReceiver(reconnectReceiver)
        } catch (error: IllegalArgumentException) {
            timber.log.Timber.e(error)
        }
    }

    companion object {
        /**
         * Set by connect and disconnect, and read by handleReconnect to decide whether to stop
         * retrying.
         */
        private var userDisconnected = false

        private fun onMessageReceived(manager: MqttConnectionManager, message: MqttMessage) {
            // The payload text goes through parseStatuses, and the listener gets the resulting map
            // even when it is empty.
            val messagePayload = message.toString()
            val statuses = parseStatuses(messagePayload)
            manager.listener.onRoomStatusesChanged(statuses)
        }

        // Maps POI ids to their status, leaving out NOT_WORKING entries.
        fun parseStatuses(json: String): Map<Int, PoiStatusType> {
            val statusMap: MutableMap<Int, PoiStatusType> = HashMap()

            try {
                val jsonObject = JSONObject(json)

                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // A value that is not an object, or that lacks status, throws JSONException
                    // and ends the loop, but entries gathered before it are still returned.
                    val statusObject = jsonObject.getJSONObject(key)
                    val statusString = statusObject.getString("status")

                    val status = PoiStatusType.getByName(statusString)

                    if (status != PoiStatusType.NOT_WORKING) {
                        // Keys that are not integers are skipped, so {"7":{...},"ab":{...}} yields
                        // at most an entry for 7.
                        val id = key.toIntOrNull() ?: continue
                        statusMap[id] = status!!
                    }
                }
            } catch (e: JSONException) {
                timber.log.Timber.e(e)
            }
            return statusMap
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun connect() {
        try {
            // Cleared first so that a later failure callback makes handleReconnect retry instead
            // of stop.
            userDisconnected = false

            mqttClient.connect(buildConnectOptions()).setActionCallback(
                object : IMqttActionListener {

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        onConnectError(exception)
                    }

                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        listener.onConnected()
                        // The failure callback is set only once connected, so a connection loss
                        // before this point does not go through failureCallback.
                        MqttClientCallbacks.setFailureCallback(mqttClient, failureCallback)
                        // The '+' wildcard matches exactly one topic level, so status messages
                        // from every device under this company key arrive.
                        subscribe("device/$companyKey/+/status")
                    }
                }
            )
        } catch (error: Throwable) {
            onConnectError(error)
        }
    }

    fun disconnect() {
        try {
            // Set before the call, so a failure callback during shutdown makes handleReconnect
            // cancel instead of retry.
            userDisconnected = true

            mqttClient.disconnect().setActionCallback(
                object : IMqttActionListener {
                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        onDisconnectError(exception)
                    }

                    override fun onSuccess(asyncActionToken: IMqttToken) {}
                }
            )
        } catch (error: MqttException) {
            // Only MqttException is reported to the listener; other throwables are just logged.
            onDisconnectError(error)
        } catch (error: Throwable) {
            timber.log.Timber.e(error)
        }
    }

    // Keeps retrying through the alarm until connected or disconnected on purpose.
    @Suppress("TooGenericExceptionCaught")
    fun handleReconnect() {
        try {
            // In the stop case, this cancels the pending alarm and stops listening for the
            // reconnect broadcast, which ends the loop.
            if (mqttClient.isConnected() || userDisconnected) {
                reconnectAlarmManager.cancelReconnect()
                unregisterReconnectReceiver()
            } else {
                registerReconnectReceiver()
                reconnect()
                // The next round is scheduled right away because connect returns before its
                // outcome is known, and that round stops once the client is connected.
                reconnectAlarmManager.scheduleReconnect(10)
            }
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
        }
    }
}
