/*
 * Dagger subcomponent using UserResultsModule that injects a UserResultsRegisterActivity and
 * returns that activity.
 */
package app.userresults

import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterActivity

import dagger.Subcomponent

@Subcomponent(modules = [UserResultsModule::class])
interface UserResultsSubcomponent {

    fun inject(activity: UserResultsRegisterActivity): UserResultsRegisterActivity
}
