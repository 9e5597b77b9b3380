/*
 * Sets the two dependency fields of a BeaconsEstimoteHelper from Dagger providers, either all at
 * once through injectMembers or one field at a time through the static helpers. Each injectMembers
 * call asks every provider for a value again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.belretec.floor.beacon;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BeaconsEstimoteHelperMembersInjector implements MembersInjector<BeaconsEstimoteHelper> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  public BeaconsEstimoteHelperMembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(BeaconsEstimoteHelper instance) {
    // There is no null check here, so a null instance fails with a NullPointerException at the
    // first field write in injectApiRepository.
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  public static void injectApiRepository(BeaconsEstimoteHelper instance,
      ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectWebLocalizationService(BeaconsEstimoteHelper instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
