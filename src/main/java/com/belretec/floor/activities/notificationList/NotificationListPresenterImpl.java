/*
 * Presenter for the notification list. When its activity is created, it checks the send
 * permission, builds the adapter and starts a load from the API. A successful load unescapes each
 * message, fills the adapter and saves a non-empty list through the DAO repository. A failed load
 * shows an error dialog if it was forced, or falls back to the stored list if it was the first
 * load. Pull-to-refresh, a result from the create screen, and any NotificationProcessedEvent
 * received while the activity is started each trigger a forced reload.
 */
package com.belretec.floor.activities.notificationList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.notificationCreate.NotificationCreateActivity;
import com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity;
import com.belretec.floor.adapters.NotificationAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.NotificationsResponse;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.utils.AppUtils;

import events.NotificationProcessedEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListPresenterImpl extends BasePresenter<NotificationListView> implements NotificationListPresenter {
  /**
   * Created in setupNotificationList and written by every load callback, so it must exist before
   * the first loadNotifications call.
   */
  private NotificationAdapter adapter;
  @Inject
  PermissionChecker permissionService;

  @Inject
  public NotificationListPresenterImpl(NotificationListView view) {
    super(view);
  }

  private void setupNotificationList() {
    adapter = new NotificationAdapter(branding);
    adapter.setOnItemClickListener(this::openNotificationDetails);
    getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
    getView().setNotificationsAdapter(adapter);
  }

  /**
   * The permission list comes from the company settings in the activity's extras. If it holds
   * "Permission.Mobile.SendNotification", the view's clearButton is shown; otherwise the button is
   * set to GONE.
   */
  private void updateCreatePermission() {
    List<UserProfileEmailCompanyPermission> permissions = getView().getCompanySettings().getPermissions();
    boolean hasPermission = permissionService.hasPermission("Permission.Mobile.SendNotification", permissions);
    getView().setEmptyViewVisibility(hasPermission ? View.VISIBLE : View.GONE);
  }


  @Override
  public void navigateBack4() {
    navigateBack();
  }

  @Override
  public void onActivityCreated() {
    super.onActivityCreated();
    updateCreatePermission();
    getView().showLoading(false);
    setupNotificationList();
    getView().setOnRefreshListener(this::reloadNotifications);
    // The first load is not forced, so a failure reads the stored notifications instead of showing
    // a dialog.
    loadNotifications(false);
  }

  private void reloadNotifications() {
    loadNotifications(true);
  }

  /**
   * Reloads whatever the result code is, so returning from the create screen without sending still
   * refreshes the list.
   */
  private void onCreateNotificationResult(Intent data, int resultCode) {
    loadNotifications(true);
  }

  @Override
  public void onActivityStarted() {
    super.onActivityStarted();
    // Registration runs each time the activity starts and is undone when it stops, so events
    // trigger reloads only while the screen is started. ThreadMode.MAIN delivers them on the main
    // thread, where the view may be touched.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onActivityStopped() {
    super.onActivityStopped();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNotificationEvent(NotificationProcessedEvent event) {
    loadNotifications(true);
  }

  private void loadNotifications(boolean force) {
    // The request is added to the base presenter's background disposables. Forced and unforced
    // loads make the same API call with the company key from the view's settings; force changes
    // only the error path.
    getBackgroundDisposables().add(apiRepository.getNotifications(getView().getCompanySettings().getCompanyKey(), new ApiRepository.ApiCallback<NotificationsResponse>() {
      @Override
      public void onSuccess(NotificationsResponse dataObject) {
        // Both indicators are cleared first, so neither stays on screen whichever branch follows.
        getView().setRefreshing(false);
        getView().hideLoading();

        List<Notification> notifications = dataObject.getNotifications();

        // Messages are unescaped in place on the response objects, so the adapter and the store
        // both receive the unescaped text.
        for (Notification notification : notifications) {
          String unescapedMessage = AppUtils.unescapeJava(notification.getMessage());
          notification.setMessage(unescapedMessage);
        }

        adapter.setItems(notifications);

        // An empty response shows the empty state and writes nothing to the store.
        if (notifications.size() == 0) {
          getView().showEmptyState();
        } else {
          getView().hideEmptyState();

          // The store callback ignores its value; only the save matters.
          daoRepository.subscribeNotificationsStore(notifications, ignoreValue -> {
          });
        }
      }

      @Override
      public void onError(ApiException exception) {
        getView().setRefreshing(false);
        getView().hideLoading();

        // A forced reload reports the failure and keeps the adapter's current items. The first
        // load instead asks the DAO for the saved list and passes it to applyCachedNotifications.
        if (force) {
          showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
        } else {
          daoRepository.subscribeNotifications(this::applyCachedNotifications);
        }

        // Decided by what the adapter holds at this moment. For example, after a failed
        // pull-to-refresh with ten items already shown, hideEmptyState runs and the ten items stay
        // visible.
        if (adapter.getItemCount() == 0) {
          getView().showEmptyState();
        } else {
          getView().hideEmptyState();
        }
      }

      // Replaces the adapter's items with the saved list. The throws clause is allowed only
      // because the callback type expected by subscribeNotifications declares Exception.
      private void applyCachedNotifications(ValueHolder<List<Notification>> valueHolder) throws Exception {
        adapter.setItems(valueHolder.getValue());
      }
    }));
  }

  @Override
  public void openCreateNotification() {
    Bundle bundle = NotificationCreateActivity.getInstanceBundle(getView().getUserCredentials(), getView().getCompanySettings());
    // Sends on the same credentials and settings this screen received, and routes the result for
    // NotificationCreateActivity.REQUEST_CODE to onCreateNotificationResult.
    navigationService.startActivityForResult(NotificationCreateActivity.class, this, bundle, NotificationCreateActivity.REQUEST_CODE, this::onCreateNotificationResult);
  }

  private void openNotificationDetails(Notification notification) {
    // A null item is ignored. Otherwise the details screen receives the notification, the company
    // key from the user credentials, and the branding colour string under "branding_colour".
    if (notification != null) {
      Bundle bundle = NotificationDetailsActivity.createArguments(notification, getView().getUserCredentials().getCompanyKey());
      bundle.putString("branding_colour", branding.getColorString());
      navigationService.startActivity(NotificationDetailsActivity.class, bundle);
    }
  }
}
