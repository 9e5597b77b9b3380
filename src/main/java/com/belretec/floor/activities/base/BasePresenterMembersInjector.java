package com.belretec.floor.activities.base;

import app.images.AvatarLoader;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import salto.SaltoStopDoorOpener;

import dagger.MembersInjector;

/**
 * Sets the members that every presenter inherits from BasePresenter; the component calls each
 * static method by plain field assignment.
 */
public final class BasePresenterMembersInjector implements MembersInjector<BasePresenter<?>> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(BasePresenter<?> instance) {
    }

    public static void injectDaoRepository(BasePresenter<?> instance, FloorRepository daoRepository) {
        instance.daoRepository = daoRepository;
    }

    public static void injectNavigationService(BasePresenter<?> instance, ActivityNavigator navigationService) {
        instance.navigationService = navigationService;
    }

    public static void injectAvatarService(BasePresenter<?> instance, AvatarLoader avatarService) {
        instance.avatarService = avatarService;
    }

    public static void injectGlideService(BasePresenter<?> instance, PhotoService glideService) {
        instance.glideService = glideService;
    }

    public static void injectGeoManager(BasePresenter<?> instance, LocationHelper geoManager) {
        instance.geoManager = geoManager;
    }

    public static void injectUserPermissionService(BasePresenter<?> instance, PermissionChecker userPermissionService) {
        instance.userPermissionService = userPermissionService;
    }

    public static void injectSharedPrefService(BasePresenter<?> instance, AppSettings sharedPrefService) {
        instance.sharedPrefService = sharedPrefService;
    }

    public static void injectExternalProviderAuthorizationHelper(BasePresenter<?> instance, AuthorizationManager externalProviderAuthorizationHelper) {
        instance.externalProviderAuthorizationHelper = externalProviderAuthorizationHelper;
    }

    public static void injectOffice365MsalAuthorizationHelper(BasePresenter<?> instance, Office365TokenManager office365MsalAuthorizationHelper) {
        instance.office365MsalAuthorizationHelper = office365MsalAuthorizationHelper;
    }

    public static void injectMagicLinksService(BasePresenter<?> instance, MagicLinkProcessor magicLinksService) {
        instance.magicLinksService = magicLinksService;
    }

    public static void injectWebLocalizationService(BasePresenter<?> instance, TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }

    public static void injectHidStopDoorOpener(BasePresenter<?> instance, HidStopDoorOpener hidStopDoorOpener) {
        instance.hidStopDoorOpener = hidStopDoorOpener;
    }

    public static void injectSaltoStopDoorOpener(BasePresenter<?> instance, SaltoStopDoorOpener saltoStopDoorOpener) {
        instance.saltoStopDoorOpener = saltoStopDoorOpener;
    }

    public static void injectApiRepository(BasePresenter<?> instance, ApiRepository apiRepository) {
        instance.apiRepository = apiRepository;
    }
}
