/*
 * Canteen screen activity. It reads office, company and user data from its intent extras, inflates
 * a data-bound layout and hands control to an injected presenter. The presenter drives the screen
 * through the CanteenView methods here: it sets the list adapter, layout manager and divider,
 * toggles the loading, refresh and empty states, and loads the logo image through PhotoService.
 * When a Branding is given, its colours are applied to the background, app bar, bottom layout and
 * several widgets.
 */
package com.belretec.floor.activities.canteen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import app.branding.ViewBranding;
import app.databinding.ActivityCanteenBinding;

import javax.inject.Inject;

public class CanteenActivity extends BaseActivity implements CanteenView {

    /**
     * Builds the extras that readArgumentsData reads back. The keys here must match the keys
     * there, and the profile, credentials and settings travel as Serializable objects.
     */
    public static Bundle createArguments(int officeId,
                                         String companyKey,
                                         UserCompanyProfile profile,
                                         UserCredentials userCredentials,
                                         CompanySettings companySettings) {
        Bundle bundle = new Bundle();
        bundle.putInt("OFFICE_ID_KEY", officeId);
        bundle.putString("COMPANY_KEY_KEY", companyKey);
        bundle.putSerializable("USER_COMPANY_PROFILE_KEY", profile);
        bundle.putSerializable("USER_CREDENTIALS", userCredentials);
        bundle.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        return bundle;
    }

    /**
     * Stays 0 when there are no extras or the extras lack an office id.
     */
    private int officeId = 0;
    private String companyKey;
    private UserCompanyProfile userCompanyProfile;
    private UserCredentials userCredentials;
    private CompanySettings companySettings;

    @Inject
    CanteenPresenterContract presenter;

    /**
     * Null until initBindings runs, and every view setter here dereferences it, so none may be
     * called earlier.
     */
    private ActivityCanteenBinding binding;

    @Override
    public void setEmptyStateVisibility(int visibility) {
        // The bottom layout serves as the empty-state area, so its visibility is the empty state.
        binding.bottomLayout.setVisibility(visibility);
    }

    @Override
    public void setLoadingVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setImageClickListener(View.OnClickListener listener) {
        binding.logoImage.setOnClickListener(listener);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        binding.recyclerView.setLayoutManager(manager);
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

    @Override
    public BaseView getPresenter() {
        // Returns the injected presenter, typed as BaseView because the canteen contract extends
        // it.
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
    protected int getLayoutId() {
        return R.layout.activity_canteen;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activityComponent) {
        // Creates the canteen graph with this activity as its CanteenView and fills the @Inject
        // fields. presenter and imageService stay null until this runs.
        activityComponent
                .injectCanteen(new CanteenModule(this))
                .inject(this);
    }


    @Override
    public void addItemDecoration() {
        // Each call adds another divider decoration, so calling it twice draws double dividers.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initBindings() {
        // Inflates the layout, sets it as the content view and returns the binding, all in one
        // step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_canteen);
        // Lets lifecycle-aware expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
    }

    @Inject
    PhotoService imageService;

    @Override
    public void loadImage(String imageUrl) {
        // buildUrl turns the value received from the presenter into the URL actually loaded into
        // the logo.
        String url = imageService.buildUrl(imageUrl);

        imageService.loadImage(url).into(binding.logoImage);
    }

    @Override
    protected void readArgumentsData() {
        Bundle b = getIntent().getExtras();
        // With no extras, every field keeps its default: officeId 0 and the rest null.
        if (b != null) {
            officeId = b.getInt("OFFICE_ID_KEY", 0);
            // Falls back to the current companyKey, null at first, when the key is absent.
            companyKey = b.getString("COMPANY_KEY_KEY", companyKey);
            userCompanyProfile = (UserCompanyProfile) b.getSerializable("USER_COMPANY_PROFILE_KEY");
            userCredentials = (UserCredentials) getIntent().getExtras().getSerializable("USER_CREDENTIALS");
            companySettings = (CompanySettings) getIntent().getExtras().getSerializable("COMPANY_SETTINGS_KEY");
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
        // A null branding leaves the layout's default colours in place.
        if (branding != null) {
            // The main brand colour fills the content area, app bar and bottom layout alike.
            binding.contentLayout.setBackgroundColor(branding.getColorMain());
            binding.appBar.setBackgroundColor(branding.getColorMain());
            binding.bottomLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
            ViewBranding.brandTextView(binding.emptyText, branding);
        }
    }
}
