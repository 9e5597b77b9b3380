/*
 * Dagger providers that build the door-opener monitor and the objects it depends on, each as a
 * singleton in the component's scope. The monitor provider receives the DoorOpenerCallback bound
 * in the included binding module. It also receives a stop opener that wraps the bound HidReader,
 * and a scanning checker built from preferences, BLE scanning requirements and the NFC helper. The
 * monitor is exposed only under HidQualifier, so an injection point must carry that qualifier to
 * receive it. The last four providers each build one object from the application Context.
 */
package app.di3

import android.content.Context
import app.door.BleScanningRequirementsService
import app.door.DoorOpenerMonitor
import app.door.DoorOpenerMonitorApi
import com.selbevia.origo.api.ble.h_2
import com.selbevia.origo.api.ble.n_2
import com.selbevia.origo.api.ble.o_2
import com.selbevia.origo.api.hce.b_2
import com.belretec.floor.doorOpener.NfcHelper
import com.belretec.floor.doorOpener.di.qualifiers.HidQualifier
import com.belretec.floor.services.SharedPrefService
import dagger.Module
import dagger.Provides
import hid.DoorOpenerCallback
import hid.HidReader
import javax.inject.Singleton

/**
 * Including the binding module lets the providers here receive its HidReader and
 * DoorOpenerCallback bindings without the component listing that module separately.
 */
@Module(includes = [HidBindingModule::class])
class HidProvidersModule {
    /**
     * The return type is the interface, so consumers depend only on DoorOpenerMonitorApi and not
     * on the concrete monitor.
     */
    @Singleton
    @Provides
    @HidQualifier
    fun provideHidDoorOpenerComponent(
        appContext: Context,
        sharedPrefService: SharedPrefService,
        hidUpdateHandlerService: DoorOpenerCallback,
        bleScanningRequirementsService: BleScanningRequirementsService,
        doorOpenerNotificationManager: com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager,
        hidStopDoorOpener: com.belretec.floor.doorOpener.hid.HidStopDoorOpener,
        hidStoppedNotificationValidator: com.belretec.floor.doorOpener.hid.HidScanningChecker,
    ): DoorOpenerMonitorApi {
        // The bound DoorOpenerCallback is passed as hidUpdateHandlerService. The stop opener and scanning
        // checker arrive from the singleton providers below.
        return DoorOpenerMonitor(
            appContext = appContext,
            sharedPrefService = sharedPrefService,
            hidUpdateHandlerService = hidUpdateHandlerService,
            bleScanningRequirementsService = bleScanningRequirementsService,
            doorOpenerNotificationManager = doorOpenerNotificationManager,
            stopDoorOpener = hidStopDoorOpener,
            doorOpenerStoppedNotificationValidator = hidStoppedNotificationValidator
        )
    }

    /**
     * HidReader is bound as a singleton and this provider is scoped too, so the stop opener wraps
     * the same HidDoorOpenerImpl instance that other HidReader injections receive.
     */
    @Singleton
    @Provides
    fun provideHidStopDoorOpener(
        hidDoorOpener: HidReader,
    ): com.belretec.floor.doorOpener.hid.HidStopDoorOpener {
        return com.belretec.floor.doorOpener.hid.HidStopDoorOpener(hidDoorOpener)
    }

    @Singleton
    @Provides
    fun provideHidStoppedNotificationValidator(
        sharedPrefService: SharedPrefService,
        bleScanningRequirementsService: BleScanningRequirementsService,
        nfcHelper: NfcHelper,
    ): com.belretec.floor.doorOpener.hid.HidScanningChecker {
        return com.belretec.floor.doorOpener.hid.HidScanningChecker(
            sharedPrefService = sharedPrefService,
            bleScanningRequirementsService = bleScanningRequirementsService,
            nfcHelper = nfcHelper
        )
    }

    @Provides
    @Singleton
    fun provideHceClient(context: Context) = b_2(context)

    @Provides
    @Singleton
    fun provideBleClient(context: Context) = h_2(context)

    @Provides
    @Singleton
    fun provideBleReceiver(context: Context) = n_2(context)

    @Provides
    @Singleton
    fun provideBleAdvertiser(context: Context) = o_2(context)
}
