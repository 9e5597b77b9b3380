/*
 * Dagger module for the procedures screen. It holds the activity as the ProceduresView, binds the
 * presenter interface to ProceduresPresenterImpl, and supplies a StatementPresenter backed by
 * SubsamplingImageLoader.
 */
package com.belretec.floor.activities.procedures;

import android.content.Context;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.SubsamplingImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class ProceduresModule {
    private final ProceduresView view;

    public ProceduresModule(final ProceduresView view) {
        this.view = view;
    }

    /**
     * Lets anything that asks for the interface receive the constructor-injected implementation.
     */
    @Provides
    public ProceduresPresenter providePresenter(final ProceduresPresenterImpl impl) {
        return impl;
    }

    @Provides
    public ProceduresView provideView() {
        return this.view;
    }

    /**
     * No scope annotation is present, so each injection of StatementPresenter gets a new loader
     * built from the context and photo service.
     */
    @Provides
    public StatementPresenter provideService(Context context, PhotoService photoService) {
        return new SubsamplingImageLoader(context, photoService);
    }
}
