/*
 * Screen that lists procedures for one office in a RecyclerView with pull-to-refresh, an optional
 * header image and an empty state. It reads office id, company key, profile, credentials and
 * settings from intent extras and hands them to the presenter through the ProceduresView getters.
 * In turn it applies the presenter's calls to the data-binding views. Dagger injects the
 * presenter, which gets this activity as its view, and the photo service used to load images.
 */
package com.belretec.floor.activities.procedures;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ProceduresBinding;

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

public class ProceduresActivity extends BaseActivity implements ProceduresView {

    /**
     * Extra keys shared by createArguments and readArgumentsData; both must use the same key and
     * the same value type (int, String or Serializable) for each item.
     */
    private static final String OFFICE_ID_KEY = "OFFICE_ID_KEY";
    private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";
    private static final String USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY";
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";

    @Inject
    ProceduresPresenter presenter;
    @Inject
    PhotoService service;

    /**
     * These fields are filled only by readArgumentsData and stay null, or 0 for officeId, when the
     * intent carries no extras.
     */
    private CompanySettings companySettings;

    private String companyKey;
    private int officeId;

    private UserCompanyProfile userCompanyProfile;
    private UserCredentials userCredentials;

    /**
     * Assigned in initBindings; every view method below dereferences it, so none of them may run
     * before that.
     */
    private ProceduresBinding binding;

    /**
     * Builds the extras bundle that readArgumentsData expects; profile, credentials and settings
     * go in through putSerializable, which requires those types to be Serializable.
     */
    public static Bundle createArguments(int officeId, final String companyKey, final UserCompanyProfile userCompanyProfile, final UserCredentials userCredentials, CompanySettings companySettings) {
        Bundle bundle = new Bundle();
        bundle.putInt(ProceduresActivity.OFFICE_ID_KEY, officeId);
        bundle.putString(COMPANY_KEY_KEY, companyKey);
        bundle.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile);
        bundle.putSerializable(USER_CREDENTIALS, userCredentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings);

        return bundle;
    }

    @Override
    public void setEmptyStateVisibility(int visibility) {
        // The presenter passes View.VISIBLE or View.GONE, and the change applies to contentLayout
        // as a whole.
        binding.contentLayout.setVisibility(visibility);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setImageClickListener(View.OnClickListener listener) {
        binding.imageView.setOnClickListener(listener);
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
     * Returns the injected presenter typed as BaseView, which ProceduresPresenter extends; it is
     * null until setupDependencies has run.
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

    @Override
    public void addDividerDecoration() {
        // Each call adds one more divider decoration, and the presenter calls it once in
        // onActivityCreated.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_procedures;
    }

    @Override
    protected void initBindings() {
        // Inflates the layout, sets it as the window content and returns the generated binding in
        // one step.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The layout's presenter variable receives this activity, not the injected presenter.
        binding.setPresenter(this);
    }

    @Override
    public void loadImage(String imageUrl) {
        // The photo service first turns the image reference into a full URL, then loads that URL
        // into imageView.
        String imagePath = service.buildUrl(imageUrl);

        service.loadImage(imagePath).into(binding.imageView);
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing office id reads as 0.
            officeId = bundle.getInt(OFFICE_ID_KEY, 0);
            // Using the current field as the default leaves companyKey unchanged, null on first
            // read, when the key is absent.
            companyKey = bundle.getString(COMPANY_KEY_KEY, companyKey);
            // Absent serializable extras come back as null, so the profile, credentials and
            // settings can be null even when a bundle exists.
            userCompanyProfile = (UserCompanyProfile) bundle.getSerializable(USER_COMPANY_PROFILE_KEY);
            userCredentials = (UserCredentials) getIntent().getExtras().getSerializable(USER_CREDENTIALS);
            companySettings = (CompanySettings) getIntent().getExtras().getSerializable(COMPANY_SETTINGS_KEY);
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.swipeRefresh.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves every view with its layout defaults. Otherwise the main color
        // goes on the root, app bar and content backgrounds, and ViewBranding styles the status
        // bar, action bar, progress bar, swipe refresh and empty text.
        if (branding != null) {
            binding.rootLayout.setBackgroundColor(branding.getColorMain());
            binding.appBar.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
            binding.contentLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandTextView(binding.emptyText, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the procedures subcomponent around a module that wraps this activity as the
        // ProceduresView, then fills the @Inject fields presenter and service.
        activitySubcomponent
                .injectProcedures(new ProceduresModule(this))
                .inject(this);
    }
}
