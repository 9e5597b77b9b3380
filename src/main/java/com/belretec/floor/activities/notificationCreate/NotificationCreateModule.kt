/*
 * Lets Dagger supply this screen's view and presenter: the view is the activity passed in, and
 * NotificationCreatePresenterImpl is exposed as NotificationCreatePresenter.
 */
package com.belretec.floor.activities.notificationCreate

import dagger.Module
import dagger.Provides

@Module class NotificationCreateModule(private val viewModel: NotificationCreateView) {

    @Provides fun provideView(): NotificationCreateView = viewModel

    @Provides fun providePresenter(
        presenter: NotificationCreatePresenterImpl
    ):
        NotificationCreatePresenter = presenter
}
