package com.belretec.floor.dao;

import android.os.AsyncTask;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.models.room.DashboardContent;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.LoadingContent;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.SharedResult;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserParkingSettings;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.models.room.views.UserLimit;
import com.belretec.floor.services.AppSettings;

import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Repository over the local AppDatabase and the AppSettings service. Each subscribeX method runs
 * one read or write, hands the result to the consumer on the main thread, and gives failures to
 * Timber instead of the consumer. The subscription is not returned or kept, so callers cannot
 * cancel it and it runs to completion on its own.
 */
public class FloorRepository {

    private final AppDatabase database;
    private final AppSettings services;

    public FloorRepository(AppDatabase database, AppSettings services) {
        this.database = database;
        this.services = services;
    }

    // Company users store their role under a prefixed key.
    private String roleKey(String key) {
        // A role of "admin" becomes "role_##_admin". loadCompanyUsersByRole applies this itself,
        // so callers pass the bare role.
        return "role_##_" + key;
    }

    private ValueHolder<Offices> loadOffices(String companyKey) throws Exception {
        return new ValueHolder<>(database.officesDao().getOffices(companyKey));
    }

    private ValueHolder<Offices> loadOfficesRx(String companyKey) {
        return new ValueHolder<>(database.officesDao().getOffices(companyKey));
    }

