/*
 * Dagger module that gives the graph the SurveyListView passed in and exposes SurveyListPresenter
 * under the SurveyListContract type.
 */
package app.surveylist

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class SurveyListModule(private val viewModel: SurveyListView) {

    @Provides
    fun provideSurveyListView(): SurveyListView = viewModel

    @Provides
    fun provideSurveyListActions(presenter: SurveyListPresenter): SurveyListContract = presenter

}
