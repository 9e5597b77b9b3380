/*
 * Supplies the people list screen's view to Dagger and exposes the injected presenter as its
 * navigator.
 */
package com.belretec.floor.activities.peopleList

import dagger.Module
import dagger.Provides

@Module
class PeopleListModule(private val viewModel: PeopleListView) {
    @Provides
    fun provideView(): PeopleListView {
        return viewModel
    }

    @Provides
    fun provideNavigator(presenter: PeopleListPresenter): PeopleListNavigator {
        return presenter
    }
}
