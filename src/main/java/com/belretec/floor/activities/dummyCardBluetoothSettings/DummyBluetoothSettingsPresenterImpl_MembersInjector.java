/*
 * Sets the six @Inject fields of DummyBluetoothSettingsPresenterImpl after construction.
 * injectMembers reads one value from each provider and writes it through a static method straight
 * into the package-private field; the constructor only stores the providers.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.services.TranslationService;
import hid.HidReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DummyBluetoothSettingsPresenterImpl_MembersInjector implements MembersInjector<DummyBluetoothSettingsPresenterImpl> {
  @Override
  public void injectMembers(DummyBluetoothSettingsPresenterImpl instance) {
    // Fields are filled in declaration order, starting with context. Presenter code that uses
    // them, such as registering receivers with context or reading stringResolver, can only work
    // after this has run.
    injectContext(instance, contextProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBleScanner(instance, bleScannerProvider.get());
    injectHidController(instance, hidControllerProvider.get());
    // hidConfig takes whatever DoorOpenerMonitorApi its provider yields; nothing in this class
    // checks the @HidQualifier on the field.
    injectHidConfig(instance, hidConfigProvider.get());
  }
  private final Provider<Context> contextProvider;
  private final Provider<TranslationService> stringResolverProvider;
  private final Provider<BleScanningRequirementsService> navigatorProvider;
  private final Provider<HidReader> bleScannerProvider;
  private final Provider<HidDoorOpener> hidControllerProvider;
  private final Provider<DoorOpenerMonitorApi> hidConfigProvider;
  public DummyBluetoothSettingsPresenterImpl_MembersInjector(
      Provider<Context> contextProvider,
      Provider<TranslationService> stringResolverProvider,
      Provider<BleScanningRequirementsService> navigatorProvider,
      Provider<HidReader> bleScannerProvider,
      Provider<HidDoorOpener> hidControllerProvider,
      Provider<DoorOpenerMonitorApi> hidConfigProvider) {
    this.contextProvider = contextProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigatorProvider = navigatorProvider;
    this.bleScannerProvider = bleScannerProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.hidConfigProvider = hidConfigProvider;
  }
  /**
   * Each static method sets a single field and can be called without an injector instance.
   */
  public static void injectContext(DummyBluetoothSettingsPresenterImpl instance, Context context) {
    instance.context = context;
  }
  public static void injectStringResolver(DummyBluetoothSettingsPresenterImpl instance,
      TranslationService stringResolver) {
    instance.stringResolver = stringResolver;
  }
  public static void injectNavigator(DummyBluetoothSettingsPresenterImpl instance,
      BleScanningRequirementsService navigator) {
    instance.navigator = navigator;
  }
  public static void injectBleScanner(DummyBluetoothSettingsPresenterImpl instance,
      HidReader bleScanner) {
    instance.bleScanner = bleScanner;
  }
  public static void injectHidController(DummyBluetoothSettingsPresenterImpl instance,
      HidDoorOpener hidController) {
    instance.hidController = hidController;
  }
  public static void injectHidConfig(DummyBluetoothSettingsPresenterImpl instance,
      DoorOpenerMonitorApi hidConfig) {
    instance.hidConfig = hidConfig;
  }
}
