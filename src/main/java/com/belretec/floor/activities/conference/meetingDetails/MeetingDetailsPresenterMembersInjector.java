package com.belretec.floor.activities.conference.meetingDetails;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PermissionChecker;

import dagger.MembersInjector;

public final class MeetingDetailsPresenterMembersInjector implements MembersInjector<MeetingDetailsPresenterImpl> {
  public static void injectAttendeeRepository(MeetingDetailsPresenterImpl instance,
      CompanyDataRepository attendeeRepository) {
    instance.attendeeRepository = attendeeRepository;
  }

  public static void injectPermissionService(MeetingDetailsPresenterImpl instance,
      PermissionChecker permissionService) {
    instance.permissionService = permissionService;
  }
}
