/*
 * Writes an UpdatePresenter into the presenter field of an existing UpdateActivity, taking a fresh
 * value from its provider on each injectMembers call; injectPresenter does the same for a
 * presenter already at hand and needs that field to be non-private.
 */
package com.belretec.floor.activities.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  @Override
  public void injectMembers(UpdateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<UpdatePresenter> presenterProvider;

  public UpdateActivity_MembersInjector(Provider<UpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<UpdatePresenter> presenterProvider) {
    return new UpdateActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(UpdateActivity instance, UpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
