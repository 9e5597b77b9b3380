/*
 * Gives a ReservationsListFragment its navigationService and webLocalizationService. injectMembers
 * reads one value from each provider, navigation first, and hands each to its own static setter;
 * the setters also work alone when the values are already at hand.
 */
package com.belretec.floor.activities.meetingList;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationsListFragment_MembersInjector implements MembersInjector<ReservationsListFragment> {
  // Supplies the ActivityNavigator stored in navigationService.
  private final Provider<ActivityNavigator> navigationServiceProvider;
  // Supplies the TranslationService stored in webLocalizationService.
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public ReservationsListFragment_MembersInjector(Provider<ActivityNavigator> navigationServiceProvider, Provider<TranslationService> webLocalizationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(ReservationsListFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  // Each setter writes only its own field, so calling one never affects the other.
  public static void injectNavigationService(ReservationsListFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectWebLocalizationService(ReservationsListFragment instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
