/*
 * Dagger subcomponent built from SurveyListModule that injects a SurveyListActivity and returns
 * it.
 */
package app.surveylist

import com.belretec.floor.activities.surveyList.SurveyListActivity
import dagger.Subcomponent

@Subcomponent(modules = [SurveyListModule::class])
interface SurveyListSubcomponent {
    fun inject(activity: SurveyListActivity): SurveyListActivity
}
