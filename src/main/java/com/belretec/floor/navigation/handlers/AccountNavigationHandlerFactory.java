/*
 * Supplies ProfileNavHandler instances to the dependency graph, despite the class name. Its only
 * input is a DashboardUseCase provider, which stays unread until get() is called.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNavigationHandlerFactory implements Factory<ProfileNavHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public AccountNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<ProfileNavHandler> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new AccountNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public ProfileNavHandler get() {
    // Each call builds a new handler around whatever the provider returns at that moment.
    return new ProfileNavHandler(dashboardUseCaseProvider.get());
  }
}
