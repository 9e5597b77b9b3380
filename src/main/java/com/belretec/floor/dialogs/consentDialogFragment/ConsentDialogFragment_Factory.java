/*
 * Builds a ConsentViewModel on request. get() pulls a ConsentApi from presenterProvider for the
 * constructor, then hands a TranslationService and an AppSettings to BaseViewModelMembersInjector
 * to be set on the new instance. The static create method only wraps the three providers, so no
 * provider is called until get() runs.
 */
package com.belretec.floor.dialogs.consentDialogFragment;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import consent.network.ConsentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentDialogFragment_Factory implements Factory<ConsentViewModel> {
  private final Provider<ConsentApi> presenterProvider;

  private final Provider<TranslationService> schedulerProvider;

  private final Provider<AppSettings> analyticsProvider;

  public ConsentDialogFragment_Factory(Provider<ConsentApi> presenterProvider,
      Provider<TranslationService> schedulerProvider, Provider<AppSettings> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Construction comes first, so the two injected values are not yet set while the
    // ConsentViewModel constructor runs. Each get() call makes a new instance and asks every
    // provider once.
    ConsentViewModel instance = new ConsentViewModel(presenterProvider.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, schedulerProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(instance, analyticsProvider.get());
    return instance;
  }

  public static Factory<ConsentViewModel> create(Provider<ConsentApi> presenterProvider,
      Provider<TranslationService> schedulerProvider, Provider<AppSettings> analyticsProvider) {
    return new ConsentDialogFragment_Factory(presenterProvider, schedulerProvider, analyticsProvider);
  }
}
