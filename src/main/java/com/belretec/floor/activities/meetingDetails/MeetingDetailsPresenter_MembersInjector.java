/*
 * Fills the presenter's repository and permission-checker fields after construction.
 * `injectMembers` takes one instance from each provider and assigns them in that order through the
 * static `injectApiService` and `injectService` helpers. Those helpers can also be called directly
 * with ready objects.
 */
package com.belretec.floor.activities.meetingDetails;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PermissionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailsPresenter_MembersInjector implements MembersInjector<MeetingDetailsPresenterImpl> {
  private final Provider<CompanyDataRepository> apiServiceProvider;

  private final Provider<PermissionChecker> serviceProvider;

  public MeetingDetailsPresenter_MembersInjector(Provider<CompanyDataRepository> apiServiceProvider,
      Provider<PermissionChecker> serviceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call asks both providers again, so whether two presenters share a repository or checker
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MeetingDetailsPresenterImpl instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectApiService(MeetingDetailsPresenterImpl instance,
      CompanyDataRepository amenitiesRepository) {
    // The repository goes into mCompanyDataRepository, so that field must stay non-private.
    instance.mCompanyDataRepository = amenitiesRepository;
  }

  public static void injectService(MeetingDetailsPresenterImpl instance,
      PermissionChecker permissionService) {
    // Stored in mPermissionChecker, which must likewise stay non-private.
    instance.mPermissionChecker = permissionService;
  }
}
