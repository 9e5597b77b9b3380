package com.belretec.floor.navigation.handlers;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its class name, this factory produces ExternalAppNavigator. It is the only handler
 * factory here that also needs an AppSettings.
 */
public final class LoginNavigationHandlerFactory implements Factory<ExternalAppNavigator> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<AppSettings> sessionServiceProvider;

  public LoginNavigationHandlerFactory(Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<AppSettings> sessionServiceProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static Factory<ExternalAppNavigator> create(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<AppSettings> sessionServiceProvider) {
    return new LoginNavigationHandlerFactory(dashboardUseCaseProvider, sessionServiceProvider);
  }

  @Override
  public ExternalAppNavigator get() {
    // Arguments are positional. The use case comes first and the AppSettings second, and
    // both providers are queried on every call.
    return new ExternalAppNavigator(dashboardUseCaseProvider.get(), sessionServiceProvider.get());
  }
}
