/*
 * Shows the second login step, where the user picks between e-mail login and Okta login for a
 * company that has already been looked up. Company, Okta and provider values arrive as intent
 * extras. readArgumentsData copies them into fields, and getters hand them to the injected
 * presenter. The presenter uses them to navigate and calls back setPrimaryVisible,
 * setSecondaryVisible and setDescriptionText to lay out the screen. Company type 3 swaps which
 * physical button does which action, so every click handler and button setter maps through
 * companyType. On the Impact flavor the back button is hidden and the system back key does
 * nothing.
 */
package com.belretec.floor.activities.logInChooseProvider;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.LogInChooseProviderBinding;

public class LogInChooseProviderActivity extends BaseActivity implements LogInChooseProviderView {

    /**
     * Keys of the intent extras read in readArgumentsData. The company-name presenter writes the
     * Okta, public-key and provider-data extras under the same literal strings, so a rename here
     * must be made there too.
     */
    private static final String AUTHORIZATION_TYPE_BUNDLE_KEY = "AUTHORIZATION_TYPE_BUNDLE";
    private static final String COMPANY_KEY = "COMPANY_KEY";
    private static final String COMPANY_SHORT_NAME_KEY = "COMPANY_SHORT_NAME_KEY";
    private static final String COMPANY_FULL_NAME_KEY = "COMPANY_FULL_NAME_KEY";
    private static final String COMPANY_TYPE = "COMPANY_TYPE";
    private static final String OKTA_CLIENT_ID = "OKTA_CLIENT_ID";
    private static final String OKTA_URL = "OKTA_URL";
    private static final String PUBLIC_KEY = "PUBLIC_KEY";
    private static final String PROVIDER_DATA_KEY = "provider_data";

    @Inject
    LogInChooseProviderPresenter presenter;
    LogInChooseProviderBinding binding;
    /**
     * Set only from extras. With no extras these fields keep their defaults: false, null and
     * companyType 0.
     */
    private boolean guestLoginAllowed;
    private AuthorizationType authorizationType;
    private String companyShortName;
    private String oktaClientId;
    private String oktaUrl;
    private String companyFullName;
    private String companyKey;
    /**
     * Selects the button layout. A value of 3 puts e-mail login on the primary button and Okta on
     * the secondary; any other value (0 when the extra is absent) does the reverse.
     */
    private int companyType;
    private String publicKey;
    private ProviderData providerData;

    // Company type 3 swaps the labels of the two buttons
    private void setupLabels() {
        if (companyType != 3) {
            return;
        }

        // On the Impact flavor a type-3 company also loses the title text; other types keep it.
        if (VersionUtils.INSTANCE.isImpactFlavor()) {
            binding.titleText.setVisibility(View.GONE);
        }

        // Reads binding and presenter, so both must already be assigned when onCreate calls this.
        binding.primaryButton.setText(presenter.getWebLocalizationService().getString(R.string.view_45_text_4));
        binding.secondaryButton.setText(presenter.getWebLocalizationService().getString(R.string.view_45_text_3));

    }

    /**
     * Packs only the authorization type, short name, full name and type. The caller adds the guest
     * flag, Okta values, public key and provider data to the returned bundle before navigating.
     */
    public static Bundle createArguments(AuthorizationType authorizationType, String companyShortName, String companyFullName, int companyType) {
        Bundle args = new Bundle();
        args.putSerializable(AUTHORIZATION_TYPE_BUNDLE_KEY, authorizationType);
        args.putString(COMPANY_SHORT_NAME_KEY, companyShortName);
        args.putString(COMPANY_FULL_NAME_KEY, companyFullName);
        args.putInt(COMPANY_TYPE, companyType);
        return args;
    }

