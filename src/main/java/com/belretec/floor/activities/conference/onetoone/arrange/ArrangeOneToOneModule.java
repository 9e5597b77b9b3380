/*
 * Supplies the screen's dependencies: the view instance given at construction, and the contract
 * bound to the concrete ArrangeOneToOnePresenter, whose constructor receives that same view.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import dagger.Module;
import dagger.Provides;

@Module
public class ArrangeOneToOneModule {
    private final ArrangeOneToOneView view;

    public ArrangeOneToOneModule(ArrangeOneToOneView view) {
        this.view = view;
    }

    @Provides
    public ArrangeOneToOnePresenterContract providePresenter(ArrangeOneToOnePresenter presenter) {
        return presenter;
    }

    @Provides
    public ArrangeOneToOneView provideView() {
        return view;
    }
}
