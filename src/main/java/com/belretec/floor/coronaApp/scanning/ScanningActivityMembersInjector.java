/*
 * Sets NotificationHelperImpl's webLocalizationService field from a TranslationService provider.
 */
package com.belretec.floor.coronaApp.scanning;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanningActivityMembersInjector implements MembersInjector<NotificationHelperImpl> {
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public ScanningActivityMembersInjector(Provider<TranslationService> webLocalizationServiceProvider) {
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(NotificationHelperImpl instance) {
    // The provider is queried on each call, so a scoped provider decides whether instances share
    // one service.
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  public static void injectWebLocalizationService(NotificationHelperImpl instance, TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
