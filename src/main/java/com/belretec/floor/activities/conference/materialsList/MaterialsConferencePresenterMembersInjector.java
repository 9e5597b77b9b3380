/*
 * Sets the two @Inject fields of MaterialsConferencePresenterImpl, imageService and dialogService,
 * from Dagger providers after the presenter has been constructed.
 */
package com.belretec.floor.activities.conference.materialsList;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialsConferencePresenterMembersInjector implements MembersInjector<MaterialsConferencePresenterImpl> {
  private final Provider<PhotoService> imageServiceProvider;

  private final Provider<StatementPresenter> dialogServiceProvider;

  public MaterialsConferencePresenterMembersInjector(Provider<PhotoService> imageServiceProvider,
      Provider<StatementPresenter> dialogServiceProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public void injectMembers(MaterialsConferencePresenterImpl instance) {
    // imageService is requested before dialogService. The StatementPresenter bound in
    // MaterialsConferenceModule is itself built from a PhotoService.
    setImageService(instance, imageServiceProvider.get());
    setDialogService(instance, dialogServiceProvider.get());
  }

  // These static setters write the presenter's fields directly, so those fields must stay
  // non-private and in this package.
  public static void setImageService(MaterialsConferencePresenterImpl instance, PhotoService imageService) {
    instance.imageService = imageService;
  }

  public static void setDialogService(MaterialsConferencePresenterImpl instance, StatementPresenter dialogService) {
    instance.dialogService = dialogService;
  }
}
