/*
 * Wires the canteen screen. The view passed to the constructor is served back as CanteenView, the
 * presenter contract binds to CanteenPresenter, and StatementPresenter is provided as a
 * SubsamplingImageLoader.
 */
package com.belretec.floor.activities.canteen;

import android.content.Context;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.SubsamplingImageLoader;

import dagger.Provides;

/**
 * A module that takes care of making dependencies needed by CanteenActivity.
 */
@dagger.Module
public class CanteenModule {

    private final CanteenView view;

    public CanteenModule(CanteenView view) {
        this.view = view;
    }

    @Provides
    public CanteenPresenterContract providePresenter(CanteenPresenter canteenPresenter) {
        return canteenPresenter;
    }


    @Provides
    public CanteenView provideView() {
        return view;
    }

    @Provides
    public StatementPresenter provideDialogService(Context context, PhotoService imageService) {
        // Builds a new loader for each request, from the graph's Context and PhotoService.
        return new SubsamplingImageLoader(context, imageService);
    }
}
