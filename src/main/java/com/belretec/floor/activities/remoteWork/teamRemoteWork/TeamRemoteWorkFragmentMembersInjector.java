/*
 * Fills TeamRemoteWorkFragment's navigationService field. Each injectMembers call asks the
 * provider for one ActivityNavigator and hands it to the static injectNavigationService, which
 * callers holding a navigator can also call directly.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork;

import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamRemoteWorkFragmentMembersInjector implements MembersInjector<TeamRemoteWorkFragment> {
  private final Provider<ActivityNavigator> navigationServiceProvider;

  public TeamRemoteWorkFragmentMembersInjector(Provider<ActivityNavigator> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public void injectMembers(TeamRemoteWorkFragment instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectNavigationService(TeamRemoteWorkFragment instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
