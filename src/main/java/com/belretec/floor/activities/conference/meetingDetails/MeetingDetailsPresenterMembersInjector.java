package com.belretec.floor.activities.conference.meetingDetails;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PermissionChecker;

import dagger.MembersInjector;

public final class MeetingDetailsPresenterMembersInjector implements MembersInjector<ConferenceMeetingDetailsPresenterImpl> {
  public static void injectAttendeeRepository(ConferenceMeetingDetailsPresenterImpl instance,
      CompanyDataRepository attendeeRepository) {
    instance.attendeeRepository = attendeeRepository;
  }

  public static void injectPermissionService(ConferenceMeetingDetailsPresenterImpl instance,
      PermissionChecker permissionService) {
    instance.permissionService = permissionService;
  }
}
