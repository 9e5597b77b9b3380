package com.belretec.floor.activities.officeMap;

import dagger.internal.Factory;

/**
 * Builds OfficeMapPresenter2 directly from the given view.
 */
public final class OfficeMapPresenterFactory implements Factory<OfficeMapPresenter2> {
    public static OfficeMapPresenter2 create(OfficeMapView officeMapView) {
        return new OfficeMapPresenter2(officeMapView);
    }
}
