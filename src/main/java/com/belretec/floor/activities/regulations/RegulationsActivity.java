/*
 * Shows one company's regulations or privacy policy as HTML in a WebView. It reads a company key
 * and a Type from the launching Intent and receives its presenter by injection. After that it
 * stays passive: the presenter pulls the key and Type through the getters and sets the title, the
 * HTML and the visibility of the progress bar, WebView and retry area through the setters.
 * setupBranding stores the Branding that setContentHtml later uses to style the HTML, so branding
 * must arrive before content for the styling to apply.
 */
package com.belretec.floor.activities.regulations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.utils.HtmlUtils;
import com.belretec.officeapp.belretec.R;

import java.io.Serializable;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.RegulationsBinding;

public class RegulationsActivity extends BaseActivity implements RegulationsViewModel {

    @Inject
    RegulationsPresenter presenter;

    private RegulationsBinding binding;
    private String companyKey;
    private Branding branding;

    private Type type;

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regulations);
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        // With no extras both fields stay null, and a null type makes the presenter skip both of
        // its branches, so nothing loads.
        if (extras != null) {
            companyKey = extras.getString("COMPANY_KEY");
            // A missing extra yields null; an extra holding some other Serializable class makes
            // this cast throw ClassCastException.
            type = (Type) extras.getSerializable("TYPE_KEY");
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent.injectRegulations(new RegulationsModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_details;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Stored even when null, so a later setContentHtml falls back to the unstyled HTML.
        this.branding = branding;
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.rootLayout, branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        binding.actionBar.setTitle(title);
    }

    @Override
    public void setContentHtml(String html) {
        // Cleared before every load so the WebView draws no background of its own behind the HTML.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        String content = branding != null
            ? HtmlUtils.buildStyledHtml(html, branding.getColorPrimaryForeground(),
            branding.getColorPrimaryBackground())
            : html;
        HtmlUtils.loadHtml(binding.webView, content);
    }

    @Override
    public void setContentVisibility(int visibility) {
        binding.webView.setVisibility(visibility);
    }

    @Override
    public void setActionClickListener(View.OnClickListener buttonClicked) {
        // contentLayout serves as the retry control, and setButtonVisibility toggles this same
        // view.
        binding.contentLayout.setOnClickListener(buttonClicked);
    }

    @Override
    public void setButtonVisibility(int visibility) {
        binding.contentLayout.setVisibility(visibility);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public Type getType() {
        return type;
    }

    public enum Type implements Serializable {
        PRIVACY_POLICY,
        REGULATIONS
    }
}
