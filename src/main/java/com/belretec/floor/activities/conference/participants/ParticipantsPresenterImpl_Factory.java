/*
 * Builds ParticipantsPresenterImpl instances for the dependency graph. Each call to get pulls a
 * view and a permission checker from their providers and constructs a new presenter. newInstance
 * only runs the constructor, so the repository fields still have to be set by
 * ParticipantsPresenterImpl_MembersInjector.
 */
package com.belretec.floor.activities.conference.participants;

import com.belretec.floor.services.PermissionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantsPresenterImpl_Factory implements Factory<ParticipantsPresenterImpl> {
  private final Provider<ParticipantsView> viewProvider;
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public ParticipantsPresenterImpl_Factory(Provider<ParticipantsView> viewProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.viewProvider = viewProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public ParticipantsPresenterImpl get() {
    return newInstance(viewProvider.get(), permissionCheckerProvider.get());
  }

  public static ParticipantsPresenterImpl newInstance(ParticipantsView view,
      PermissionChecker permissionChecker) {
    return new ParticipantsPresenterImpl(view, permissionChecker);
  }
}
