/*
 * Fills UserCarAdapter's public localizationService field from a provider, as Dagger's
 * MembersInjector requires. injectMembers takes one value from the provider per call. The static
 * helper sets the field directly when a value is already at hand.
 */
package com.belretec.floor.adapters;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCarAdapterMembersInjector
    implements MembersInjector<UserCarAdapter> {
  private final Provider<TranslationService> localizationServiceProvider;

  public UserCarAdapterMembersInjector(Provider<TranslationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public void injectMembers(UserCarAdapter instance) {
    injectLocalizationService(instance, localizationServiceProvider.get());
  }

  public static void injectLocalizationService(UserCarAdapter instance,
      TranslationService localizationService) {
    instance.localizationService = localizationService;
  }
}
