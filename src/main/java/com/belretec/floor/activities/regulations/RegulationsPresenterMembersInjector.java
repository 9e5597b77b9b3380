/*
 * Takes one TranslationService from the provider per injectMembers call and assigns it through a
 * static setter that callers can also use directly.
 */
package com.belretec.floor.activities.regulations;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field-injected TranslationService, which the constructor does not take.
 * onActivityCreated reads it to set the toolbar title.
 */
public final class RegulationsPresenterMembersInjector implements MembersInjector<RegulationsPresenterImpl> {
  private final Provider<TranslationService> resourceProviderProvider;

  public RegulationsPresenterMembersInjector(Provider<TranslationService> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public void injectMembers(RegulationsPresenterImpl instance) {
    // This must run before onActivityCreated, which calls getText on this field.
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  public static void injectResourceProvider(RegulationsPresenterImpl instance,
      TranslationService resourceProvider) {
    // The field is package-private, so this assignment only compiles from the same package.
    instance.resourceProvider = resourceProvider;
  }
}
