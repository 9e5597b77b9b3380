package com.belretec.floor.activities.faqList;

import android.content.Context;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.SubsamplingImageLoader;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity as FaqView and FaqPresenterImpl as the FaqPresenter for the FAQ list screen.
 */
@Module
public class FaqModule {

    private final FaqView view;

    public FaqModule(FaqView view) {
        this.view = view;
    }

    @Provides
    public FaqPresenter providePresenter(FaqPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public FaqView provideFaqView() {
        return view;
    }

    @Provides
    public StatementPresenter provideDialogService(Context context, PhotoService imageService) {
        return new SubsamplingImageLoader(context, imageService);
    }
}
