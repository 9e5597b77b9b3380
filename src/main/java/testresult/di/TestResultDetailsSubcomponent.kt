/*
 * Dagger subcomponent that uses TestResultDetailsModule to inject a TestResultDetailsActivity,
 * returning that same activity.
 */
package testresult.di

import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity
import dagger.Subcomponent

@Subcomponent(modules = [TestResultDetailsModule::class])
interface TestResultDetailsSubcomponent {
    fun inject(testResultsActivity: TestResultDetailsActivity): TestResultDetailsActivity
}
