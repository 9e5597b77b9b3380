/*
 * Fills the two @Inject fields of MaterialsConferenceActivity, presenter and imageService, from
 * Dagger providers.
 */
package com.belretec.floor.activities.conference.materialsList;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialsConferenceMembersInjector implements MembersInjector<MaterialsConferenceActivity> {
  private final Provider<MaterialsConferencePresenter> presenterProvider;

  private final Provider<PhotoService> imageServiceProvider;

  public MaterialsConferenceMembersInjector(Provider<MaterialsConferencePresenter> presenterProvider,
      Provider<PhotoService> imageServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  // Each call asks both providers for an instance, presenter first. Whether the result is a new or
  // shared object depends on each provider's scope.
  @Override
  public void injectMembers(MaterialsConferenceActivity instance) {
    setPresenter(instance, presenterProvider.get());
    setImageService(instance, imageServiceProvider.get());
  }

  // These static setters write the activity's fields directly, which requires those fields to be
  // non-private and in this package.
  public static void setPresenter(MaterialsConferenceActivity instance,
      MaterialsConferencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setImageService(MaterialsConferenceActivity instance,
      PhotoService imageService) {
    instance.imageService = imageService;
  }
}
