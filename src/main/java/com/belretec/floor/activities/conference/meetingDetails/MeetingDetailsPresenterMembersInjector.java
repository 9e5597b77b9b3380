/*
 * Fills the two @Inject fields of ConferenceMeetingDetailsPresenterImpl, the company data
 * repository and the permission checker, from their providers. injectMembers reads each provider
 * once per call and assigns through the static helpers. The helpers write the fields directly, so
 * those fields must stay non-private and this class must stay in the presenter's package.
 * Injection has to finish before the presenter runs code that uses attendeeRepository or
 * permissionService, such as onActivityCreated or updateMapButtonVisibility.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PermissionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailsPresenterMembersInjector implements MembersInjector<ConferenceMeetingDetailsPresenterImpl> {
  private final Provider<CompanyDataRepository> attendeeRepositoryProvider;
  private final Provider<PermissionChecker> permissionServiceProvider;

  public MeetingDetailsPresenterMembersInjector(Provider<CompanyDataRepository> attendeeRepositoryProvider, Provider<PermissionChecker> permissionServiceProvider) {
    this.attendeeRepositoryProvider = attendeeRepositoryProvider;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public void injectMembers(ConferenceMeetingDetailsPresenterImpl instance) {
    injectAttendeeRepository(instance, attendeeRepositoryProvider.get());
    injectPermissionService(instance, permissionServiceProvider.get());
  }

  public static void injectAttendeeRepository(ConferenceMeetingDetailsPresenterImpl instance,
      CompanyDataRepository attendeeRepository) {
    instance.attendeeRepository = attendeeRepository;
  }

  public static void injectPermissionService(ConferenceMeetingDetailsPresenterImpl instance,
      PermissionChecker permissionService) {
    instance.permissionService = permissionService;
  }
}
