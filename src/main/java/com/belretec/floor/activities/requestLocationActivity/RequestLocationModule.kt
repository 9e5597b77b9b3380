/*
 * Dagger module that supplies the activity's view and binds RequestLocationPresenterImpl to the
 * RequestLocationPresenter interface.
 */
package com.belretec.floor.activities.requestLocationActivity

import dagger.Module
import dagger.Provides

@Module
class RequestLocationModule(private val view: RequestLocationView) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: RequestLocationPresenterImpl): RequestLocationPresenter = presenter

}
