package com.belretec.floor.activities.surveys;

import dagger.Subcomponent;

/**
 * Implements dependency injector for {@link SurveyActivity}
 */
@Subcomponent(modules = SurveyModule.class)
public interface SurveyActivitySubcomponent {

    SurveyActivity inject(SurveyActivity activity);

}
