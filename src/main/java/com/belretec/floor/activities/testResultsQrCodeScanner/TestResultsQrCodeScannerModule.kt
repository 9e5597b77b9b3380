/*
 * A Dagger module for the scanner subcomponent that provides the activity as its view and binds
 * ScannerPresenter to the presenter interface.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import dagger.Module
import dagger.Provides

@Module
class TestResultsQrCodeScannerModule(private val view: TestResultsQrCodeScannerView) {

    @Provides
    fun provideView(): TestResultsQrCodeScannerView = view

    @Provides
    fun providePresenter(presenter: ScannerPresenter): TestResultsQrCodeScannerPresenter = presenter
}
