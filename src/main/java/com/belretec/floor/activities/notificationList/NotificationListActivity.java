/*
 * Screen that lists notifications. It reads user credentials and company settings from its intent
 * extras, then gets a NotificationListPresenter through a NotificationListModule built around
 * itself. After that it acts as a passive view: the presenter calls the NotificationListView
 * methods to set the adapter, layout manager, refresh listener, loading and refreshing indicators,
 * empty state and branding. Clicks on add and back are passed back to the presenter. Every widget
 * is reached through the data binding created in initBindings.
 */
package com.belretec.floor.activities.notificationList;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.NotificationAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.NotificationListBinding;

import javax.inject.Inject;

public class NotificationListActivity extends BaseActivity implements NotificationListView  {
  @Inject
  NotificationListPresenter presenter;
  NotificationListBinding binding;

  private UserCredentials userCredentials;
  private CompanySettings companySettings;

  private RecyclerView getListView() {
    return binding.recyclerView;
  }

  /**
   * Callers build the launch extras here. The two keys must stay equal to those read in
   * readArgumentsData, and both objects are carried as Serializable.
   */
  public static Bundle getInstanceBundle(UserCredentials userCredentials, CompanySettings companySettings) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("USER_CREDENTIALS", userCredentials);
    bundle.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
    return bundle;
  }

  @Override
  public void showEmptyState() {
    // Only two app flavors get empty-state artwork. The first shows a coloured left icon next to a
    // plain right icon. The second shows a single right icon branded with the presenter's
    // branding. Any other flavor just reveals contentLayout with whatever the layout already
    // holds.
    if (VersionUtils.INSTANCE.isSkanskaFlavor()) {
      binding.leftIcon.setVisibility(View.VISIBLE);

      Drawable noNotificationsColor = ContextCompat.getDrawable(this, R.drawable.no_received_notifications_color);
      Drawable noNotificationsNoColor = ContextCompat.getDrawable(this, R.drawable.no_received_notifications_no_color);

      binding.leftIcon.setImageDrawable(noNotificationsColor);
      binding.rightIcon.setImageDrawable(noNotificationsNoColor);
    } else if (VersionUtils.INSTANCE.isNetiaFlavor()) {
      binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_notifications));
      ViewBranding.brandImage(binding.rightIcon, presenter.getBranding());
    }

    // This runs on every flavor, so the empty-state container appears even when no icon was
    // changed.
    binding.contentLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void setNotificationsAdapter(NotificationAdapter adapter) {
    binding.recyclerView.setAdapter(adapter);
  }


  @Override
  public void addNotificationClick(View view) {
    presenter.openCreateNotification();
  }

  @Override
  public void hideEmptyState() {
    // Mirrors showEmptyState, where only the first flavor makes leftIcon visible.
    if (VersionUtils.INSTANCE.isSkanskaFlavor()) {
      binding.leftIcon.setVisibility(View.GONE);
    }
    binding.contentLayout.setVisibility(View.GONE);
  }

  /**
   * The value is applied to clearButton; the presenter passes VISIBLE or GONE depending on the
   * notification-sending permission.
   */
  @Override
  public void setEmptyViewVisibility(int visibility) {
    binding.clearButton.setVisibility(visibility);
  }

  @Override
  protected void initBindings() {
    // Creates the binding that every other method reads, and sets this activity as the view model
    // so the layout can reach its public methods.
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    binding.setViewModel(this);
  }

  public void onBackImageViewClick(View view) {
    // navigateBack4 on the presenter just calls the base presenter's navigateBack.
    presenter.navigateBack4();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupBranding(@Nullable Branding branding) {
    // A null branding leaves every view with its layout defaults.
    if (branding != null) {
      ViewBranding.setViewBackgroundColor(binding.emptyLayout, branding.getColorMain());
      ViewBranding.brandStatusBar(this, branding);
      ViewBranding.brandActionBar(getSupportActionBar(), branding);
      ViewBranding.brandView(binding.clearButton, branding);
      ViewBranding.brandProgressBar(binding.progressBar, branding);
      ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
      ViewBranding.setViewBackgroundColor(binding.contentLayout, branding.getColorMain());
      ViewBranding.tintText(binding.titleText, branding.getColorPrimaryForeground());
    }
  }

  @Override
  public UserCredentials getUserCredentials() {
    return userCredentials;
  }

  @Override
  public CompanySettings getCompanySettings() {
    return companySettings;
  }

  @Override
  protected void readArgumentsData() {
    // Without extras both fields stay null. The presenter calls
    // getCompanySettings().getPermissions() and getCompanyKey() with no null checks, so launches
    // need the bundle from getInstanceBundle.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      userCredentials = (UserCredentials) bundle.getSerializable("USER_CREDENTIALS");
      companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS_KEY");
    }
  }

  @Override
  protected void setupDependencies(ActivitySubcomponent component) {
    // Passing this activity into the module is what makes it the NotificationListView the
    // presenter receives.
    component.injectNotificationList(new NotificationListModule(this)).inject(this);
  }

  @Override
  public void showLoading(boolean show) {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshLictener) {
    // The presenter passes a listener that reloads with force, so a failed pull-to-refresh shows
    // an error dialog instead of reading the stored list.
    binding.swipeRefresh.setOnRefreshListener(onRefreshLictener);
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    binding.swipeRefresh.setRefreshing(refreshing);
  }

  @Override
  public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    getListView().setLayoutManager(layoutManager);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_notification_list;
  }

  @Override
  public BaseView getPresenter() {
    // Returned as BaseView, which NotificationListPresenter extends.
    return presenter;
  }

}
