/*
 * Operations the notification list presenter calls on its screen, plus access to the user
 * credentials and company settings the screen received. It also extends BaseActivityView and
 * ActivityLifecycleListener.
 */
package com.belretec.floor.activities.notificationList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.NotificationAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;

import lifecycle.ActivityLifecycleListener;

public interface NotificationListView extends BaseActivityView, ActivityLifecycleListener {

  void showEmptyState();

  void setNotificationsAdapter(NotificationAdapter adapter);

  void addNotificationClick(View view);

  void hideEmptyState();

  /**
   * Takes View visibility constants; the activity applies the value to its clear button.
   */
  void setEmptyViewVisibility(int visibility);

  UserCredentials getUserCredentials();

  CompanySettings getCompanySettings();

  void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshLictener);

  void setRefreshing(boolean refreshing);

  void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  void showLoading(boolean backBlocked);

  void hideLoading();
}
