/*
 * Supplies BookingNavigationHandler instances to the dependency graph, with a DashboardUseCase
 * provider as the only dependency. create() and the constructor just store that provider.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingNavigationHandlerFactory implements Factory<BookingNavigationHandler> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public BookingNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<BookingNavigationHandler> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new BookingNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public BookingNavigationHandler get() {
    // Returns a fresh handler on every call, and the use case is fetched from the provider each
    // time rather than cached.
    return new BookingNavigationHandler(dashboardUseCaseProvider.get());
  }
}
