/*
 * Sets the presenter's three injected fields. injectMembers calls get() once on each provider, in
 * the order translation service, NFC helper, HID reader, and assigns each result through a static
 * setter. The static setters can also be called on their own to set a single field. They assign
 * the fields directly, so those fields must stay visible within this package.
 */
package com.belretec.floor.activities.hidSettings;

import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.services.TranslationService;

import hid.HidReader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HidSettingsPresenterMembersInjector implements MembersInjector<HidSettingsPresenterImpl> {
  private final Provider<TranslationService> resourceProviderProvider;
  private final Provider<NfcHelper> doorOpenerCapabilityProvider;
  private final Provider<HidReader> accessControllerProvider;

  public HidSettingsPresenterMembersInjector(Provider<TranslationService> resourceProviderProvider,
      Provider<NfcHelper> doorOpenerCapabilityProvider,
      Provider<HidReader> accessControllerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.doorOpenerCapabilityProvider = doorOpenerCapabilityProvider;
    this.accessControllerProvider = accessControllerProvider;
  }

  /**
   * The presenter must be fully injected before any method that reads these fields runs;
   * onActivityResumed, for example, uses all three.
   */
  @Override
  public void injectMembers(HidSettingsPresenterImpl instance) {
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectDoorOpenerCapability(instance, doorOpenerCapabilityProvider.get());
    injectAccessController(instance, accessControllerProvider.get());
  }

  public static void injectResourceProvider(HidSettingsPresenterImpl instance,
      TranslationService resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDoorOpenerCapability(HidSettingsPresenterImpl instance,
      NfcHelper doorOpenerCapability) {
    instance.doorOpenerCapability = doorOpenerCapability;
  }

  public static void injectAccessController(HidSettingsPresenterImpl instance,
      HidReader accessController) {
    instance.accessController = accessController;
  }
}
