/*
 * Shows the list of a user's cars for one company. It reads the company key and settings from the
 * launching intent, has its presenter injected, and binds the layout with itself as the view
 * model. The add button appears only if the presenter allows adding. The presenter drives the
 * screen through the view methods: it hands over the list adapter, the swipe-to-refresh listener
 * and the loading state, and reads the company key and settings back through the getters.
 */
package com.belretec.floor.activities.profileCars;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ProfileCarsBinding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.UserCarAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ProfileCarsActivity extends BaseActivity implements ProfileCarsView {

    private ProfileCarsBinding binding;

    @Inject
    ProfileCarsPresenterInterface presenter;

    private String companyKey;
    private CompanySettings companySettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_cars;
    }

    @Override
    protected void readArgumentsData() {
        // When the intent has no extras both fields stay null. The keys must match the ones
        // newArguments writes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyKey = bundle.getString("COMPANY_KEY");
            companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS_KEY");
        }
    }

    /**
     * Builds the extras that readArgumentsData expects, under the same two keys. The settings
     * travel as a Serializable.
     */
    public static Bundle newArguments(String companyKey, CompanySettings companySettings) {
        Bundle args = new Bundle();
        args.putString("COMPANY_KEY", companyKey);
        args.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        return args;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Passes this activity into the module, so the presenter receives it as its
        // ProfileCarsView.
        activitySubcomponent.injectProfileCars(new ProfileCarsModule(this)).inject(this);
    }

    @Override
    protected void initBindings() {
        // The data binding version of setContentView leaves the inflated views owned by the
        // binding object. Setting the view model makes this activity's public methods available to
        // the layout's binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_cars);
        binding.setViewModel(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // updateAddButtonVisibility uses both binding and presenter, so both must already be set
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        updateAddButtonVisibility();
    }

    private void updateAddButtonVisibility() {
        // GONE rather than INVISIBLE, so the button takes no space when adding is not allowed.
        binding.addButton.setVisibility(presenter.canUserAddCars() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With no branding, the views keep their theme colours.
        if (branding == null)
            return;

        binding.contentLayout.setBackgroundColor(branding.getColorMain());
        binding.refreshLayout.setBackgroundColor(branding.getColorMain());

        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);
        ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
        ViewBranding.brandView(binding.addButton, branding);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // Posting hands setRefreshing(true) to the refresh layout's message queue instead of
        // calling it inline.
        binding.refreshLayout.post(this::startRefreshing);
    }

    @Override
    public void hideLoading() {
        setRefreshing(false);
    }

    private void startRefreshing() {
        setRefreshing(true);
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refresing) {
        binding.refreshLayout.setRefreshing(refresing);
    }

    @Override
    public void setCarsAdapter(UserCarAdapter adapter) {
        // Each call replaces the adapter and the layout manager, but it adds one more divider
        // decoration on top of any earlier ones.
        binding.carsList.setAdapter(adapter);
        binding.carsList.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes don't change its own size, so it can skip
        // relayouts for them.
        binding.carsList.setHasFixedSize(true);
        binding.carsList.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onAddClicked(View view) {
        // The clicked view is ignored, and the presenter decides what adding means.
        presenter.onAddClicked();
    }

    @Override
    public String getCompanyKey() {
        // Null when the activity was started without extras.
        return companyKey;
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }
}
