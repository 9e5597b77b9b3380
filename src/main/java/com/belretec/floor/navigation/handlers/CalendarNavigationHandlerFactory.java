/*
 * Produces MeetingsNavigator instances, not a calendar-named type, from a single DashboardUseCase
 * provider. The provider is stored on construction and queried only inside get().
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarNavigationHandlerFactory implements Factory<MeetingsNavigator> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public CalendarNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<MeetingsNavigator> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new CalendarNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public MeetingsNavigator get() {
    // Every call returns a new MeetingsNavigator and asks the provider again.
    return new MeetingsNavigator(dashboardUseCaseProvider.get());
  }
}
