/*
 * Hosts the BLE scanning settings screen, whose preference fragment holds an on/off switch plus
 * trigger and RSSI sensitivity entries. User actions travel from the fragment's listeners into
 * private activity methods, which hand them to the injected presenter. The presenter answers
 * through the DummyBluetoothSettingsView methods, which update the switch, summaries and enabled
 * state, or show toasts, permission requests and dialogs. setupDependencies must run before any
 * presenter call, and initBindings creates the fragment that most view methods write to. Branding
 * is applied to the activity's own views and forwarded to the fragment, which keeps it until its
 * preferences exist.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.branding.ViewBranding;
import app.databinding.ActivityDummyBluetoothSettingsBinding;
import app.door.BleScanningRequirementsService;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class DummyBluetoothSettingsActivity extends BaseActivity implements DummyBluetoothSettingsView {

	/**
	 * Key that getInstanceBundle writes the company key under and that readArgumentsData reads it
	 * back from.
	 */
	private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";

	@Inject
	DummyBluetoothSettingsPresenter presenter;
	@Inject
	TranslationService stringResolver;
	@Inject
	BleScanningRequirementsService navigator;

	private ActivityDummyBluetoothSettingsBinding binding;
	private String companyKey;
	private BluetoothSettingsFragment settingsFragment;

	/**
	 * Builds the extras for starting this screen. The value is stored with putSerializable, and it
	 * still reads back with getString because the stored object is a String.
	 */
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
		// When the intent has no extras, companyKey stays null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			companyKey = bundle.getString(COMPANY_KEY_KEY);
		}
	}

	@Override
	public void setupBranding(@Nullable Branding branding) {
		// A null branding leaves the default look. settingsFragment is dereferenced without a
		// check, so this must run after initBindings has created it.
		if (branding != null) {
			ViewBranding.setViewBackgroundColor(binding.layout, branding.getColorMain());
			ViewBranding.brandStatusBar(this, branding);
			ViewBranding.brandActionBar(getSupportActionBar(), branding);
			ViewBranding.brandTextView(binding.title, branding);
			settingsFragment.setupBranding(branding);
		}
	}

	@Override
	protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
		// The module hands this activity out as the DummyBluetoothSettingsView, so the presenter
		// built during injection is bound to this very instance. inject then fills the three
		// @Inject fields.
		activitySubcomponent
				.injectDummyCardBluetoothSettings(new DummyBluetoothSettingsModule(this))
				.inject(this);
	}

	@Override
	public BaseView getPresenter() {
		return presenter;
	}

	@Override
	public void showBleNotSupported() {
		Toast.makeText(this, stringResolver.getText(R.string.view_80_text_2), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showLocationNotEnabled() {
		LocationSettingsHelper.requestLocationSettings(this);
	}

	@Override
	public void showApiTooLow() {
		Toast.makeText(this, stringResolver.getText(R.string.view_80_text_3), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestPermissions() {
		navigator.requestPermissions(this);
	}

	@Override
	public void requestBleEnable() {
		// From Android 12 (S) on, launching ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT. Without
		// that grant the permission request runs instead, and the enable prompt is not shown this
		// time.
		Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions();
		} else {
			// Request code 1 is the one the presenter's onActivityResult tests before retrying
			// startScanning.
			startActivityForResult(enableBtIntent, 1);
		}
	}

	@Override
	public void setScanning(boolean scanning) {
		// The switch mirrors the scanning state, and the trigger and RSSI entries are usable only
		// while scanning. Both calls need the fragment to exist.
		settingsFragment.setBleSwitchChecked(scanning);
		settingsFragment.setPreferencesEnabled(scanning);
	}

	@Override
	public void setRssiSummary(String summary) {
		// The null check makes this a no-op when the presenter pushes a summary before the
		// fragment has been created.
		if (settingsFragment != null) {
			settingsFragment.setRssiSummary(summary);
		}
	}

	@Override
	public void setTriggerSummary(String summary) {
		if (settingsFragment != null) {
			settingsFragment.setTriggerSummary(summary);
		}
	}

	@Override
	public void setPreferencesEnabled(boolean enabled) {
		settingsFragment.setPreferencesEnabled(enabled);
	}

	@Override
	public void showLocationPrompt() {
		// Leads to the same permission request as requestPermissions. The presenter uses it when
		// BLE permissions are missing at the moment the switch is turned on.
		navigator.requestPermissions(this);
	}

	@Override
	protected void initBindings() {
		// Setting the lifecycle owner lets LiveData-backed bindings update. The fragment
		// transaction commits asynchronously, so the fragment's preferences do not exist yet when
		// this returns; the summary and switch setters therefore check for null.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_dummy_bluetooth_settings);
		binding.setLifecycleOwner(this);
		settingsFragment = new BluetoothSettingsFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, settingsFragment).commit();
	}

	/**
	 * Dismiss listener for the statement dialog; the dialog argument is not used.
	 */
	private void onOpenSettingsClicked(DialogInterface i) {
		openPermissionSettings();
	}

	@Override
	public void showPermissionResult(boolean granted) {
		// The presenter passes true when the permissions are still missing and no rationale is to
		// be shown, the case where they can only be granted from the app's settings. Only then
		// does dismissing the dialog open that page.
		String message = granted ?
				stringResolver.getText(R.string.view_80_text_8) : stringResolver.getText(R.string.view_80_text_7);
		StatementDialog dialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
		if (granted) {
			dialog.setDismissListener(this::onOpenSettingsClicked);
		}
	}

	private void openPermissionSettings() {
		// Opens this package's details page in system settings, where its permissions can be
		// changed.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		startActivity(intent);
	}

	/**
	 * The fragment calls this private wrapper and its siblings; a nested class may reach the
	 * enclosing class's private members.
	 */
	private void setBleEnabled(boolean enabled) {
		presenter.setBleEnabled(enabled);
	}

	private void showTriggerDialog() {
		presenter.showTriggerDialog();
	}

	private void showRssiDialog() {
		presenter.showRssiDialog();
	}

	/**
	 * Skipped while presenter is null, because the fragment calls this from onCreatePreferences
	 * regardless of injection state.
	 */
	private void updateTitles() {
		if (presenter != null) {
			presenter.updateTitles();
		}
	}

	/**
	 * Loads the preferences from settings_hid_ble and routes switch changes and clicks to the host
	 * activity. It also caches branding given before the preferences exist and applies it once
	 * they do.
	 */
	public static class BluetoothSettingsFragment extends PreferenceFragmentCompat {

		// Fields for preference objects in this fragment
		FontedPreference bleTriggerPreference;
		FontedPreference bleRssiPreference;
		FontedSwitchPreference bleSwitchPreference;
		private Branding branding;
		/**
		 * Runs the delayed switch callbacks. onDestroy clears it so that none of them fires
		 * afterwards.
		 */
		private final Handler handler = new Handler();
		/**
		 * The listeners are kept in fields so setBleSwitchChecked can detach and reattach the same
		 * instance.
		 */
		private final Preference.OnPreferenceChangeListener switchChangeListener =
				this::onBleSwitchChange;
		private final Preference.OnPreferenceClickListener clickListener =
				this::onPreferenceClick;

		/**
		 * The cast assumes the host is this activity and that the switch delivers a Boolean.
		 */
		private void handleBleSwitch(Object newValue) {
			((DummyBluetoothSettingsActivity) getActivity()).setBleEnabled((Boolean) newValue);
		}

		/**
		 * Returning true lets the preference store the new checked state, and false rejects the
		 * change. Example: toggling ble_switch_preference inside this activity returns true at
		 * once, and the presenter receives the value 300 ms later.
		 */
		private boolean onBleSwitchChange(Preference preference, Object newValue) {
			FragmentActivity activity = getActivity();
			if (activity instanceof DummyBluetoothSettingsActivity &&
					preference.getKey().equals("ble_switch_preference")) {
				// the new switch state is passed on after a short delay
				handler.postDelayed(() -> handleBleSwitch(newValue), 300L);
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Returning false reports the click as unhandled, so the preference's default click
		 * handling still runs after the dialog is requested.
		 */
		private boolean onPreferenceClick(Preference preference) {
			FragmentActivity activity = getActivity();
			if (activity instanceof DummyBluetoothSettingsActivity) {
				if (preference.getKey().equals("ble_trigger")) {
					((DummyBluetoothSettingsActivity) getActivity()).showTriggerDialog();
				} else if (preference.getKey().equals("ble_rssi_sensitivity")) {
					((DummyBluetoothSettingsActivity) getActivity()).showRssiDialog();
				}
			}
			return false;
		}

		@Override
		public void onCreatePreferences(Bundle bundle, String s) {
			// Each lookup is null-checked so that a key missing from the XML leaves that field
			// null instead of failing.
			addPreferencesFromResource(R.xml.settings_hid_ble);
			bleSwitchPreference = (FontedSwitchPreference) findPreference("ble_switch_preference");
			if (bleSwitchPreference != null) {
				bleSwitchPreference.setOnPreferenceChangeListener(switchChangeListener);
			}

			bleTriggerPreference = (FontedPreference) findPreference("ble_trigger");
			if (bleTriggerPreference != null) {
				bleTriggerPreference.setOnPreferenceClickListener(clickListener);
			}

			bleRssiPreference = (FontedPreference) findPreference("ble_rssi_sensitivity");
			if (bleRssiPreference != null) {
				bleRssiPreference.setOnPreferenceClickListener(clickListener);
			}

			// Applies branding that arrived through setupBranding before the preferences were
			// created.
			if (branding != null) {
				setupBranding(branding);
			}

			// Now that the preferences exist, the presenter is asked to push the trigger and RSSI
			// summaries. The cast assumes the host is this activity.
			if (getActivity() != null) {
				((DummyBluetoothSettingsActivity) getActivity()).updateTitles();
			}
		}

		@Override
		public void onDestroy() {
			// Removes pending delayed switch callbacks so none reaches the activity after the
			// fragment is destroyed.
			handler.removeCallbacksAndMessages(null);
			super.onDestroy();
		}

		/**
		 * Called through the activity's setScanning; does nothing until onCreatePreferences has
		 * found the switch.
		 */
		void setBleSwitchChecked(boolean checked) {
			if (bleSwitchPreference != null) {
				bleSwitchPreference.setOnPreferenceChangeListener(null);
				bleSwitchPreference.setChecked(checked);
				bleSwitchPreference.setOnPreferenceChangeListener(switchChangeListener);
			}
		}

		void setTriggerSummary(String text) {
			if (bleTriggerPreference != null) {
				bleTriggerPreference.setSummary(text);
			}
		}

		void setRssiSummary(String text) {
			if (bleTriggerPreference != null) {
				bleRssiPreference.setSummary(text);
			}
		}

		/**
		 * Branding is stored even before the preferences exist, so onCreatePreferences can apply
		 * it later.
		 */
		public void setupBranding(Branding branding) {
			this.branding = branding;
			if (bleSwitchPreference != null) {
				bleSwitchPreference.setBranding(branding);
			}

			if (bleTriggerPreference != null) {
				bleTriggerPreference.setBranding(branding);
			}

			if (bleRssiPreference != null) {
				bleRssiPreference.setBranding(branding);
			}
		}

		/**
		 * No null checks here: callers must wait until onCreatePreferences has set both fields.
		 */
		void setPreferencesEnabled(boolean enabled) {
			bleTriggerPreference.setEnabled(enabled);
			bleRssiPreference.setEnabled(enabled);
		}
	}
}
