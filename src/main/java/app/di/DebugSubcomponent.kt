/*
 * Dagger subcomponent that injects DebugActivity using DebugModule and returns the same activity.
 */
package app.di

import com.belretec.floor.activities.debug.DebugActivity
import dagger.Subcomponent

@Subcomponent(modules = [DebugModule::class])
interface DebugSubcomponent {
    fun inject(debugActivity: DebugActivity): DebugActivity
}
