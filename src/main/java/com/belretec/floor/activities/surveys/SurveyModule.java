/*
 * Tells Dagger what the survey screen needs: the activity given at construction as its SurveyView,
 * SurveyPresenterImpl for SurveyPresenter, and a statement presenter.
 */
package com.belretec.floor.activities.surveys;

import android.content.Context;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.SubsamplingImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyModule {
    private final SurveyView view;

    public SurveyModule(SurveyView view) {
        this.view = view;
    }

    @Provides
    public SurveyPresenter providePresenter(SurveyPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public SurveyView provideView() {
        return view;
    }

    /**
     * Builds a new SubsamplingImageLoader from the context and photo service on every call.
     */
    @Provides
    public StatementPresenter provideStatementHelper(Context context, PhotoService photoService) {
        return new SubsamplingImageLoader(context, photoService);
    }
}
