package com.belretec.floor.activities.testResults.notifiedResults;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

public final class NotifiedResultsMembersInjector implements MembersInjector<NotifiedResultsFragment> {
  /**
   * Writes the fragment's field directly, so that field must not be private.
   */
  public static void injectNavigationService(NotifiedResultsFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
