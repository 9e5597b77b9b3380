package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.coronaApp.crypto.compressedKey
import com.belretec.floor.coronaApp.crypto.toBase58
import com.belretec.floor.coronaApp.scanning.ScanningService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Job 57: in the distance module the user reports an infection with the health office's code (a code of the wrong length is
 * refused) and is then shown in quarantine, counted from the date that the backend holds.
 */
class HealthStatusDashboardTest : OfficeProgramTest() {

    @Test
    fun reportedInfectionShowsQuarantineFromTheBackendsDate() {
        val home = dashboard()
        val health = open(press(home, "Distance module"))
        choose(health, "Change status")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val code = dialog.findViewById<EditText>(health.resources.getIdentifier("etConfirmationCode", "id", health.packageName))!!
        code.setText("123")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("The code must have 6 characters."), dialogTexts().take(1))
        ShadowDialog.getLatestDialog().dismiss()
        code.setText("123456")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        waitFor("no quarantine shown") { texts(health).takeIf { "In quarantine" in it } }

        // the health office dates the infection ten days back: the module opened again counts from the backend's date
        val tenDaysAgo = LocalDateTime.now(ZoneOffset.UTC).minusDays(10).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        company().getAsJsonObject("Access").getAsJsonArray("Diseases")[0].asJsonObject.addProperty("start_date", tenDaysAgo)
        val again = open(press(home, "Distance module"))
        waitFor("the quarantine is not counted from the backend's date") { texts(again).takeIf { "Quarantine: 4 days" in it } }
    }

    /**
     * The module's service traces contacts: it advertises its service, a phone near by that advertises it too is read
     * for its user's key, which reaches the backend through AddNearDevices (sent once a minute); once that user has
     * reported an infection, the screen opened again shows the exposure.
     */
    @Test
    fun nearbyPhoneReachesTheBackendAndItsInfectionShows() {
        val app = bluetoothAllowed()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val bluetooth = app.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setState(android.bluetooth.BluetoothAdapter.STATE_ON) }

        // the phone near by: its GATT service holds its user's key, and it advertises the service
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().public as ECPublicKey
        val phone = bluetooth.getRemoteDevice("00:11:22:33:44:66")
        val service = BluetoothGattService(TRACING, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(TRACING, BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply { value = key.compressedKey() })
        shadowOf(phone).setGattConnectionInterceptor { shadowOf(it).addDiscoverableService(service); shadowOf(it).notifyConnection(phone.address) }
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(TRACING.leastSignificantBits).putLong(TRACING.mostSignificantBits).array()
        val advert = ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6, 17, 7) + uuid)
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(phone, advert, -60, 0))

        val home = dashboard()
        open(press(home, "Distance module"))
        val start = waitFor("no tracing started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == ScanningService::class.java.name } }
        Robolectric.buildService(ScanningService::class.java, start).create().startCommand(0, 1)
        assertTrue(shadowOf(bluetooth.bluetoothLeAdvertiser).lastAdvertisingData.serviceUuids.any { it.uuid == TRACING })

        waitFor("the phone's key not read") { shadowOf(phone).bluetoothGatts.firstOrNull { shadowOf(it).latestReadBytes != null } }
        // once its key is read, the connection to the phone is dropped
        waitFor("the phone stays connected") { shadowOf(phone).bluetoothGatts.firstOrNull { shadowOf(it).isClosed } }

        // that phone's user reports an infection; this user opens the module again
        exposureShows(home, key)

        val report = (1..2).firstNotNullOfOrNull { runCatching { waitFor { backend.store().getAsJsonArray("NearDevices")?.firstOrNull() } }.getOrNull() }
            ?: waitFor("no contact report sent") { backend.store().getAsJsonArray("NearDevices")?.firstOrNull() }
        assertEquals(key.toBase58(), report.asJsonObject.getAsJsonArray("contacts")[0].asJsonObject.get("id").asString)
    }

    /** A phone near by that connects to this one writes its user's key into the module's service: that user is the one recorded. */
    @Test
    @Config(shadows = [ServerKeepingBluetoothManager::class])
    fun phoneThatWritesItsKeyIsRecordedUnderItsKey() {
        val app = bluetoothAllowed()
        val bluetooth = app.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setState(android.bluetooth.BluetoothAdapter.STATE_ON) }
        val home = dashboard()
        open(press(home, "Distance module"))
        val start = waitFor("no tracing started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == ScanningService::class.java.name } }
        // created only: its GATT server serves from then on, and no upload of this test's contacts outlives it into the next
        Robolectric.buildService(ScanningService::class.java, start).create()

        val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().public as ECPublicKey
        val server = ServerKeepingBluetoothManager.servers.last()
        shadowOf(server).notifyOnCharacteristicWriteRequest(bluetooth.getRemoteDevice("00:11:22:33:44:77"), 1,
            server.getService(TRACING).getCharacteristic(TRACING), false, true, 0, key.compressedKey())

        exposureShows(home, key)
    }

    /** The app may use Bluetooth and location, on a phone with Bluetooth LE. */
    private fun bluetoothAllowed(): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        return app
    }

    /** The user whose [key] was met reports an infection; the module opened again shows the exposure. */
    private fun exposureShows(home: Activity, key: ECPublicKey) {
        val access = company().getAsJsonObject("Access") ?: JsonObject().also { company().add("Access", it) }
        (access.getAsJsonArray("Diseases") ?: JsonArray().also { access.add("Diseases", it) }).add(JsonObject().apply { addProperty("device_id", key.toBase58()) })
        open(press(home, "Distance module"))
        waitFor("no exposure shown") { dialogTexts().firstOrNull { it.endsWith("days ago you were near a person who reported an infection.") } }
    }

    private companion object {
        val TRACING: UUID = UUID.fromString("AE20261E-6D21-F5FD-C4F9-8FA3FDAAFD94")
    }
}

/** The phone's Bluetooth, which also hands the test the GATT server that the app opens. */
@Implements(BluetoothManager::class)
class ServerKeepingBluetoothManager : ShadowBluetoothManager() {
    @Implementation
    public override fun openGattServer(context: Context, callback: BluetoothGattServerCallback, transport: Int): BluetoothGattServer =
        super.openGattServer(context, callback, transport).also { servers += it }

    companion object {
        val servers = mutableListOf<BluetoothGattServer>()
    }
}
