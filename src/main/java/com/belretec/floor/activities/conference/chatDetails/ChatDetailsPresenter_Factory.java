/*
 * Dagger factory that builds a new, fully injected ChatDetailsPresenter on each get call. The
 * presenter is constructed around the view from mainViewProvider. Fourteen base-presenter fields
 * are then filled through BasePresenterMembersInjector, and finally the two chat-specific fields
 * through ChatDetailsPresenterMembersInjector. There is no separate provider for chatService:
 * photoServiceProvider feeds both the glide service and chatService. create and the public
 * constructor take the same sixteen providers in the same order.
 */
package com.belretec.floor.activities.conference.chatDetails;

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

public final class ChatDetailsPresenter_Factory implements Factory<ChatDetailsPresenter> {
    @Override
    public ChatDetailsPresenter get() {
        // The constructor receives only the view. Every other dependency is assigned after it
        // returns, so those fields are still null while the constructor runs.
        ChatDetailsPresenter instance = new ChatDetailsPresenter(mainViewProvider.get());
        // Base presenter fields, one provider call each; a provider is only asked for its value
        // here, at construction time.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarServiceProvider.get());
        // photoServiceProvider is read here and again for chatService below, so the two fields
        // hold the same object only if that binding returns one shared instance.
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365MsalAuthorizationHelperProvider.get());
        // Fields declared in the presenter itself come last, after all base fields.
        ChatDetailsPresenterMembersInjector.injectCompanyDataRepository(instance, companyDataRepositoryProvider.get());
        ChatDetailsPresenterMembersInjector.injectChatService(instance, photoServiceProvider.get());
        return instance;
    }

    /**
     * Forwards the sixteen providers unchanged to the constructor, in the same order.
     */
    public static Factory<ChatDetailsPresenter> create(Provider<ChatDetailsView> mainViewProvider, Provider<TranslationService> webLocalizationServiceProvider, Provider<ActivityNavigator> navigationServiceProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<MagicLinkProcessor> magicLinksServiceProvider, Provider<AvatarLoader> avatarServiceProvider, Provider<PhotoService> photoServiceProvider, Provider<LocationHelper> geoManagerProvider, Provider<PermissionChecker> userPermissionServiceProvider, Provider<FloorRepository> daoRepositoryProvider, Provider<AppSettings> sharedPrefServiceProvider, Provider<AuthorizationManager> externalProviderAuthorizationHelperProvider, Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider, Provider<HidStopDoorOpener> hidStopDoorOpenerProvider, Provider<Office365TokenManager> office365MsalAuthorizationHelperProvider, Provider<CompanyDataRepository> companyDataRepositoryProvider) {
        return new ChatDetailsPresenter_Factory(mainViewProvider, webLocalizationServiceProvider, navigationServiceProvider, apiRepositoryProvider, magicLinksServiceProvider, avatarServiceProvider, photoServiceProvider, geoManagerProvider, userPermissionServiceProvider, daoRepositoryProvider, sharedPrefServiceProvider, externalProviderAuthorizationHelperProvider, saltoStopDoorOpenerProvider, hidStopDoorOpenerProvider, office365MsalAuthorizationHelperProvider, companyDataRepositoryProvider);
    }

    /**
     * One provider per dependency. None is dereferenced before get, so every presenter gets values
     * resolved at its own creation.
     */
    private final Provider<ChatDetailsView> mainViewProvider;
    private final Provider<TranslationService> webLocalizationServiceProvider;
    private final Provider<ActivityNavigator> navigationServiceProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<MagicLinkProcessor> magicLinksServiceProvider;
    private final Provider<AvatarLoader> avatarServiceProvider;
    private final Provider<PhotoService> photoServiceProvider;
    private final Provider<LocationHelper> geoManagerProvider;
    private final Provider<PermissionChecker> userPermissionServiceProvider;
    private final Provider<FloorRepository> daoRepositoryProvider;
    private final Provider<AppSettings> sharedPrefServiceProvider;
    private final Provider<AuthorizationManager> externalProviderAuthorizationHelperProvider;
    private final Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider;
    private final Provider<HidStopDoorOpener> hidStopDoorOpenerProvider;
    private final Provider<Office365TokenManager> office365MsalAuthorizationHelperProvider;
    private final Provider<CompanyDataRepository> companyDataRepositoryProvider;

    /**
     * Stores the providers only; no provider is called until get.
     */
    public ChatDetailsPresenter_Factory(Provider<ChatDetailsView> mainViewProvider, Provider<TranslationService> webLocalizationServiceProvider, Provider<ActivityNavigator> navigationServiceProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<MagicLinkProcessor> magicLinksServiceProvider, Provider<AvatarLoader> avatarServiceProvider, Provider<PhotoService> photoServiceProvider, Provider<LocationHelper> geoManagerProvider, Provider<PermissionChecker> userPermissionServiceProvider, Provider<FloorRepository> daoRepositoryProvider, Provider<AppSettings> sharedPrefServiceProvider, Provider<AuthorizationManager> externalProviderAuthorizationHelperProvider, Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider, Provider<HidStopDoorOpener> hidStopDoorOpenerProvider, Provider<Office365TokenManager> office365MsalAuthorizationHelperProvider, Provider<CompanyDataRepository> companyDataRepositoryProvider) {
        this.mainViewProvider = mainViewProvider;
        this.webLocalizationServiceProvider = webLocalizationServiceProvider;
        this.navigationServiceProvider = navigationServiceProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.magicLinksServiceProvider = magicLinksServiceProvider;
        this.avatarServiceProvider = avatarServiceProvider;
        this.photoServiceProvider = photoServiceProvider;
        this.geoManagerProvider = geoManagerProvider;
        this.userPermissionServiceProvider = userPermissionServiceProvider;
        this.daoRepositoryProvider = daoRepositoryProvider;
        this.sharedPrefServiceProvider = sharedPrefServiceProvider;
        this.externalProviderAuthorizationHelperProvider = externalProviderAuthorizationHelperProvider;
        this.saltoStopDoorOpenerProvider = saltoStopDoorOpenerProvider;
        this.hidStopDoorOpenerProvider = hidStopDoorOpenerProvider;
        this.office365MsalAuthorizationHelperProvider = office365MsalAuthorizationHelperProvider;
        this.companyDataRepositoryProvider = companyDataRepositoryProvider;
    }
}
