/*
 * Lists what RequestListPresenter needs from its screen: the company key, office id, profile,
 * credentials and feature flags to read, and the tabs, action button and pager adapter to drive.
 * RequestListActivity implements it.
 */
package com.belretec.floor.activities.requestList;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

public interface RequestListView extends BaseActivityView {

  boolean isJiraEnabled();

  boolean isCommentsAllowed();

  void setTabsVisibility(int visibility);

  void setSendEnabled(boolean enabled);

  String getCompanyKey();

  int getOfficeId();

  UserCompanyProfile getUserCompanyProfile();

  UserCredentials getUserCredentials();

  void setPagerAdapter(androidx.viewpager.widget.PagerAdapter pagerAdapter);

  void onNewReportClick(View view);

  /**
   * Lets the presenter attach its adapter only once and refresh the pages afterwards.
   */
  boolean hasPagerAdapter();
}
