/*
 * Shows a profile settings screen with a notifications switch, a contact sync switch and a
 * language radio group, and passes the user's choices to an injected presenter that calls back
 * through the view methods here. Launch arguments from createArguments are read into fields that
 * decide which switch rows are visible. Saving sends the notification choice to the presenter.
 * When the contact sync switch differs from its baseline, saving also adds or removes sync
 * accounts through AccountManager, asking for contact permissions first when needed. The baseline
 * is taken on each resume and after each save dialog dismissal, so only changes since then count
 * as a change.
 */
package com.belretec.floor.activities.profileSettings;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.ProfileSettingsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.LoadingDialog;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ProfileSettingsActivity extends BaseActivity implements ProfileSettingsView {
    /**
     * Request code that lets onRequestPermissionsResult pick out the answer to the contact
     * permission request made in requestContactSyncPermission.
     */
    private static final int CONTACT_PERMISSION_REQUEST = 2134;

    /**
     * Package-visible so ProfileSettingsActivityInjector can assign these fields directly.
     */
    @Inject
    ProfileSettingsPresenter presenter;
    @Inject
    AccountManager accountManager;
    
    /**
     * One dialog instance is reused for every save: showSaveDialog shows it with back blocked, and
     * dismissSaveDialog closes it while allowing state loss, so a dismissal after the activity
     * saved its state does not fail.
     */
    private final LoadingDialog saveDialog = new LoadingDialog();

    private String companyKey;

    /**
     * Copied from the launch extras in readArgumentsData; the two flags decide whether the
     * notification and contact sync rows are shown at all.
     */
    private int officeId;
    private boolean notificationsEnabled;
    private boolean contactSyncEnabled;
    /**
     * Switch state at the last resume or save-dialog dismissal, compared with the switch on save
     * to tell whether contact sync changed.
     */
    private boolean contactSyncInitial;

    private ProfileSettingsBinding binding;

    /**
     * Builds the extras that readArgumentsData expects; the keys must match in both places, since
     * a missing key reads back as null, 0 or false.
     */
    public static Bundle createArguments(String companyKey, int officeId, boolean areNotificationsEnabled, boolean isContactSyncEnabled) {
        Bundle arguments = new Bundle();
        arguments.putString("COMPANY_KEY", companyKey);
        arguments.putInt("OFFICE_ID", officeId);
        arguments.putBoolean("ARE_NOTIFICATIONS_ENABLED", areNotificationsEnabled);
        arguments.putBoolean("IS_CONTACT_SYNC_ENABLED", isContactSyncEnabled);
        return arguments;
    }

    @Override
    protected void onActivityCreated() {
        super.onActivityCreated();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both read binding and the fields set by readArgumentsData, so those must be set by the
        // time super.onCreate returns. Hiding contact sync also removes any existing sync
        // accounts.
        updateContactSyncVisibility();
        updateNotificationsVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_profile_settings, menu);
        MenuItem menuItem = menu.findItem(R.id.save);
        // The save item title is the translated text, styled with the current branding.
        menuItem.setTitle(ViewBranding.createBrandedText(presenter.getWebLocalizationService().getTranslation(R.string.view_56_text_3), presenter.getBranding()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLangRadioButtonClick(View view) {
        // Only a RadioButton that has just become checked selects a language; the click that
        // unchecks the previous one is ignored. The button's tag holds the language code, which
        // the presenter only stores until save.
        if (!(view instanceof RadioButton)) {
            return;
        }
        RadioButton radioButton = (RadioButton) view;
        if (!radioButton.isChecked()) {
            return;
        }
        presenter.selectLanguage(radioButton.getTag().toString());
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() != R.id.save) {
            return super.onOptionsItemSelected(item);
        }
        // The flag tells the presenter whether to apply the language right after the notification
        // setting is saved. When it is false, updateContactSync starts the contact sync path, and
        // the presenter applies the language after that path's store write instead.
        boolean isContactSyncUnchanged = isContactSyncUnchanged();
        presenter.saveSettings(isContactSyncUnchanged);
        if (!isContactSyncUnchanged) {
            updateContactSync();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CONTACT_PERMISSION_REQUEST) {
            return;
        }
        // An empty result or a denial in the first entry (WRITE_CONTACTS, the first permission
        // requested) leaves sync off. On a grant, an account of the authenticator type is created
        // before the presenter enables sync.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Account account = new Account(getString(com.estimote.sdk.R.string.app_name), getString(R.string.authenticator_name));
        accountManager.addAccountExplicitly(account, null, null);
        presenter.setContactSyncEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the switch and its baseline on every return to the screen, so permissions revoked
        // in system settings show as off.
        refreshContactSyncState();
    }

    /**
     * True when the contact sync row is disabled for this screen or the switch matches its
     * baseline; for example, a baseline of true and an unchecked switch with the row enabled gives
     * false.
     */
    boolean isContactSyncUnchanged() {
        return !contactSyncEnabled || contactSyncInitial == binding.secondSwitch.isChecked();
    }

    @Override
    protected void readArgumentsData() {
        Bundle arguments = getIntent().getExtras();
        companyKey = arguments.getString("COMPANY_KEY");
        officeId = arguments.getInt("OFFICE_ID");
        notificationsEnabled = arguments.getBoolean("ARE_NOTIFICATIONS_ENABLED");
        contactSyncEnabled = arguments.getBoolean("IS_CONTACT_SYNC_ENABLED");
    }

    @Override
    public boolean isNotificationsChecked() {
        return binding.firstSwitch.isChecked();
    }

    @Override
    public void setSelected(boolean isSelected) {
        binding.firstSwitch.setChecked(isSelected);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding == null) {
            return;
        }
        saveDialog.setBranding(branding);
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);
        ViewBranding.brandSwitch(binding.firstSwitch, branding.getColorPrimaryBackground(), branding);
        ViewBranding.brandSwitch(binding.secondSwitch, branding.getColorPrimaryBackground(), branding);
        ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
        ViewBranding.brandTextView(binding.descriptionText, branding);
        ViewBranding.brandTextView(binding.subtitleText, branding);
        ViewBranding.brandRadioGroup(binding.optionGroup, branding);
        ViewBranding.brandTextView(binding.titleText, branding);
    }

    private void setContactSyncVisibility(int visibility) {
        binding.subtitleText.setVisibility(visibility);
        binding.secondSwitch.setVisibility(visibility);
    }

    /**
     * Checked means turning sync on, which goes through the permission check. Unchecked with no
     * sync accounts only stores the disabled flag; with accounts present, removeContactAccounts
     * deletes them and then stores the flag.
     */
    private void updateContactSync() {
        if (binding.secondSwitch.isChecked()) {
            requestContactSyncPermission();
        } else {
            Account[] accounts = accountManager.getAccountsByType(getString(R.string.authenticator_name));
            if (accounts == null || accounts.length == 0) {
                presenter.setContactSyncEnabled(false);
            } else {
                removeContactAccounts();
            }
        }
    }

    private void requestContactSyncPermission() {
        // hasContactPermissions also requires the stored sync flag. With both permissions granted
        // but sync stored as off, the request is still made, and the account is then added in
        // onRequestPermissionsResult.
        if (hasContactPermissions()) {
            presenter.setContactSyncEnabled(true);
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
            requestPermissions(permissions, CONTACT_PERMISSION_REQUEST);
        }
    }

    private void updateContactSyncVisibility() {
        if (contactSyncEnabled) {
            setContactSyncVisibility(View.VISIBLE);
        } else {
            setContactSyncVisibility(View.GONE);
            // Clears accounts from an earlier session when the launch arguments turn contact sync
            // off for this screen.
            removeContactAccounts();
        }
    }


    private void updateNotificationsVisibility() {
        if (notificationsEnabled) {
            setNotificationsVisibility(View.VISIBLE);
        } else {
            setNotificationsVisibility(View.GONE);
        }
    }

    private boolean hasContactPermissions() {
        // Needs both contact permissions and the stored sync flag; the last check blocks until the
        // presenter has read the stored settings.
        return checkCallingOrSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && presenter.isContactSyncEnabled();
    }

    private void removeContactAccounts() {
        Account[] accounts = accountManager.getAccountsByType(getString(R.string.authenticator_name));
        // With no accounts, nothing is removed and the stored flag is left untouched.
        if (accounts == null || accounts.length == 0) {
            return;
        }
        for (Account account : accounts) {
            accountManager.removeAccountExplicitly(account);
        }
        presenter.setContactSyncEnabled(false);
    }

    private void setNotificationsVisibility(int visibility) {
        binding.descriptionText.setVisibility(visibility);
        binding.firstSwitch.setVisibility(visibility);
    }

    private void refreshContactSyncState() {
        // The switch shows on only when sync is both permitted and stored as enabled, and that
        // state becomes the new baseline.
        binding.secondSwitch.setChecked(hasContactPermissions());
        contactSyncInitial = binding.secondSwitch.isChecked();
    }

    @Override
    public void dismissSaveDialog() {
        // Re-enables the switch and takes its current state as the new baseline, so the next save
        // compares against what was just saved.
        binding.secondSwitch.setEnabled(true);
        contactSyncInitial = binding.secondSwitch.isChecked();
        saveDialog.dismissAllowingStateLoss();
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void showSaveDialog() {
        saveDialog.setBackBlocked(true);
        // The dialog is added to the fragment manager under its class's simple name as the tag.
        saveDialog.show(getSupportFragmentManager(), saveDialog.getClass().getSimpleName());
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_settings);
    }

    @Override
    public void checkLanguageButton(String selectedLanguage) {
        // Expects an upper-case code, as the presenter passes it; any code not listed here checks
        // the default button.
        switch (selectedLanguage) {
            case "EN":
                binding.optionGroup.check(R.id.language_en);
                break;
            case "SV":
                binding.optionGroup.check(R.id.language_sv);
                break;
            case "PL":
                binding.optionGroup.check(R.id.language_pl);
                break;
            case "FR":
                binding.optionGroup.check(R.id.language_fr);
                break;
            default:
                binding.optionGroup.check(R.id.language_default);
                break;
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the screen's subcomponent with a module holding this activity as the view, then
        // fills the injected fields.
        activitySubcomponent.injectProfileSettings(new ProfileSettingsModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Same layout that initBindings inflates through data binding.
        return R.layout.activity_profile_settings;
    }
}
