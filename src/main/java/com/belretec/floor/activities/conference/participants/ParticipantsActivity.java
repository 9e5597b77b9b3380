/*
 * Shows a company's conference participants in a swipe-to-refresh list and passes user events to
 * an injected ParticipantsPresenter, which drives the screen back through the ParticipantsView
 * methods. Launch arguments built by getInstanceBundle are read back under the same keys in
 * readArgumentsData. The credentials and settings they carry supply getCompanyKey,
 * getCompanySettings and the presenter's QR permission check. The filter switch, list item clicks
 * and QR visibility all defer to the presenter, while the setters only change views held by the
 * data binding.
 */
package com.belretec.floor.activities.conference.participants;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ParticipantsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ParticipantsActivity extends BaseActivity implements ParticipantsView {
    /**
     * Set by initBindings; every view method reads its widgets through it, so none of them may run
     * before the content view is bound.
     */
    ParticipantsBinding binding;
    /**
     * Filled by setupDependencies through ParticipantsActivity_MembersInjector, which assigns this
     * package-private field directly.
     */
    @Inject
    ParticipantsPresenter presenter;
    private CompanySettings companySettings;
    private int officeId;
    private UserCredentials userCredentials;
    private Offices offices;

    /**
     * Bound as the adapter's click listener in setRecyclerViewAdapter; the clicked row view is
     * forwarded so the presenter can use it as the shared avatar element when opening details.
     */
    private void onUserClicked(CompanyUser companyUser, View view) {
        presenter.showDetails(companyUser, view);
    }

    /**
     * The switch state is not passed on: reapplyFilters reads it back through
     * isLoggedInFilterChecked when it filters.
     */
    private void onLoggedInFilterChanged(CompoundButton switchButton, boolean isChecked) {
        presenter.reapplyFilters();
    }

    /**
     * Needs the presenter injected and the company settings read, because isQrScanEnabled checks
     * the settings' permissions; emptyGroup is shown only when that permission is granted.
     */
    private void updateQrScanVisibility() {
        binding.emptyGroup.setVisibility(presenter.isQrScanEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keys here must match the ones in readArgumentsData; the three model objects travel as
     * Serializable extras.
     */
    public static Bundle getInstanceBundle(int officeId, UserCredentials
            userCredentials, CompanySettings companySettings, Offices offices) {
        final Bundle arguments = new Bundle();
        arguments.putInt("office_id", officeId);
        arguments.putSerializable("USER_CREDENTIALS", userCredentials);
        arguments.putSerializable("company_settings_key", companySettings);
        arguments.putSerializable("OFFICES_KEY", offices);

        return arguments;
    }

    private void setupCheckedListener() {
        binding.filterSwitch.setOnCheckedChangeListener(this::onLoggedInFilterChanged);
    }

    /**
     * The presenter passes GONE once a non-empty list arrives and VISIBLE otherwise; the value is
     * applied to headerLayout.
     */
    @Override
    public void setEmptyViewVisibility(int visibility) {
        binding.headerLayout.setVisibility(visibility);
    }

    /**
     * Item decorations accumulate on a RecyclerView, so each call adds one more decoration drawn
     * for every row.
     */
    public void addRecyclerViewItemDecoration(RecyclerView.ItemDecoration participantItemDecoration) {
        binding.participantsList.addItemDecoration(participantItemDecoration);
    }

    @Override
    public String getCompanyKey() {
        // Requires credentials among the launch extras; the presenter uses this key for every
        // server and local-store request.
        return userCredentials.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void onActivityCreated() {
        super.onActivityCreated();
        // The listener is attached only after the bound views exist, so each later switch change
        // triggers reapplyFilters.
        setupCheckedListener();
        updateQrScanVisibility();
    }

    @Override
    protected void readArgumentsData() {
        // A missing office id reads as 0, and missing serializable extras read as null.
        officeId = getIntent().getExtras().getInt("office_id", 0);
        userCredentials = (UserCredentials) getIntent().getExtras().getSerializable("USER_CREDENTIALS");
        companySettings = (CompanySettings) getIntent().getExtras().getSerializable("company_settings_key");
        offices = (Offices) getIntent().getExtras().getSerializable("OFFICES_KEY");
    }

    @Override
    public boolean isLoggedInFilterChecked() {
        return binding.filterSwitch.isChecked();
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setProgressBarVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setRecyclerViewAdapter(PeopleListAdapter peopleListAdapter) {
        // The click listener is set before the adapter is attached, so clicks on every row reach
        // onUserClicked; the layout manager's orientation is reused for the divider.
        peopleListAdapter.setOnUserClickListener(this::onUserClicked);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.participantsList.setLayoutManager(linearLayoutManager);
        binding.participantsList.setAdapter(peopleListAdapter);
        addRecyclerViewItemDecoration(new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation()));
    }

    @Override
    public void setRefreshing(boolean refresh) {
        binding.refreshLayout.setRefreshing(refresh);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Without branding the default theme colors stay on every view.
        if (branding == null) {
            return;
        }
        ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);
        ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
        ViewBranding.setViewBackgroundColor(binding.headerLayout, branding.getColorMain());
        ViewBranding.tintText(binding.countText, branding.getColorPrimaryForeground());
        ViewBranding.tintText(binding.emptyText, branding.getColorPrimaryForeground());
        ViewBranding.brandSwitchDefault(binding.filterSwitch, branding);
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the participants module with this activity as the ParticipantsView and injects
        // the presenter field; the presenter is constructed with this same activity as its view.
        activitySubcomponent.injectParticipants(new ParticipantsModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_participants;
    }
}
