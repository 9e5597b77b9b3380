/*
 * Fills the three injected fields of DeviceSettingsActivity from Dagger providers. The
 * constructor, or create(), keeps one provider per field. Each injectMembers call asks every
 * provider for a value and writes it straight into the matching activity field, in the order
 * presenter, translation service, BLE requirements service. The static inject methods can also set
 * a single field on their own, and each is tagged with the fully qualified name of the field it
 * writes.
 */
package com.belretec.floor.activities.deviceSettings;

import app.door.BleScanningRequirementsService;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DeviceSettingsActivityMembersInjector implements MembersInjector<DeviceSettingsActivity> {
  private final Provider<DeviceSettingsPresenter> presenterProvider;

  private final Provider<TranslationService> resourceProvider;

  private final Provider<BleScanningRequirementsService> navigatorProvider;

  public DeviceSettingsActivityMembersInjector(
      Provider<DeviceSettingsPresenter> presenterProvider,
      Provider<TranslationService> resourceProvider,
      Provider<BleScanningRequirementsService> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DeviceSettingsActivity> create(
      Provider<DeviceSettingsPresenter> presenterProvider,
      Provider<TranslationService> resourceProvider,
      Provider<BleScanningRequirementsService> navigatorProvider) {
    return new DeviceSettingsActivityMembersInjector(
        presenterProvider, resourceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsActivity instance) {
    // get() is called on every injection, so whether activities share instances depends on how
    // each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity.presenter")
  public static void injectPresenter(DeviceSettingsActivity instance,
      DeviceSettingsPresenter presenter) {
    // The direct write works because the field is package-private and this class is in the same
    // package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity.resourceProvider")
  public static void injectResourceProvider(DeviceSettingsActivity instance,
      TranslationService resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity.navigator")
  public static void injectNavigator(DeviceSettingsActivity instance,
      BleScanningRequirementsService navigator) {
    instance.navigator = navigator;
  }
}
