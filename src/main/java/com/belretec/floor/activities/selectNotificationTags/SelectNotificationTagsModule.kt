/*
 * Tells Dagger to meet the presenter contract with the injected SelectNotificationTagsPresenter
 * and to supply the view with the activity passed in.
 */
package com.belretec.floor.activities.selectNotificationTags

import dagger.Module
import dagger.Provides

@Module
class SelectNotificationTagsModule(private val view: SelectNotificationTagsView) {

    @Provides
    fun providePresenter(presenter: SelectNotificationTagsPresenter): SelectNotificationTagsPresenterContract {
        return presenter
    }

    @Provides
    fun provideView(): SelectNotificationTagsView {
        return view
    }
}
