/*
 * Builds a ChatListPresenterImpl on each get() call. It constructs the presenter with the view,
 * fills the base presenter's services through BasePresenterMembersInjector, then sets the chat
 * repository through ChatListPresenterImpl_MembersInjector. All sixteen providers are passed once
 * through the constructor or create and queried again on every get(). Match each provider to its
 * injector call by its type parameter, not its field name; for example, sessionServiceProvider
 * supplies the TranslationService.
 */
package com.belretec.floor.activities.conference.chatList;

import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.api.CompanyDataRepository;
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

import app.images.AvatarLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListPresenterImpl_Factory implements Factory<ChatListPresenterImpl> {
  /**
   * Supplies the ChatListView given to the presenter constructor.
   */
  private final Provider<ChatListView> viewProvider;

  /**
   * Feeds injectWebLocalizationService.
   */
  private final Provider<TranslationService> sessionServiceProvider;

  /**
   * Feeds injectNavigationService.
   */
  private final Provider<ActivityNavigator> notificationServiceProvider;

  /**
   * Feeds injectApiRepository.
   */
  private final Provider<ApiRepository> apiClientProvider;

  /**
   * Feeds injectMagicLinksService.
   */
  private final Provider<MagicLinkProcessor> userServiceProvider;

  /**
   * Feeds injectAvatarService.
   */
  private final Provider<AvatarLoader> analyticsProvider;

  /**
   * Feeds injectGlideService.
   */
  private final Provider<PhotoService> brandingServiceProvider;

  /**
   * Feeds injectGeoManager.
   */
  private final Provider<LocationHelper> cacheServiceProvider;

  /**
   * Feeds injectUserPermissionService.
   */
  private final Provider<PermissionChecker> settingsServiceProvider;

  /**
   * Feeds injectDaoRepository, the repository the presenter uses for the company profile lookup
   * when an item is tapped.
   */
  private final Provider<FloorRepository> daoRepositoryProvider;

  /**
   * Feeds injectSharedPrefService.
   */
  private final Provider<AppSettings> companyServiceProvider;

  /**
   * Feeds injectExternalProviderAuthorizationHelper.
   */
  private final Provider<AuthorizationManager> authorizerProvider;

  private final Provider<SaltoStopDoorOpener> preferencesServiceProvider;

  private final Provider<HidStopDoorOpener> doorOpenerProvider;

  private final Provider<Office365TokenManager> permissionServiceProvider;

  /**
   * Feeds ChatListPresenterImpl_MembersInjector.injectChatService, the only member set outside the
   * base presenter injections.
   */
  private final Provider<CompanyDataRepository> chatServiceProvider;

  public ChatListPresenterImpl_Factory(
      Provider<ChatListView> viewProvider,
      Provider<TranslationService> sessionServiceProvider,
      Provider<ActivityNavigator> notificationServiceProvider,
      Provider<ApiRepository> apiClientProvider,
      Provider<MagicLinkProcessor> userServiceProvider,
      Provider<AvatarLoader> analyticsProvider,
      Provider<PhotoService> brandingServiceProvider,
      Provider<LocationHelper> cacheServiceProvider,
      Provider<PermissionChecker> settingsServiceProvider,
      Provider<FloorRepository> daoRepositoryProvider,
      Provider<AppSettings> companyServiceProvider,
      Provider<AuthorizationManager> authorizerProvider,
      Provider<SaltoStopDoorOpener> preferencesServiceProvider,
      Provider<HidStopDoorOpener> doorOpenerProvider,
      Provider<Office365TokenManager> permissionServiceProvider,
      Provider<CompanyDataRepository> chatServiceProvider) {
    this.viewProvider = viewProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.brandingServiceProvider = brandingServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.daoRepositoryProvider = daoRepositoryProvider;
    this.companyServiceProvider = companyServiceProvider;
    this.authorizerProvider = authorizerProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.doorOpenerProvider = doorOpenerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatListPresenterImpl get() {
    // The view is the only constructor argument; every other dependency is set afterwards, so none
    // of them is available inside the presenter's constructor.
    ChatListPresenterImpl instance = new ChatListPresenterImpl(viewProvider.get());
    // Base presenter services are set one after another in this fixed order, each provider being
    // queried once per built instance.
    BasePresenterMembersInjector.injectWebLocalizationService(
        instance, sessionServiceProvider.get());
    BasePresenterMembersInjector.injectNavigationService(instance, notificationServiceProvider.get());
    BasePresenterMembersInjector.injectApiRepository(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectMagicLinksService(instance, userServiceProvider.get());
    BasePresenterMembersInjector.injectAvatarService(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectGlideService(instance, brandingServiceProvider.get());
    BasePresenterMembersInjector.injectGeoManager(instance, cacheServiceProvider.get());
    BasePresenterMembersInjector.injectUserPermissionService(instance, settingsServiceProvider.get());
    BasePresenterMembersInjector.injectDaoRepository(instance, daoRepositoryProvider.get());
    BasePresenterMembersInjector.injectSharedPrefService(instance, companyServiceProvider.get());
    BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
        instance, authorizerProvider.get());
    BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, preferencesServiceProvider.get());
    BasePresenterMembersInjector.injectHidStopDoorOpener(instance, doorOpenerProvider.get());
    BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
        instance, permissionServiceProvider.get());
    // chatService is set last, so the presenter is fully populated only once get() returns.
    ChatListPresenterImpl_MembersInjector.injectChatService(instance, chatServiceProvider.get());
    return instance;
  }

  public static Factory<ChatListPresenterImpl> create(
      Provider<ChatListView> viewProvider,
      Provider<TranslationService> sessionServiceProvider,
      Provider<ActivityNavigator> notificationServiceProvider,
      Provider<ApiRepository> apiClientProvider,
      Provider<MagicLinkProcessor> userServiceProvider,
      Provider<AvatarLoader> analyticsProvider,
      Provider<PhotoService> brandingServiceProvider,
      Provider<LocationHelper> cacheServiceProvider,
      Provider<PermissionChecker> settingsServiceProvider,
      Provider<FloorRepository> daoRepositoryProvider,
      Provider<AppSettings> companyServiceProvider,
      Provider<AuthorizationManager> authorizerProvider,
      Provider<SaltoStopDoorOpener> preferencesServiceProvider,
      Provider<HidStopDoorOpener> doorOpenerProvider,
      Provider<Office365TokenManager> permissionServiceProvider,
      Provider<CompanyDataRepository> chatServiceProvider) {
    // Forwards the providers unchanged, in the constructor's parameter order.
    return new ChatListPresenterImpl_Factory(
        viewProvider,
        sessionServiceProvider,
        notificationServiceProvider,
        apiClientProvider,
        userServiceProvider,
        analyticsProvider,
        brandingServiceProvider,
        cacheServiceProvider,
        settingsServiceProvider,
        daoRepositoryProvider,
        companyServiceProvider,
        authorizerProvider,
        preferencesServiceProvider,
        doorOpenerProvider,
        permissionServiceProvider,
        chatServiceProvider);
  }
}
