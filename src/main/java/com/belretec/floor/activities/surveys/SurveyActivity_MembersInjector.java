/*
 * Sets each of the survey activity's four injected fields through a static method per field, while
 * injectMembers itself assigns nothing.
 */
package com.belretec.floor.activities.surveys;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import dagger.MembersInjector;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(SurveyActivity instance) {
    }


    /**
     * Each static method writes one field directly, which works because those fields are
     * package-private and this class is in the same package.
     */
    public static void injectPresenter(SurveyActivity instance,
                                       SurveyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSurveyHelper(SurveyActivity instance,
                                          SurveyQuestionRenderer surveyHelper) {
        instance.surveyHelper = surveyHelper;
    }

    public static void injectImageLoader(SurveyActivity instance,
                                           PhotoService imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectStatementHelper(SurveyActivity instance,
                                             StatementPresenter statementHelper) {
        instance.statementHelper = statementHelper;
    }
}
