/*
 * Contract the presenter uses to ask the activity for its company key, settings and credentials,
 * and to drive the list, spinner, empty state and pull-to-refresh. Visibility arguments are View
 * constants such as VISIBLE and GONE, as the presenter passes them.
 */
package com.belretec.floor.activities.conference.speakers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;

public interface SpeakersView extends BaseActivityView {

    String getCompanyKey();

    CompanySettings getCompanySettings();

    UserCredentials getUserCredentials();

    void setProgressBarVisibility(int visibility);

    void setEmptyStateVisibility(int visibility);

    void setRecyclerViewAdapter(PeopleListAdapter adapter);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refresh);
}
