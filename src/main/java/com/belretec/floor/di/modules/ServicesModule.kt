/*
 * Builds the authentication service, the door opener session and WorkManager for the Dagger graph,
 * each as a singleton. Injected collaborators are forwarded into AuthServiceImpl and
 * DoorOpenerManager, which are exposed only through their AuthService and TerminalSession
 * interfaces. The WorkManager provided here is one of the door opener's dependencies, so Dagger
 * creates it first.
 */
package com.belretec.floor.di.modules

import android.content.Context
import androidx.work.WorkManager
import auth.AuthService
import auth.AuthServiceImpl
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.authorization.AuthorizationManager
import com.belretec.floor.authorization.GoogleAuthorizationHelper
import com.belretec.floor.authorization.Office365TokenManager
import com.belretec.floor.authorization.OktaAuthorizationHelper
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.services.AppSettings
import com.belretec.floor.services.MagicLinkProcessor
import com.belretec.floor.services.TranslationService
import dagger.Module
import dagger.Provides
import app.door.BleScanningRequirementsService
import app.door.DoorOpenerBleUpdater
import app.door.DoorOpenerListener
import app.doorcontrol.DoorOpenerManager
import app.doorcontrol.TerminalSession
import hid.DoorOpenerCallback
import app.holder.ActivityHolder
import javax.inject.Singleton
import salto.SaltoStopDoorOpener

@Module
class ServicesModule {

    @Provides
    @Singleton
    fun provideLoginService(
        activityHolder: ActivityHolder,
        office365MsalAuthorizationHelper: Office365TokenManager,
        webLocalizationService: TranslationService,
        apiRepository: ApiRepository,
        magicLinksService: MagicLinkProcessor,
        authorizationHelper: AuthorizationManager
    ): AuthService {
        // Arguments are positional and in a different order from the provider's parameters, so the
        // constructor's order governs. OktaAuthorizationHelper is passed without being
        // constructed, and GoogleAuthorizationHelper is created here rather than taken from the
        // graph.
        return AuthServiceImpl(activityHolder, apiRepository, magicLinksService,
            office365MsalAuthorizationHelper, webLocalizationService, OktaAuthorizationHelper,
            GoogleAuthorizationHelper(), authorizationHelper)
    }

    @Provides
    @Singleton
    fun provideDoorOpenerService(
        context: Context,
        workManager: WorkManager,
        hidStopDoorOpener: HidStopDoorOpener,
        saltoStopDoorOpener: SaltoStopDoorOpener, hidUpdateHandlerService: DoorOpenerCallback,
        doorOpenerForegroundServiceUpdateHandler: DoorOpenerBleUpdater,
        saltoNfcUpdateHandler: SaltoAcsController,
        sharedPrefService: AppSettings,
        doorControlSystemChooserService: DoorOpenerListener,
        bleScanningRequirementsService: BleScanningRequirementsService,
        saltoDoorOpener: SaltoDoorOpener
    ): TerminalSession {
        // These eleven positional arguments are matched to the DoorOpenerManager constructor by
        // order, not by the provider's parameter names.
        return DoorOpenerManager(
            context, workManager, hidStopDoorOpener,
            saltoStopDoorOpener, hidUpdateHandlerService, doorOpenerForegroundServiceUpdateHandler,
            saltoNfcUpdateHandler, sharedPrefService,
            doorControlSystemChooserService, bleScanningRequirementsService, saltoDoorOpener
        )
    }

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager {
        // Returns the process-wide WorkManager. getInstance requires WorkManager to be
        // initialized, which by default happens at app startup.
        return WorkManager.getInstance(context)
    }

}
