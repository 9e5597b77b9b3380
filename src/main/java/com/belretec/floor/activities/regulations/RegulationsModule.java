/*
 * Supplies the Regulations screen's bindings: the view passed in at construction, and
 * RegulationsPresenterImpl bound as RegulationsPresenter.
 */
package com.belretec.floor.activities.regulations;

import dagger.Module;
import dagger.Provides;

@Module
public class RegulationsModule {

    private final RegulationsViewModel view;

    public RegulationsModule(RegulationsViewModel view) {
        this.view = view;
    }

    @Provides
    public RegulationsPresenter providePresenter(RegulationsPresenterImpl regulationsPresenter) {
        return regulationsPresenter;
    }

    @Provides
    public RegulationsViewModel provideView() {
        return view;
    }
}
