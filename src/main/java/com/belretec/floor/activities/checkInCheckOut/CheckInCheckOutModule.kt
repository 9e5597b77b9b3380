/*
 * Supplies the check-in/check-out screen's view instance to Dagger and binds the presenter
 * implementation to its contract.
 */
package com.belretec.floor.activities.checkInCheckOut

import dagger.Module
import dagger.Provides

@Module
class CheckInCheckOutModule(private val view: CheckInCheckOutView) {

    @Provides
    fun providePresenter(presenter: CheckInCheckOutPresenter): CheckInCheckOutPresenterContract = presenter

    @Provides
    fun provideView(): CheckInCheckOutView = view
}
