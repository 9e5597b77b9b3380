package com.belretec.floor.activities.officeMap

import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ClipData
import android.content.pm.PackageManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.PersistableBundle
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import com.belretec.floor.activities.PlacesProgramTest
import com.google.gson.JsonParser
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.service.ScanJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.time.Duration

/** Job 30: the office map, as the dashboard's tile opens it for the selected office, shows the office's primary level and my position, and finds its places. */
class OfficeMapTest : PlacesProgramTest() {

    /** Where location isn't allowed yet, the map asks for it (for the position) and shows the level meanwhile. */
    @Test
    fun mapShowsTheOfficesLevel() {
        val map = tile("Office map")
        assertEquals(OfficeMapActivity::class.java, map.javaClass)
        waitFor("the level is not shown") { texts(map).takeIf { it.contains("Ground floor") } }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(map).lastRequestedPermission.requestedPermissions.toList())
    }

    /** A place typed in the search bar and chosen from its list is moved to and selected: the bar names it, the footer its kind. */
    @Test
    fun aPlaceChosenInTheSearchIsMovedToAndSelected() {
        val map = tile("Office map")
        waitFor("the level is not shown") { texts(map).takeIf { it.contains("Ground floor") } }
        untilQuiet("the search list keeps loading")
        val search = view<AutoCompleteTextView>(map, "etSearch")
        assertEquals("Find a place or a colleague", search.hint)
        search.requestFocus()
        type(map, "etSearch", "charg")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the list opens with the keyboard
        choose(map, "Charger C1")
        assertEquals("Charger C1", search.text.toString())
        assertTrue(texts(map).toString(), "Amenity booking policy" in texts(map))
        assertTrue(view<ViewGroup>(map, "mainContainer").getChildAt(0).scrollY > 0)
        assertFalse(search.isPopupShowing)
    }

    /**
     * With Bluetooth on and location allowed, the map ranges the beacons near by: of the shown level's beacons it
     * names the distance to the nearest (a nearer one of another level doesn't count).
     */
    @Test
    fun mapShowsTheNearestBeaconOfTheLevel() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val bluetooth = app.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setState(BluetoothAdapter.STATE_ON) }
        val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"
        demo().add("Beacons", JsonParser.parseString("""[
            {"UUID": "$uuid", "Major": 1, "Minor": 1, "LevelID": 1, "Name": "Reception"},
            {"UUID": "$uuid", "Major": 1, "Minor": 2, "LevelID": 1, "Name": "Kitchen"},
            {"UUID": "$uuid", "Major": 1, "Minor": 3, "LevelID": 2, "Name": "Roof"}]"""))
        // the three beacons advertise (iBeacon, measured power -59 dBm at 1 m); the Roof's upstairs is heard loudest
        for ((minor, rssi) in listOf(1 to -80, 2 to -62, 3 to -50)) {
            val data = byteArrayOf(2, 1, 6, 26, -1, 0x4c, 0, 2, 0x15) + uuid.replace("-", "").chunked(2).map { it.toInt(16).toByte() } +
                byteArrayOf(0, 1, 0, minor.toByte(), -59)
            shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(bluetooth.getRemoteDevice("00:11:22:33:44:5$minor"), ScanRecord.parseFromBytes(data), rssi, 0))
        }

        val map = tile("Office map")
        waitFor("the level is not shown") { texts(map).takeIf { it.contains("Ground floor") } }
        // the device's job scheduler runs the scan job that the beacon library scheduled
        val jobs = app.getSystemService(JobScheduler::class.java)
        val job = waitFor("no scan scheduled") { jobs.allPendingJobs.firstOrNull { it.service.className == ScanJob::class.java.name && !it.isPeriodic } }
        val parameters = ReflectionHelpers.callConstructor(JobParameters::class.java, from(IBinder::class.java, null), from(String::class.java, null),
            from(Int::class.java, job.id), from(PersistableBundle::class.java, job.extras), from(Bundle::class.java, job.transientExtras),
            from(ClipData::class.java, null), from(Int::class.java, 0), from(Boolean::class.java, false), from(Boolean::class.java, false),
            from(Boolean::class.java, false), from(Array<Uri>::class.java, null), from(Array<String>::class.java, null), from(Network::class.java, null))
        Robolectric.buildService(ScanJob::class.java).create().get().onStartJob(parameters)

        // the Kitchen's distance, as the library's distance model gives it for its signal
        val kitchen = "${Beacon.getDistanceCalculator().calculateDistance(-59, -62.0)}m"
        waitFor("the Kitchen's distance is not shown") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the scan cycle runs on
            texts(map).takeIf { kitchen in it }
        }
    }
}
