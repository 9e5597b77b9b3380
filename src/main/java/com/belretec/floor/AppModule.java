/*
 * Dagger module that wires the app's object graph around one App instance, which also serves as
 * the Context. Every Retrofit API client is built the same way: KeyData makes an OkHttp client,
 * and createRetrofit combines it with a base URL from ApiUrlProvider. Every API client except
 * CustomApiClient takes FloorRepository, which needs AppDatabase. So the first such client
 * requested also runs provideAppDatabase, which does its SQLCipher migration or rekey step and
 * then builds the encrypted Room database. Every provider here is @Singleton, so within one
 * component each binding is built at most once.
 */
package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.google.gson.Gson;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.BookingFeatureManager;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactoryImpl;
import com.belretec.floor.activities.surveys.SurveyQuestionRenderer;
import com.belretec.floor.api.ApiExceptionMapper;
import com.belretec.floor.api.KeyData;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.NotificationTagRepository;
import com.belretec.floor.api.VehicleSharingRepository;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.coronaApp.room.db.CoronaAppDB;
import com.belretec.floor.coronaApp.utils.storage.CoronaAppSimpleStorage;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.CompanySettingsDao;
import com.belretec.floor.dao.CompanyUserDao;
import com.belretec.floor.dao.UserSettingsDao;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.helpers.DatabaseMigrations;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.GsonFactory;
import com.belretec.floor.helpers.SqlCipherDatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PermissionCheckerImpl;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.PhotoServiceImpl;
import com.belretec.floor.services.SharedPreferencesStore;
import com.belretec.floor.services.TranslationManager;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.FileCopier;
import com.belretec.floor.utils.TempFileCopier;
import com.belretec.floor.utils.amenitiesHelper.impl.AmenitiesHelperImpl;
import com.belretec.floor.utils.calculators.impl.ReservationPropertiesCalculatorImpl;
import com.belretec.floor.utils.deskSlotHelperOld.impl.DeskSlotHelperOldImpl;
import com.belretec.floor.utils.deskslotHelper.impl.DeskSlotHelperImpl;
import com.belretec.floor.utils.poiEquipmentHelper.PoiEquipmentHelperImpl;
import com.belretec.floor.utils.propertyHelper.PoiPropertyHelperImpl;

import app.policy.ServiceProvider;
import app.parking.ParkingAccessPolicy;
import app.ui.branding.BrandingBinder;
import branding.text.BrandingTextStyler;
import guest.GuestCounter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import consent.network.ConsentApi;
import consent.network.ConsentRepository;
import passwordstore.DbPasswordStore;
import dashboard.DashboardDao;
import deskslot.DeskSlotHelper;
import app.reservation.DeskReservationHelper;
import app.covid.DetectedDeviceDao;
import app.data.detected.DetectedDeviceRepository;
import app.equipment.DeskEquipmentMapper;
import app.images.AvatarLoader;
import app.images.GlideAvatarLoader;
import keyboard.KeyboardHelper;
import keyboardimpl.KeyboardHelperImpl;
import keys.KeyProvider;
import app.poi.PoiRowMapper;
import properties.PropertyHelper;
import app.data.regulations.RegulationsRepository;
import app.data.regulations.RegulationsSource;
import settings.UserSettingsRepository;
import settings.UserSettingsRepositoryImpl;
import app.health.model.UserHealthStatusStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Holds the App given at construction and reads it in the non-static providers. provideServiceImpl
 * and provideBoundService are static, so Dagger can call them without a module instance.
 */
@Module
@Singleton
public class AppModule {

    /**
     * Application object passed directly, not injected, to AccountManager, both Room builders,
     * SharedPreferencesStore, TranslationManager, ApiRepository, LocationHelper,
     * CoronaAppSimpleStorage and GlideAvatarLoader.
     */
    private final App app;

    /**
     * Package-private, so only code in com.belretec.floor can create the module.
     */
    AppModule(App app) {
        this.app = app;
    }

