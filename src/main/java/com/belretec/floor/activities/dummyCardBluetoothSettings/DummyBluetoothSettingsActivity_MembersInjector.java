/*
 * Fills the three @Inject fields of DummyBluetoothSettingsActivity. injectMembers takes one value
 * from each provider and passes it to a static method that assigns the package-private field
 * directly.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import app.door.BleScanningRequirementsService;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DummyBluetoothSettingsActivity_MembersInjector implements MembersInjector<DummyBluetoothSettingsActivity> {
  @Override
  public void injectMembers(DummyBluetoothSettingsActivity instance) {
    // Fields are filled in this order: presenter, stringResolver, navigator. Each provider is
    // asked once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
  private final Provider<DummyBluetoothSettingsPresenter> presenterProvider;
  private final Provider<TranslationService> stringResolverProvider;
  private final Provider<BleScanningRequirementsService> navigatorProvider;
  /**
   * The constructor only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public DummyBluetoothSettingsActivity_MembersInjector(
      Provider<DummyBluetoothSettingsPresenter> presenterProvider,
      Provider<TranslationService> stringResolverProvider,
      Provider<BleScanningRequirementsService> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigatorProvider = navigatorProvider;
  }
  /**
   * Each static method sets a single field and needs no injector instance.
   */
  public static void injectPresenter(DummyBluetoothSettingsActivity instance,
      DummyBluetoothSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
  public static void injectStringResolver(DummyBluetoothSettingsActivity instance,
      TranslationService stringResolver) {
    instance.stringResolver = stringResolver;
  }
  public static void injectNavigator(DummyBluetoothSettingsActivity instance,
      BleScanningRequirementsService navigator) {
    instance.navigator = navigator;
  }
}
