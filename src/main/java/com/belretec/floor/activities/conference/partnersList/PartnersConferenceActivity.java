/*
 * Shows a refreshable list of conference partners with an optional header image, an empty view and
 * a progress bar, while a presenter decides what is shown. createArguments packs the office id,
 * company key, profile, credentials and settings into a Bundle. readArgumentsData unpacks the same
 * keys from the launching intent's extras, and the presenter later reads them back through the
 * getters here. setupDependencies injects the photo service and the presenter through a module
 * that hands this activity to the presenter as its view. The presenter then drives all widget
 * state through the setters, which only forward to views of the binding created in initBindings.
 */
package com.belretec.floor.activities.conference.partnersList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.databinding.PartnersListFragmentBinding;

public class PartnersConferenceActivity extends BaseActivity implements PartnersView {
    /**
     * Bundle keys. readArgumentsData must use the same constants as createArguments, or the values
     * come back as 0 or null.
     */
    private static final String OFFICE_ID_KEY = "OFFICE_ID_KEY";
    private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";
    private static final String USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY";
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";

    /**
     * Stays 0 when the extras carry no office id, because readArgumentsData passes 0 as the
     * fallback.
     */
    private int officeId = 0;
    private String companyKey;
    private UserCredentials userCredentials;
    private UserCompanyProfile userCompanyProfile;
    private CompanySettings companySettings;

    @Inject
    PhotoService imageService;

    @Inject
    PartnersPresenter presenter;

    private PartnersListFragmentBinding binding;

    /**
     * Builds the extras for launching this screen. The profile, credentials and settings go in
     * through putSerializable, so readArgumentsData must cast each back to the same type.
     */
    public static Bundle createArguments(int officeId, String companyKey, UserCompanyProfile userCompanyProfile, UserCredentials userCredentials, CompanySettings companySettings) {
        Bundle bundle = new Bundle();
        bundle.putInt(OFFICE_ID_KEY, officeId);
        bundle.putString(COMPANY_KEY_KEY, companyKey);
        bundle.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile);
        bundle.putSerializable(USER_CREDENTIALS, userCredentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        return bundle;
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE. The presenter shows the
     * empty view after a failed load, or after a load with no items and no image.
     */
    @Override
    public void setEmptyVisibility(int visibility) {
        binding.emptyView.setVisibility(visibility);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setHeaderClickListener(View.OnClickListener listener) {
        binding.headerImage.setOnClickListener(listener);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(FaqAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    /**
     * Returns the injected presenter typed as BaseView; it is null until setupDependencies has
     * run.
     */
    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCompanyProfile getUserCompanyProfile() {
        return userCompanyProfile;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    /**
     * Each call adds a new decoration to the list; the presenter calls it once, from
     * onActivityCreated.
     */
    @Override
    public void addListDivider() {
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Inflates the layout as content through data binding and exposes this activity to the layout
     * as its presenter variable. Every setter in this class dereferences binding, so it must be
     * assigned here first.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conference_partners_list);
        binding.setPresenter(this);
    }

    /**
     * Turns the image path from the partners response into a URL with buildUrl, then loads that
     * URL into the header image view.
     */
    @Override
    public void loadHeaderImage(String imagePath) {
        String imageUrl = imageService.buildUrl(imagePath);
        imageService.loadImage(imageUrl)
                .into(binding.headerImage);
    }

    /**
     * Reads back the values written by createArguments. getExtras() is dereferenced directly, so
     * the screen must be launched with those extras.
     */
    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        officeId = bundle.getInt(OFFICE_ID_KEY, 0);
        // The fallback is the field's current value, which is null on the first read.
        companyKey = bundle.getString(COMPANY_KEY_KEY, companyKey);
        userCompanyProfile = (UserCompanyProfile) bundle.getSerializable(USER_COMPANY_PROFILE_KEY);
        userCredentials = (UserCredentials) getIntent().getExtras().getSerializable(USER_CREDENTIALS);
        companySettings = (CompanySettings) getIntent().getExtras().getSerializable(COMPANY_SETTINGS_KEY);
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.swipeRefresh.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Does nothing without branding. Otherwise it colors the root and empty view with the main
     * color and the empty text with the primary foreground color, and brands the status bar,
     * action bar, progress bar and refresh spinner.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding == null) return;
        ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);
        ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
        ViewBranding.setViewBackgroundColor(binding.emptyView, branding.getColorMain());
        ViewBranding.tintText(binding.emptyText, branding.getColorPrimaryForeground());
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent
                .injectPartnersList(new PartnersModule(this))
                .inject(this);
    }

    /**
     * Returns the same layout that initBindings inflates by resource id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_partners_list;
    }
}
