/*
 * Dagger subcomponent that injects TestResultsActivity using bindings from TestResultsModule.
 */
package com.belretec.floor.activities.testResults

import dagger.Subcomponent

@Subcomponent(modules = [TestResultsModule::class])
interface TestResultsSubcomponent {
    fun inject(activity: TestResultsActivity): TestResultsActivity
}
