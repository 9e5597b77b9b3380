/*
 * Supplies the update screen's dependencies: the view passed in at construction, and the
 * presenter, bound to whatever UpdatePresenterImpl instance Dagger builds.
 */
package com.belretec.floor.activities.update;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateModule {
    private final UpdateView view;

    public UpdateModule(UpdateView view) {
        this.view = view;
    }

    @Provides
    public UpdatePresenter providePresenter(UpdatePresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public UpdateView provideView() {
        return view;
    }
}
