/*
 * Sets HealthStatusDashboardActivity's webLocalizationService field from a TranslationService
 * provider.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthStatusDashboardActivityMembersInjector implements MembersInjector<HealthStatusDashboardActivity> {
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public HealthStatusDashboardActivityMembersInjector(Provider<TranslationService> webLocalizationServiceProvider) {
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(HealthStatusDashboardActivity instance) {
    // Queries the provider on every injection, so its scoping decides whether activities share one
    // service.
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  public static void injectWebLocalizationService(HealthStatusDashboardActivity instance,
      TranslationService webLocalizationService) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.webLocalizationService = webLocalizationService;
  }
}
