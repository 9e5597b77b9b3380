/*
 * Screen operations and values the chat list presenter uses: the credentials and company settings
 * it requests with, the search bar, the list's layout manager and adapter, the empty layout, the
 * loading indicator and the pull-to-refresh state.
 */
package com.belretec.floor.activities.conference.chatList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.ChatConversationsAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.ZoniferoSearchbar;

import lifecycle.ActivityLifecycleListener;

public interface ChatListView extends BaseActivityView, ActivityLifecycleListener
{
    UserCredentials getUserCredentials();

    ZoniferoSearchbar getSearchBar();

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(ChatConversationsAdapter chatAdapter);

    void showEmptyView();

    void hideEmptyView();

    /**
     * Must return non-null before any chat load, since the presenter reads the company key from
     * it.
     */
    CompanySettings getCompanySettings();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);

    void showLoading(boolean disableUiInput);

    void hideLoading();


}
