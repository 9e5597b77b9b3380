/*
 * Runs a device-settings screen whose preference fragment holds the Roger door-opener and NFC
 * switches plus the BLE RSSI-sensitivity and trigger entries, and acts as the view for an injected
 * presenter. User input goes from the fragment's listeners, through private activity methods, to
 * the presenter. The presenter drives the screen back through the DeviceSettingsView methods: it
 * updates switch states, summaries and visibility, shows toasts, and starts or stops the NFC,
 * door-opener and gesture foreground services. Launch extras carry the user credentials and a
 * Roger-cards flag, and that flag gates both the footer text and the BLE entries.
 */
package com.belretec.floor.activities.deviceSettings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.branding.ViewBranding;
import app.door.BleScanningRequirementsService;
import app.databinding.DeviceSettingsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DeviceSettingsActivity extends BaseActivity
        implements DeviceSettingsView {

    @Inject
    DeviceSettingsPresenter presenter;
    @Inject
    TranslationService resourceProvider;
    @Inject
    BleScanningRequirementsService navigator;
    private DeviceSettingsBinding binding;
    /**
     * Comes from the launch extras, or from the presenter when the activity starts without extras,
     * and is handed back to the presenter through getUserCredentials.
     */
    private UserCredentials userCredentials;
    /**
     * Stays false when there are no extras, which hides the footer and keeps the BLE entries
     * hidden whatever the presenter asks.
     */
    private boolean rogerCardsAvailable = false;

    /**
     * These keys must match those read in readArgumentsData, which reads getIntent().getExtras(),
     * so this bundle belongs in the launching Intent's extras.
     */
    public static Bundle newArguments(UserCredentials credentials, boolean initialRogerCardsAvailable) {
        Bundle args = new Bundle();
        args.putSerializable("USER_CREDENTIALS_KEY", credentials);
        args.putBoolean("ROGER_CARDS_AVAILABLE_KEY", initialRogerCardsAvailable);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_settings;
    }

    /**
     * Reaches its host only by casting getActivity() to DeviceSettingsActivity, and the listeners
     * check that cast before acting.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {

        FontedSwitchPreference rogerSwitch;
        FontedSwitchPreference nfcSwitch;
        FontedPreference rssiPreference;
        FontedPreference triggerPreference;
        /**
         * Posts the delayed switch callbacks; onDestroy clears whatever is still pending.
         */
        private Handler handler = new Handler();
        /**
         * Kept so that branding supplied before the preferences exist is applied once
         * onCreatePreferences finds them.
         */
        private Branding branding;

        /**
         * One listener serves both switches, and onNfcOrRogerChange tells them apart by key.
         */
        private final Preference.OnPreferenceChangeListener nfcSwitchListener = (preference, newValue) -> onNfcOrRogerChange(preference, newValue);
        private final Preference.OnPreferenceClickListener rssiListener = preference -> onRssiClick(preference);
        private final Preference.OnPreferenceClickListener triggerListener = preference -> onTriggerClick(preference);


        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each findPreference below returns null if the key is absent from the XML, and every
            // listener attach and later setter is guarded for that.
            addPreferencesFromResource(R.xml.settings_device);

            rogerSwitch = findPreference("roger_door_opener");
            if (rogerSwitch != null) {
                rogerSwitch.setOnPreferenceChangeListener(nfcSwitchListener);
            }

            nfcSwitch = findPreference("nfc_switch_preference");
            if (nfcSwitch != null) {
                nfcSwitch.setOnPreferenceChangeListener(nfcSwitchListener);
            }

            rssiPreference = findPreference("ble_rssi_sensitivity");
            if (rssiPreference != null) {
                rssiPreference.setOnPreferenceClickListener(rssiListener);
            }

            triggerPreference = findPreference("ble_trigger");
            if (triggerPreference != null) {
                triggerPreference.setOnPreferenceClickListener(triggerListener);
            }

            // Covers the case where setupBranding ran before the preferences were built and so had
            // nothing to style.
            if (branding != null) {
                setupBranding(branding);
            }
        }

        /**
         * Returning true lets the switch keep its new checked value at once, while the presenter
         * only hears of it 300 ms later; a key other than the two switch keys is accepted with no
         * action.
         */
        private boolean onNfcOrRogerChange(Preference preference, Object newValue) {
            if (!(getActivity() instanceof DeviceSettingsActivity)) {
                return false;
            }

            // Let the switch animation finish before handing the change to the presenter
            if (preference.getKey().equals("nfc_switch_preference")) {
                handler.postDelayed(() -> applyNfcSwitch(newValue), 300);
                return true;
            }

            if (preference.getKey().equals("roger_door_opener")) {
                handler.postDelayed(() -> applyRogerSwitch(newValue), 300);
                return true;
            }

            return true;
        }

        private boolean onRssiClick(Preference preference) {
            if (!(getActivity() instanceof DeviceSettingsActivity)) {
                return false;
            }
            if (preference.getKey().equals("ble_rssi_sensitivity")) {
                ((DeviceSettingsActivity) getActivity()).openRssiSensitivity();
            }
            // Returns false whether or not the key matched, so the click is never reported as
            // consumed.
            return false;
        }

        private boolean onTriggerClick(Preference preference) {
            if (!(getActivity() instanceof DeviceSettingsActivity)) {
                return false;
            }
            if (preference.getKey().equals("ble_trigger")) {
                ((DeviceSettingsActivity) getActivity()).openBleTrigger();
            }
            return false;
        }

        /**
         * Runs from the handler after the delay; newValue is the Boolean reported by the switch
         * preference and is unboxed when passed on.
         */
        private void applyNfcSwitch(Object newValue) {
            Boolean enabled = (Boolean) newValue;
            ((DeviceSettingsActivity) getActivity()).setNfcEnabled(enabled);
        }

        private void applyRogerSwitch(Object newValue) {
            Boolean enabled = (Boolean) newValue;
            ((DeviceSettingsActivity) getActivity()).setRogerDoorOpenerEnabled(enabled);
        }

        void setBleTriggerSummary(String summary) {
            if (triggerPreference != null) {
                triggerPreference.setSummary(summary);
            }
        }

        void setRogerSwitchChecked(boolean enabled) {
            if (rogerSwitch != null) {
                // Detach the listener so the programmatic change is not reported back
                rogerSwitch.setOnPreferenceChangeListener(null);
                rogerSwitch.setChecked(enabled);
                rogerSwitch.setOnPreferenceChangeListener(nfcSwitchListener);
            }
        }

        /**
         * Uses the same listener-off, set, listener-on order as setRogerSwitchChecked, so a state
         * set by the presenter is not sent back to it as a user change.
         */
        public void setNfcSwitchChecked(boolean enabled) {
            if (nfcSwitch != null) {
                nfcSwitch.setOnPreferenceChangeListener(null);
                nfcSwitch.setChecked(enabled);
                nfcSwitch.setOnPreferenceChangeListener(nfcSwitchListener);
            }
        }


        void setRssiSummary(String summary) {
            if (rssiPreference != null) {
                rssiPreference.setSummary(summary);
            }
        }

        /**
         * Shows or hides both BLE entries together, and only when both were found; if either is
         * missing, neither changes.
         */
        public void setBleControlsEnabled(boolean enabled) {
            if (triggerPreference != null) {
                if (rssiPreference != null) {
                    triggerPreference.setVisible(enabled);
                    rssiPreference.setVisible(enabled);
                }

            }
        }

        @Override
        public void onDestroy() {
            // Drops delayed switch callbacks that have not run yet, so none fires after the
            // fragment is gone.
            handler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }

        public void setupBranding(Branding branding) {
            // Stored first so that onCreatePreferences can reapply it; the null checks below skip
            // preferences that are not built yet.
            this.branding = branding;
            if (rogerSwitch != null) {
                rogerSwitch.setBranding(branding);
            }
            if (nfcSwitch != null) {
                nfcSwitch.setBranding(branding);
            }
            if (rssiPreference != null) {
                rssiPreference.setBranding(branding);
            }
            if (triggerPreference != null) {
                triggerPreference.setBranding(branding);
            }

        }

        /**
         * Toggles the visibility of the NFC switch.
         */
        void setNfcSwitchEnabled(boolean enabled) {
            nfcSwitch.setVisible(enabled);
        }

    }

    /**
     * Created in initBindings; several view methods below use it directly, so the presenter's
     * calls that reach it must come after initBindings.
     */
    private SettingsFragment settingsFragment;

    @Override
    protected void initBindings() {
        // DataBinding inflates the layout and sets it as the content view, and the binding then
        // exposes infoText and contentLayout.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_device_settings);

        settingsFragment = new SettingsFragment();
        // commit() is applied later, so the fragment's preferences stay null until
        // onCreatePreferences; guarded setters drop earlier calls, while branding is stored and
        // applied afterwards.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, settingsFragment)
                .commit();
    }

    @Override
    protected void readArgumentsData() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            this.userCredentials = (UserCredentials) args.getSerializable("USER_CREDENTIALS_KEY");
            this.rogerCardsAvailable = args.getBoolean("ROGER_CARDS_AVAILABLE_KEY");
        } else {
            // Without extras, rogerCardsAvailable keeps its false default.
            this.userCredentials = presenter.getUserCredentials();
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the screen subcomponent from a module that holds this activity, then fills
        // presenter, resourceProvider and navigator.
        activitySubcomponent.injectDeviceSettings(new DeviceSettingsModule(this))
                .inject(this);
    }

    @Override
    protected void onActivityCreated() {
        super.onActivityCreated();

        // The footer is set once from the launch flag and is not re-evaluated later.
        setFooterVisible(rogerCardsAvailable);
    }

    public void setFooterVisible(boolean visible) {
        binding.infoText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openAppSettings() {
        LocationSettingsHelper.requestLocationSettings(this);
    }

    @Override
    public void navigateBack() {
        navigator.requestPermissions(this);
    }

    @Override
    public void requestBluetoothEnable() {
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // On API 31 and newer, the enable request needs BLUETOOTH_CONNECT; without it the method
        // returns with no request and no message, and older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Any result of this request comes back with request code 1.
        startActivityForResult(enableIntent, 1);
    }

    @Override
    public void setBleControlsEnabled(boolean enabled) {
        // Example: the presenter passes true, but the activity was launched with the Roger flag
        // false, so true && false gives false and both BLE entries stay hidden.
        settingsFragment.setBleControlsEnabled(enabled && rogerCardsAvailable);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves every view unchanged.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.contentLayout, branding.getColorMain());

            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandTextView(binding.infoText, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            settingsFragment.setupBranding(branding);
        }
    }

    @Override
    public void startNfcService(String action, List<ACSUserCard> userCards, UserCredentials userCredentials) {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, RogerNFCService.class);
        Bundle bundle = new Bundle();
        // Copied into an ArrayList so the Bundle holds a Serializable value whatever List
        // implementation the presenter passes.
        bundle.putSerializable("ACS_USER_CARDS_KEY", new ArrayList<>(userCards));
        bundle.putSerializable("USER_CREDENTIALS_KEY", userCredentials);
        // Cards and credentials travel in a nested Bundle under BUNDLE_KEY, while NFC_RUNNING_KEY
        // is a separate top-level extra that is always true here.
        serviceIntent.putExtra("BUNDLE_KEY", bundle);
        serviceIntent.putExtra("NFC_RUNNING_KEY", true);
        serviceIntent.setAction(action);
        // Start failures are caught and only logged at debug level, so the caller gets no signal
        // and the user sees no message.
        try {
            ContextCompat.startForegroundService(DeviceSettingsActivity.this, serviceIntent);
        } catch (IllegalStateException e) {
            Timber.d("Failed to start foreground service: %s", e.getMessage());
        } catch (SecurityException e) {
            Timber.d("Security exception when starting service: %s", e.getMessage());
        }
    }

    @Override
    public void startDoorOpenerService(String action, List<ACSUserCard> userCards, UserCredentials userCredentials) {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, DoorOpenerForegroundService.class);
        Bundle bundle = new Bundle();
        // Carries the same payload as startNfcService but without NFC_RUNNING_KEY.
        bundle.putSerializable("ACS_USER_CARDS_KEY", new ArrayList<>(userCards));
        bundle.putSerializable("USER_CREDENTIALS_KEY", userCredentials);
        serviceIntent.putExtra("BUNDLE_KEY", bundle);
        serviceIntent.setAction(action);
        try {
            ContextCompat.startForegroundService(DeviceSettingsActivity.this, serviceIntent);
        } catch (IllegalStateException e) {
            Timber.d("Failed to start foreground service: %s", e.getMessage());
        } catch (SecurityException e) {
            Timber.d("Security exception when starting service: %s", e.getMessage());
        }
    }

    @Override
    public void stopNfcService() {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, RogerNFCService.class);
        // stopService matches by component class, so no action or extras are needed to stop the
        // service.
        stopService(serviceIntent);
    }

    @Override
    public void setNfcSwitchChecked(boolean enabled) {
        settingsFragment.setNfcSwitchChecked(enabled);
    }

    @Override
    public void setNfcSwitchEnabled(boolean enabled) {
        settingsFragment.setNfcSwitchEnabled(enabled);
    }

    @Override
    public void setRssiSummary(String summary) {
        if (settingsFragment != null) {
            settingsFragment.setRssiSummary(summary);
        }
    }

    @Override
    public void showBleUnavailable() {
        // The message text is fetched through TranslationService by resource id.
        Toast.makeText(this, resourceProvider.getText(R.string.view_80_text_3), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNfcUnavailable() {
        Toast.makeText(this, resourceProvider.getText(R.string.view_80_text_2), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBleTriggerSummary(String summary) {
        // Ignored when settingsFragment has not been created yet.
        if (settingsFragment != null) {
            settingsFragment.setBleTriggerSummary(summary);
        }
    }

    @Override
    public void setRogerSwitchChecked(boolean enabled) {
        settingsFragment.setRogerSwitchChecked(enabled);
    }

    @Override
    public void startGestureService(String action, List<ACSUserCard> userCards) {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, DeviceGestureDetectorService.class);
        Bundle bundle = new Bundle();
        // The gesture service gets only the cards, with no credentials in its bundle.
        bundle.putSerializable("ACS_USER_CARDS_KEY", new ArrayList<>(userCards));
        serviceIntent.setAction(action);

        serviceIntent.putExtra("BUNDLE_KEY", bundle);
        try {
            ContextCompat.startForegroundService(DeviceSettingsActivity.this, serviceIntent);
        } catch (IllegalStateException e) {
            Timber.d("Failed to start foreground service: %s", e.getMessage());
        } catch (SecurityException e) {
            Timber.d("Security exception when starting service: %s", e.getMessage());
        }
    }

    @Override
    public void stopDoorOpenerForegroundService() {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, DoorOpenerForegroundService.class);
        stopService(serviceIntent);
    }

    @Override
    public void stopDeviceGestureDetector() {
        Intent serviceIntent = new Intent(DeviceSettingsActivity.this, DeviceGestureDetectorService.class);
        stopService(serviceIntent);
    }

    /**
     * These private hooks are reached from the fragment through its cast of getActivity(), and
     * each one only forwards to the presenter.
     */
    private void setRogerDoorOpenerEnabled(boolean enabled) {
        presenter.setRogerDoorOpenerEnabled(enabled);
    }

    private void setNfcEnabled(boolean enabled) {
        presenter.setNfcEnabled(enabled);
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    private void openBleTrigger() {
        presenter.openBleTrigger();
    }

    private void openRssiSensitivity() {
        presenter.openRssiSensitivity();
    }

}
