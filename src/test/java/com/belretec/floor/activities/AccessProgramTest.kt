package com.belretec.floor.activities

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.belretec.floor.ProgramTest
import com.belretec.floor.models.room.CompanySettings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the access and health part's tests: the device's radios, a settings tap, going back. */
abstract class AccessProgramTest : ProgramTest() {

    /** The company settings that the loading screen hands to the first-run profile screen (the dashboard's tiles pass the same). */
    protected fun companySettings(profile: Activity) = profile.intent.getSerializableExtra("COMPANY_SETTINGS_KEY") as CompanySettings

    /** A device with Bluetooth LE on, location on and the Bluetooth and location permissions granted; returns its adapter. */
    protected fun bluetoothOn(): BluetoothAdapter {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return app.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setState(BluetoothAdapter.STATE_ON) }
    }

    /** Taps the preference of the settings screen's fragment as a finger does. */
    protected fun tapPreference(settings: Activity, key: String) {
        val fragment = (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().first()
        fragment.findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Leaves [screen] with the back key and returns to [to], as the device does. */
    protected fun back(screen: Activity, to: Activity) {
        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        backTo(to, screen)
    }
}
