/*
 * Supplies this screen's dependencies: the view handed in at construction (the activity passes
 * itself) and the presenter. The presenter is bound to DelegationsListPresenterImpl, which is
 * built with that same view.
 */
package com.belretec.floor.activities.delegationsList;

import dagger.Module;
import dagger.Provides;

@Module
public class DelegationsListModule {
    private final DelegationsListView view;

    public DelegationsListModule(DelegationsListView view) {
        this.view = view;
    }

    @Provides
    public DelegationsListPresenter providePresenter(DelegationsListPresenterImpl impl) {
        return impl;
    }

    @Provides
    public DelegationsListView provideView() {return view;}
}
