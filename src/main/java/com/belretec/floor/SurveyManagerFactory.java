/*
 * Builds a SurveyQuestionRenderer through AppModule.provideSurveyHelper from a KeyboardHelper and
 * a BrandingBinder, both taken from providers at get() time. The field names do not match what
 * they carry: surveyRepositoryProvider supplies the KeyboardHelper and surveyApiProvider supplies
 * the BrandingBinder.
 */
package com.belretec.floor;

import app.ui.branding.BrandingBinder;

import com.belretec.floor.activities.surveys.SurveyQuestionRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keyboard.KeyboardHelper;

public final class SurveyManagerFactory implements Factory<SurveyQuestionRenderer> {
    private final AppModule module;

    private final Provider<KeyboardHelper> surveyRepositoryProvider;

    private final Provider<BrandingBinder> surveyApiProvider;

    public SurveyManagerFactory(AppModule module, Provider<KeyboardHelper> surveyRepositoryProvider, Provider<BrandingBinder> surveyApiProvider) {
        this.module = module;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
        this.surveyApiProvider = surveyApiProvider;
    }

    @Override
    public SurveyQuestionRenderer get() {
        // Each get() asks the module again, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSurveyHelper(surveyRepositoryProvider.get(), surveyApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SurveyQuestionRenderer> create(AppModule module, Provider<KeyboardHelper> surveyRepositoryProvider, Provider<BrandingBinder> surveyApiProvider) {
        return new SurveyManagerFactory(module, surveyRepositoryProvider, surveyApiProvider);
    }
}
