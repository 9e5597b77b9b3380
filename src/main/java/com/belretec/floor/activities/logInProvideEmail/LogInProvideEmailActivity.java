/*
 * Runs the email step of sign-in. It reads company and authorization settings from the launching
 * intent and exposes them, plus the typed email, to the presenter through LogInProvideEmailView.
 * Back and Next taps are forwarded to that presenter. The presenter is field-injected in
 * setupDependencies through a module that wraps this activity as the view, so the presenter's
 * calls back into the view land here. The email is copied from the input only when
 * updateEmailFromField runs, so the presenter must call it before getEmail.
 */
package com.belretec.floor.activities.logInProvideEmail;

import android.graphics.drawable.Drawable;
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
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.LogInProvideEmailBinding;
import keyboard.KeyboardHeightObserver;

public class LogInProvideEmailActivity extends BaseActivity implements LogInProvideEmailView {

    @Inject
    LogInProvideEmailPresenter presenter;

    LogInProvideEmailBinding binding;

    private String username;
    private String surname;
    private String companyShortName;
    private String companyDisplayName;
    private String companyKey;
    private AuthorizationType authorizationType;
    private String email;
    private boolean isGuest;
    private int companyType;
    private String publicKey;

    /**
     * Packs the values that readArgumentsData reads back under the same keys: authorizationType
     * travels as a Serializable, companyType as a plain int and isGuest as a boolean.
     */
    public static Bundle createArgs(AuthorizationType authorizationType, String companyShortName, String companyDisplayName,
                                    boolean isGuest, int companyType, String publicKey) {
        Bundle args = new Bundle();
        args.putSerializable("AUTHORIZATION_TYPE_BUNDLE", authorizationType);
        args.putString("COMPANY_SHORT_NAME_KEY", companyShortName);
        args.putString("COMPANY_DISPLAY_NAME_KEY", companyDisplayName);
        args.putBoolean("IS_GUEST", isGuest);
        args.putInt("COMPANY_TYPE", companyType);
        args.putString("PUBLIC_KEY", publicKey);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in_provide_email;
    }

    @Override
    protected void initBindings() {
        // Inflates the layout and sets it as the content in one call. binding must be assigned
        // before setHeaderText, setupBranding, updateEmailFromField or moveForKeyboard dereference
        // it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Exposes this activity to the layout's binding variable.
        binding.setView(this);
    }

    @Override
    protected void onActivityCreated() {
        super.onActivityCreated();
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its default: null for the references, false for isGuest
        // and 0 for companyType.
        if (bundle != null) {
            authorizationType = (AuthorizationType) bundle.getSerializable("AUTHORIZATION_TYPE_BUNDLE");
            companyShortName = bundle.getString("COMPANY_SHORT_NAME_KEY");
            companyDisplayName = bundle.getString("COMPANY_DISPLAY_NAME_KEY");
            companyKey = bundle.getString("COMPANY_KEY");
            // An absent flag reads as false, which sends Next down the provider registration path.
            isGuest = bundle.getBoolean("IS_GUEST", false);
            companyType = bundle.getInt("COMPANY_TYPE");
            publicKey = bundle.getString("PUBLIC_KEY");
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent dagger) {
        // Builds this screen's subcomponent with this activity as the view, then fills the @Inject
        // presenter field. presenter stays null until this runs.
        dagger.injectLogInProvideEmail(new LogInProvideEmailModule(this)).inject(this);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public boolean isGuest() {
        return isGuest;
    }

    @Override
    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    @Override
    public int getCompanyType() {
        return companyType;
    }

    @Override
    public String getCompanyShortName() {
        return companyShortName;
    }

    @Override
    public String getCompanyDisplayName() {
        // On the Impact flavor the name shown comes from the presenter's localization service
        // rather than the name passed in the intent.
        if (VersionUtils.INSTANCE.isImpactFlavor()) {
            return presenter.getWebLocalizationService().getText(R.string.view_24_text_24);
        }
        return companyDisplayName;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void updateEmailFromField() {
        // If the Editable is null, email keeps its previous value, which is null before the first
        // read. Otherwise surrounding whitespace is removed, so " x " becomes "x" and a blank
        // entry becomes empty.
        Editable emailEditable = binding.emailInput.getText();
        if (emailEditable != null) {
            email = emailEditable.toString().trim();
        }
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public void setHeaderText(final String headerText) {
        binding.headerText.setText(headerText);
    }

    @Override
    public void setupEmailFocus() {
        // The presenter calls this in onActivityCreated. Leaving the field hides the soft keyboard
        // for it.
        binding.emailInput.setOnFocusChangeListener((view, hasFocus) -> onEmailFocusChanged(view, hasFocus));
    }

    private void onEmailFocusChanged(final View view, boolean isFocused) {
        if (!isFocused) {
            hideKeyboardForView(view);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is started after super.onCreate, so the activity is already created when it
        // attaches.
        setupKeyboardListener();
    }

    private void setupKeyboardListener() {
        // Every height the observer reports is passed to moveForKeyboard.
        new KeyboardHeightObserver(this)
                .start()
                .setListener(LogInProvideEmailActivity.this::moveForKeyboard);
    }

    // Shifts the content up by the keyboard height so the input stays visible
    private void moveForKeyboard(int height) {
        binding.contentLayout.setTranslationY(-height);
    }

    @Override
    public void onBackClicked(View view) {
        presenter.onBackClicked();
    }

    @Override
    public void onNextClicked(View view) {
        presenter.onNextClicked();
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // The Zonifero logo swap happens whether or not branding is present. When branding is
        // null, it is the only change this method makes.
        if (VersionUtils.INSTANCE.isZoniferoFlavor()) {
            Drawable drawable =
                    ContextCompat.getDrawable(this,
                            R.drawable.ic_zonifero_logo);
            binding.logoImage.setImageDrawable(drawable);
        }
        // Colours are applied only when branding is supplied; without it the layout keeps its
        // default styling.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.tintImage(binding.backButton, branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.logoImage, branding.getColorPrimaryForeground());
            ViewBranding.brandLayerBackground(binding.contentLayout, branding);
            ViewBranding.brandBackgroundView(binding.nextButton, branding);
            ViewBranding.brandTextView(binding.labelText, branding);
            ViewBranding.brandTextView(binding.headerText, branding);
            ViewBranding.brandTextView(binding.infoText, branding);
            ViewBranding.brandEditText(binding.emailInput, branding);
        }
    }

}
