package com.belretec.floor.activities.hidBluetoothSettings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.branding.ViewBranding;
import app.databinding.BluetoothSettingsBinding;
import app.door.BleScanningRequirementsService;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

/**
 * Settings screen for HID BLE scanning, opened from the HID settings screen. It forwards the
 * switch and preference clicks to HidBluetoothSettingsPresenterImpl and shows the state it pushes back.
 */
public class HidBluetoothSettingsActivity extends BaseActivity implements HidBluetoothSettingsView {

    private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";

    @Inject
    HidBluetoothSettingsPresenter presenter;
    @Inject
    TranslationService stringResolver;
    @Inject
    BleScanningRequirementsService navigator;

    private BluetoothSettingsBinding binding;
    private String companyKey;
    private HidBluetoothSettingsFragment settingsFragment;

    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COMPANY_KEY_KEY, companyKey);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hid_bluetooth_settings;
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyKey = bundle.getString(COMPANY_KEY_KEY);
        }
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hid_bluetooth_settings);
        binding.setLifecycleOwner(this);
        binding.setViewModel(this);
        settingsFragment = new HidBluetoothSettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, settingsFragment).commit();
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent
                .injectHidBluetoothSettings(new HidBluetoothSettingsModule(this))
                .inject(this);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.contentLayout, branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandTextView(binding.statusText, branding);
            settingsFragment.setupBranding(branding);
        }
    }

    @Override
    public void setBleEnabledState(boolean enabled) {
        settingsFragment.setBleSwitchChecked(enabled);
    }

    @Override
    public void setBleOptionsEnabled(boolean enabled) {
        settingsFragment.setPreferencesEnabled(enabled);
    }

    @Override
    public void openBluetoothSettings() {
        LocationSettingsHelper.requestLocationSettings(this);
    }

    @Override
    public void showBluetoothDisabledMessage() {
        Toast.makeText(this, stringResolver.getText(R.string.view_80_text_2), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBluetoothUnavailableMessage() {
        Toast.makeText(this, stringResolver.getText(R.string.view_80_text_3), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestBluetoothConnectPermission() {
        navigator.requestPermissions(this);
    }

    @Override
    public void requestBluetoothAccess() {
        navigator.requestPermissions(this);
    }

    @Override
    public void enableBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestBluetoothConnectPermission();
        } else {
            // Request code 1 is the one the presenter's onActivityResult checks.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        }
    }

    @Override
    public void setRssiSummary(String summary) {
        if (settingsFragment != null) {
            settingsFragment.setSummary("ble_rssi_sensitivity", summary);
        }
    }

    @Override
    public void setTriggerSummary(String summary) {
        if (settingsFragment != null) {
            settingsFragment.setSummary("ble_trigger", summary);
        }
    }

    /**
     * Holds the BLE switch and the trigger and RSSI preferences of settings_hid_ble.
     */
    public static class HidBluetoothSettingsFragment extends PreferenceFragmentCompat {

        private FontedSwitchPreference bleSwitchPreference;
        private Branding branding;
        private final Preference.OnPreferenceChangeListener switchChangeListener = this::onBleSwitchChange;

        private HidBluetoothSettingsPresenter presenter() {
            return ((HidBluetoothSettingsActivity) requireActivity()).presenter;
        }

        private boolean onBleSwitchChange(Preference preference, Object newValue) {
            presenter().setBleEnabled((Boolean) newValue);
            return true;
        }

        private boolean onPreferenceClick(Preference preference) {
            if ("ble_trigger".equals(preference.getKey())) {
                presenter().openBleTrigger();
            } else if ("ble_rssi_sensitivity".equals(preference.getKey())) {
                presenter().openRssiSensitivity();
            }
            return false;
        }

        @Override
        public void onCreatePreferences(Bundle bundle, String s) {
            addPreferencesFromResource(R.xml.settings_hid_ble);
            bleSwitchPreference = findPreference("ble_switch_preference");
            if (bleSwitchPreference != null) {
                bleSwitchPreference.setOnPreferenceChangeListener(switchChangeListener);
            }
            for (String key : new String[]{"ble_trigger", "ble_rssi_sensitivity"}) {
                Preference preference = findPreference(key);
                if (preference != null) {
                    preference.setOnPreferenceClickListener(this::onPreferenceClick);
                }
            }
            if (branding != null) {
                setupBranding(branding);
            }
            if (presenter() != null) {
                presenter().refreshSettings();
            }
        }

        void setBleSwitchChecked(boolean checked) {
            if (bleSwitchPreference != null) {
                bleSwitchPreference.setOnPreferenceChangeListener(null);
                bleSwitchPreference.setChecked(checked);
                bleSwitchPreference.setOnPreferenceChangeListener(switchChangeListener);
            }
        }

        void setSummary(String key, String summary) {
            Preference preference = findPreference(key);
            if (preference != null) {
                preference.setSummary(summary);
            }
        }

        void setPreferencesEnabled(boolean enabled) {
            for (String key : new String[]{"ble_trigger", "ble_rssi_sensitivity"}) {
                Preference preference = findPreference(key);
                if (preference != null) {
                    preference.setEnabled(enabled);
                }
            }
        }

        void setupBranding(Branding branding) {
            this.branding = branding;
            if (bleSwitchPreference != null) {
                bleSwitchPreference.setBranding(branding);
            }
            for (String key : new String[]{"ble_trigger", "ble_rssi_sensitivity"}) {
                Preference preference = findPreference(key);
                if (preference instanceof FontedPreference) {
                    ((FontedPreference) preference).setBranding(branding);
                }
            }
        }
    }
}
