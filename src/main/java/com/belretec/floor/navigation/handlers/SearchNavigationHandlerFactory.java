/*
 * Produces DashboardNavHandler instances, not a search type, for the dependency graph. They are
 * built from a single DashboardUseCase provider stored at construction.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNavigationHandlerFactory implements Factory<DashboardNavHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public SearchNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<DashboardNavHandler> create(Provider<DashboardUseCase> dashboardUseCaseProvider
  ) {
    return new SearchNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public DashboardNavHandler get() {
    // Every call constructs a new DashboardNavHandler and resolves the provider again, so no
    // instance is cached here.
    return new DashboardNavHandler(dashboardUseCaseProvider.get());
  }
}
