package com.belretec.floor.activities.meetingList;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.WebLocalizationService;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationsListFragment_MembersInjector implements MembersInjector<ReservationsListFragment> {
  public static void injectNavigationService(ReservationsListFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectWebLocalizationService(ReservationsListFragment instance,
      WebLocalizationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
