/*
 * Declares the actions the dashboard activity forwards to its presenter, mostly click and menu
 * events plus loading calls; the presenter also serves as the office list's item-click listener.
 */
package com.belretec.floor.activities.dashboard;

import android.view.View;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.UserCompany;

public interface DashboardPresenter extends BaseView, OfficeListAdapter.OnOfficeItemClickListener {
  void onOpenOfficeImage();

  void onOpenDoors();

  void onMenuPressed();

  void onDeviceSettingsClicked();

  void onLogoutClicked();

  void onStatusAvatarPressed();

  void onOpenGate();

  void onOfficeSelectorPressed();

  void onCompanySelected(UserCompany userCompany);

  void onEditProfileClicked(View view);

  void showLoading2();

  void hideLoading2();
}
