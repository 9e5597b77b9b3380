/*
 * Dagger factory that builds a new ReportRoomDefectPresenterImpl around the provided view on each
 * get(). create only calls the constructor, so apiService stays null until
 * ReportRoomDefectPresenterMembersInjector assigns it.
 */
package com.belretec.floor.activities.reportRoomDefect;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReportRoomDefectPresenterFactory implements Factory<ReportRoomDefectPresenterImpl> {
  private final Provider<ReportRoomDefectView> viewProvider;

  public ReportRoomDefectPresenterFactory(Provider<ReportRoomDefectView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportRoomDefectPresenterImpl get() {
    return create(viewProvider.get());
  }

  public static ReportRoomDefectPresenterImpl create(ReportRoomDefectView view) {
    return new ReportRoomDefectPresenterImpl(view);
  }
}
