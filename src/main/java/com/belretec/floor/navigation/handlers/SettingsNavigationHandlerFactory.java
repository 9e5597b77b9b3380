/*
 * Produces CanteenQrSurveysNavigator instances, despite the Settings class name. It uses a stored
 * DashboardUseCase provider that is queried only when an instance is requested.
 */
package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigationHandlerFactory implements Factory<CanteenQrSurveysNavigator> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public SettingsNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  public static Factory<CanteenQrSurveysNavigator> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new SettingsNavigationHandlerFactory(dashboardUseCaseProvider);
  }

  @Override
  public CanteenQrSurveysNavigator get() {
    // Returns a newly constructed navigator on each call, passing the use case fetched from the
    // provider.
    return new CanteenQrSurveysNavigator(dashboardUseCaseProvider.get());
  }
}
