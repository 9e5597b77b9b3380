package com.belretec.floor.activities.testResults.userResults;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

public final class UserResultsFragmentMembersInjector implements MembersInjector<UserResultsFragment> {
  public static void injectNavigationService(UserResultsFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
