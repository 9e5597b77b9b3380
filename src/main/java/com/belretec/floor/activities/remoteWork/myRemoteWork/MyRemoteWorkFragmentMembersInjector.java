/*
 * Sets MyRemoteWorkFragment's ActivityNavigator field. injectMembers takes one navigator from the
 * provider per call and passes it to the static setter, which can also be used on its own with a
 * navigator already in hand.
 */
package com.belretec.floor.activities.remoteWork.myRemoteWork;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRemoteWorkFragmentMembersInjector implements MembersInjector<MyRemoteWorkFragment> {
  private final Provider<ActivityNavigator> navigationServiceProvider;

  public MyRemoteWorkFragmentMembersInjector(Provider<ActivityNavigator> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public void injectMembers(MyRemoteWorkFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(MyRemoteWorkFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
