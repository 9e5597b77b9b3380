/*
 * Dagger module built per activity around the view passed to its constructor, as
 * OfficeMapActivity.setupDependencies does.
 */
package com.belretec.floor.activities.officeMap;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity as OfficeMapView and exposes OfficeMapPresenterImpl as OfficeMapPresenter.
 */
@Module
public class OfficeMapModule {

    /**
     * Returned unchanged by every provideView call.
     */
    private final OfficeMapView view;

    public OfficeMapModule(OfficeMapView view) {
        this.view = view;
    }

    @Provides
    public OfficeMapPresenter providePresenter(OfficeMapPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public OfficeMapView provideView() {
        return view;
    }
}
