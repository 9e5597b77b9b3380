/*
 * Fills three fields of an existing VehicleSharingActivity: its VehicleSharingPresenterContract
 * presenter, its ActivityNavigator and its TranslationService. Providers given to the constructor
 * or to create are kept one per field. Each injectMembers call takes one value from every provider
 * and stores it through the matching static method, which callers may also use directly.
 */
package com.belretec.floor.activities.vehicleSharing;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSharingActivity_MembersInjector implements MembersInjector<VehicleSharingActivity> {
  @Override
  public void injectMembers(VehicleSharingActivity instance) {
    // Fields are written presenter first, then navigator, then translation service, with each
    // provider queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  private final Provider<VehicleSharingPresenterContract> presenterProvider;

  private final Provider<ActivityNavigator> navigationServiceProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  public VehicleSharingActivity_MembersInjector(
      Provider<VehicleSharingPresenterContract> presenterProvider,
      Provider<ActivityNavigator> navigationServiceProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  public static MembersInjector<VehicleSharingActivity> create(
      Provider<VehicleSharingPresenterContract> presenterProvider,
      Provider<ActivityNavigator> navigationServiceProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    return new VehicleSharingActivity_MembersInjector(presenterProvider, navigationServiceProvider, webLocalizationServiceProvider);
  }

  public static void injectPresenter(
      VehicleSharingActivity instance, VehicleSharingPresenterContract presenter) {
    // A plain field assignment with no null check, so a null from a provider is stored as is; the
    // field must not be private.
    instance.presenter = presenter;
  }

  public static void injectNavigationService(
      VehicleSharingActivity instance, ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectWebLocalizationService(
      VehicleSharingActivity instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
