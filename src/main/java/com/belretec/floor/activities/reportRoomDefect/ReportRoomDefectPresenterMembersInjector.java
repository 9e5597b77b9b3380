/*
 * Sets the presenter's public apiService field from a provider, because the presenter's
 * constructor takes only the view. injectMembers fetches one ApiRepository per call. The static
 * injectApiService does the plain assignment.
 */
package com.belretec.floor.activities.reportRoomDefect;

import com.belretec.floor.api.ApiRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReportRoomDefectPresenterMembersInjector implements MembersInjector<ReportRoomDefectPresenterImpl> {
  private final Provider<ApiRepository> apiServiceProvider;

  public ReportRoomDefectPresenterMembersInjector(Provider<ApiRepository> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ReportRoomDefectPresenterImpl reportRoomDefectPresenterImpl) {
    injectApiService(reportRoomDefectPresenterImpl, apiServiceProvider.get());
  }

  public static void injectApiService(ReportRoomDefectPresenterImpl instance,
      ApiRepository apiService) {
    instance.apiService = apiService;
  }
}
