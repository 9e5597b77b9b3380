/*
 * Assigns the three @Inject fields of RogerNFCService for Dagger, one static method per field.
 * injectMembers itself assigns nothing, so the fields are set only when these static methods are
 * called.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class RogerNFCService_MembersInjector implements MembersInjector<RogerNFCService> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(RogerNFCService instance) {
    }

    /**
     * Each method writes its field directly, which works because the fields are package-private
     * and this class shares their package.
     */
    public static void injectForegroundNotificationFactory(RogerNFCService rogerNFCService, DoorOpenerNotificationManager notificationManager) {
        rogerNFCService.foregroundNotificationFactory = notificationManager;
    }

    public static void injectUserService(RogerNFCService rogerNFCService, AppSettings appSettings) {
        rogerNFCService.userService = appSettings;
    }

    public static void injectResourceProvider(RogerNFCService rogerNFCService, TranslationService translationService) {
        rogerNFCService.resourceProvider = translationService;
    }
}
