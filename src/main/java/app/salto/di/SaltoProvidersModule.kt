/*
 * Dagger module for objects needing explicit construction: a JustinBle instance, a
 * DoorOpenerMonitor exposed as a qualified DoorOpenerMonitorApi, and the two helpers passed into
 * it. Including SaltoBindingsModule brings in the interface bindings, which supply the
 * SaltoDoorOpener that SaltoStopDoorOpener needs. Every provider here is @Singleton scoped.
 */
package app.salto.di

import android.content.Context

import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.belretec.floor.doorOpener.di.qualifiers.SaltoQualifier
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.services.SharedPrefService

import app.door.BleScanningRequirementsService
import app.door.DoorOpenerMonitor
import app.door.DoorOpenerMonitorApi

import salto.SaltoStopDoorOpener
import salto.SaltoStoppedNotificationValidator

import dagger.Lazy
import dagger.Module
import dagger.Provides

import hid.DoorOpenerCallback

import javax.inject.Singleton

@Module(includes = [SaltoBindingsModule::class])
class SaltoProvidersModule {
    @Provides
    @Singleton
    fun provideJustinBle(context: Context): JustinBle {
        // Delegates to the SDK's getInstance with the injected Context, and the @Singleton scope
        // keeps the graph reusing the first result.
        return JustinBle.q.getInstance(context)
    }

    @Provides
    @Singleton
    @SaltoQualifier
    fun provideSaltoBleScanner(
        appContext: Context,
        sharedPrefService: SharedPrefService,
        hidUpdateHandlerService: DoorOpenerCallback,
        bleScanningRequirementsService: BleScanningRequirementsService,
        doorOpenerNotificationManager: DoorOpenerNotificationManager,
        saltoStopDoorOpener: SaltoStopDoorOpener,
        saltoStoppedNotificationValidator: SaltoStoppedNotificationValidator
    ): DoorOpenerMonitorApi {
        return DoorOpenerMonitor(
            appContext,
            sharedPrefService,
            hidUpdateHandlerService,
            bleScanningRequirementsService,
            doorOpenerNotificationManager,
            saltoStopDoorOpener,
            saltoStoppedNotificationValidator
        )
    }

    @Provides
    @Singleton
    fun provideSaltoStopDoorOpener(
        saltoDoorOpener: dagger.Lazy<SaltoDoorOpener>,
        context: Context
    ): SaltoStopDoorOpener {
        return SaltoStopDoorOpener(saltoDoorOpener, context)
    }

    @Provides
    @Singleton
    fun provideSaltoStoppedNotificationValidator(
        sharedPrefService: SharedPrefService,
        bleScanningRequirementsService: BleScanningRequirementsService
    ): SaltoStoppedNotificationValidator {
        return SaltoStoppedNotificationValidator(sharedPrefService, bleScanningRequirementsService)
    }
}
