/*
 * Hosts a Salto settings screen made of a preference fragment with BLE and NFC switches, plus a
 * toolbar action button that asks the presenter to open the door. Switch taps are not applied
 * directly: the fragment rejects the change and, 300 ms later, forwards the requested value to the
 * presenter, which sets the switches back through the SaltoState callbacks. Those callbacks also
 * let the presenter request Bluetooth enabling and scan permissions, show error toasts, and start
 * or stop the door-opener foreground service. initBindings must run before branding or any switch
 * callback, because they all use the fragment it creates.
 */
package com.belretec.floor.activities.salto

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.branding.ViewBranding
import app.databinding.ToolbarActionBinding
import app.door.BleScanningRequirementsService
import com.belretec.floor.App
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService
import com.belretec.floor.helpers.PermissionsHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.TranslationService
import com.belretec.floor.views.FontedSwitchPreference
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class SaltoSettingsActivity : BaseActivity(), SaltoState {

    //region Injections

    @Inject
    lateinit var presenter: SaltoSettingsPresenter

    @Inject
    lateinit var webLocalizationService: TranslationService

    @Inject
    lateinit var bleScanningRequirementsService: BleScanningRequirementsService

    //endregion

    override fun getPresenter(): BaseView = presenter

    //region Properties

    private lateinit var deviceSettingsFragment: DeviceSettingsFragment
    /**
     * Generated from activity_salto_settings; holds the toolbar, container, title text and the
     * action button that setBleOptionSelected enables.
     */
    private lateinit var binding: ToolbarActionBinding

    //endregion

    //region Fragment setup

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salto_settings)
        // Gives the layout this activity as its saltoData variable.
        binding.setSaltoData(this)

        // The commit is asynchronous, so until the fragment's onCreatePreferences runs, its
        // switches are null and the option setters do nothing. Branding set earlier is stored and
        // reapplied there.
        setupSettingsFragment()
    }

    private fun setupSettingsFragment() {
        deviceSettingsFragment = DeviceSettingsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, deviceSettingsFragment)
            .commit()
    }

    //endregion

    //region Communication with presenter

    private fun sendBleOption(option: Boolean) {
        presenter.setBleEnabled(option)
    }

    private fun sendNfcOption(option: Boolean) {
        presenter.setNfcEnabled(option)
    }

    //endregion

    //region Interface methods
    override fun setBleOptionSelected(optionSelected: Boolean) {
        deviceSettingsFragment.setBleOptionSelected(optionSelected)
        // The door button is usable only while BLE is selected; for example,
        // setBleOptionSelected(false) disables it.
        binding.actionButton.isEnabled = optionSelected
    }

    override fun setNfcOptionSelected(optionSelected: Boolean) {
        deviceSettingsFragment.setNfcOptionSelected(optionSelected)
    }

    override fun requestBleScanRequirements() {
        bleScanningRequirementsService.requestPermissions(this)
    }

    override fun startDoorOpenerService(
        doorOpenerForegroundServiceAction: String?,
        userCredentials: UserCredentials,
        acsUserCards: List<ACSUserCard>
    ) {
        val intent = Intent(this, SaltoDoorOpenerForegroundService::class.java)
        val bundle = Bundle()
        // The list is copied into an ArrayList because putSerializable needs a Serializable, which
        // the List type does not guarantee. The service must read both values from the nested
        // bundle under BUNDLE_KEY with these same keys.
        bundle.putSerializable("ACS_USER_CARDS_KEY", ArrayList(acsUserCards))
        bundle.putSerializable("USER_CREDENTIALS_KEY", userCredentials)
        intent.putExtra("BUNDLE_KEY", bundle)

        // A null action is allowed and leaves the intent without one.
        intent.action = doorOpenerForegroundServiceAction

        // Start failures are only logged at debug level; nothing is reported back to the
        // presenter.
        try {
            ContextCompat.startForegroundService(App.instance, intent)
        } catch (e: IllegalStateException) {
            Timber.d("Failed to start foreground service: %s", e.message)
        } catch (e: SecurityException) {
            Timber.d("Security exception when starting service: %s", e.message)
        }
    }

    override fun requestBluetoothEnable() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // On API 31 and later, the enable request is only started when BLUETOOTH_CONNECT is
        // already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PackageManager.PERMISSION_GRANTED !=
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
        ) {
            return
        }

        startActivityForResult(intent, 1)
    }

    override fun showConnectionError() {
        // The message text comes from the translation service, looked up by the string resource
        // id.
        Toast.makeText(this, webLocalizationService.getText(R.string.view_80_text_2), Toast.LENGTH_SHORT).show()
    }

    override fun showRequiredPermissions() {
        PermissionsHelper.showRequiredPermissions(this)
    }

    override fun showPermissionError() {
        Toast.makeText(this, webLocalizationService.getText(R.string.view_80_text_3), Toast.LENGTH_SHORT).show()
    }

    override fun requestBleScanRequirementsOnResume() {
        bleScanningRequirementsService.requestPermissions(this)
    }

    //endregion

    //region Click handlers
    override fun openDoorClick(view: View?) {
        presenter.openDoor()
    }

    //endregion

    override fun readArgumentsData() {
        // No data for readying
    }

    override fun setupBranding(branding: Branding?) {
        if (null != branding) {
            // Null branding leaves everything unstyled. Otherwise the fragment is branded last and
            // keeps the value for switches created later.
            binding.actionToolbar.setupActionbarWithBranding(this, branding)
            ViewBranding.setViewBackgroundColor(binding.containerViewGroup, branding.colorMain)
            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(supportActionBar, branding)
            ViewBranding.brandTextView(binding.titleTextView, branding)

            ViewBranding.brandView(binding.actionButton, branding)

            deviceSettingsFragment.setupBranding(branding)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Builds the Salto subcomponent with a module that hands this activity to the graph as
        // SaltoState, then fills the @Inject fields.
        activityComponent.injectSalto(SaltoSettingsModule(this)).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_salto_settings

    override fun stopDoorOpenerForegroundService() {
        // Stops the service by class, whatever action it was started with.
        stopService(Intent(this, SaltoDoorOpenerForegroundService::class.java))
    }

    override fun setNfcOptionVisible(visible: Boolean) {
        deviceSettingsFragment.setNfcOptionVisible(visible)
    }

    /**
     * Shows the settings_salto preferences and relays switch taps to the enclosing activity, while
     * the presenter's callbacks decide what the switches show.
     */
    @StabilityInferred(parameters = 0)
    class DeviceSettingsFragment : PreferenceFragmentCompat() {

        private var bleSwitchPreference: FontedSwitchPreference? = null
        private var nfcSwitchPreference: FontedSwitchPreference? = null

        /**
         * Created with the no-argument constructor, so it posts to the looper of the thread that
         * builds the fragment, which here is the main thread from setupSettingsFragment.
         */
        private val handler = Handler()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.settings_salto)

            // Keys must match settings_salto; a missing key leaves the field null, and the setters
            // below then skip it.
            bleSwitchPreference = findPreference<FontedSwitchPreference>("ble_switch_preference")
            bleSwitchPreference?.setOnPreferenceChangeListener(preferenceChangeListener)
            nfcSwitchPreference = findPreference<FontedSwitchPreference>("nfc_switch_preference")
            nfcSwitchPreference?.setOnPreferenceChangeListener(preferenceChangeListener)
            // Applies branding that arrived before the preferences existed.
            setupBranding(branding)
        }

        override fun onDestroy() {
            // Drops pending delayed sends so none reaches the activity after the fragment is
            // destroyed.
            handler.removeCallbacksAndMessages(null)
            super.onDestroy()
        }

        /**
         * Returning false keeps the switch unchanged, so a tap only schedules a call. For example,
         * tapping an unchecked BLE switch passes newValue true, sendBleOption(true) runs 300 ms
         * later, and the switch turns on only when the presenter calls setBleOptionSelected(true).
         */
        private val preferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (activity is SaltoSettingsActivity) {
                if (preference.key == "ble_switch_preference") {
                    // The activity is read and cast when the delayed block runs, not at tap time.
                    handler.postDelayed({ (activity as SaltoSettingsActivity).sendBleOption(newValue as Boolean) }, 300)
                }
                if (preference.key == "nfc_switch_preference") {
                    handler.postDelayed({ (activity as SaltoSettingsActivity).sendNfcOption(newValue as Boolean) }, 300)
                }
            }
            false
        }

        /**
         * Kept so onCreatePreferences can brand switches created after setupBranding was called.
         */
        private var branding: Branding? = null

        fun setupBranding(branding: Branding?) {
            this.branding = branding

            bleSwitchPreference?.setBranding(branding)
            nfcSwitchPreference?.setBranding(branding)
        }

        fun setBleOptionSelected(optionSelected: Boolean) {
            bleSwitchPreference?.let {
                // The listener is detached around the programmatic change and then reattached, so
                // the same instance keeps handling user taps.
                it.setOnPreferenceChangeListener(null)
                it.isChecked = optionSelected
                it.setOnPreferenceChangeListener(preferenceChangeListener)
            }
        }

        fun setNfcOptionVisible(visible: Boolean) {
            nfcSwitchPreference?.let {
                it.isVisible = visible
            }
        }

        fun setNfcOptionSelected(optionSelected: Boolean) {
            nfcSwitchPreference?.let {
                it.setOnPreferenceChangeListener(null)
                it.isChecked = optionSelected
                it.setOnPreferenceChangeListener(preferenceChangeListener)
            }
        }
    }
}
