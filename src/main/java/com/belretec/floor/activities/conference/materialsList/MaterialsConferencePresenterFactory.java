/*
 * Builds MaterialsConferencePresenterImpl through its constructor, asking the provider for the
 * view on each get call.
 */
package com.belretec.floor.activities.conference.materialsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialsConferencePresenterFactory implements Factory<MaterialsConferencePresenterImpl> {
  private final Provider<MaterialsConferenceView> viewProvider;

  public MaterialsConferencePresenterFactory(Provider<MaterialsConferenceView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MaterialsConferencePresenterImpl get() {
    return create(viewProvider.get());
  }

  public static MaterialsConferencePresenterImpl create(MaterialsConferenceView view) {
    return new MaterialsConferencePresenterImpl(view);
  }
}
