/*
 * Dagger members injector for SurveyListActivity. Its static methods assign the activity's
 * navigationService and presenter fields directly, so each field is set only when its method is
 * called. Because the activity lies in another package, those fields must be public.
 */
package app.surveylist;

import com.belretec.floor.activities.surveyList.SurveyListActivity;
import com.belretec.floor.services.ActivityNavigator;

import dagger.MembersInjector;

public final class SurveyListActivityMembersInjector implements MembersInjector<SurveyListActivity> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(SurveyListActivity instance) {
    }


    public static void injectService(SurveyListActivity injectedTarget, ActivityNavigator navigationService) {
        injectedTarget.navigationService = navigationService;
    }

    /**
     * The parameter is typed as SurveyListContract, so any implementation of that contract can be
     * placed in the field.
     */
    public static void injectSecondaryService(SurveyListActivity injectedTarget, SurveyListContract presenter) {
        injectedTarget.presenter = presenter;
    }
}
