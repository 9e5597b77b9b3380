/*
 * Operations the presenter uses to drive the participants screen: toggling the header, progress
 * and refresh indicators, installing the list adapter and refresh listener, and reading the
 * company key, settings, credentials and switch state that requests and filtering depend on.
 */
package com.belretec.floor.activities.conference.participants;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;

public interface ParticipantsView extends BaseActivityView {
    void setEmptyViewVisibility(int visibility);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    UserCredentials getUserCredentials();

    /**
     * Backs the QR filter in filterUsers: when it is checked, users who have not scanned are
     * dropped.
     */
    boolean isLoggedInFilterChecked();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setProgressBarVisibility(int visibility);

    void setRecyclerViewAdapter(PeopleListAdapter adapter);

    void setRefreshing(boolean refresh);
}
