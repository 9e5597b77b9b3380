/*
 * Produces EventNavigationHandler objects, although the class is named for reports. create() and
 * the constructor only keep the DashboardUseCase provider for later use.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportNavigationHandlerFactory implements Factory<EventNavigationHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public ReportNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<EventNavigationHandler> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new ReportNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public EventNavigationHandler get() {
    // Creates a new EventNavigationHandler on each call, with the use case requested from the
    // provider at that time.
    return new EventNavigationHandler(dashboardUseCaseProvider.get());
  }
}
