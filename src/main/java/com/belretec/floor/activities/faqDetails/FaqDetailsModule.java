/*
 * Module that holds the screen's view and binds the presenter interface to
 * FaqDetailsPresenterImpl, whose constructor takes that view.
 */
package com.belretec.floor.activities.faqDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class FaqDetailsModule {
    private final FaqDetailsView view;

    public FaqDetailsModule(FaqDetailsView view) {
        this.view = view;
    }

    @Provides
    public FaqDetailsPresenter providePresenter(FaqDetailsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public FaqDetailsView provideView() {
        return view;
    }
}