    public void getCompanyOffices(String companyKey, io.reactivex.functions.Consumer<ValueHolder<Offices>> consumer) {
        Observable.fromCallable(() -> loadOffices(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Returned straight from the DAO with no scheduler. The caller decides where it runs.
     */
    public Maybe<Offices> getOfficesObservable(String companyKey) {
        return database.officesDao().loadOffices(companyKey);
    }

    public Observable<ValueHolder<Offices>> getOffices(String companyKey) {
        return Observable.fromCallable(() -> loadOfficesRx(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ValueHolder<LoadingContent> loadLoadingContent(String companyKey) throws Exception {
        LoadingContent content = database.loadingContentDao().getLoadingContent(companyKey);
        return new ValueHolder<>(content);
    }

    public void getCachedLoadingContent(String companyKey, io.reactivex.functions.Consumer<ValueHolder<LoadingContent>> consumer) {
        Observable.fromCallable(() -> loadLoadingContent(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    private ValueHolder<DeskZone> loadDeskZone(String companyKey, int zoneId) throws Exception {
        DeskZone deskZone = database.deskZoneDao().getDeskZone(companyKey, zoneId);
        return new ValueHolder<>(deskZone);
    }

    private ValueHolder<DeskZone> loadDeskZoneById(int deskZoneId) throws Exception {
        DeskZone deskZone = database.deskZoneDao().getDeskZoneById(deskZoneId);
        return new ValueHolder<>(deskZone);
    }

    public void getDeskZone(String companyKey, int zoneId, io.reactivex.functions.Consumer<ValueHolder<DeskZone>> consumer) {
        Observable.fromCallable(() -> loadDeskZone(companyKey, zoneId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * The desk zone is looked up by id alone, with no company key, unlike the three-argument getDeskZone.
     */
    public Single<ValueHolder<DeskZone>> getDeskZone(int zoneId) {
        return Single.fromCallable(() -> loadDeskZoneById(zoneId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ValueHolder<Levels> loadLevels(String companyKey) throws Exception {
        return new ValueHolder<>(database.levelsDao().getLevels(companyKey));
    }

    public void loadLevels(String companyKey, io.reactivex.functions.Consumer<ValueHolder<Levels>> consumer) {
        Observable.fromCallable(() -> loadLevels(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Only subscribeOn is applied. Results arrive on the subscribing scheduler, not the main
     * thread.
     */
    public Maybe<Levels> getLevels(String companyPk) {
        return database.levelsDao().loadLevels(companyPk)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Inserts through storeExternalTokenDirect and passes the same token back to the consumer.
     */
    private ValueHolder<ExternalProviderToken> storeExternalToken(ExternalProviderToken
                                                                          externalProviderToken) throws Exception {
        storeExternalTokenDirect(externalProviderToken);
        return new ValueHolder<>(externalProviderToken);
    }

    private ValueHolder<ExternalProviderToken> loadExternalTokenByKey(String pk, String pk1) throws
            Exception {
        String key = ExternalProviderToken.getKey(pk, pk1);
        ExternalProviderToken externalProviderToken = database.externalProviderTokenDao().getToken(key);
        new StringBuilder().append("Get external token  ").append(key).append(" ").append(externalProviderToken);
        return new ValueHolder<>(externalProviderToken);
    }

    private ValueHolder<List<CompanyPoi>> loadCompanyPoisPage(String companyKey, int page, int pageSize) throws Exception {
        List<CompanyPoi> list = database.companyPoiDao().getPage(companyKey, page, pageSize);
        return new ValueHolder<>(list);
    }

    private ValueHolder<List<CompanyPoi>> loadCompanyPois(String companyKey) throws Exception {
        List<CompanyPoi> list = database.companyPoiDao().getCompanyPois(companyKey);
        return new ValueHolder<>(list);
    }

    private ValueHolder<List<CompanyPoi>> loadCompanyPoisRx(String companyKey) throws Exception {
        List<CompanyPoi> list = database.companyPoiDao().getCompanyPois(companyKey);
        return new ValueHolder<>(list);
    }

    private ValueHolder<CompanyPoi> loadCompanyPoi(String companyKey, int poiId) throws Exception {
        CompanyPoi list = database.companyPoiDao().getPoi(companyKey, poiId);
        return new ValueHolder<>(list);
    }

    public void getCompanyPois(String companyKey, io.reactivex.functions.Consumer<ValueHolder<List<CompanyPoi>>> consumer) {

        Observable.fromCallable(() -> loadCompanyPois(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    /**
     * Unlike the other lookups here, no subscribeOn or observeOn is applied. The caller picks the
     * threads.
     */
    public Single<ValueHolder<List<CompanyPoi>>> observeCompanyPois(String companyKey) {

        return Single.fromCallable(() -> loadCompanyPoisRx(companyKey));
    }

    public void getCompanyPoi(String companyKey, int poiId, io.reactivex.functions.Consumer<ValueHolder<CompanyPoi>> consumer) {

        Observable.fromCallable(() -> loadCompanyPoi(companyKey, poiId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void loadPois(String companyKey, int page, int pageSize, io.reactivex.functions.Consumer<ValueHolder<List<CompanyPoi>>> consumer) {

        Observable.fromCallable(() -> loadCompanyPoisPage(companyKey, page, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    private ValueHolder<List<CompanyUser>> loadCompanyUsers(String companyKey) throws Exception {
        List<CompanyUser> list = database.companyUserDao().getCompanyUsers(companyKey);
        return new ValueHolder<>(list);
    }

    private ValueHolder<List<CompanyUser>> loadCompanyUsersByLevel(String companyKey, int officeId) throws Exception {
        List<CompanyUser> list = database.companyUserDao().getUsersByLevel(companyKey, officeId);
        return new ValueHolder<>(list);
    }

    /**
     * role is prefixed with roleKey before the query, so stored roles must carry the same prefix.
     */
    private ValueHolder<List<CompanyUser>> loadCompanyUsersByRole(String companyKey, String role) throws Exception {
        List<CompanyUser> list = database.companyUserDao().getUsersByRole(companyKey, roleKey(role));
        return new ValueHolder<>(list);
    }

    public void subscribeCompanyUsersList(String companyKey, io.reactivex.functions.Consumer<ValueHolder<List<CompanyUser>>> consumer) {

        Observable.fromCallable(() -> loadCompanyUsers(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void getOfficeUsers(String companyKey, int officeId, io.reactivex.functions.Consumer<ValueHolder<List<CompanyUser>>> consumer) {

        Observable.fromCallable(() -> loadCompanyUsersByLevel(companyKey, officeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void subscribeCompanyUsersByRole(String companyKey, String role, io.reactivex.functions.Consumer<ValueHolder<List<CompanyUser>>> consumer) {

        Observable.fromCallable(() -> loadCompanyUsersByRole(companyKey, role))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void subscribeExternalTokenByKey(String teamKey, String userEmail, io.reactivex.functions.Consumer<ValueHolder<ExternalProviderToken>> consumer) {

        Observable.fromCallable(() -> loadExternalTokenByKey(teamKey, userEmail))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    /**
     * Queries on the calling thread, with no scheduler. The key order, team key then email,
     * matches getExternalProviderTokenMaybe.
     */
    public ExternalProviderToken getExternalToken(String teamKey, String userEmail) {

        String key = ExternalProviderToken.getKey(teamKey, userEmail);
        return database.externalProviderTokenDao().getToken(key);
    }

    /**
     * Built from the same team key and email order as getExternalToken, so both read the same row.
     */
    public Maybe<ExternalProviderToken> getExternalProviderTokenMaybe(String teamKey, String userEmail) {

        String key = ExternalProviderToken.getKey(teamKey, userEmail);
        return database.externalProviderTokenDao().loadToken(key)
                .subscribeOn(Schedulers.io());
    }

    public void storeExternalTokenDirect(ExternalProviderToken externalProviderToken) {

        database.externalProviderTokenDao().insertToken(externalProviderToken);
    }

    public io.reactivex.Completable storeExternalProviderToken(ExternalProviderToken token) {
        return database.externalProviderTokenDao().saveToken(token);
    }

    public void subscribeExternalToken(ExternalProviderToken token, io.reactivex.functions.Consumer<ValueHolder<ExternalProviderToken>> consumer) {

        Observable.fromCallable(() -> storeExternalToken(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void fetchExternalTokenAsync(String userEmail, io.reactivex.functions.Consumer<ExternalProviderToken> onLoad) {

        // onLoad receives the token on the main thread, after the lookup has run in the
        // background.
        executeOnDatabase(database -> fetchExternalToken(userEmail, database),
                objectValueHolder -> acceptExternalToken(onLoad, objectValueHolder));
    }

    /**
     * Passed as the fixed first argument of every loadPage call. It is static and not final, so
     * changing it affects all instances.
     */
    private static int companyPoisPage = 10;

    /**
     * count and pos are passed to loadPage unchanged, after the fixed page value.
     */
    public Maybe<List<CompanyPoi>> getCompanyPoisStream(String pk, int count, int pos) {
        return database.companyPoiDao().loadPage(pk, companyPoisPage, count, pos)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The stored list is passed back to the consumer unchanged.
     */
    private ValueHolder<List<UserCar>> storeUserCars(List<UserCar> value) throws Exception {
        database.userCarDao().insert(value);
        return new ValueHolder<>(value);
    }

    private ValueHolder<List<UserCar>> loadUserCars() throws Exception {

        List<UserCar> stream = database.userCarDao().getAll();
        return new ValueHolder<>(stream);
    }

    public void subscribeUserCarsStore(List<UserCar> value, io.reactivex.functions.Consumer<ValueHolder<List<UserCar>>> consumer) {

        Observable.fromCallable(() -> storeUserCars(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    public void subscribeUserCars(io.reactivex.functions.Consumer<ValueHolder<List<UserCar>>> consumer) {

        Observable.fromCallable(() -> loadUserCars())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);

    }

    private ValueHolder<NotificationEventModel> storeNotificationEvent(NotificationEventModel model) throws Exception {
        new StringBuilder().append("Storing NotificationEventModel: ").append(model);
        database.notificationEventDao().insert(model);
        return new ValueHolder<>(model);
    }

    private ValueHolder<List<NotificationEventModel>> loadNotificationEvents() throws Exception {

        List<NotificationEventModel> stream = database.notificationEventDao().get();
        return new ValueHolder<>(stream);
    }

    public void subscribeNotificationEvent(NotificationEventModel value, io.reactivex.functions.Consumer<ValueHolder<NotificationEventModel>> consumer) {

        Observable.fromCallable(() -> storeNotificationEvent(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeNotificationEvents(io.reactivex.functions.Consumer<ValueHolder<List<NotificationEventModel>>> consumer) {

        Observable.fromCallable(() -> loadNotificationEvents())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void storeOauthTokenDirect(OauthTokenModel notification) {
        database.oauthTokenDao().insert(notification);
    }

    private ValueHolder<OauthTokenModel> storeOauthToken(OauthTokenModel notification) throws Exception {
        // Insert failures are logged and swallowed. The consumer receives the model whether or not
        // it was stored.
        try {
            database.oauthTokenDao().insert(notification);
        } catch (Throwable e) {
            Timber.e(e);
        }
        return new ValueHolder<>(notification);
    }

    public void subscribeOauthTokenStore(OauthTokenModel model, io.reactivex.functions.Consumer<ValueHolder<OauthTokenModel>> consumer) {

        Observable.fromCallable(() -> storeOauthToken(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Queries on the calling thread, with no scheduler.
     */
    public  OauthTokenModel getOauthToken() {

        return database.oauthTokenDao().getToken();
    }

    /**
     * Blocks the calling thread until the token load finishes. Keep this off the main thread.
     */
    public OauthTokenModel blockingOauthToken() {
        OauthTokenModel result = database.oauthTokenDao().loadToken()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        return result;
    }

    public Maybe<OauthTokenModel> getOauthTokenMaybe() {
        Maybe<OauthTokenModel> result = database.oauthTokenDao().loadToken()
                .subscribeOn(Schedulers.io());

        return result;
    }

    public Maybe<Boolean> observeDatabaseTask(DatabaseTask task) {
        return Maybe.fromCallable(() -> runDatabaseTask(task));
    }

    /**
     * Returns true only when the task finishes without throwing. Any exception is logged and then
     * rethrown, so the stream ends in error instead of emitting false.
     */
    private Boolean runDatabaseTask(DatabaseTask task) throws Exception {
        try {
            task.run(database);
            return true;
        } catch (Exception e) {
            Timber.e(e);
            throw e;
        }
    }

    private ValueHolder<CompanySettings> loadCompanySettings(String companyKey, String userKey) throws Exception {
        CompanySettings settings = database.companySettingsDao().getCompanySettings(companyKey, userKey);
        return new ValueHolder<>(settings);
    }

    /**
     * The stored list is passed back to the consumer unchanged.
     */
    private ValueHolder<List<Notification>> storeNotifications(List<Notification> notification) throws Exception {
        database.notificationDao().insert(notification);
        return new ValueHolder<>(notification);
    }

    private ValueHolder<List<Notification>> loadNotificationsList() throws Exception {
        List<Notification> stream = database.notificationDao().getAll();
        return new ValueHolder<>(stream);
    }

    private Boolean clearNotifications(List<NotificationEventModel> events) throws Exception {
        for (NotificationEventModel event : events) {
            database.notificationEventDao().delete(event.getId(), event.getType());
        }
        return true;
    }

    /**
     * Uses insertAll and passes the same list back to the consumer.
     */
    private ValueHolder<List<RoomReservation>> storeRoomReservations(List<RoomReservation> notification) throws Exception {
        database.roomReservationDao().insertAll(notification);
        return new ValueHolder<>(notification);
    }

    private ValueHolder<List<RoomReservation>> loadRoomReservations(int roomId) throws Exception {
        List<RoomReservation> stream = database.roomReservationDao().getReservations(roomId);
        return new ValueHolder<>(stream);
    }

    private ValueHolder<List<ViewTranslation>> storeViewTranslations(List<ViewTranslation> notification, String companyKey) throws Exception {
        // Insert failures, and a null list, are logged and swallowed. The consumer still receives
        // the input list even when nothing was stored.
        try {
            // Each item is stamped with companyKey before insert, so the stored rows belong to
            // that company.
            for (ViewTranslation item : notification) item.setCompanyKey(companyKey);
            database.viewTranslationDao().insert(notification);
        } catch (Throwable e) {
            Timber.e(e);
        }
        return new ValueHolder<>(notification);
    }

    public void saveViewTranslations(List<ViewTranslation> items, String companyKey,
                                               io.reactivex.functions.Consumer<ValueHolder<List<ViewTranslation>>> consumer) {

        Observable.fromCallable(() -> storeViewTranslations(items, companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public Maybe<DashboardContent> getDashboardContent(String teamKey, int role) {
        return database.dashboardContentDao().loadContent(teamKey, role);
    }

    public void subscribeNotificationsStore(List<Notification> items, io.reactivex.functions.Consumer<ValueHolder<List<Notification>>> consumer) {

        Observable.fromCallable(() -> storeNotifications(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeNotifications(io.reactivex.functions.Consumer<ValueHolder<List<Notification>>> consumer) {

        Observable.fromCallable(() -> loadNotificationsList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Deletes the given events; ones stored since stay. Any result is discarded. Only a failure is
     * observable, and it goes to Timber.
     */
    public void clearNotificationsAsync(List<NotificationEventModel> events) {

        Observable.fromCallable(() -> clearNotifications(events))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ignoreResult(o), Timber::e);
    }

    /**
     * A no-op consumer, so the clear in clearNotificationsAsync can be subscribed without handling
     * its value.
     */
    private static void ignoreResult(Object object) throws Exception {
        return;
    }

    public void subscribeRoomReservationsStore(List<RoomReservation> items, io.reactivex.functions.Consumer<ValueHolder<List<RoomReservation>>> consumer) {

        Observable.fromCallable(() -> storeRoomReservations(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeCompanyUsers(List<CompanyUser> companyUsers, String pk, io.reactivex.functions.Consumer<ValueHolder<List<CompanyUser>>> consumer) {

        Observable.fromCallable(() -> storeCompanyUsers(companyUsers, pk))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeRoomReservations(int roomId, io.reactivex.functions.Consumer<ValueHolder<List<RoomReservation>>> consumer) {

        Observable.fromCallable(() -> loadRoomReservations(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeExternalTokenUpdate(ExternalProviderToken token,
                                             io.reactivex.functions.Consumer<ValueHolder<ExternalProviderToken>> consumer) {

        Observable.fromCallable(() -> pushExternalToken(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Every user is stamped with the team key, and its primary key is set from the team key and
     * user id before the batch insert. The same list, now modified, is returned.
     */
    private ValueHolder<List<CompanyUser>> storeCompanyUsers(List<CompanyUser> companyUsers, String teamKey) throws Exception {

        for (CompanyUser item : companyUsers) {
            item.setCompanyKey(teamKey);
            item.setPrimaryKey(teamKey, item.getUserId());
        }

        database.companyUserDao().insertAll(companyUsers);
        return new ValueHolder<>(companyUsers);
    }

    /**
     * Inserts the token and passes the same instance back to the consumer.
     */
    private ValueHolder<ExternalProviderToken> pushExternalToken(ExternalProviderToken token) throws
            Exception {
        database.externalProviderTokenDao().insertToken(token);
        token.getPk();
        return new ValueHolder<>(token);
    }

    private ValueHolder<List<ViewTranslation>> loadViewTranslations(String companyKey) throws Exception {
        // Both a null result and an empty result trigger the fallback.
        List<ViewTranslation> list = database.viewTranslationDao().getTranslations(companyKey);
        // Falls back to all stored translations when the company has none of its own.
        if (list == null || list.isEmpty()) list = database.viewTranslationDao().getAllTranslations();
        return new ValueHolder<>(list);
    }

    private Boolean hasNoUsersForTeam(String companyKey) throws Exception {
        // The count is unboxed for the comparison, so the result is true only for exactly zero
        // users.
        Integer integer = database.companyUserDao().countUsers(companyKey);
        return integer == 0;
    }

    public void isCompanyUsersCacheEmpty(String companyKey, io.reactivex.functions.Consumer<Boolean> consumer) {

        Observable.fromCallable(() -> hasNoUsersForTeam(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void loadViewTranslations(String companyKey, io.reactivex.functions.Consumer<ValueHolder<List<ViewTranslation>>> consumer) {

        Observable.fromCallable(() -> loadViewTranslations(companyKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public Maybe<List<ViewTranslation>> getViewTranslations(String teamKey) {
        return database.viewTranslationDao().loadTranslations(teamKey)
                .subscribeOn(Schedulers.io());
    }

    public Maybe<List<ViewTranslation>> getTranslationsSync(String teamKey, Integer count) {
        return database.viewTranslationDao().loadTranslationsFor(teamKey, count)
                .subscribeOn(Schedulers.io());
    }


    /**
     * The key is built from the stored user's email and pk. The token is put in a one-element list
     * so it fits the DatabaseTask result type. A missing token becomes a null element.
     */
    private static List<Object> fetchExternalToken(String pk, AppDatabase database) {
        String key = ExternalProviderToken.getKey(database.userCredentialsDao().getUserCredentials().getUserEmail(), pk);
        ExternalProviderToken externalProviderToken = database.externalProviderTokenDao().getToken(key);
        List<Object> stream = new ArrayList<>();
        stream.add(externalProviderToken);
        return stream;
    }

    private static void acceptExternalToken(io.reactivex.functions.Consumer<ExternalProviderToken> onLoad,
                                            ValueHolder<List<Object>> objectValueHolder) throws Exception {
        // Reads element 0, which fetchExternalToken always supplies, and passes the token to
        // onLoad, null included.
        onLoad.accept((ExternalProviderToken) objectValueHolder.getValue().get(0));
    }

    private ValueHolder<UserCompanyProfile> loadUserCompanyProfile(String companyKey, String userKey) throws Exception {
        UserCompanyProfile user = database.userCompanyProfileDao().getUserCompanyProfile(companyKey, userKey);
        return new ValueHolder<>(user);
    }

    public void subscribeUserCompanyProfile(String companyKey, String userKey, io.reactivex.functions.Consumer<ValueHolder<UserCompanyProfile>> consumer) {

        Observable.fromCallable(() -> loadUserCompanyProfile(companyKey, userKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public Maybe<UserCompanyProfile> getUserCompanyProfile(String companyKey, String userKey) {
        return database.userCompanyProfileDao().loadUserCompanyProfile(companyKey, userKey)
                .subscribeOn(Schedulers.io());
    }

    private ValueHolder<UserCredentials> loadUserCredentials() throws Exception {
        UserCredentials credentials = database.userCredentialsDao().getUserCredentials();
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<UserParkingSettings> loadParkingSettings() throws Exception {
        UserParkingSettings credentials = database.parkingSettingsDao().getParkingSettings();
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<CalendarMagicLinkData> storeCalendarMagicLink(CalendarMagicLinkData credentials) throws Exception {
        database.calendarMagicLinkDao().insert(credentials);
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<UserParkingSettings> storeParkingSettings(UserParkingSettings credentials) throws Exception {
        database.parkingSettingsDao().insertParkingSettings(credentials);
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<CalendarMagicLinkData> loadCalendarMagicLink() throws Exception {
        CalendarMagicLinkData credentials = database.calendarMagicLinkDao().get();
        return new ValueHolder<>(credentials);
    }

    /**
     * Queries on the calling thread, with no scheduler.
     */
    public CalendarMagicLinkData getCalendarMagicLink() {
        return database.calendarMagicLinkDao().get();
    }

    public void loadCalendarMagicLinkData(io.reactivex.functions.Consumer<ValueHolder<CalendarMagicLinkData>> consumer) {

        Observable.fromCallable(() -> loadCalendarMagicLink())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void saveCalendarMagicLinkData(CalendarMagicLinkData credentials, io.reactivex.functions.Consumer<ValueHolder<CalendarMagicLinkData>> consumer) {

        Observable.fromCallable(() -> storeCalendarMagicLink(credentials))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void loadParkingSettings(io.reactivex.functions.Consumer<ValueHolder<UserParkingSettings>> consumer) {

        Observable.fromCallable(() -> loadParkingSettings())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void saveParkingSettings(UserParkingSettings credentials,
                                              io.reactivex.functions.Consumer<ValueHolder<UserParkingSettings>> consumer) {

        Observable.fromCallable(() -> storeParkingSettings(credentials))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    private ValueHolder<UserCredentials> storeUserCredentials(UserCredentials credentials) throws Exception {
        database.userCredentialsDao().insert(credentials);
        return new ValueHolder<>(credentials);
    }

    public void subscribeUserCredentials(io.reactivex.functions.Consumer<ValueHolder<UserCredentials>> consumer) {

        Observable.fromCallable(() -> loadUserCredentials())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    public void subscribeUserCredentialsStore(UserCredentials credentials, io.reactivex.functions.Consumer<ValueHolder<UserCredentials>> consumer) {

        Observable.fromCallable(() -> storeUserCredentials(credentials))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Queries on the calling thread. The result is whatever the DAO returns for an empty table.
     */
    public UserCredentials getUserCredentials2() {
        return database.userCredentialsDao().getUserCredentials();
    }

    public Maybe<UserCredentials> getUserCredentials() {
        return database.userCredentialsDao().observeUserCredentials();
    }

    public Maybe<UserCompanies> getUserCompanies() {
        return database.userCompaniesDao().loadUserCompanies()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Work run against the database by executeOnDatabase or observeDatabaseTask. executeOnDatabase
     * passes the returned list, which may be null, to its consumer. observeDatabaseTask ignores
     * the list.
     */
    public interface DatabaseTask {
        List<Object> run(AppDatabase database);
    }

    /**
     * Sign-out cleanup run by clearCompanyData. It differs from clearCompanyDataWithDeskZones in
     * three ways: it also calls clearLastUpdateDates for each company, it leaves pushMessageDao alone,
     * and it returns null instead of an empty list.
     */
    private List<Object> clearCompanyDataWithDesks(AppDatabase database) {
        // Blocks the thread this task runs on until the company list is read. executeOnDatabase runs
        // it off the main thread.
        UserCompanies companiesList = getUserCompanies().blockingGet();
        // The per-company reset is skipped when no companies are stored or the list is null or
        // empty. The session reset and table clears below still run.
        if (companiesList != null && companiesList.getUserCompanies() != null && !companiesList.getUserCompanies().isEmpty()) {
            // Each company's settings are reset while its keys are still known, before the tables
            // below are emptied.
            for (UserCompany company : companiesList.getUserCompanies()) {
                String teamKey = company.getCompanyKey();
                String userKey = company.getEmail();
                services.setEditProfileEdited(false, teamKey, userKey);
                services.setPoisLastUpdate(teamKey, null);
                services.removePublicKeySent(teamKey);
                services.removeUserCompanyProfileLastUpdate(teamKey, userKey);
                services.removeOfficesSyncDate(teamKey);
                services.clearLastUpdateDates(teamKey, userKey);
            }
        }
        services.resetSession();
        database.userCredentialsDao().clear();
        database.externalProviderTokenDao().clear();
        database.officesDao().clearAll();
        database.reservationDao().deleteAll();
        database.roomReservationDao().deleteAll();
        database.oauthTokenDao().clear();
        database.userCompanySettingsDao().deleteAll();
        database.sharedResultDao().deleteAll();

        // executeOnDatabase wraps this null in a ValueHolder. acceptBoolean never reads it, so
        // clearCompanyData still reports true.
        return null;
    }

    /**
     * Sign-out cleanup used by clearGlobals. It also empties pushMessageDao.
     */
    private List<Object> clearCompanyDataWithDeskZones(AppDatabase database) {
        // Blocks the current thread until the company list is read. Subscribe to
        // clearGlobals off the main thread.
        UserCompanies companiesList = getUserCompanies().blockingGet();
        if (companiesList != null && companiesList.getUserCompanies() != null && !companiesList.getUserCompanies().isEmpty()) {
            for (UserCompany company : companiesList.getUserCompanies()) {
                String teamKey = company.getCompanyKey();
                String userKey = company.getEmail();
                services.setEditProfileEdited(false, teamKey, userKey);
                services.setPoisLastUpdate(teamKey, null);
                services.removePublicKeySent(teamKey);
                services.removeUserCompanyProfileLastUpdate(teamKey, userKey);
                services.removeOfficesSyncDate(teamKey);

            }
        }
        services.resetSession();
        database.userCredentialsDao().clear();
        database.externalProviderTokenDao().clear();
        database.officesDao().clearAll();
        database.reservationDao().deleteAll();
        database.roomReservationDao().deleteAll();
        database.oauthTokenDao().clear();
        database.userCompanySettingsDao().deleteAll();
        database.sharedResultDao().deleteAll();
        database.pushMessageDao().deleteAll();

        // The list is discarded by runDatabaseTask. Only success or a thrown exception reaches the
        // subscriber.
        return Collections.emptyList();
    }

    public Maybe<Boolean> clearGlobals() {
        // Emits true when every clear succeeds. If any step throws, the exception is logged and
        // re-raised to the subscriber.
        return observeDatabaseTask(this::clearCompanyDataWithDeskZones);
    }

    public void clearCompanyData(io.reactivex.functions.Consumer<Boolean> finish) {

        // finish is called only after the task has run, on the main thread.
        executeOnDatabase(this::clearCompanyDataWithDesks, objectValueHolder ->
                acceptBoolean(finish, objectValueHolder));
    }

    private static void acceptBoolean(io.reactivex.functions.Consumer<Boolean> finish,
                                      ValueHolder<List<Object>> objectValueHolder) throws Exception {
        // Always reports true and ignores the task's result. A task that throws never reaches this
        // point.
        finish.accept(true);
    }

    // Runs the task off the main thread and delivers its result on the main thread.
    public void executeOnDatabase(DatabaseTask runnable, io.reactivex.functions.Consumer<ValueHolder<List<Object>>> consumer) {
        // The AsyncTask runs the task in doInBackground and calls the consumer in onPostExecute on
        // the main thread. A null result from the task still reaches the consumer, wrapped in a
        // ValueHolder.
        new AsyncTask<Object, Object, List<Object>>() {

            @Override
            protected List<Object> doInBackground(Object... objects) {

                return runnable.run(database);
            }

            @Override
            protected void onPostExecute(List<Object> bundles) {
                super.onPostExecute(bundles);

                // An exception from the consumer is logged here, so it does not propagate from
                // onPostExecute.
                try {
                    consumer.accept(new ValueHolder<>(bundles));
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }.execute();
    }

    public void subscribeCompanySettings(String teamKey, String userKey,
                                         io.reactivex.functions.Consumer<ValueHolder<CompanySettings>> consumer) {

        Observable.fromCallable(() -> loadCompanySettings(teamKey, userKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::e);
    }

    /**
     * Blocks the calling thread until the settings load finishes. Keep this off the main thread.
     */
    public CompanySettings getCompanySettings(String teamKey, String userKey) {
        return database.companySettingsDao().loadCompanySettings(teamKey, userKey)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Results are delivered on the main thread, unlike the other DAO streams in this class, which
     * set only subscribeOn.
     */
    public io.reactivex.Flowable<UserCompanySettings> getUserCompanySettings(String companyPk, String pk1, String persona) {
        return database.userCompanySettingsDao().observeSettings(companyPk, pk1, persona)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Single<CompanySettings> getCompanySettingsSingle(@NotNull String companyPk, String userPk) {
        return database.companySettingsDao().observeCompanySettings(companyPk, userPk);
    }

    /**
     * Returns the role exactly as stored, without stripping any prefix.
     */
    public String getCompanyUserRole(String companyKey, String userKey) {

        return database.companyUserDao().getUserRole(companyKey, userKey);
    }

    public String getCompanyUserName(String companyKey, String userKey) {
        return database.companyUserDao().getUserName(companyKey, userKey);
    }

    /**
     * companyKey is written onto the caller's items immediately, when this method is called, even
     * if the returned Completable is never subscribed. The insert itself waits for a subscriber.
     */
    public io.reactivex.Completable saveRemoteWorkRequests(List<RemoteWorkRequest> items, String companyKey) {

        for (RemoteWorkRequest item : items) {
            item.setCompanyKey(companyKey);
        }

        return database.remoteWorkRequestDao().insertAll(items)
                .subscribeOn(Schedulers.io());
    }

    private Object submitRemoteWorkRequests(List<RemoteWorkRequest> items, String companyKey) throws Exception {
        return database.remoteWorkRequestDao().replaceRemoteWorkRequests(items, companyKey);
    }

    public io.reactivex.Completable insertRemoteWorkRequests(List<RemoteWorkRequest> items, String companyKey) {

        // Nothing is written until the Completable is subscribed. The whole write is delegated to
        // replaceForCompany for companyKey.
        return io.reactivex.Completable.fromCallable(() -> submitRemoteWorkRequests(items, companyKey))
                .subscribeOn(Schedulers.io());
    }

    public Maybe<RemoteWorkRequest> getRemoteWorkRequest(int month) {
        return database.remoteWorkRequestDao().loadRequest(month)
                .subscribeOn(Schedulers.io());
    }

    public Maybe<List<CompanySettings>> getCompanySettingsList() {
        return database.companySettingsDao().loadAll()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Inserts on the calling thread, with no scheduler.
     */
    public void storeSharedResults(List<SharedResult> value) {
        database.sharedResultDao().insert(value);
    }

    public io.reactivex.Flowable<List<UserLimit>> observeUserLimit(String pk) {
        return database.userLimitDao().observeLimits(pk).subscribeOn(Schedulers.io());
    }

    public io.reactivex.Flowable<UserCompanyProfile> observeUserCompanyProfile(String teamKey, String userKey) {
        return database.userCompanyProfileDao().observeUserCompanyProfile(teamKey, userKey).subscribeOn(Schedulers.io());
    }

    /**
     * Returned with no scheduler, so the caller chooses the threads.
     */
    public io.reactivex.Flowable<List<RemoteWorkRequest>> observeRemoteWorkRequests() {
        return database.remoteWorkRequestDao().observeAll();
    }

    public io.reactivex.Flowable<List<SharedResult>> observeSharedResults(String resourceId) {
        return database.sharedResultDao().observeResults(resourceId);
    }

    /**
     * Deletes on the calling thread. eventId is passed to the DAO unchanged.
     */
    public void deleteSharedResource(String eventId) {
        database.sharedResultDao().delete(eventId);
    }

    /**
     * Returned with no scheduler. userLocalIds is passed to the DAO unchanged.
     */
    public io.reactivex.Flowable<List<TeamRemoteWorkRequest>> observeTeamRemoteWorkRequests(List<Integer> userLocalIds) {
        return database.teamRemoteWorkRequestDao().observeRequests(userLocalIds);
    }

    public io.reactivex.Flowable<List<ContactPointLocation>> getContactPointLocations(Integer deskId) {
        return database.contactPointLocationDao().observeLocations(deskId)
                .subscribeOn(Schedulers.io());
    }

    public Maybe<List<DeskZone>> getDeskZones(String companyPk) {
        return database.deskZoneDao().loadDeskZones(companyPk)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Inserts on the calling thread, with no scheduler.
     */
    public void storeUserCompanySettings(UserCompanySettings value) {
        database.userCompanySettingsDao().insert(value);
    }

    public Maybe<Amenities> getAmenities(String companyPk) {
        return database.amenitiesDao().loadAmenities(companyPk)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Every stored company feature, emitted again whenever company_feature changes.
     */
    public io.reactivex.Flowable<List<CompanyFeature>> observeCompanyFeatures() {
        return database.companyFeatureDao().observeAll();
    }

}
