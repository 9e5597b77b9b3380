/*
 * Fills two fields on a HealthStatusDashboardController from two providers. The static inject
 * methods let a caller set a single field without a provider.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills apiRepository and webLocalizationService on a controller. Each injectMembers call queries both
 * providers, the API service first.
 */
public final class HealthStatusDashboardControllerMembersInjector implements MembersInjector<HealthStatusDashboardController> {
  /**
   * Supplies the value stored in apiRepository. The parameter and field names differ from that
   * target field.
   */
  private final Provider<ApiRepository> apiServiceProvider;

  /**
   * Supplies the value stored in webLocalizationService, not a field called localizationService.
   */
  private final Provider<TranslationService> localizationServiceProvider;

  public HealthStatusDashboardControllerMembersInjector(Provider<ApiRepository> apiServiceProvider,
      Provider<TranslationService> localizationServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public void injectMembers(HealthStatusDashboardController instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectLocalizationService(instance, localizationServiceProvider.get());
  }

  public static void injectApiService(HealthStatusDashboardController instance,
      ApiRepository apiService) {
    // Assigns directly, so apiRepository must stay visible to this package.
    instance.apiRepository = apiService;
  }

  public static void injectLocalizationService(HealthStatusDashboardController instance,
      TranslationService localizationService) {
    instance.webLocalizationService = localizationService;
  }
}
