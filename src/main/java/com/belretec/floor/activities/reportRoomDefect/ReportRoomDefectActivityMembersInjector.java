/*
 * Gives the activity's package-visible presenter field a ReportRoomDefectPresenterImpl for Dagger.
 * injectMembers takes one instance from the provider per call. The static injectPresenter does the
 * bare assignment for callers that already have a presenter.
 */
package com.belretec.floor.activities.reportRoomDefect;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReportRoomDefectActivityMembersInjector implements MembersInjector<ReportRoomDefectActivity> {
  private final Provider<ReportRoomDefectPresenterImpl> presenterProvider;

  public ReportRoomDefectActivityMembersInjector(Provider<ReportRoomDefectPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReportRoomDefectActivity reportRoomDefectActivity) {
    injectPresenter(reportRoomDefectActivity, presenterProvider.get());
  }

  public static void injectPresenter(ReportRoomDefectActivity instance,
      ReportRoomDefectPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
