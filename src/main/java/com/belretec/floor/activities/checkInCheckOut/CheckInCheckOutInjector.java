/*
 * Fills the three injected fields of a CheckInCheckOutActivity from providers given at
 * construction. injectMembers asks each provider once per call, in the order presenter, navigator,
 * translation service, and writes each value through a static setter. The setters can also be
 * called alone to set one field. No provider is queried until injectMembers runs.
 */
package com.belretec.floor.activities.checkInCheckOut;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCheckOutInjector implements MembersInjector<CheckInCheckOutActivity> {
  private final Provider<CheckInCheckOutPresenterContract> checkInCheckOutPresenterProvider;
  private final Provider<ActivityNavigator> activityNavigatorProvider;
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public CheckInCheckOutInjector(
      Provider<CheckInCheckOutPresenterContract> checkInCheckOutPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    this.checkInCheckOutPresenterProvider = checkInCheckOutPresenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(CheckInCheckOutActivity instance) {
    // Injecting the same activity twice asks every provider again, and the fields hold whatever
    // the second round returns.
    injectPresenter(instance, checkInCheckOutPresenterProvider.get());
    injectNavigationService(instance, activityNavigatorProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so this class has to stay in the activity's
   * package.
   */
  public static void injectPresenter(CheckInCheckOutActivity instance, CheckInCheckOutPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationService(CheckInCheckOutActivity instance, ActivityNavigator
      navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectWebLocalizationService(CheckInCheckOutActivity instance, TranslationService
      webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
