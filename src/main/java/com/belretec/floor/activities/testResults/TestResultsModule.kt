/*
 * Dagger module that supplies the view given at construction and binds the injected presenter to
 * its contract type.
 */
package com.belretec.floor.activities.testResults

import dagger.Module
import dagger.Provides

@Module
class TestResultsModule(private val view: TestResultsView) {

    @Provides
    fun bindPresenter(presenter: TestResultsPresenter): TestResultsPresenterContract =
        presenter

    @Provides
    fun provideView(): TestResultsView = view
}
