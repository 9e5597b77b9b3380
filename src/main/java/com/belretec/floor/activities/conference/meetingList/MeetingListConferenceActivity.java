/*
 * Shows the user's conference meetings in a swipe-to-refresh list and acts as the passive view for
 * MeetingListPresenter. Launch data (office id, offices, credentials and company settings) travels
 * as intent extras: newArguments builds them, readArgumentsData reads them back, and the presenter
 * pulls them through the getters. setupDependencies injects the presenter, and initBindings
 * inflates the layout and tints the list divider from the presenter's branding. The presenter then
 * installs the adapter and refresh listener. It pushes reservations, spinner state and empty-state
 * visibility back through the view methods.
 */
package com.belretec.floor.activities.conference.meetingList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ActivityConferenceMeetingListBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.MeetingAdapters.MeetingAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds a list of Conference Meetings
 */
public class MeetingListConferenceActivity extends BaseActivity implements MeetingListView {
    /**
     * Read from the launch extras; getCompanyKey dereferences it, so it must be set before the
     * presenter asks for the key.
     */
    private UserCredentials userCredentials;

    /**
     * Bundle keys shared by newArguments and readArgumentsData; both sides must use the same
     * constant, otherwise the value reads back as null, or as 0 for the office id.
     */
    private static final String OFFICE_ID_ARG = "office_id_arg";
    private static final String OFFICES_KEY = "OFFICES_KEY";
    public static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    public static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";

    ActivityConferenceMeetingListBinding binding;
    private Offices offices;
    private CompanySettings companySettings;
    private int officeId;

    @Inject
    MeetingListPresenter presenter;

    private MeetingListSubcomponent subcomponent;

    /**
     * The returned bundle must be attached to the launching intent, because readArgumentsData
     * reads getIntent().getExtras().
     */
    public static Bundle newArguments(int officeId, Offices offices, UserCredentials userCredentials, CompanySettings companySettings) {
        Bundle args = new Bundle();
        args.putInt(OFFICE_ID_ARG, officeId);
        args.putSerializable(OFFICES_KEY, offices);
        args.putSerializable(USER_CREDENTIALS, userCredentials);
        args.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        return args;
    }

    @Override
    public void showEmptyState() {
        binding.emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdapter(MeetingAdapter adapter) {
        // A new vertical LinearLayoutManager is set every time an adapter is installed.
        binding.meetingRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.meetingRecycler.setAdapter(adapter);
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void showMeetings(List<Reservation> reservations) {
        // Relies on setAdapter having installed a MeetingAdapter first; rows are updated on the
        // existing adapter rather than by replacing it.
        MeetingAdapter adapter = (MeetingAdapter) binding.meetingRecycler.getAdapter();
        adapter.groupReservations(reservations, 0);
    }

    @Override
    public String getCompanyKey() {
        return userCredentials.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public Offices getOffices() {
        return offices;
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
        binding.setViewModel(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The presenter must already be injected here. mutate() gives this divider its own
        // drawable state, so the tint does not carry over to other users of the same drawable.
        dividerItemDecoration.getDrawable().mutate().setTint(presenter.getBranding().getColorPrimaryForeground());
        binding.meetingRecycler.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void readArgumentsData() {
        Bundle args = getIntent().getExtras();
        // A missing office id reads as 0, and missing serializable values read as null.
        officeId = args.getInt(OFFICE_ID_ARG);
        offices = (Offices) args.getSerializable(OFFICES_KEY);
        userCredentials = (UserCredentials) args.getSerializable(USER_CREDENTIALS);
        companySettings = (CompanySettings) args.getSerializable(COMPANY_SETTINGS_KEY);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With null branding the default theme styling is left as it is.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);

            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.emptyContainer, branding.getColorMain());
            ViewBranding.brandTextView(binding.titleText, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent parentSubcomponent) {
        // Wraps this activity in MeetingListModule so the presenter receives it as its
        // MeetingListView, then fills the injected presenter field.
        subcomponent = parentSubcomponent.injectConferenceMeetingList(new MeetingListModule(this));
        subcomponent.inject(this);
    }

    @Override
    public void hideEmptyState() {
        binding.emptyContainer.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_meeting_list;
    }
}
