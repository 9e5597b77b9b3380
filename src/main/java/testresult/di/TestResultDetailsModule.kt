/*
 * Dagger module that supplies the screen view it was constructed with and binds the share view to
 * the presenter.
 */
package testresult.di

import com.belretec.floor.activities.testResultDetails.TestResultDetailsPresenter
import dagger.Module
import dagger.Provides

@Module
class TestResultDetailsModule(private val view: TestResultScreenView) {
    @Provides
    fun providePresenterView(presenter: TestResultDetailsPresenter): TestResultShareView = presenter

    @Provides
    fun provideScreenView(): TestResultScreenView = this.view
}
