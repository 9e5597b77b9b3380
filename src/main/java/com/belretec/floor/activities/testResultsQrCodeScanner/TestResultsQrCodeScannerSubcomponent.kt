/*
 * A Dagger subcomponent built from the scanner module. Its inject method fills the activity's
 * @Inject fields and returns that same activity.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import dagger.Subcomponent

@Subcomponent(modules = [TestResultsQrCodeScannerModule::class])
interface TestResultsQrCodeScannerSubcomponent {

    fun inject(testResultsActivity: TestResultsQrCodeScannerActivity): TestResultsQrCodeScannerActivity
}
