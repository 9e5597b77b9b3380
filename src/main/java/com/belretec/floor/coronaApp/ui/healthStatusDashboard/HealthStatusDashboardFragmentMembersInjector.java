/*
 * Sets HealthStatusDashboardViewModel's webLocalizationService field from a TranslationService
 * provider.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthStatusDashboardFragmentMembersInjector implements MembersInjector<HealthStatusDashboardViewModel> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public HealthStatusDashboardFragmentMembersInjector(Provider<TranslationService> webLocalizationServiceProvider) {
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(HealthStatusDashboardViewModel instance) {
    injectLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  public static void injectLocalizationService(HealthStatusDashboardViewModel instance,
      TranslationService webLocalizationService) {
    // Direct assignment, so the field must stay non-private and in this package.
    instance.webLocalizationService = webLocalizationService;
  }
}
