/*
 * Dagger module that hands the graph the view given at construction and binds the editor presenter
 * interface to ProfileEditorPresenter.
 */
package com.belretec.floor.activities.profileEditor;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileEditorModule {
  private final EditProfileView view;

  public ProfileEditorModule(EditProfileView view) {
    this.view = view;
  }

  @Provides
  public EditProfileView provideView() {
    return view;
  }

  @Provides
  public EditProfilePresenter providePresenter(ProfileEditorPresenter presenter) {
    return presenter;
  }
}
