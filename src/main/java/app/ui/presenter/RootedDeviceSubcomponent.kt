package app.ui.presenter

import com.belretec.floor.activities.rootedDeviceActivity.RootedDeviceActivity
import dagger.Subcomponent

/**
 * Injects the rooted-device screen using RootedDeviceModule.
 */
@Subcomponent(modules = [RootedDeviceModule::class])
interface RootedDeviceSubcomponent {
    fun inject(activity: RootedDeviceActivity): RootedDeviceActivity
}
