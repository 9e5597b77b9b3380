/*
 * Hosts the HID settings screen: the activity injects its presenter, reads the company key from
 * its extras, and places a preference fragment that shows an NFC switch and a BLE settings entry.
 * User actions in the fragment are forwarded to the presenter through the activity's private
 * methods, and the presenter updates the fragment through the HidSettingsView methods. Branding
 * may reach the fragment before or after its preferences are created, and both orders are handled.
 */
package com.belretec.floor.activities.hidSettings;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.branding.ViewBranding;
import app.databinding.ActivityHidSettingsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class HidSettingsActivity extends BaseActivity implements HidSettingsView {

    @Inject
    HidSettingsPresenter presenter;

    private ActivityHidSettingsBinding binding;
    private String companyKey;
    private HidSettingsFragment settingsFragment;

    private void openBleSettings() {
        presenter.openBleSettings();
    }

    private void onNfcToggled(boolean isNfcToggled) {
        presenter.onNfcToggled(isNfcToggled);
    }

    /**
     * The key written here is the one readArgumentsData reads; a String stored with
     * putSerializable still reads back through getString.
     */
    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("COMPANY_KEY_KEY", companyKey);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hid_settings;
    }

    @Override
    protected void readArgumentsData() {
        // Without extras, companyKey stays null until setCompanyKey is called.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.companyKey = extras.getString("COMPANY_KEY_KEY");
        }
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent.injectHidSettings(new HidSettingsModule(this)).inject(this);
    }

    @Override
    protected void initBindings() {
        // The fragment is created here, so view methods that forward to settingsFragment need
        // initBindings to have run, and the preferences exist only once onCreatePreferences has
        // run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        binding.setViewModel(this);

        settingsFragment = new HidSettingsFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, settingsFragment)
                .commit();
    }

    @Override
    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    @Override
    public void setPreferencesEnabled(boolean enabled) {
        settingsFragment.setPreferencesEnabled(enabled);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public void setNfcSwitchChecked(boolean toggled) {
        settingsFragment.updateNfcSwitch(toggled);
    }

    @Override
    public void setBleSettingsSummary(String summary) {
        settingsFragment.setBleSummary(summary);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves the screen unstyled.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.cardLayout, branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            settingsFragment.setupBranding(branding);
        }
    }

    @Override
    public void setNfcSwitchEnabled(boolean enabled) {
        settingsFragment.setNfcSwitchEnabled(enabled);
    }

    public static class HidSettingsFragment extends PreferenceFragmentCompat {

        /**
         * Handler bound to the thread that creates the fragment; it delays NFC changes and is
         * cleared in onDestroy.
         */
        private final Handler handler = new Handler();
        /**
         * Kept as fields so updateNfcSwitch can detach and reattach the same listener instance.
         */
        private final Preference.OnPreferenceClickListener preferenceClickListener = this::onBleSettingsClick;
        private final Preference.OnPreferenceChangeListener preferenceChangeListener = this::onNfcPreferenceChange;
        private Branding branding;
        FontedSwitchPreference nfcSwitchPreference;
        FontedPreference bleSettingsPreference;

        @Override
        public void onCreatePreferences(Bundle bundle, String s) {
            addPreferencesFromResource(R.xml.settings_hid);
            nfcSwitchPreference = (FontedSwitchPreference) findPreference("nfc_switch_preference");
            if (nfcSwitchPreference != null) {
                nfcSwitchPreference.setOnPreferenceChangeListener(preferenceChangeListener);
            }
            bleSettingsPreference = (FontedPreference) findPreference("ble_settings");
            if (bleSettingsPreference != null) {
                bleSettingsPreference.setOnPreferenceClickListener(preferenceClickListener);
            }
            // Applies branding that arrived before the preferences existed.
            if (branding != null) {
                setupBranding(branding);
            }

        }

        /**
         * Returning true for the NFC switch lets it take the new value at once, while the
         * presenter hears about it 300 ms later. Any other key returns false, so its value is not
         * stored, and the ble_settings key also opens BLE settings.
         */
        private boolean onNfcPreferenceChange(Preference preference, Object newValue) {
            if (getActivity() instanceof HidSettingsActivity) {
                if (preference.getKey().equals("nfc_switch_preference")) {
                    handler.postDelayed(() -> applyNfcSetting(newValue), 300);
                    return true;
                }

                if (preference.getKey().equals("ble_settings")) {
                    ((HidSettingsActivity) getActivity()).openBleSettings();
                }
            }
            return false;
        }

        /**
         * Runs from the delayed handler; onDestroy removes pending runs so this does not execute
         * after the fragment is destroyed.
         */
        private void applyNfcSetting(Object newValue) {
            ((HidSettingsActivity) getActivity()).onNfcToggled((Boolean) newValue);
        }

        /**
         * Requires both preferences to have been found in onCreatePreferences.
         */
        void setPreferencesEnabled(boolean enable) {
            bleSettingsPreference.setEnabled(enable);
            nfcSwitchPreference.setEnabled(enable);
        }

        /**
         * Returning false leaves the click unconsumed, so the preference's default click handling
         * still follows.
         */
        private boolean onBleSettingsClick(Preference preference) {
            if (getActivity() instanceof HidSettingsActivity) {
                if (preference.getKey().equals("ble_settings")) {
                    ((HidSettingsActivity) getActivity()).openBleSettings();
                }
            }
            return false;
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }

        /**
         * Stores the branding for onCreatePreferences and applies it now to any preference already
         * created.
         */
        public void setupBranding(Branding branding) {
            this.branding = branding;
            if (nfcSwitchPreference != null) {
                nfcSwitchPreference.setBranding(branding);
            }
            if (bleSettingsPreference != null) {
                bleSettingsPreference.setBranding(branding);
            }
        }

        void setBleSummary(String bleSummary) {
            bleSettingsPreference.setSummary(bleSummary);
        }

        void updateNfcSwitch(boolean toggled) {
            if (nfcSwitchPreference != null) {
                // detach the listener so the programmatic change is not reported back
                nfcSwitchPreference.setOnPreferenceChangeListener(null);
                nfcSwitchPreference.setChecked(toggled);
                nfcSwitchPreference.setOnPreferenceChangeListener(preferenceChangeListener);
            }
        }

        /**
         * Controls visibility: false hides the NFC row rather than disabling it.
         */
        void setNfcSwitchEnabled(boolean nfcSwitchEnabled) {
            nfcSwitchPreference.setVisible(nfcSwitchEnabled);
        }
    }
}
