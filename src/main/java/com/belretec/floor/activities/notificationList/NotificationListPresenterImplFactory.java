/*
 * Builds NotificationListPresenterImpl objects for Dagger. The constructor stores fifteen
 * providers. Each get() call constructs a new presenter around the view, fills the fourteen
 * base-presenter services through BasePresenterMembersInjector, and then sets the presenter's own
 * permissionService field. The factory holds no presenter, so every get() returns a new instance,
 * and the providers decide whether the services behind it are shared. The static create method
 * returns a new factory over the same list of providers.
 */
package com.belretec.floor.activities.notificationList;

import com.belretec.floor.activities.base.BasePresenterMembersInjector;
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

import app.images.AvatarLoader;
import salto.SaltoStopDoorOpener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenterImplFactory implements Factory<NotificationListPresenterImpl> {
  /**
   * Only this provider's value goes to the constructor; the rest feed setters.
   */
  private final Provider<NotificationListView> view;

  private final Provider<TranslationService> translationService;

  private final Provider<ActivityNavigator> navigationService;

  private final Provider<ApiRepository> floorApiService;

  private final Provider<MagicLinkProcessor> magicLinkProcessor;

  private final Provider<AvatarLoader> avatarLoader;

  private final Provider<PhotoService> photoService;

  private final Provider<LocationHelper> locationHelper;

  /**
   * Read twice in get(): once for the base presenter's slot and once for the subclass's own field.
   */
  private final Provider<PermissionChecker> permissionChecker;

  private final Provider<FloorRepository> daoRepository;

  private final Provider<AppSettings> appSettings;

  private final Provider<AuthorizationManager> authorizationManager;

  private final Provider<SaltoStopDoorOpener> saltoStopDoorOpener;

  private final Provider<HidStopDoorOpener> hidStopDoorOpener;

  private final Provider<Office365TokenManager> office365TokenManager;

  /**
   * The parameter order is the one create forwards by position, so both signatures must change
   * together.
   */
  public NotificationListPresenterImplFactory(Provider<NotificationListView> view,
      Provider<TranslationService> translationService, Provider<ActivityNavigator> navigationService,
      Provider<ApiRepository> floorApiService, Provider<MagicLinkProcessor> magicLinkProcessor,
      Provider<AvatarLoader> avatarLoader, Provider<PhotoService> photoService,
      Provider<LocationHelper> locationHelper, Provider<PermissionChecker> permissionChecker,
      Provider<FloorRepository> daoRepository, Provider<AppSettings> appSettings,
      Provider<AuthorizationManager> authorizationManager,
      Provider<SaltoStopDoorOpener> saltoStopDoorOpener, Provider<HidStopDoorOpener> hidStopDoorOpener,
      Provider<Office365TokenManager> office365TokenManager) {
    this.view = view;
    this.translationService = translationService;
    this.navigationService = navigationService;
    this.floorApiService = floorApiService;
    this.magicLinkProcessor = magicLinkProcessor;
    this.avatarLoader = avatarLoader;
    this.photoService = photoService;
    this.locationHelper = locationHelper;
    this.permissionChecker = permissionChecker;
    this.daoRepository = daoRepository;
    this.appSettings = appSettings;
    this.authorizationManager = authorizationManager;
    this.saltoStopDoorOpener = saltoStopDoorOpener;
    this.hidStopDoorOpener = hidStopDoorOpener;
    this.office365TokenManager = office365TokenManager;
  }

  @Override
  public NotificationListPresenterImpl get() {
    // The presenter is constructed with the view alone, so its constructor runs before any service
    // field is set.
    NotificationListPresenterImpl object = new NotificationListPresenterImpl(view.get());

    // The setter names differ from the field names, so match them by type when editing.
    // TranslationService goes to injectWebLocalizationService, LocationHelper to injectGeoManager,
    // AppSettings to injectSharedPrefService and AuthorizationManager to
    // injectExternalProviderAuthorizationHelper.
    BasePresenterMembersInjector.injectWebLocalizationService(object, translationService.get());

    BasePresenterMembersInjector.injectNavigationService(object, navigationService.get());

    BasePresenterMembersInjector.injectApiRepository(object, floorApiService.get());

    BasePresenterMembersInjector.injectMagicLinksService(object, magicLinkProcessor.get());

    BasePresenterMembersInjector.injectAvatarService(object, avatarLoader.get());

    BasePresenterMembersInjector.injectGlideService(object, photoService.get());

    BasePresenterMembersInjector.injectGeoManager(object, locationHelper.get());

    BasePresenterMembersInjector.injectUserPermissionService(object, permissionChecker.get());

    BasePresenterMembersInjector.injectDaoRepository(object, daoRepository.get());

    BasePresenterMembersInjector.injectSharedPrefService(object, appSettings.get());

    BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(object, authorizationManager.get());

    BasePresenterMembersInjector.injectSaltoStopDoorOpener(object, saltoStopDoorOpener.get());

    BasePresenterMembersInjector.injectHidStopDoorOpener(object, hidStopDoorOpener.get());

    BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(object, office365TokenManager.get());

    // Runs after all the base setters and reads the PermissionChecker provider a second time. The
    // two fields hold the same object only if that provider returns a shared instance.
    NotificationListPresenterMembersInjector.injectPermissionService(object, permissionChecker.get());

    return object;
  }

  /**
   * Each call makes a new factory and caches nothing.
   */
  public static Factory<NotificationListPresenterImpl> create(Provider<NotificationListView> view,
      Provider<TranslationService> translationService, Provider<ActivityNavigator> navigationService,
      Provider<ApiRepository> floorApiService, Provider<MagicLinkProcessor> magicLinkProcessor,
      Provider<AvatarLoader> avatarLoader, Provider<PhotoService> photoService,
      Provider<LocationHelper> locationHelper, Provider<PermissionChecker> permissionChecker,
      Provider<FloorRepository> daoRepository, Provider<AppSettings> appSettings,
      Provider<AuthorizationManager> authorizationManager,
      Provider<SaltoStopDoorOpener> saltoStopDoorOpener, Provider<HidStopDoorOpener> hidStopDoorOpener,
      Provider<Office365TokenManager> office365TokenManager) {
    return new NotificationListPresenterImplFactory(view, translationService, navigationService, floorApiService, magicLinkProcessor, avatarLoader, photoService, locationHelper, permissionChecker, daoRepository, appSettings, authorizationManager, saltoStopDoorOpener, hidStopDoorOpener, office365TokenManager);
  }
}
