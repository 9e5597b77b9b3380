/*
 * Fills the presenter's injected fields after construction. Each provider is stored when the
 * injector is created, and injectMembers calls get() on each one and assigns the result through
 * one static helper per field. The static helpers can also be called on their own to set a single
 * field.
 */
package com.belretec.floor.activities.hidBluetoothSettings;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;

import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import hid.HidReader;

import javax.inject.Provider;

public final class HidBluetoothSettingsPresenterMembersInjector implements MembersInjector<HidBluetoothSettingsPresenterImpl> {
  /**
   * One provider per injected field, in the order injectMembers uses them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TranslationService> stringProvider;

  private final Provider<BleScanningRequirementsService> scanningRequirementsCheckerProvider;

  private final Provider<HidReader> bleScannerProvider;

  private final Provider<HidStopDoorOpener> hidKeyStoreProvider;

  private final Provider<DoorOpenerMonitorApi> hidCallbackRegistryProvider;

  public HidBluetoothSettingsPresenterMembersInjector(Provider<Context> contextProvider,
      Provider<TranslationService> stringProvider,
      Provider<BleScanningRequirementsService> scanningRequirementsCheckerProvider,
      Provider<HidReader> bleScannerProvider, Provider<HidStopDoorOpener> hidKeyStoreProvider,
      Provider<DoorOpenerMonitorApi> hidCallbackRegistryProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.scanningRequirementsCheckerProvider = scanningRequirementsCheckerProvider;
    this.bleScannerProvider = bleScannerProvider;
    this.hidKeyStoreProvider = hidKeyStoreProvider;
    this.hidCallbackRegistryProvider = hidCallbackRegistryProvider;
  }

  @Override
  public void injectMembers(HidBluetoothSettingsPresenterImpl instance) {
    // Each call takes a value from its provider at injection time; whether that value is a shared
    // instance depends on the provider's binding.
    injectContext(instance, contextProvider.get());
    injectStringResourceProvider(instance, stringProvider.get());
    injectScanningRequirementsChecker(instance, scanningRequirementsCheckerProvider.get());
    injectBleScanner(instance, bleScannerProvider.get());
    injectHidKeyStore(instance, hidKeyStoreProvider.get());
    injectHidCallbackRegistry(instance, hidCallbackRegistryProvider.get());
  }

  public static void injectContext(HidBluetoothSettingsPresenterImpl instance, Context context) {
    instance.context = context;
  }

  /**
   * Assigns the presenter's stringProvider field, despite the method name.
   */
  public static void injectStringResourceProvider(HidBluetoothSettingsPresenterImpl instance,
      TranslationService stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectScanningRequirementsChecker(HidBluetoothSettingsPresenterImpl instance,
      BleScanningRequirementsService scanningRequirementsChecker) {
    instance.scanningRequirementsChecker = scanningRequirementsChecker;
  }

  public static void injectBleScanner(HidBluetoothSettingsPresenterImpl instance, HidReader bleScanner) {
    instance.bleScanner = bleScanner;
  }

  public static void injectHidKeyStore(HidBluetoothSettingsPresenterImpl instance,
      HidStopDoorOpener hidKeyStore) {
    instance.hidKeyStore = hidKeyStore;
  }

  /**
   * The value arrives here without a qualifier; the HidQualifier binding is chosen by whoever
   * supplies hidCallbackRegistryProvider.
   */
  public static void injectHidCallbackRegistry(HidBluetoothSettingsPresenterImpl instance,
      DoorOpenerMonitorApi hidCallbackRegistry) {
    instance.hidCallbackRegistry = hidCallbackRegistry;
  }
}
