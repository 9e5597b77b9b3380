/*
 * Dagger module that gives the graph this screen's SaltoState and binds SaltoPresenter as the
 * SaltoSettingsPresenter implementation.
 */
package com.belretec.floor.activities.salto

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class SaltoSettingsModule(private val viewModel: SaltoState) {

    @Provides
    fun provideView() = viewModel

    @Provides
    fun providePresenter(presenter: SaltoPresenter): SaltoSettingsPresenter = presenter
}
