package com.belretec.floor.activities.kioskRoomCalendar

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.belretec.floor.activities.PlacesProgramTest
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.util.Properties

/**
 * Job 29: a meeting room's tablet, set up by the room's calendar link: it shows the room's status and day, confirms the
 * current reservation once the room's sensor reports it occupied (its status message comes through the MQTT broker that
 * runs on this machine beside the backend), and releases it when the tablet's confirmation is cancelled.
 */
class KioskRoomCalendarTest : PlacesProgramTest() {

    private val broker = Server()
    private val brokerPort = Integer.getInteger("backend.port", 8089) + 10000

    @Before
    fun startBroker() {
        broker.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "127.0.0.1"); setProperty("port", brokerPort.toString()); setProperty("websocket_port", "disabled")
            setProperty("persistence_enabled", "false"); setProperty("allow_anonymous", "true")
        }))
    }

    @After
    fun stopBroker() = broker.stopServer()

    /** Opens the room's calendar link as the device hands it to the app that declares its scheme; returns the tablet screen. */
    private fun tablet(): Activity {
        val tablet = linked()
        waitFor("the room's reservation is not shown") { texts(tablet).takeIf { "Room Alpha" in it && "Your reservation" in it } }
        return tablet
    }

    private fun linked(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("officeapp://" + Base64.encodeToString("calendar:demo-key:tablet-alpha:101".toByteArray(), Base64.NO_WRAP)))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val splash = open(link.setComponent(ComponentName(target.packageName, target.name)))
        return open(next(splash))
    }

    @Test
    fun tabletLinkedBeforeTheRoomKnowsItAuthenticatesOnRetry() {
        val tablets = demo().getAsJsonObject("Places").getAsJsonObject("Tablets")
        val key = tablets.remove("101")
        val tablet = linked()
        waitFor("no authorization error") { texts(tablet).takeIf { "Error with authorization happened." in it } }
        tablets.add("101", key)
        choose(tablet, "Authenticate")
        waitFor("the room is not shown after the retry") { texts(tablet).takeIf { "Room Alpha" in it } }
    }

    @Test
    fun roomOccupiedMessageConfirmsTheCurrentReservation() {
        val now = LocalDateTime.now()
        val reservation = reserve(101, 2, now.minusMinutes(2), now.plusHours(1))
        val tablet = tablet()
        // kept by the broker, so the tablet gets it whether or not it has subscribed yet
        MqttClient("tcp://127.0.0.1:$brokerPort", "room-sensor", MemoryPersistence()).apply {
            connect()
            publish("device/demo-key/sensor-101/status", """{"101": {"status": "occupied"}}""".toByteArray(), 1, true)
            disconnect()
        }
        waitFor("the room is not shown occupied") { texts(tablet).takeIf { "Your reservation (in progress)" in it } }
        waitFor("the reservation was not confirmed") { reservation["tablet_status"]?.takeIf { it.asString == "confirmed" } }
    }

    @Test
    fun cancellingOnTheTabletReleasesTheReservation() {
        val now = LocalDateTime.now()
        reserve(101, 2, now.minusMinutes(2), now.plusHours(1))
        val tablet = tablet()
        choose(tablet, "Cancel")
        waitFor("the reservation was not released") { backend.store().getAsJsonObject("reservations").getAsJsonArray("demo").takeIf { it.isEmpty } }
        waitFor("the confirmation stays open") { texts(tablet).takeIf { "Confirm your reservation" !in it } }
    }
}
