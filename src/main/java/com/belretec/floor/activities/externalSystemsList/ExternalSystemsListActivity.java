/*
 * Shows a company's external-system integrations in a RecyclerView. The company key comes from the
 * intent, and the presenter reads it through getCompanyKey. The presenter creates the adapter and
 * passes it to showIntegrations. It calls hideLoading once its fetch ends. Branding colors the
 * content background, status bar, action bar and progress bar.
 */
package com.belretec.floor.activities.externalSystemsList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import app.databinding.ExternalSystemsListBinding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.ExternalSystemAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ExternalSystemsListActivity extends BaseActivity implements ExternalSystemsListView {

    @Inject
    ExternalSystemsListPresenter presenter;
    private ExternalSystemsListBinding binding;
    private String companyKey;

    /**
     * The key must match the one readArgumentsData reads.
     */
    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("COMPANY_KEY", companyKey);
        return bundle;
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_system_settings);
        binding.setExternalSystemsViewModel(this);
    }

    @Override
    public void showIntegrations(ExternalSystemAdapter adapter) {
        // addItemDecoration appends, so each call adds one more divider; the presenter calls this
        // once, from onActivityCreated.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        // Called on both success and failure of the fetch, so the indicator never stays after a
        // finished request.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // companyKey stays null when the intent carries no extras.
            companyKey = extras.getString("COMPANY_KEY");
        }
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            // The content background takes the brand's main color; a null branding leaves all
            // defaults.
            binding.contentLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        // The module carries this activity as the view that the injected presenter works with.
        component
                .injectExternalSystemsList(new ExternalSystemsListModule(this))
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_system_settings;
    }
}
