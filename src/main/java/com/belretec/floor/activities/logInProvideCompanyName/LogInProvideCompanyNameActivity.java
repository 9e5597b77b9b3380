/*
 * Screen where the user types a company short name to start login. The typed name is stored
 * through setCompanyName and read back by the presenter when the next button is clicked. onCreate
 * attaches an input validator, and a keyboard observer lifts the whole container by the keyboard
 * height. An error message passed in the intent is kept until the presenter shows it and calls
 * clearErrorMessage. Styling comes from the app-wide branding on every onStart, and the back key
 * finishes this and the activities below it instead of returning to an earlier screen.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.LogInProvideCompanyNameBinding;
import keyboard.KeyboardHeightObserver;

public class LogInProvideCompanyNameActivity extends BaseActivity implements LogInProvideCompanyNameView {

    /**
     * Extra key shared by getInstanceBundle and readArgumentsData.
     */
    private static final String EXTRA_ERROR_MESSAGE = "error_message";

    @Inject
    LogInProvideCompanyNamePresenter presenter;
    LogInProvideCompanyNameBinding binding;
    /**
     * Null when the extra is absent. clearErrorMessage sets it to empty so that a later resume
     * does not show the dialog again.
     */
    private String errorMessage;
    /**
     * Null until setCompanyName is called; the presenter reads it on submit.
     */
    private String companyName;

    /**
     * finishAffinity finishes this activity and those below it in the same task that share its
     * affinity, so back leaves the login flow rather than going to a previous screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();

    }

    private void handleFocusChange(View v, boolean hasFocus) {

        // Only losing focus hides the keyboard; gaining focus leaves it as it is.
        if (!hasFocus) {
            hideKeyboard();
        }

    }

    private void moveContentAboveKeyboard(int keyboardHeight) {
        // A negative translation moves the content up by the height, e.g. 600 pixels gives -600; a
        // height of 0 puts it back in place.
        binding.container.setTranslationY(-keyboardHeight);
    }

    private void listenForKeyboardHeight() {
        new KeyboardHeightObserver(this).start().setListener(this::moveContentAboveKeyboard);
    }

    public static Bundle getInstanceBundle(String errorMessage) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ERROR_MESSAGE, errorMessage);
        return args;
    }

    private void addCompanyNameValidator() {
        // Validates the text as it changes, using the company-shortname rule set.
        binding.companyNameInput.addTextChangedListener(new RegexValidator(binding.companyNameInput, ValidatorTypeEnum.COMPANY_SHORTNAME));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenForKeyboardHeight();
        addCompanyNameValidator();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setupBranding ignores the argument and always uses the App branding, so null is passed
        // and the styling is reapplied on each start.
        setupBranding(null);
    }

    @Override
    public void showLoading() {
        presenter.showLoading(true);
    }

    @Override
    public void hideLoading() {
        // Re-enables the next button that submitCompanyName disabled while the lookup runs.
        setNextButtonEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        presenter.hideLoading();
    }

    @Override
    public void onNextClick(View view) {
        presenter.submitCompanyName();
    }

    @Override
    public void attachFocusListener() {
        binding.companyNameInput.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    public void hideKeyboard() {
        hideKeyboardForView(binding.companyNameInput);
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            errorMessage = extras.getString(EXTRA_ERROR_MESSAGE);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent.injectLogInProvideCompanyName(new LogInProvideCompanyNameModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in_provide_company_name;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setView(this);
    }

    @Override
    public void setNextButtonEnabled(boolean isEnabled) {
        binding.nextButton.setEnabled(isEnabled);
    }

    @Override
    public void resetInput() {
        binding.nextButton.setEnabled(true);
        // Called by the presenter on every activity start, so returning to this screen shows an
        // empty field.
        binding.companyNameInput.setText("");
    }

    @Override
    public void clearErrorMessage() {
        errorMessage = "";
    }

    @Override
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (VersionUtils.INSTANCE.isZoniferoFlavor()) {
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zonifero_logo));
        }
        Branding appBranding = App.getInstance().getBranding();
        int textColor = ContextCompat.getColor(this, R.color.widgetColorSelectedForeground);
        // Netia and Impact take their colours from the app branding. Other flavors tint the text,
        // logo and input with a fixed selected-foreground colour. The container image and the next
        // button use the app branding in both cases.
        if (VersionUtils.INSTANCE.isNetiaFlavor() || VersionUtils.INSTANCE.isImpactFlavor()) {
            ViewBranding.brandLayerImage(binding.container, appBranding);
            ViewBranding.tintImage(binding.logoImage, appBranding.getColorPrimaryForeground());
            ViewBranding.brandEditText(binding.companyNameInput, appBranding);
            ViewBranding.brandTextView(binding.subtitleText, appBranding);
            ViewBranding.brandTextView(binding.titleText, appBranding);
            ViewBranding.brandTextView(binding.footerText, appBranding);
        } else {
            ViewBranding.brandLayerImage(binding.container, appBranding);
            ViewBranding.tintImage(binding.logoImage, textColor);
            ViewBranding.tintEditText(binding.companyNameInput, textColor);
            ViewBranding.tintText(binding.subtitleText, textColor);
            ViewBranding.tintText(binding.titleText, textColor);
            ViewBranding.tintText(binding.footerText, textColor);
        }
        ViewBranding.brandBackgroundView(binding.nextButton, appBranding);
    }
}
