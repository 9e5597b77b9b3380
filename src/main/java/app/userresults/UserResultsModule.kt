/*
 * Dagger module that binds the constructor-supplied view and exposes the presenter as
 * DateSlotView.
 */
package app.userresults

import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterPresenter

import dagger.Module
import dagger.Provides

@Module
class UserResultsModule(private val viewModel: UserResultsView) {
    @Provides
    fun providePresenter(presenter: UserResultsRegisterPresenter): DateSlotView {
        return presenter
    }

    @Provides
    fun provideView(): UserResultsView {
        return viewModel
    }
}
