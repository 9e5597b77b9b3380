/*
 * Dagger factory for DashboardViewModel. Each get() resolves the use case, navigation coordinator,
 * error processor and translation service from their providers and passes them, in that order, to
 * a new view model. Providers are held instead of values, so whether two calls share dependencies
 * depends on how each provider is scoped. create() only constructs the factory.
 */
package com.belretec.floor.ui.screens.dashboard;

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;
import com.belretec.floor.navigation.NavigationCoordinator;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.error.ErrorProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelFactory implements Factory<DashboardViewModel> {
  /**
   * Supplies the first constructor argument; each provider here is queried once per get() call.
   */
  private final Provider<DashboardUseCase> useCaseProvider;

  private final Provider<NavigationCoordinator> navigationProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  /**
   * Holds the TranslationService provider, which is passed as the last constructor argument.
   */
  private final Provider<TranslationService> sessionServiceProvider;

  public DashboardViewModelFactory(Provider<DashboardUseCase> useCaseProvider,
      Provider<NavigationCoordinator> navigationProvider,
      Provider<ErrorProcessor> errorProcessorProvider,
      Provider<TranslationService> sessionServiceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.navigationProvider = navigationProvider;
    this.errorProcessorProvider = errorProcessorProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Nothing is cached here, so two get() calls yield two distinct DashboardViewModel instances.
    // The providers are queried left to right in argument order.
    return new DashboardViewModel(useCaseProvider.get(), navigationProvider.get(), errorProcessorProvider.get(), sessionServiceProvider.get());
  }

  public static Factory<DashboardViewModel> create(Provider<DashboardUseCase> useCaseProvider,
      Provider<NavigationCoordinator> navigationProvider,
      Provider<ErrorProcessor> errorProcessorProvider,
      Provider<TranslationService> sessionServiceProvider) {
    return new DashboardViewModelFactory(useCaseProvider, navigationProvider, errorProcessorProvider, sessionServiceProvider);
  }
}
