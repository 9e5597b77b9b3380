/*
 * Actions the survey list presenter offers, plus base view and activity lifecycle callbacks.
 */
package app.surveylist

import com.belretec.floor.activities.base.BaseView
import lifecycle.ActivityLifecycleListener

interface SurveyListContract : BaseView, ActivityLifecycleListener {

    fun refresh()

    fun setCompanyKey(companyKey: String)

}
