package com.belretec.floor.activities.officeMap;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds OfficeMapPresenter2 directly from the given view.
 */
public final class OfficeMapPresenterFactory implements Factory<OfficeMapPresenter2> {
  private final Provider<OfficeMapView> viewProvider;

  public OfficeMapPresenterFactory(Provider<OfficeMapView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OfficeMapPresenter2 get() {
    return create(viewProvider.get());
  }

    public static OfficeMapPresenter2 create(OfficeMapView officeMapView) {
        return new OfficeMapPresenter2(officeMapView);
    }
}
