package com.belretec.floor.activities

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.belretec.floor.ProgramTest
import com.belretec.floor.models.room.CompanySettings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Steps of the access and health part's tests: the device's radios, a settings tap, a sheet's row, a press that opens no screen, going back. */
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

    /** Presses the row that shows [text] in the sheet or dialog shown last, as a finger does. */
    protected fun choose(text: String) {
        val row = waitFor("no \"$text\" in a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it, text) } }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Presses the Compose node that shows [text] on [activity] or its sheet shown last (its click action) where the press opens no screen. */
    protected fun tap(activity: Activity, text: String) {
        val node = waitFor("no \"$text\" to press on ${activity.javaClass.simpleName}") {
            val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            windows.flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Leaves [screen] with the back key and returns to [to], which pauses and resumes as the device has it. */
    protected fun back(screen: Activity, to: Activity) {
        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // the controller that opened it (Robolectric keeps it on the screen's shadow)
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(to), "controller").pause().resume()
        ShadowLooper.idleMainLooper()
        current = to
    }
}
