/*
 * Dagger factory that builds a ProfileEditorPresenter; each get call asks the view provider for a
 * view and passes it to the presenter constructor, which is also available directly as
 * newInstance.
 */
package com.belretec.floor.activities.profileEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorPresenter_Factory implements Factory<ProfileEditorPresenter> {
  private final Provider<EditProfileView> viewProvider;

  public ProfileEditorPresenter_Factory(Provider<EditProfileView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileEditorPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ProfileEditorPresenter newInstance(EditProfileView view) {
    return new ProfileEditorPresenter(view);
  }
}
