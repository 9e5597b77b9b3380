/*
 * Dagger module for the partners screen: it holds the view it was built with and binds the
 * presenter and image-loading interfaces to concrete classes.
 */
package com.belretec.floor.activities.conference.partnersList;

import android.content.Context;

import com.belretec.floor.services.SubsamplingImageLoader;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.PhotoService;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnersModule {
    private final PartnersView view;

    public PartnersModule(PartnersView view) {
        this.view = view;
    }

    @Provides
    public PartnersPresenter providePresenter(PartnersPresenterImpl partnersPresenter) {
        return partnersPresenter;
    }

    @Provides
    public PartnersView provideView() {
        return view;
    }

    /**
     * Each request builds a new SubsamplingImageLoader from the context and the photo service; the
     * presenter receives it as its dialogService.
     */
    @Provides
    public StatementPresenter provideStorage(Context context, PhotoService imageService) {
        return new SubsamplingImageLoader(context, imageService);
    }
}
