/*
 * Assigns a UserResultsFragment's navigation service field directly, taking a new get() from the
 * provider on each injectMembers call. The static method does the bare assignment for callers that
 * already hold a navigator.
 */
package com.belretec.floor.activities.testResults.userResults;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserResultsFragmentMembersInjector implements MembersInjector<UserResultsFragment> {
  private final Provider<ActivityNavigator> navigationServiceProvider;

  public UserResultsFragmentMembersInjector(Provider<ActivityNavigator> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public void injectMembers(UserResultsFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(UserResultsFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
