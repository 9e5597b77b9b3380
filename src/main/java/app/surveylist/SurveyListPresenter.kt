/*
 * Loads the survey list for a stored company key and passes either the result or an error message
 * to the view. A fetch starts on refresh and on each activity resume. Both need setCompanyKey to
 * have run first, because reading an unset lateinit companyKey throws
 * UninitializedPropertyAccessException.
 */
package app.surveylist

import androidx.compose.runtime.internal.StabilityInferred
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.SurveyListItemModel
import javax.inject.Inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class SurveyListPresenter @Inject constructor(
    view: SurveyListView?
) : BasePresenter<SurveyListView>(view), SurveyListContract {

    private lateinit var companyKey: String

    override fun refresh() {
        fetchSurveys()
    }

    override fun setCompanyKey(companyKey: String) {
        this.companyKey = companyKey
    }

    private fun fetchSurveys() {
        foregroundDisposables.add(
            apiRepository.getSurveyList(companyKey, object : ApiRepository.ApiCallback<List<SurveyListItemModel>> {
                override fun onSuccess(surveys: List<SurveyListItemModel>) {
                    // view is nullable, so a result that arrives with no view attached is dropped
                    // without error.
                    view?.showSurveys(surveys)
                }

                override fun onError(e: ApiException) {
                    Timber.e(e)
                    // A consent denial is logged but not shown, so the user sees no error message
                    // for it.
                    if (e.throwable is ConsentDeniedException) {
                        return
                    }
                    view?.showError(e.message)
                }
            })
        )
    }

    override fun onActivityResumed() {
        super.onActivityResumed()

        fetchSurveys()
    }

}
