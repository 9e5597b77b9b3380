/*
 * Supplies the activity's presenter through Dagger field injection. injectMembers takes a
 * presenter from the provider and passes it to the static injectPresenter, which assigns it
 * directly to the package-visible field.
 */
package com.belretec.floor.activities.profileEditor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileActivityMembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileActivity instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
