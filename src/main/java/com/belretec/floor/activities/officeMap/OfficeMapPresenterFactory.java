/*
 * Dagger factory whose get reads the view from the provider on each call and builds a new
 * presenter from it, so two calls give two presenters.
 */
package com.belretec.floor.activities.officeMap;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds OfficeMapPresenterImpl directly from the given view.
 */
public final class OfficeMapPresenterFactory implements Factory<OfficeMapPresenterImpl> {
  private final Provider<OfficeMapView> viewProvider;

  public OfficeMapPresenterFactory(Provider<OfficeMapView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OfficeMapPresenterImpl get() {
    return create(viewProvider.get());
  }

    public static OfficeMapPresenterImpl create(OfficeMapView officeMapView) {
        return new OfficeMapPresenterImpl(officeMapView);
    }
}