    /**
     * Hides the on-screen back button on the Impact flavor only; onBackPressed blocks the system
     * back key for the same flavor.
     */
    private void hideImpactFlavorView() {
        if (!VersionUtils.INSTANCE.isImpactFlavor()) {
            return;
        }

        binding.backButton.setVisibility(View.GONE);

    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            authorizationType = (AuthorizationType) extras.getSerializable(AUTHORIZATION_TYPE_BUNDLE_KEY);
            companyShortName = extras.getString(COMPANY_SHORT_NAME_KEY);
            companyFullName = extras.getString(COMPANY_FULL_NAME_KEY);
            // A literal key rather than a constant; it must match the guest flag written by the
            // company-name presenter. Defaults to false when absent.
            guestLoginAllowed = extras.getBoolean("IS_GUEST_LOGIN_ALLOWED");
            companyKey = extras.getString(COMPANY_KEY);
            companyType = extras.getInt(COMPANY_TYPE, 0);
            oktaClientId = extras.getString(OKTA_CLIENT_ID);
            oktaUrl = extras.getString(OKTA_URL);
            publicKey = extras.getString(PUBLIC_KEY);
            providerData = extras.getParcelable(PROVIDER_DATA_KEY);
        }
    }

    @Override
    public ProviderData getProviderData() {
        return providerData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in_choose_provider;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setView(this);
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        LogInChooseProviderSubcomponent subcomponent = activitySubcomponent.injectLogInChooseProvider(new LogInChooseProviderModule(this));
        subcomponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLabels();
        hideImpactFlavorView();
    }

    @Override
    public void onBackPressed() {
        // On the Impact flavor back presses are swallowed, so the user cannot leave this screen
        // with the system key.
        if (!VersionUtils.INSTANCE.isImpactFlavor()) {
            super.onBackPressed();
        }
    }

    /**
     * For company type 3 the primary action opens the e-mail login and the secondary one the Okta login,
     * for any other type it is the other way round.
     */
    @Override
    public void onPrimaryClicked(View view) {
        if (companyType == 3) {
            presenter.navigateToEmailLogin();
        } else {
            presenter.navigateToOktaLogin();
        }
    }

    @Override
    public void onSecondaryClicked(View view) {
        if (companyType == 3) {
            presenter.navigateToOktaLogin();
        } else {
            presenter.navigateToEmailLogin();
        }
    }

    @Override
    public void onBackClicked(View view) {
        presenter.goBack();
    }


    @Override
    public String getCompanyFullName() {
        // Trims surrounding whitespace, e.g. " North Office " becomes "North Office". Requires the
        // full-name extra to have been supplied.
        return companyFullName.trim();
    }

    @Override
    public int getCompanyType() {
        return companyType;
    }

    /**
     * Always writes into the button that starts Okta login: the secondary one for type 3, the
     * primary one otherwise.
     */
    @Override
    public void setDescriptionText(String text) {
        if (companyType == 3) {
            binding.secondaryButton.setText(text);
        } else {
            binding.primaryButton.setText(text);
        }
    }

    /**
     * Despite the name, only the separator text between the buttons is shown or hidden; neither
     * button changes.
     */
    @Override
    public void setSecondaryVisible(boolean show) {
        if (show) {
            binding.separatorText.setVisibility(View.VISIBLE);
        } else {
            binding.separatorText.setVisibility(View.GONE);
        }
    }

    /**
     * Always toggles the button that starts e-mail login: primary for type 3, secondary otherwise.
     * With guest login off the presenter hides it, leaving only Okta.
     */
    @Override
    public void setPrimaryVisible(boolean show) {
        View button;
        if (companyType == 3) {
            button = binding.primaryButton;
        } else {
            button = binding.secondaryButton;
        }

        if (show) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // The Zonifero logo is set even when branding is null; every other change below needs a
        // branding.
        if (VersionUtils.INSTANCE.isZoniferoFlavor()) {
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zonifero_logo));
        }

        if (branding == null) {
            return;
        }

        ViewBranding.brandLayerBackground(binding.container, branding);
        ViewBranding.tintImage(binding.backButton, branding.getColorPrimaryForeground());
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.tintImage(binding.logoImage, branding.getColorPrimaryForeground());

        ViewBranding.brandTextView(binding.titleText, branding);
        ViewBranding.brandTextView(binding.separatorText, branding);
        ViewBranding.brandTextView(binding.footerText, branding);

        // The secondary button gets an outlined style and the primary a filled background,
        // whichever action each one performs.
        ViewBranding.brandOutlinedView(binding.secondaryButton, branding);
        ViewBranding.brandBackgroundView(binding.primaryButton, branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);
    }

    @Override
    public String getOktaUrl() {
        return oktaUrl;
    }

    @Override
    public String getOktaClientId() {
        return oktaClientId;
    }

    @Override
    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    @Override
    public String getCompanyShortName() {
        return companyShortName;
    }

    @Override
    public boolean isGuestLoginAllowed() {
        return guestLoginAllowed;
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public void showLoading() {
        presenter.showLoading(true);
    }

    @Override
    public void hideLoading() {
        // Besides the presenter's own handling, the progress bar is hidden here directly.
        presenter.hideLoading();
        binding.progressBar.setVisibility(View.GONE);
    }
}
