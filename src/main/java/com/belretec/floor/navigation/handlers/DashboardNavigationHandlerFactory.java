/*
 * Produces SocialNavigationHandler objects despite the Dashboard class name. The single
 * DashboardUseCase provider is kept here and read only when get() is called.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardNavigationHandlerFactory implements Factory<SocialNavigationHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public DashboardNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<SocialNavigationHandler> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new DashboardNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public SocialNavigationHandler get() {
    // Nothing is cached: each call constructs another SocialNavigationHandler with a use case
    // freshly obtained from the provider.
    return new SocialNavigationHandler(dashboardUseCaseProvider.get());
  }
}
