/*
 * Hosts the speakers screen by reading the office, credentials, settings and offices from its
 * start Bundle, binding the layout, and exposing its widgets to an injected presenter through
 * SpeakersView. The presenter drives the screen by calling the setters here for the spinner, empty
 * state, pull-to-refresh and list adapter. Row taps travel the other way, from the adapter through
 * showUserDetails into the presenter. getInstanceBundle and readArgumentsData share the same extra
 * keys.
 */
package com.belretec.floor.activities.conference.speakers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.SpeakersBinding;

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

public class SpeakersActivity extends BaseActivity implements SpeakersView {

    /**
     * Set in initBindings, and every view setter below dereferences it, so none of them may run
     * before the layout is bound.
     */
    SpeakersBinding binding;

    /**
     * Filled by setupDependencies through the speakers subcomponent, not by a constructor.
     */
    @Inject
    SpeakersPresenter presenter;
    private int officeId;
    /**
     * Read from the Intent by readArgumentsData, and both getCompanyKey and getUserCredentials
     * read from it.
     */
    private UserCredentials userCredentials;
    private CompanySettings companySettings;
    private Offices offices;

    private void showUserDetails(CompanyUser user, View avatar) {
        presenter.showDetails(user, avatar);
    }

    /**
     * Builds the extras this activity expects, using the same key literals that readArgumentsData
     * reads, so renaming a key on one side breaks the hand-off. The three objects go in as
     * Serializable values.
     */
    public static Bundle getInstanceBundle(int officeId, UserCredentials userCredentials,
            CompanySettings companySettings, Offices offices) {
        Bundle bundle = new Bundle();
        bundle.putInt("office_id", officeId);
        bundle.putSerializable("USER_CREDENTIALS", userCredentials);
        bundle.putSerializable("company_settings_key", companySettings);
        bundle.putSerializable("OFFICES_KEY", offices);
        return bundle;
    }

    @Override
    public void setEmptyStateVisibility(int visibility) {
        binding.emptyView.setVisibility(visibility);
    }

    public void addRecyclerViewItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        binding.speakerList.addItemDecoration(itemDecoration);
    }

    @Override
    public String getCompanyKey() {
        // Depends on readArgumentsData having stored the credentials, because before that the
        // field is null.
        return userCredentials.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public BaseView getPresenter() {
        // Hands the presenter to the base activity typed as BaseView, which SpeakersPresenter
        // extends.
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override protected void readArgumentsData() {
        // A missing office id falls back to 0, while a missing object extra comes back null and is
        // cast to its concrete type.
        officeId = getIntent().getExtras().getInt("office_id", 0);
        userCredentials = (UserCredentials) getIntent().getExtras().getSerializable("USER_CREDENTIALS");
        companySettings = (CompanySettings) getIntent().getExtras().getSerializable("company_settings_key");
        offices = (Offices) getIntent().getExtras().getSerializable("OFFICES_KEY");
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setProgressBarVisibility(int visibility) {
        binding.loadingBar.setVisibility(visibility);
    }

    @Override
    public void setRecyclerViewAdapter(PeopleListAdapter adapter) {
        // Routes each tapped row to the presenter along with its avatar view, which later serves
        // as the shared element of the details transition.
        adapter.setOnUserClickListener((user, avatar) -> showUserDetails(user, avatar));
        // Uses the default vertical orientation, and the divider below takes its orientation from
        // this manager so separators follow the list direction.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.speakerList.setLayoutManager(layoutManager);
        binding.speakerList.setAdapter(adapter);
        // Each call adds another decoration, so calling this method again for the same list would
        // stack a second set of dividers.
        addRecyclerViewItemDecoration(new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));
    }

    @Override
    public void setRefreshing(boolean refresh) {

        binding.refreshLayout.setRefreshing(refresh);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With no branding the theme colours stay as they are; otherwise the status bar, action
        // bar, spinner, refresh indicator, both backgrounds and the title are recoloured.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.loadingBar, branding);
            ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.emptyView, branding.getColorMain());
            ViewBranding.tintText(binding.titleText, branding.getColorPrimaryForeground());
        }
    }

    @Override protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the speakers subcomponent around a SpeakersModule that exposes this activity as
        // the SpeakersView, then injects the presenter field, so the presenter is constructed with
        // this same view.
        activitySubcomponent.injectSpeakers(new SpeakersModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout bound by initBindings.
        return R.layout.activity_speakers;
    }
}
