/*
 * Hosts the request list screen: it reads the office id, credentials, feature flags and profile
 * from the intent extras, inflates a data-bound layout with a tab strip, view pager and action
 * button, and exposes them to RequestListPresenter through RequestListView. The presenter supplies
 * the pager adapter, shows or hides the tabs and enables the action button, while the button's
 * click handler forwards to presenter.openNewReport. createArguments builds the bundle that
 * readArgumentsData reads back.
 */
package com.belretec.floor.activities.requestList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.databinding.RequestListBinding;
import app.branding.ViewBranding;
import app.views.ext.TabLayoutHelper;

public class RequestListActivity extends BaseActivity implements RequestListView {

  /**
   * Set in initBindings; onCreate dereferences it right after super.onCreate, so it must be set by
   * then.
   */
  private RequestListBinding binding;

  @Inject
  RequestListPresenter presenter;

  private boolean jiraEnabled;
  private boolean commentsAllowed;
  private UserCredentials credentials;
  public int officeId;
  private UserCompanyProfile companyProfile;

  /**
   * The jiraEnabled argument goes under "jira", the key readArgumentsData reads back for
   * isJiraEnabled.
   */
  public static Bundle createArguments(int officeId, UserCredentials userCredentials, boolean jiraEnabled, boolean isJiraEnabled, boolean isCommentsEnabled, UserCompanyProfile profile) {
    Bundle arguments = new Bundle();
    arguments.putInt("office_id", officeId);
    arguments.putSerializable("USER_CREDENTIALS", userCredentials);
    arguments.putBoolean("jira", jiraEnabled);
    arguments.putBoolean("jira_settings", isJiraEnabled);
    arguments.putBoolean("allow_comments_key", isCommentsEnabled);
    arguments.putSerializable("USER_COMPANY_PROFILE_KEY", profile);
    return arguments;
  }

   @Override
  public boolean isJiraEnabled() {
    return jiraEnabled;
  }

  @Override
  public boolean isCommentsAllowed() {
    return commentsAllowed;
  }

  @Override
  public void setTabsVisibility(int visibility) {
    binding.tabLayout.setVisibility(visibility);
  }

  private void setupTabs() {
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  @Override
  public void setSendEnabled(boolean enabled) {
    binding.actionButton.setEnabled(enabled);
  }

   @Override
  public String getCompanyKey() {
    return credentials.getCompanyKey();
  }

   @Override
  public int getOfficeId() {
    return officeId;
  }

   /**
    * Returns the injected presenter, typed as BaseView through RequestListContract.
    */
   @Override
  public BaseView getPresenter() {
    return presenter;
  }

   @Override
  public UserCompanyProfile getUserCompanyProfile() {
    return companyProfile;
  }

   @Override
  public UserCredentials getUserCredentials() {
    return credentials;
  }

   @Override
  protected void initBindings() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_request_list);
    binding.setPresenter(this);
    // The button label comes from the presenter's localization service, so the presenter must be
    // injected before this runs.
    binding.actionButton.setText(presenter.getWebLocalizationService().getText(R.string.view_4_text_1));
  }

  @Override
  public void setPagerAdapter(androidx.viewpager.widget.PagerAdapter pagerAdapter) {
    binding.viewPager.setAdapter(pagerAdapter);
    // Keeps up to two pages on each side of the current one created; tabs are linked only after
    // the adapter is set so they show its pages.
    binding.viewPager.setOffscreenPageLimit(2);
    setupTabs();
  }

   @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The tabs are styled each time the tab layout is attached to a window, not just once.
    binding.tabLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        TabLayoutHelper.configureTabs((TabLayout) v);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
      }
    });
   }

   @Override
  public void onNewReportClick(View view) {
    presenter.openNewReport();
  }

   @Override
  protected void readArgumentsData() {
    Bundle extras = getIntent().getExtras();
    // Without extras every field keeps its default: officeId 0, null credentials and profile,
    // false flags.
    if (extras != null) {
      officeId = extras.getInt("office_id");
      credentials = (UserCredentials) extras.getSerializable("USER_CREDENTIALS");
      jiraEnabled = extras.getBoolean("jira");
      commentsAllowed = extras.getBoolean("allow_comments_key");
      companyProfile = (UserCompanyProfile) extras.getSerializable("USER_COMPANY_PROFILE_KEY");
    }
  }

   @Override
  public void setupBranding(@Nullable Branding branding) {
    // A null branding leaves the default look untouched.
    if (branding != null) {
      binding.rootLayout.setBackgroundColor(branding.getColorMain());
      ViewBranding.brandStatusBar(this, branding);
      ViewBranding.brandActionBar(getSupportActionBar(), branding);
      ViewBranding.brandView(binding.actionButton, branding);
      ViewBranding.brandTabLayout(binding.tabLayout, branding);
    }
  }

   @Override
  protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
    // The module holds this activity as the RequestListView, so the presenter built for injection
    // is bound to this screen.
    activitySubcomponent
      .injectRequestList(new RequestListModule(this))
      .inject(this);
  }

   @Override
  public boolean hasPagerAdapter() {
    // The presenter uses this to attach its adapter once and only refresh the pages on later
    // resumes.
    return binding.viewPager.getAdapter() != null;
  }

   @Override
  protected int getLayoutId() {
    return R.layout.activity_request_list;
  }
}
