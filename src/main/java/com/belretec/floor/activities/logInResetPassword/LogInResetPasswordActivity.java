/*
 * Runs the reset-password screen: it reads the email, short name and company key from its launch
 * extras, pre-fills the input with that email, and forwards reset and back clicks to the injected
 * presenter. The presenter reads data back through the getters and switches the progress bar and
 * submit button through showLoading and hideLoading. Branding colours, the flavour logo and a
 * keyboard observer that lifts the form are all applied on the view side.
 */
package com.belretec.floor.activities.logInResetPassword;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.ResetPasswordBinding;
import keyboard.KeyboardHeightObserver;

import javax.inject.Inject;

public class LogInResetPasswordActivity extends BaseActivity implements LogInResetPasswordView {

    /**
     * Filled by readArgumentsData from the launch extras; stays null when the activity is started
     * without extras.
     */
    private String userEmail;
    private String shortName;
    private String companyKey;

    @Inject
    LogInResetPasswordPresenter presenter;
    /**
     * Set in initBindings; every view access in this class goes through it, so nothing that
     * touches views can run before it is set.
     */
    ResetPasswordBinding binding;


    /**
     * Builds the extras this activity expects; the three keys must match the ones read in
     * readArgumentsData, or the fields stay null.
     */
    public static Bundle createArguments(String userEmail, String shortName, String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_EMAIL", userEmail);
        bundle.putString("SHORT_NAME", shortName);
        bundle.putString("COMPANY_KEY", companyKey);
        return bundle;
    }

    /**
     * Hides the soft keyboard when the input loses focus, for example when the user taps
     * elsewhere; gaining focus does nothing here.
     */
    private void onEmailFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboardForView(v);
        }
    }

    private void setupKeyboardObserver() {
        // Shift the content up by the keyboard height so the form stays visible
        new KeyboardHeightObserver(this)
                .init()
                .setListener(this::onKeyboardHeightChanged);
    }

    /**
     * A negative translation moves the content up: a keyboard height of 300 px gives -300, and a
     * height of 0 puts the content back in place.
     */
    private void onKeyboardHeightChanged(int height) {
        binding.content.setTranslationY(-height);
    }

    @Override
    public void setupFocusListener() {
        binding.passwordInput.setOnFocusChangeListener(this::onEmailFocusChanged);
    }

    @Override
    public String getEmail() {
        Editable text = binding.passwordInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
    }

    @Override
    protected void initBindings() {
        // Inflates the layout from getLayoutId and sets this activity as the layout's view
        // variable.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setView(this);
    }

    @Override
    public void onBackClicked(View view) {
        presenter.onBackClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupKeyboardObserver();
    }

    @Override
    public void onResetClicked(View view) {
        presenter.resetPassword();
    }

    @Override
    protected void readArgumentsData() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            userEmail = arguments.getString("USER_EMAIL");
            shortName = arguments.getString("SHORT_NAME");
            companyKey = arguments.getString("COMPANY_KEY");
        }
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Swaps the logo drawable before branding runs, so the tint applied to binding.logo below
        // acts on this drawable.
        if (VersionUtils.INSTANCE.isZoniferoFlavor()) {
            binding.logo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zonifero_logo));
        }

        // With null branding the layout keeps its default colours; only the logo swap and the
        // email prefill run.
        if (branding != null) {
            ViewBranding.brandLayerBackground(binding.content, branding);
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.tintImage(binding.icon, branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.logo, branding.getColorPrimaryForeground());
            ViewBranding.brandTextView(binding.message, branding);
            ViewBranding.brandTextView(binding.footer, branding);
            ViewBranding.brandTextView(binding.title, branding);
            ViewBranding.brandEditText(binding.passwordInput, branding);
            ViewBranding.brandBackgroundView(binding.submitButton, branding);
        }

        // Pre-fills the input with the email from the launch extras, whether or not branding is
        // present.
        binding.passwordInput.setText(userEmail);
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Wraps this activity in the module so that it is provided as LogInResetPasswordView, then
        // injects the presenter field; presenter stays null until this has run.
        activitySubcomponent.injectLogInResetPassword(new LogInResetPasswordModule(this)).inject(this);
    }

    @Override
    public void showLoading(boolean cancelable) {
        // Disabling submit while the progress bar shows blocks a second reset request; hideLoading
        // undoes both changes.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in_reset_password;
    }
}
