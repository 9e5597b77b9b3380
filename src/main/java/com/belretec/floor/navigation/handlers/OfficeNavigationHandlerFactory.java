/*
 * Supplies OfficeNavigationHandler to the dependency graph. Its one dependency, a DashboardUseCase
 * provider, is stored by the constructor and by create() without being called.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeNavigationHandlerFactory implements Factory<OfficeNavigationHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public OfficeNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<OfficeNavigationHandler> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new OfficeNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public OfficeNavigationHandler get() {
    // Constructs a new handler on every call and queries the provider once per call.
    return new OfficeNavigationHandler(dashboardUseCaseProvider.get());
  }
}
