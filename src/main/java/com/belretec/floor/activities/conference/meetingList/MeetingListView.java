/*
 * View contract the presenter drives. The activity reports its company key, settings, offices and
 * credentials, and it receives the adapter, refresh listener, spinner state, meeting list and
 * empty-state toggles.
 */
package com.belretec.floor.activities.conference.meetingList;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.MeetingAdapters.MeetingAdapter;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

public interface MeetingListView extends BaseActivityView {
    void showEmptyState();

    void setAdapter(MeetingAdapter adapter);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    /**
     * Expects setAdapter to have run first.
     */
    void showMeetings(List<Reservation> reservations);

    /**
     * The presenter uses this key for both the reservation request and the POI requests.
     */
    String getCompanyKey();

    CompanySettings getCompanySettings();

    Offices getOffices();

    UserCredentials getUserCredentials();

    void setRefreshing(boolean refreshing);

    void hideEmptyState();
}