    /**
     * Returns the same object as provideContext, so App and Context injections share one instance.
     */
    @Provides
    @Singleton
    App provideApp(){
        return app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return app;
    }

    /**
     * Every Retrofit client below reads its base URL from this instance once, when that client is
     * provided. A later change behind ApiUrlProvider therefore does not reach a client that has
     * already been built.
     */
    @Provides
    @Singleton
    public ApiUrlProvider provideApiUrlProvider(AppSettings preferenceService) {
        return new ApiUrlProvider(preferenceService);
    }

    /**
     * Needs FloorRepository, so the first request for PhotoService also builds AppDatabase through
     * provideUserRepository.
     */
    @Provides
    @Singleton
    public PhotoService providePhotoService(Context context, FloorRepository floorRepository, ApiUrlProvider urls){
        return new PhotoServiceImpl(context, floorRepository, urls);
    }

    @Provides
    @Singleton
    public GoogleApiClient provideGoogleApiClient(ApiUrlProvider apiUrls, AuthorizationApiClient authorizationApiClient, FloorRepository sessionService) {
        // newGoogleClient takes only the session repository and the authorization client. The
        // resulting client is paired with the general API URL.
        OkHttpClient okHttpClient = new KeyData().newGoogleClient(sessionService, authorizationApiClient);

        Retrofit retrofit = createRetrofit(apiUrls.getApiUrl(), okHttpClient);

        return retrofit.create(GoogleApiClient.class);
    }

    /**
     * AuthorizationApiClient is passed into the OkHttp clients of most other API clients. Its own
     * newPlainClient therefore takes no other API client, since a dependency back on one of them
     * would form a cycle that Dagger rejects.
     */
    @Provides
    @Singleton
    public AuthorizationApiClient provideAuthorizationApiClient(ApiUrlProvider apiUrls, FloorRepository sessionService, AppSettings preferenceService, Office365TokenManager authorizationUtils) {
        OkHttpClient okHttpClient = new KeyData().newPlainClient(sessionService, preferenceService, authorizationUtils);

        Retrofit retrofit = createRetrofit(apiUrls.getApiUrl(), okHttpClient);

        return retrofit.create(AuthorizationApiClient.class);
    }

