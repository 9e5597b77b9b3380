/*
 * Lets the user turn NFC card reading on or off and open the Bluetooth settings screen from a
 * preference list. The activity hosts an inner preference fragment and passes that fragment's
 * switch and click events to the injected presenter. It also forwards the presenter's view calls,
 * such as checked state, BLE summary, switch visibility and branding, back into the fragment.
 * Those forwarders dereference the fragment, so they depend on initBindings having run. The
 * company key comes in through the launch extras and can later be replaced by the presenter.
 */
package com.belretec.floor.activities.dummyCardSettings;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.CardSettingsBinding;

public class DummyCardSettingsActivity extends BaseActivity implements DummyCardSettingsView {

    /**
     * Set from the launch extras in readArgumentsData and overwritten by setCompanyKey. It stays
     * null when the activity starts without extras.
     */
    private String companyKey;

    /**
     * Assigned by the members injector during setupDependencies. Every forwarded user action goes
     * through it.
     */
    @Inject
    DummyCardSettingsPresenter presenter;

    private CardSettingsBinding binding;
    /**
     * Created once in initBindings. setNfcChecked, setBleSummary, setNfcSwitchEnabled and
     * setupBranding all dereference it without a null check.
     */
    private DummyCardSettingsFragment settingsFragment;

    /**
     * Reached from the nested fragment through getActivity(). Nesting is what lets the fragment
     * call this private method.
     */
    private void openBluetoothSettings() {
        presenter.openBluetoothSettings();
    }

    /**
     * Builds the start extras. The key must match the one readArgumentsData reads, or companyKey
     * stays null. The value is stored with putSerializable and read back with getString, which
     * works because the stored object is a String.
     */
    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("COMPANY_KEY_KEY", companyKey);

        return bundle;
    }

    private void onNfcToggled(boolean checked) {
        presenter.onNfcToggled(checked);
    }

    @Override
    public void setNfcChecked(boolean checked) {
        // Goes through applyNfcChecked, which detaches the listener first, so a presenter-driven
        // change does not loop back into onNfcToggled.
        settingsFragment.applyNfcChecked(checked);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    /**
     * Shows the NFC switch and the Bluetooth settings entry from R.xml.settings_dummy. It reports
     * their events to the host only when the host is a DummyCardSettingsActivity.
     */
    public static class DummyCardSettingsFragment extends PreferenceFragmentCompat {

        /**
         * Bound to the looper of the thread that creates the fragment. It queues delayed switch
         * changes and is emptied in onDestroy.
         */
        private final Handler handler = new Handler();
        FontedSwitchPreference nfcSwitchPreference;
        /**
         * Kept so that branding which arrives before onCreatePreferences can still be applied once
         * the preferences exist.
         */
        private Branding branding;

        /**
         * Held in a field so applyNfcChecked can detach and reattach the same listener instance.
         */
        private final Preference.OnPreferenceChangeListener nfcChangeListener = this::onNfcPreferenceChanged;
        private final Preference.OnPreferenceClickListener bleClickListener = this::onBleSettingsClicked;
        FontedPreference bleSettingsPreference;

        private void applyNfcSwitch(Object newValue) {
            ((DummyCardSettingsActivity) getActivity()).onNfcToggled((boolean) newValue);
        }

        /**
         * Returns true only for the NFC switch, which accepts the new value right away while the
         * presenter is told later. Any other key, or a host of another type, returns false and the
         * change is rejected.
         */
        private boolean onNfcPreferenceChanged(Preference preference, Object newValue) {
            if (getActivity() instanceof DummyCardSettingsActivity) {
                if (preference.getKey().equals("nfc_switch_preference")) {
                    // The presenter call is deferred 300 ms on the handler. If the fragment is
                    // destroyed first, onDestroy drops the queued call.
                    handler.postDelayed(() -> applyNfcSwitch(newValue), 300);

                    return true;
                } else if (preference.getKey().equals("ble_settings")) {
                    ((DummyCardSettingsActivity) getActivity()).openBluetoothSettings();
                }
            }

            return false;
        }

        /**
         * Returns false in every case, so the click is never reported as handled.
         */
        private boolean onBleSettingsClicked(Preference preference) {
            if (getActivity() instanceof DummyCardSettingsActivity && preference.getKey().equals("ble_settings")) {
                ((DummyCardSettingsActivity) getActivity()).openBluetoothSettings();
            }

            return false;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The lookups below depend on the keys nfc_switch_preference and ble_settings in this
            // resource. A missing key leaves the field null and its listener unset.
            addPreferencesFromResource(R.xml.settings_dummy);

            nfcSwitchPreference = (FontedSwitchPreference) findPreference("nfc_switch_preference");

            if (nfcSwitchPreference != null) {
                nfcSwitchPreference.setOnPreferenceChangeListener(nfcChangeListener);
            }

            bleSettingsPreference = (FontedPreference) findPreference("ble_settings");

            if (bleSettingsPreference != null) {
                bleSettingsPreference.setOnPreferenceClickListener(bleClickListener);
            }

            // Applies branding that was delivered before the preferences were inflated.
            if (branding != null) {
                setupBranding(branding);
            }
        }

        @Override
        public void onDestroy() {
            // Passing null removes every pending callback, so a queued switch change never reaches
            // a destroyed activity.
            handler.removeCallbacksAndMessages(null);

            super.onDestroy();
        }

        /**
         * Stores the branding for later and styles whichever preferences already exist. It works
         * whether called before or after onCreatePreferences.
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

        void setBleSummary(String summary) {
            bleSettingsPreference.setSummary(summary);
        }

        /**
         * With the switch not yet created, the call does nothing and the state is not remembered.
         */
        void applyNfcChecked(boolean checked) {
            if (nfcSwitchPreference != null) {
                // Detach the listener so that changing the state here does not trigger it
                nfcSwitchPreference.setOnPreferenceChangeListener(null);
                nfcSwitchPreference.setChecked(checked);
                nfcSwitchPreference.setOnPreferenceChangeListener(nfcChangeListener);
            }
        }

        /**
         * Changes the switch's visibility, not its enabled state.
         */
        void setNfcSwitchEnabled(boolean enabled) {
            nfcSwitchPreference.setVisible(enabled);
        }
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();

        // Without extras, companyKey keeps its current value.
        if (extras != null) {
            companyKey = extras.getString("COMPANY_KEY_KEY");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dummy_card_settings;
    }

    @Override
    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    @Override
    protected void initBindings() {
        // Inflates the layout through data binding and exposes this activity as the layout's
        // viewModel.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        binding.setViewModel(this);

        settingsFragment = new DummyCardSettingsFragment();

        // Commit is asynchronous, so the fragment's preferences do not exist yet when this
        // returns. That is why the fragment caches branding.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_container, settingsFragment)
                .commit();
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the subcomponent with a module that binds this activity as the view, then injects
        // the presenter field.
        activitySubcomponent
                .injectDummyCardSettings(new DummyCardSettingsModule(this))
                .inject(this);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Null branding leaves the screen unstyled. Otherwise the background, status bar, action
        // bar and fragment preferences are styled in that order.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.layoutMain, branding.getColorMain());

            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);

            settingsFragment.setupBranding(branding);
        }
    }

    @Override
    public void setBleSummary(String summary) {
        settingsFragment.setBleSummary(summary);
    }

    @Override
    public void setNfcSwitchEnabled(boolean enabled) {
        settingsFragment.setNfcSwitchEnabled(enabled);
    }
}
