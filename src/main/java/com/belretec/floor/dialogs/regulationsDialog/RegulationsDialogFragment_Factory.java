/*
 * Builds a RegulationsDialogViewModel on request. get() passes a RegulationsSource from
 * presenterProvider to the constructor, then gives a TranslationService and an AppSettings to
 * BaseViewModelMembersInjector to set on the instance. The constructor and the static create
 * method only store the providers, and nothing is resolved until get() runs.
 */
package com.belretec.floor.dialogs.regulationsDialog;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.regulations.RegulationsSource;

public final class RegulationsDialogFragment_Factory implements Factory<RegulationsDialogViewModel> {
  private final Provider<RegulationsSource> presenterProvider;

  private final Provider<TranslationService> schedulerProvider;

  private final Provider<AppSettings> analyticsProvider;

  public RegulationsDialogFragment_Factory(Provider<RegulationsSource> presenterProvider,
      Provider<TranslationService> schedulerProvider, Provider<AppSettings> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegulationsDialogViewModel get() {
    // The view model exists before the two inject calls, so its constructor cannot rely on those
    // values. Every get() call creates a separate instance and calls each provider once.
    RegulationsDialogViewModel instance = new RegulationsDialogViewModel(presenterProvider.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, schedulerProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(instance, analyticsProvider.get());
    return instance;
  }

  public static Factory<RegulationsDialogViewModel> create(
      Provider<RegulationsSource> presenterProvider,
      Provider<TranslationService> schedulerProvider, Provider<AppSettings> analyticsProvider) {
    return new RegulationsDialogFragment_Factory(presenterProvider, schedulerProvider, analyticsProvider);
  }
}