    @Provides
    @Singleton
    public OAuthApiClient provideOAuthApiClient(
            ApiUrlProvider apiUrls, AuthorizationApiClient authorizationApiClient, FloorRepository sessionService, Office365TokenManager authorizationUtils,
            AppSettings preferenceService, RsaMessageDecryptor rsaMessageDecryptor, KeyProvider cryptoHelper, TranslationService tokenProvider) {

        // The integrator, net and user event providers make this same newExternalClient call with
        // the same arguments, including true. They differ from it only in the base URL, which here
        // is getApiUrl. Each call creates a fresh KeyData.
        OkHttpClient okHttpClient = new KeyData().newExternalClient(authorizationApiClient, sessionService, authorizationUtils, true,
                preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        Retrofit retrofit = createRetrofit(apiUrls.getApiUrl(), okHttpClient);

        return retrofit.create(OAuthApiClient.class);
    }

    @Provides
    @Singleton
    public  VehicleSharingRepository provideVehicleSharingRepository(OAuthApiClient oAuthApiClient){
        return new VehicleSharingRepository(oAuthApiClient);
    }

    @Provides
    @Singleton
    public NotificationTagRepository provideOAuthService(OAuthApiClient oAuthApiClient) {
        return new NotificationTagRepository(oAuthApiClient);
    }

    /**
     * Requesting this repository builds three API clients (OAuth, integrator and user event) and
     * the encrypted database, because all of them are constructor arguments.
     */
    @Provides
    @Singleton
    public CompanyDataRepository provideCompanyDataRepository(OAuthApiClient oAuthApiClient, IntegratorApiClient integratorApiClient,
                                                              UserEventApiClient userEventApiClient, AppDatabase appDatabase,
                                                              AppSettings preferenceService) {
        return new CompanyDataRepository(oAuthApiClient, integratorApiClient, userEventApiClient, appDatabase, preferenceService);
    }

    @Provides
    @Singleton
    public Office365ApiClient provideOffice365ApiClient(
            ApiUrlProvider apiUrls, FloorRepository floorRepository, AuthorizationApiClient authorizationApiClient,
            Office365TokenManager authorizationUtils, AppSettings preferenceService, RsaMessageDecryptor rsaMessageDecryptor,
            KeyProvider cryptoHelper, TranslationService tokenProvider) {

        // newAuthorizedClient receives the RSA decryptor, key provider and translation service.
        // The kiosk client below gets none of these, although both use the Office 365 base URL.
        OkHttpClient okHttpClient = new KeyData().newAuthorizedClient(floorRepository, authorizationApiClient, authorizationUtils, preferenceService,
                rsaMessageDecryptor, cryptoHelper, tokenProvider);

        Retrofit retrofit = createRetrofit(apiUrls.getOffice365Url(), okHttpClient);

        return retrofit.create(Office365ApiClient.class);
    }

    @Provides
    @Singleton
    public Office365KioskApiClient provideOffice365KioskApiClient(ApiUrlProvider apiUrls, FloorRepository sessionService, AuthorizationApiClient authorizationApiClient,
                                                                  AppSettings preferenceService, Office365TokenManager authorizationUtils) {
        // Same base URL as Office365ApiClient, but built from newOffice365Client with only the
        // session, authorization client, settings and token manager.
        OkHttpClient okHttpClient = new KeyData().newOffice365Client(sessionService, authorizationApiClient, preferenceService, authorizationUtils);

        Retrofit retrofit = createRetrofit(apiUrls.getOffice365Url(), okHttpClient);

        return retrofit.create(Office365KioskApiClient.class);
    }

    /**
     * Depends only on FloorRepository. Most OkHttp clients in this module then take this one
     * shared instance.
     */
    @Provides
    @Singleton
    public Office365TokenManager provideAuthorizationUtils(FloorRepository floorRepository) {
        return new Office365TokenManager(floorRepository);
    }

    @Provides
    @Singleton
    public IntegratorApiClient provideIntegratorApiClient(
            ApiUrlProvider apiUrls, AuthorizationApiClient authorizationApiClient, FloorRepository sessionService, Office365TokenManager authorizationUtils,
            AppSettings preferenceService, RsaMessageDecryptor rsaMessageDecryptor, KeyProvider cryptoHelper, TranslationService tokenProvider ) {

        OkHttpClient okHttpClient = new KeyData().newExternalClient(authorizationApiClient, sessionService, authorizationUtils, true,
                preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        // getIntegratorUrl is also the base URL of UserConsentsApiClient. That client reaches it
        // through a different OkHttp setup.
        Retrofit retrofit = createRetrofit(apiUrls.getIntegratorUrl(), okHttpClient);

        return retrofit.create(IntegratorApiClient.class);
    }

    @Provides
    @Singleton
    public NetApiClient provideNetApiClient(
            ApiUrlProvider apiUrls, AuthorizationApiClient authorizationApiClient, FloorRepository sessionService, Office365TokenManager authorizationUtils,
            AppSettings preferenceService, RsaMessageDecryptor rsaMessageDecryptor, KeyProvider cryptoHelper, TranslationService tokenProvider) {

        OkHttpClient okHttpClient = new KeyData().newExternalClient(authorizationApiClient, sessionService, authorizationUtils, true,
                preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        // The only client on getNetApiUrl. Its OkHttp setup is the same newExternalClient call
        // used for OAuth.
        Retrofit retrofit = createRetrofit(apiUrls.getNetApiUrl(), okHttpClient);

        return retrofit.create(NetApiClient.class);
    }

    @Provides
    @Singleton
    public CustomApiClient provideCustomApiClient(ApiUrlProvider apiUrls, AppSettings appSettings) {
        // newLanguageClient returns a builder, hence the build() call here. This client's only
        // dependency besides the URLs is AppSettings, with no session, token or authorization
        // client.
        OkHttpClient okHttpClient = new KeyData().newLanguageClient(appSettings)
                .build();

        Retrofit retrofit = createRetrofit(apiUrls.getApiUrl(), okHttpClient);

        return retrofit.create(CustomApiClient.class);
    }

    @Provides
    @Singleton
    public UserEventApiClient provideUserEventApiClient(
            ApiUrlProvider apiUrls, AuthorizationApiClient authorizationApiClient, FloorRepository sessionService,
            Office365TokenManager authorizationUtils, AppSettings preferenceService, RsaMessageDecryptor rsaMessageDecryptor,
            KeyProvider cryptoHelper, TranslationService tokenProvider) {
        OkHttpClient okHttpClient = new KeyData().newExternalClient(authorizationApiClient, sessionService, authorizationUtils, true,
                preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        // The only client on getUserEventUrl. Apart from that URL, it is built exactly like the
        // OAuth and integrator clients.
        Retrofit retrofit = createRetrofit(apiUrls.getUserEventUrl(), okHttpClient);

        return retrofit.create(UserEventApiClient.class);
    }

    @Provides
    @Singleton
    public RegulationsApiClient provideRegulationsApiClient(ApiUrlProvider apiUrls,
                                                            AuthorizationApiClient authorizationApiClient,
                                                            FloorRepository sessionService,
                                                            Office365TokenManager authorizationUtils,
                                                            AppSettings preferenceService,
                                                            RsaMessageDecryptor rsaMessageDecryptor,
                                                            KeyProvider cryptoHelper,
                                                            TranslationService tokenProvider) {
        // Same newExternalClient call as the OAuth client on the same general API URL, except that
        // the fourth argument is false here.
        OkHttpClient okHttpClient = new KeyData().newExternalClient(authorizationApiClient, sessionService, authorizationUtils, false,
                preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        Retrofit retrofit = createRetrofit(apiUrls.getApiUrl(), okHttpClient);

        return retrofit.create(RegulationsApiClient.class);
    }

    @Provides
    @Singleton
    public UserConsentsApiClient provideUserConsentsApiClient(ApiUrlProvider apiUrls,
                                                              AuthorizationApiClient authorizationApiClient,
                                                              FloorRepository sessionService,
                                                              AppSettings preferenceService,
                                                              RsaMessageDecryptor rsaMessageDecryptor,
                                                              KeyProvider cryptoHelper,
                                                              TranslationService tokenProvider
    ) {
        // newBasicClient takes neither Office365TokenManager nor the boolean flag that the
        // newExternalClient calls pass.
        OkHttpClient okHttpClient = new KeyData().newBasicClient(authorizationApiClient, sessionService, preferenceService, cryptoHelper, rsaMessageDecryptor, tokenProvider);

        Retrofit retrofit = createRetrofit(apiUrls.getIntegratorUrl(), okHttpClient);

        return retrofit.create(UserConsentsApiClient.class);
    }

    /**
     * Shared Retrofit setup for every client provider here. Retrofit's baseUrl throws
     * IllegalArgumentException unless the URL's path ends in '/', so each ApiUrlProvider getter
     * used above must return such a value.
     */
    @NonNull
    private Retrofit createRetrofit(String apiUrl, OkHttpClient okHttpClient) {
        // A new Gson is made for each client rather than shared across the module.
        Gson gson = GsonFactory.createGson();
        // The RxJava2 call adapter lets client interface methods return Rx types, and Gson handles
        // request and response bodies.
        return new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    public ApiRepository provideApiManager(AuthorizationApiClient authorizationApiClient, OAuthApiClient oAuthApiClient,
                                        IntegratorApiClient integratorApiClient, UserEventApiClient userEventApiClient,
                                        GoogleApiClient googleApiClient, Office365ApiClient office365ApiClient,
                                        CustomApiClient customApiClient, Office365KioskApiClient office365KioskApiClient,
                                        TranslationService tokenProvider, NetApiClient netApiClient) {
        // Gets app straight from the field; every other argument comes from the graph. Building it
        // forces all ten API clients, and with them the database, to exist.
        return new ApiRepository(app, authorizationApiClient, oAuthApiClient, integratorApiClient, userEventApiClient,
                googleApiClient, office365ApiClient, customApiClient, office365KioskApiClient, tokenProvider, netApiClient);
    }

    /**
     * Combines ApiRepository, the session repository, translation service and token manager.
     * Requesting it therefore pulls in the whole API layer.
     */
    @Provides
    @Singleton
    public AuthorizationManager provideAuthorizationManager(ApiRepository apiManager, FloorRepository sessionService,
                                                            TranslationService tokenProvider, Office365TokenManager authorizationUtils) {
        return new AuthorizationManager(apiManager, sessionService, tokenProvider, authorizationUtils);
    }

    @Provides
    @Singleton
    public ServiceProvider provideFeatureHelper(PermissionChecker permissionChecker){
        // ParkingAccessPolicy shares the single PermissionChecker from provideServiceImpl with
        // both feature managers.
        return new ParkingAccessPolicy(permissionChecker);
    }


    @Provides
    @Singleton
    public TranslationService provideTranslationService(FloorRepository sessionService){
        // TranslationManager receives app directly and FloorRepository from the graph, so it also
        // depends on the database being set up.
        return new TranslationManager(app, sessionService);
    }


    @Provides
    @Singleton
    public AccountManager provideAccountManager() {
        // AccountManager.get is given the application context, so the manager is not tied to any
        // activity.
        return AccountManager.get(app);
    }

    /**
     * This helper and those up to provideCalculator take no dependencies. Each is created once
     * through a no-argument constructor and exposed under its interface type.
     */
    @Provides
    @Singleton
    public DeskReservationHelper provideDeskSlotHelperOld(){
        return new DeskSlotHelperOldImpl();
    }

    @Provides
    @Singleton
    public DeskSlotHelper provideDeskSlotHelper() {
        return new DeskSlotHelperImpl();
    }

    @Provides
    @Singleton
    public PropertyHelper providePropertyHelper(){
        return new PoiPropertyHelperImpl();
    }

    @Provides
    @Singleton
    public DeskEquipmentMapper provideEquipmentHelper(){ return new PoiEquipmentHelperImpl(); }

    @Provides
    @Singleton
    public FindFreeRequestFactory provideReservationHelper(){
        return  new FindFreeRequestFactoryImpl();
    }

    @Provides
    @Singleton
    public PoiRowMapper provideAmenitiesHelper(){ return new AmenitiesHelperImpl(); }

    @Provides
    @Singleton
    public GuestCounter provideCalculator(){
        return new ReservationPropertiesCalculatorImpl();
    }

    @Provides
    @Singleton
    public KeyboardHelper provideContextHelper(Context context) {
        // KeyboardHelperImpl gets the same application Context as every other provider here.
        return new KeyboardHelperImpl(context);
    }

    /**
     * This DAO provider and the three after it each need AppDatabase. Injecting any DAO first runs
     * provideAppDatabase with its migration step.
     */
    @Provides
    @Singleton
    public UserSettingsDao provideDao(AppDatabase appDatabase) {
        return appDatabase.userSettingsDao();
    }

    @Provides
    @Singleton
    public CompanySettingsDao provideCompanySettingsDao(AppDatabase appDatabase) {
        return appDatabase.companySettingsDao();
    }

    @Provides
    @Singleton
    public DashboardDao provideDashboardDao(AppDatabase appDatabase) {
        return appDatabase.dashboardDao();
    }

    @Provides
    @Singleton
    public CompanyUserDao provideCompanyUserDao(AppDatabase appDatabase) {
        return appDatabase.companyUserDao();
    }

    @Provides
    @Singleton
    public UserSettingsRepository provideUserSettingsRepository(UserSettingsDao userSettingsDao, CompanyUserDao companyUserDao) {
        // Combines the user settings and company user DAOs, both taken from the same AppDatabase
        // instance.
        return new UserSettingsRepositoryImpl(userSettingsDao, companyUserDao);
    }

    @Provides
    @Singleton
    public FileCopier provideUtilsHelper(Context context){ return new TempFileCopier(context); }


    /**
     * Backed by shared preferences over app. The database key lookup in provideAppDatabase relies
     * on its getEncryptedDbPassword.
     */
    @Provides
    @Singleton
    public AppSettings provideSessionService(){
        return new SharedPreferencesStore(app);
    }

    @Provides
    @Singleton
    public FloorRepository provideUserRepository(AppDatabase appDatabase, AppSettings preferenceService) {
        // Every API client except CustomApiClient depends on this repository. Requesting any of
        // them sets up the encrypted database if nothing else has already done so.
        return new FloorRepository(appDatabase, preferenceService);
    }

    @Provides
    @Singleton
    public SurveyQuestionRenderer provideSurveyHelper(KeyboardHelper contextHelper, BrandingBinder styleService){
        // BrandingBinder is supplied by provideSurveyImpl below.
        return new SurveyQuestionRenderer(contextHelper, styleService);
    }

    @Provides
    @Singleton
    public RegulationsSource provideRegulationsRepository(RegulationsApiClient regulationsApiClient,
                                                          FloorRepository sessionService) {
        // Exposes RegulationsRepository under the RegulationsSource type. It is backed by the
        // client built with the false flag.
        return new RegulationsRepository(regulationsApiClient, sessionService);
    }

    @Provides
    @Singleton
    public ConsentApi provideConsentsRepository(UserConsentsApiClient userConsentsApiClient, FloorRepository sessionService) {
        // Exposes ConsentRepository under the ConsentApi type. It is backed by the client on the
        // integrator URL.
        return new ConsentRepository(userConsentsApiClient, sessionService);
    }

    @Provides
    @Singleton
    public BrandingBinder provideSurveyImpl(){return new BrandingTextStyler();}

    @Provides
    @Singleton
    public ApiExceptionMapper provideApiHelper(Context context, TranslationService tokenProvider){ return new ApiExceptionMapper(context,tokenProvider); }

    @Provides
    @Singleton
    public DashboardFeatureManager provideDashboardFeatureManager(AppSettings preferenceService, PermissionChecker permissionChecker,
                                                                  BookingFeatureManager bookingFeatureManager) {
        // BookingFeatureManager comes from provideBookingFeatureManager. As a result, both feature
        // managers share one PermissionChecker.
        return new DashboardFeatureManager(preferenceService, permissionChecker, bookingFeatureManager);
    }

    @Provides
    @Singleton
    public BookingFeatureManager provideBookingFeatureManager(PermissionChecker permissionChecker) {
        return new BookingFeatureManager(permissionChecker);
    }

    @Provides
    @Singleton
    public ValueArrayProvider provideHelperImpl() { return new DatabaseMigrations(); }

    @Provides
    @Singleton
    public DatabaseMigrator provideHelperWrapper(
            ValueArrayProvider migrationsValueArrayProvider, Context context, DbPasswordStore apiService,
            AppSettings settingsProvider) {

        // Receives the same DbPasswordStore and AppSettings instances that provideAppDatabase
        // later uses to decrypt the passphrase.
        return new SqlCipherDatabaseMigrator(migrationsValueArrayProvider, context, apiService,
                settingsProvider);
    }

    @Provides
    @Singleton
    public CoronaAppDB provideCoronaAppDB() {
        // A separate database file with no open helper factory. Unlike AppDatabase, it therefore
        // uses Room's default SQLite helper with no passphrase, and main-thread queries are
        // allowed.
        return Room.databaseBuilder(app, CoronaAppDB.class, "corona_app_properties.db")
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    public DetectedDeviceDao provideCoronaAppRepository(CoronaAppDB coronaAppDB) {
        // Wraps the DAO from CoronaAppDB in DetectedDeviceRepository and exposes it under the
        // DetectedDeviceDao type.
        return new DetectedDeviceRepository(coronaAppDB.detectedDeviceDao());
    }

    @Provides
    @Singleton
    public UserHealthStatusStore provideSimpleStorage() {
        return new CoronaAppSimpleStorage(app);
    }

    /**
     * Runs exactly one file-level DatabaseMigrator step, then opens AppDatabase through SQLCipher.
     * The passphrase is the value stored in AppSettings, decrypted by DbPasswordStore. The
     * migrator step comes first, so any legacy migration or rekey of the file is finished before
     * this Room instance can open it.
     */
    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(ValueArrayProvider migrationsValueArrayProvider,
                                          DatabaseMigrator databaseMigrator,
                                          DbPasswordStore apiService,
                                          AppSettings settingsProvider) {

        // The branches are exclusive and checked in order. With a legacy database present,
        // buildDatabase and then migrateLegacyDatabase run, and isLegacyAppVersion is never asked.
        // With no legacy database but a legacy app version, only migrateLegacyDatabase runs. With
        // neither, rekeyDatabase runs.
        if (databaseMigrator.hasLegacyDatabase()) {
            databaseMigrator.buildDatabase();
            databaseMigrator.migrateLegacyDatabase();
        } else if (databaseMigrator.isLegacyAppVersion()) {
            databaseMigrator.migrateLegacyDatabase();
        } else {
            // Reached on the usual path. It runs each time this singleton is first created in a
            // component.
            databaseMigrator.rekeyDatabase();
        }

        AppDatabase appDatabase;
        byte[] password;

        // A null result from DbPasswordStore is the only case that selects the fallback branch.
        String decryptedPassword = apiService.getDecryptedPassword(settingsProvider.getEncryptedDbPassword());

        if (decryptedPassword != null) {
            // SQLiteDatabase.getBytes converts the passphrase characters into the byte form that
            // SupportFactory takes.
            password = SQLiteDatabase.getBytes(decryptedPassword.toCharArray());
        } else {
            // no stored password could be decrypted, fall back to the built-in key
            String dummy = "Y2JhZS1id3p4LXF1Z3ctaXVibA==";
            password = SQLiteDatabase.getBytes(dummy.toCharArray());
            // The only signal of the fallback is this debug-level log line; the build then
            // continues as usual.
            Timber.d("DB_SECURE decryptedPassword not exists");
        }

        // SupportFactory gives Room an SQLCipher open helper keyed with these bytes. A wrong key
        // is not detected here: Room opens the file lazily, so the failure surfaces on first
        // database access.
        SupportFactory supportFactory = new SupportFactory(password);

        // Room throws when it opens a file whose version needs a step missing from this migration
        // array. Main-thread queries are allowed, as for CoronaAppDB.
        appDatabase = Room.databaseBuilder(app, AppDatabase.class, "database-name-encrypted.db")
                .allowMainThreadQueries()
                .openHelperFactory(supportFactory)
                .addMigrations(migrationsValueArrayProvider.getItems())
                .build();

        return appDatabase;
    }

    @Provides
    @Singleton
    public LocationHelper provideLocalService() {
        // LocationHelper is built on the application object, not on an activity context.
        return new LocationHelper(app);
    }

    @Provides
    @Singleton
    public static PermissionChecker provideServiceImpl(){
        // Static, so Dagger needs no module instance to call it. The one PermissionCheckerImpl it
        // creates is shared by ParkingAccessPolicy, BookingFeatureManager and
        // DashboardFeatureManager.
        return new PermissionCheckerImpl();
    }

    @Provides
    @Singleton
    public static MagicLinkProcessor provideBoundService(MagicLinkProcessorImpl service) {
        // Binds the interface to MagicLinkProcessorImpl, which Dagger has to construct itself
        // because no method here creates it.
        return service;
    }

    @Provides
    @Singleton
    public AvatarLoader provideRepository(PhotoService photoService){
        // GlideAvatarLoader receives app directly and the singleton PhotoService. That ties avatar
        // loading to FloorRepository and the API URLs.
        return new GlideAvatarLoader(app,photoService);
    }

}
