package com.belretec.floor.activities.conference.participants;

import com.belretec.floor.services.PermissionChecker;

import dagger.internal.Factory;

public final class ParticipantsPresenterImpl_Factory implements Factory<ParticipantsPresenterImpl> {

  /**
   * Builds the presenter from its constructor arguments. userDao and apiRepository are set
   * afterwards by field injection.
   */
  public static ParticipantsPresenterImpl newInstance(ParticipantsView view,
      PermissionChecker permissionChecker) {
    return new ParticipantsPresenterImpl(view, permissionChecker);
  }
}
