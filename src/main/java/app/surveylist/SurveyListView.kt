/*
 * Screen callbacks the presenter drives: show the loaded surveys, or show an error message that
 * may be null.
 */
package app.surveylist

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.SurveyListItemModel

interface SurveyListView : BaseActivityView {

    fun showError(message: String?)

    fun showSurveys(surveys: List<SurveyListItemModel>)

}
