package com.belretec.floor.activities.hidBluetoothSettings;

import app.door.BleScanningRequirementsService;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HidBluetoothSettingsActivity_MembersInjector implements MembersInjector<HidBluetoothSettingsActivity> {
  private final Provider<HidBluetoothSettingsPresenter> presenterProvider;
  private final Provider<TranslationService> stringResolverProvider;
  private final Provider<BleScanningRequirementsService> navigatorProvider;

  public HidBluetoothSettingsActivity_MembersInjector(
      Provider<HidBluetoothSettingsPresenter> presenterProvider,
      Provider<TranslationService> stringResolverProvider,
      Provider<BleScanningRequirementsService> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(HidBluetoothSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(HidBluetoothSettingsActivity instance,
      HidBluetoothSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringResolver(HidBluetoothSettingsActivity instance,
      TranslationService stringResolver) {
    instance.stringResolver = stringResolver;
  }

  public static void injectNavigator(HidBluetoothSettingsActivity instance,
      BleScanningRequirementsService navigator) {
    instance.navigator = navigator;
  }
}
