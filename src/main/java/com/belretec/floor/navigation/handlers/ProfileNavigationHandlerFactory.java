/*
 * Produces TestResultsNavigator instances, whatever the Profile class name suggests. They are
 * built from one stored DashboardUseCase provider that is read only in get().
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigationHandlerFactory implements Factory<TestResultsNavigator> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public ProfileNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<TestResultsNavigator> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new ProfileNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public TestResultsNavigator get() {
    // Each call yields a separate TestResultsNavigator built with the provider's current use case.
    return new TestResultsNavigator(dashboardUseCaseProvider.get());
  }
}
