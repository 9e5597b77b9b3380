/*
 * Dagger module that binds DebugPresenterImpl as DebugPresenter and supplies the view given at
 * construction.
 */
package app.di

import dagger.Module
import dagger.Provides

@Module
class DebugModule(private val viewModel: DebugView) {
    @Provides
    fun providePresenter(presenter: DebugPresenterImpl): DebugPresenter = presenter

    @Provides
    fun provideView(): DebugView = viewModel
}
