/*
 * Assigns a NotifiedResultsFragment's navigation service field directly, taking a new get() from
 * the provider on each injectMembers call. The static method does the bare assignment for callers
 * that already hold a navigator.
 */
package com.belretec.floor.activities.testResults.notifiedResults;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifiedResultsMembersInjector implements MembersInjector<NotifiedResultsFragment> {
  private final Provider<ActivityNavigator> navigationServiceProvider;

  public NotifiedResultsMembersInjector(Provider<ActivityNavigator> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public void injectMembers(NotifiedResultsFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(NotifiedResultsFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
