/*
 * Fills the three injected fields of DummyCardSettingsPresenterImpl, the HidReader, NfcHelper and
 * TranslationService, from providers. injectMembers takes a new value from each provider on every
 * call and assigns them in a fixed order: reader, helper, then translation service. Each static
 * setter writes its field directly, so those presenter fields must stay non-private and in the
 * same package.
 */
package com.belretec.floor.activities.dummyCardSettings;

import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;
import hid.HidReader;

public final class DummyCardSettingsPresenterImpl_MembersInjector implements MembersInjector<DummyCardSettingsPresenterImpl> {
  @Override
  public void injectMembers(DummyCardSettingsPresenterImpl instance) {
    injectNfcBleManager(instance, nfcBleManagerProvider.get());
    injectAcsCardManager(instance, acsCardManagerProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  private final Provider<HidReader> nfcBleManagerProvider;

  private final Provider<NfcHelper> acsCardManagerProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * Each provider is kept and queried only when injectMembers runs, not at construction.
   */
  public DummyCardSettingsPresenterImpl_MembersInjector(
      Provider<HidReader> nfcBleManagerProvider, Provider<NfcHelper> acsCardManagerProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.nfcBleManagerProvider = nfcBleManagerProvider;
    this.acsCardManagerProvider = acsCardManagerProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  /**
   * Equivalent to the constructor; the provider arguments must be given in the same order.
   */
  public static MembersInjector<DummyCardSettingsPresenterImpl> create(
      Provider<HidReader> nfcBleManagerProvider, Provider<NfcHelper> acsCardManagerProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new DummyCardSettingsPresenterImpl_MembersInjector(nfcBleManagerProvider, acsCardManagerProvider, translationServiceProvider);
  }

  public static void injectNfcBleManager(DummyCardSettingsPresenterImpl instance,
      HidReader nfcBleManager) {
    instance.nfcBleManager = nfcBleManager;
  }

  public static void injectAcsCardManager(DummyCardSettingsPresenterImpl instance,
      NfcHelper acsCardManager) {
    instance.acsCardManager = acsCardManager;
  }

  public static void injectTranslationService(DummyCardSettingsPresenterImpl instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
