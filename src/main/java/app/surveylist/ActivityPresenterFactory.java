/*
 * Static factory that creates a SurveyListPresenter for the given view.
 */
package app.surveylist;

import dagger.internal.Factory;

public final class ActivityPresenterFactory {

    public static SurveyListPresenter newInstance(SurveyListView view) {
        return new SurveyListPresenter(view);
    }
}
