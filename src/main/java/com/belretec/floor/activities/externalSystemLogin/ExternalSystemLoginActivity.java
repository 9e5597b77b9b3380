/*
 * Runs the sign-in page for one external system inside a WebView and hands the result to its
 * presenter. The company key and integration come from the launching intent, written by
 * createArguments and read back in readArgumentsData under the same two keys. The presenter asks
 * for a login URL and passes it to loadUrl, which shows the WebView and starts loading. Each
 * finished page hides the progress bar, and every finish after the first asks the presenter to
 * fetch the access token. The pageLoaded flag is the only state shared between the WebView
 * callbacks and the activity.
 */
package com.belretec.floor.activities.externalSystemLogin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.ActionBarWebBinding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ExternalSystemLoginActivity extends BaseActivity implements ExternalSystemLoginView {

    @Inject
    ExternalSystemLoginPresenter presenter;

    /**
     * Set only in readArgumentsData; stays null when the intent has no extras or no COMPANY_KEY,
     * and the presenter reads it through getCompanyKey for both of its requests.
     */
    private String companyKey;
    private ExternalSystemIntegration integration;
    /**
     * Starts false and is set to true at the end of the first onPageFinished, never reset, so it
     * separates the first page from all later ones.
     */
    private boolean pageLoaded = false;
    private ActionBarWebBinding binding;

    /**
     * The keys must match readArgumentsData; the String stored with putSerializable is read back
     * there with getString, which returns it because the stored value is a String.
     */
    public static Bundle createArguments(String companyKey, ExternalSystemIntegration integration) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("COMPANY_KEY", companyKey);
        bundle.putSerializable("EXTERNAL_SYSTEM_INTEGRATION", integration);
        return bundle;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadUrl(String url) {
        // Made visible only now, once the presenter has a URL to show.
        binding.webView.setVisibility(View.VISIBLE);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                new StringBuilder().append("Nn page loaded ").append(url);
                // Runs on every finished page, so the indicator turned on by showLoading goes away
                // after the first page.
                hideLoading();

                // Every page finished after the first one requests the access token
                if (pageLoaded) {
                    presenter.fetchAccessToken();
                }

                pageLoaded = true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
                super.onReceivedLoginRequest(view, realm, account, args);
            }
        };

        // CookieManager is app-wide, so this clears cookies for every WebView in the app, and the
        // sign-in page starts with no earlier session.
        CookieManager.getInstance().removeAllCookie();
        binding.webView.setWebViewClient(webViewClient);
        // Enabled before loadUrl so the first page already runs with JavaScript; the SuppressLint
        // on the method is for this call.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public String getActionbarTitle() {
        // Falls back to an empty title when the intent carried no integration.
        return integration != null ? integration.getIntegratorType() : "";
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
    protected void initBindings() {
        // Inflates the same layout that getLayoutId returns and makes it the content view; the
        // binding is then used by loadUrl, showLoading and hideLoading.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_system_login);
        binding.setViewModel(this);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Not part of ExternalSystemLoginView, so the presenter can't call it; only onPageFinished
     * hides the progress bar.
     */
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            companyKey = extras.getString("COMPANY_KEY");
            // The cast relies on createArguments having stored an ExternalSystemIntegration under
            // this key; a missing key gives null, and getActionbarTitle copes with that.
            integration = (ExternalSystemIntegration) extras.getSerializable("EXTERNAL_SYSTEM_INTEGRATION");
        }
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding keeps the default status bar and action bar colors.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        // The module carries this activity as the view, so the presenter built for the injected
        // field is bound to this instance.
        component
                .injectExternalSystemLogin(new ExternalSystemLoginModule(this))
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Must name the same layout that initBindings inflates.
        return R.layout.activity_external_system_login;
    }
}
