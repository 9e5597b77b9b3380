/*
 * Hosts the password step of sign-in, holding the launch data that newArguments packs into extras
 * and readArgumentsData reads back: email, company short name, company type, guest flag, public
 * key, user register and authorization type. The presenter reads this data through the
 * LogInProvidePasswordView getters. Button clicks are forwarded to the injected presenter, which
 * calls back into savePasswordFromInput, showLoading and hideLoading while a login runs. The
 * binding created in initBindings is shared by every method that touches views, so those methods
 * need it to be set first. While the activity lives, the content layout is shifted up by each
 * keyboard height it observes.
 */
package com.belretec.floor.activities.logInProvidePassword;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.databinding.LogInProvidePasswordBinding;
import keyboard.KeyboardHeightObserver;
import app.branding.ViewBranding;

public class LogInProvidePasswordActivity extends BaseActivity implements LogInProvidePasswordView {

    /**
     * Keys shared by newArguments and readArgumentsData. If a key changes in one place but not the
     * other, the matching field keeps its default.
     */
    private static final String AUTHORIZATION_TYPE_BUNDLE = "AUTHORIZATION_TYPE_BUNDLE";
    private static final String COMPANY_SHORT_NAME_KEY = "COMPANY_SHORT_NAME_KEY";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String USER_REGISTER = "USER_REGISTER";
    private static final String COMPANY_TYPE = "COMPANY_TYPE";
    private static final String IS_GUEST = "IS_GUEST";
    private static final String PUBLIC_KEY = "PUBLIC_KEY";
    /**
     * Set by setupDependencies through the subcomponent. The click handlers dereference it, so
     * injection has to happen before any click.
     */
    @Inject
    LogInProvidePasswordPresenter presenter;
    private AuthorizationType authorizationType;
    private String companyShortName;
    /**
     * Holds the trimmed field text only after savePasswordFromInput has run, and stays null until
     * then.
     */
    private String password;
    private String userEmail;
    private UserRegister userRegister;

    private int companyType;
    private boolean isGuest;

    private String publicKey;

    LogInProvidePasswordBinding binding;

    /**
     * Packs the launch data under the same keys that readArgumentsData later reads from the intent
     * extras.
     */
    public static Bundle newArguments(
            UserRegister userRegister,
            String email,
            AuthorizationType authorizationType,
            String companyShortName,
            int companyType,
            boolean isGuest,
            String publicKey
    ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AUTHORIZATION_TYPE_BUNDLE, authorizationType);
        bundle.putString(COMPANY_SHORT_NAME_KEY, companyShortName);
        bundle.putString(USER_EMAIL, email);
        bundle.putSerializable(USER_REGISTER, userRegister);
        bundle.putInt(COMPANY_TYPE, companyType);
        bundle.putBoolean(IS_GUEST, isGuest);
        bundle.putString(PUBLIC_KEY, publicKey);
        return bundle;
    }

    @Override
    public void setPasswordFocusListener() {
        // Hides the soft keyboard when the password field loses focus. The presenter installs this
        // listener from onActivityCreated.
        binding.passwordField.setOnFocusChangeListener((view, hasFocus) -> hideKeyboardIfNotFocused(view, hasFocus));
    }

    @Override
    public int getCompanyType() {
        return companyType;
    }

    @Override
    public boolean isGuest() {
        return isGuest;
    }

    private void hideKeyboardIfNotFocused(View view, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboardForView(view);
        }
    }

    @Override
    public String getCompanyShortName() {
        return companyShortName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public void hideLoading() {
        // Reverses showLoading by hiding the spinner and re-enabling both buttons, so the user can
        // retry after a failed request.
        binding.progressBar.setVisibility(View.GONE);
        binding.primaryButton.setEnabled(true);
        binding.secondaryButton.setEnabled(true);
    }

    @Override
    protected void initBindings() {
        // Sets the layout as the content view and keeps the binding that all later view access
        // goes through. setActivity exposes this activity to the layout's data-binding
        // expressions.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
    }

    @Override
    public String getUserEmail() {
        return userEmail;
    }

    @Override
    public void savePasswordFromInput() {
        Editable passwordText = binding.passwordField.getText();

        // getText may return null, and in that case the previously saved password is kept
        // unchanged.
        if (passwordText != null) {
            // Trimming turns a field of only spaces into an empty string before the presenter
            // validates it.
            password = passwordText.toString().trim();
        }
    }

    @Override
    public void onBackClicked(View view) {
        presenter.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeKeyboardHeight();
    }

    private void observeKeyboardHeight() {
        // Every emitted keyboard height is passed to applyKeyboardOffset.
        new KeyboardHeightObserver(this).observe()
                .subscribe(this::applyKeyboardOffset);
    }

    // Moves the content up by the keyboard height
    private void applyKeyboardOffset(int offset) {
        // Translates by the negated height, so an offset of 300 gives -300 and an offset of 0 puts
        // the layout back in place.
        binding.contentLayout.setTranslationY(-offset);
    }

    @Override
    public void onLoginClicked(View view) {
        presenter.login();
    }

    @Override
    public void onResetPasswordClicked(View view) {
        presenter.openResetPassword();
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, every field keeps its default: null strings and user register, a company
        // type of 0 and a guest flag of false.
        if (extras != null) {
            authorizationType = (AuthorizationType) extras.getSerializable(AUTHORIZATION_TYPE_BUNDLE);
            companyShortName = extras.getString(COMPANY_SHORT_NAME_KEY);
            userRegister = (UserRegister) extras.getSerializable(USER_REGISTER);
            userEmail = extras.getString(USER_EMAIL);
            companyType = extras.getInt(COMPANY_TYPE);
            isGuest = extras.getBoolean(IS_GUEST);
            publicKey = extras.getString(PUBLIC_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_provide_password;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // For one build flavor the logo drawable is swapped before branding runs, so the tint
        // applied below also covers the swapped image.
        if (VersionUtils.INSTANCE.isZoniferoFlavor()) {
            binding.logoImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_zonifero_logo)
            );
        }

        // A null branding leaves the layout's default colors and only the flavor logo swap
        // applies.
        if (branding != null) {
            ViewBranding.brandLayerBackground(binding.contentLayout, branding);
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.tintImage(binding.toggleImage, branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.logoImage, branding.getColorPrimaryForeground());
            ViewBranding.brandEditText(binding.passwordField, branding);
            ViewBranding.brandBackgroundView(binding.primaryButton, branding);
            ViewBranding.brandOutlinedView(binding.secondaryButton, branding);
            ViewBranding.brandTextView(binding.messageText, branding);
            ViewBranding.brandTextView(binding.linkText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the module with this activity as the view, so the presenter created by the
        // subcomponent calls back into this same instance.
        activitySubcomponent.injectLogInProvidePassword(new LogInProvidePasswordModule(this))
                .inject(this);
    }

    @Override
    public void showLoading(boolean b) {
        // Disabling both buttons stops a second login or reset from starting while a request is
        // pending.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.primaryButton.setEnabled(false);
        binding.secondaryButton.setEnabled(false);
    }

    @Override
    public UserRegister getUserRegister() {
        return userRegister;
    }
}
