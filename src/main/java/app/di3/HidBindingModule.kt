/*
 * Dagger bindings that resolve interface requests to singletons: HidReader is served by
 * HidDoorOpenerImpl, and DoorOpenerCallback is served by HidDoorOpener.
 */
package app.di3

import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl
import dagger.Binds
import dagger.Module
import hid.DoorOpenerCallback
import hid.HidDoorOpener
import hid.HidReader
import javax.inject.Singleton

@Module
abstract class HidBindingModule {
    @Singleton
    @Binds
    abstract fun bindHidDoorOpener(service: HidDoorOpenerImpl): HidReader

    @Singleton
    @Binds
    abstract fun bindHidUpdateHandler(service: HidDoorOpener): DoorOpenerCallback
}
