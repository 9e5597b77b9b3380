/*
 * Supplies the dashboard's view, fixed when the module is constructed, and binds the presenter
 * interface to its implementation for injection.
 */
package com.belretec.floor.activities.dashboard;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardModule {

    private final DashboardView view;

    public DashboardModule(DashboardView view) {
        this.view = view;
    }

    /**
     * Binds the DashboardPresenter interface to DashboardPresenterImpl.
     */
    @Provides
    public DashboardPresenter providePresenter(DashboardPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public DashboardView provideView() {
        return view;
    }
}
