package com.belretec.floor.activities.faqList;

import android.os.Bundle;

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
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.FaqListBinding;

import javax.inject.Inject;

/**
 * FAQ list of an office, opened from the dashboard and the company profile; FaqPresenterImpl
 * drives it through FaqView.
 */
public class FaqActivity extends BaseActivity implements FaqView {

    private static final String OFFICE_ID_KEY = "OFFICE_ID_KEY";
    private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";
    private static final String USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY";

    @Inject
    FaqPresenter presenter;

    @Inject
    PhotoService imageService;

    private FaqListBinding binding;
    private int officeId;
    private String companyKey;
    private UserCompanyProfile userCompanyProfile;

    public static Bundle createArguments(int officeId, String companyKey, UserCompanyProfile profile) {
        Bundle bundle = new Bundle();
        bundle.putInt(OFFICE_ID_KEY, officeId);
        bundle.putString(COMPANY_KEY_KEY, companyKey);
        bundle.putSerializable(USER_COMPANY_PROFILE_KEY, profile);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_list;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activityComponent) {
        activityComponent.injectFaqList(new FaqModule(this)).inject(this);
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            officeId = bundle.getInt(OFFICE_ID_KEY, 0);
            companyKey = bundle.getString(COMPANY_KEY_KEY);
            userCompanyProfile = (UserCompanyProfile) bundle.getSerializable(USER_COMPANY_PROFILE_KEY);
        }
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_list);
        binding.setLifecycleOwner(this);
        binding.setView(this);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void setEmptyStateVisibility(int visibility) {
        binding.imageLayout.setVisibility(visibility);
        binding.title.setVisibility(visibility);
    }

    @Override
    public void setLoadingVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(FaqAdapter faqAdapter) {
        binding.recyclerView.setAdapter(faqAdapter);
    }

    @Override
    public void addItemDecoration() {
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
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
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public UserCompanyProfile getUserCompanyProfile() {
        return userCompanyProfile;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            binding.headerContainer.setBackgroundColor(branding.getColorMain());
            binding.appBar.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
            ViewBranding.brandTextView(binding.title, branding);
        }
    }
}
