package com.belretec.floor.dao;

import android.os.AsyncTask;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.CalendarMagicLinkData;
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

import io.reactivex.f0_2;
import io.reactivex.n_2;
import io.reactivex.w_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
public class DaoRepository {

    private final AppDatabase database;
    private final AppSettings services;

    public DaoRepository(AppDatabase database, AppSettings services) {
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

    public void subscribeOffices(String companyKey, xa.g_2<ValueHolder<Offices>> consumer) {
        w_2.fromCallable(() -> loadOffices(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * Returned straight from the DAO with no scheduler. The caller decides where it runs.
     */
    public n_2<Offices> getOfficesObservable(String companyKey) {
        return database.officesDao().loadOffices(companyKey);
    }

    public w_2<ValueHolder<Offices>> observeOffices(String companyKey) {
        return w_2.fromCallable(() -> loadOfficesRx(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ValueHolder<LoadingContent> loadLoadingContent(String companyKey) throws Exception {
        LoadingContent content = database.loadingContentDao().getLoadingContent(companyKey);
        return new ValueHolder<>(content);
    }

    public void subscribeLoadingContent(String companyKey, xa.g_2<ValueHolder<LoadingContent>> consumer) {
        w_2.fromCallable(() -> loadLoadingContent(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    private ValueHolder<DeskZone> loadDeskZone(String companyKey, int zoneId) throws Exception {
        DeskZone deskZone = database.deskZoneDao().getDeskZone(companyKey, zoneId);
        return new ValueHolder<>(deskZone);
    }

    private ValueHolder<DeskZone> loadDeskZoneById(int deskZoneId) throws Exception {
        DeskZone deskZone = database.deskZoneDao().getDeskZoneById(deskZoneId);
        return new ValueHolder<>(deskZone);
    }

    public void subscribeDeskZone(String companyKey, int zoneId, xa.g_2<ValueHolder<DeskZone>> consumer) {
        w_2.fromCallable(() -> loadDeskZone(companyKey, zoneId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * The desk zone is looked up by id alone, with no company key, unlike subscribeDeskZone.
     */
    public f0_2<ValueHolder<DeskZone>> observeDeskZone(int zoneId) {
        return f0_2.fromCallable(() -> loadDeskZoneById(zoneId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ValueHolder<Levels> loadLevels(String companyKey) throws Exception {
        return new ValueHolder<>(database.levelsDao().getLevels(companyKey));
    }

    public void subscribeLevels(String companyKey, xa.g_2<ValueHolder<Levels>> consumer) {
        w_2.fromCallable(() -> loadLevels(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * Only subscribeOn is applied. Results arrive on the subscribing scheduler, not the main
     * thread.
     */
    public n_2<Levels> observeLevels(String companyPk) {
        return database.levelsDao().loadLevels(companyPk)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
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
        List<CompanyPoi> list = database.companyPoiDao().getAll(companyKey);
        return new ValueHolder<>(list);
    }

    private ValueHolder<List<CompanyPoi>> loadCompanyPoisRx(String companyKey) throws Exception {
        List<CompanyPoi> list = database.companyPoiDao().getAll(companyKey);
        return new ValueHolder<>(list);
    }

    private ValueHolder<CompanyPoi> loadCompanyPoi(String companyKey, int poiId) throws Exception {
        CompanyPoi list = database.companyPoiDao().getPoi(companyKey, poiId);
        return new ValueHolder<>(list);
    }

    public void subscribeCompanyPois(String companyKey, xa.g_2<ValueHolder<List<CompanyPoi>>> consumer) {

        w_2.fromCallable(() -> loadCompanyPois(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    /**
     * Unlike the other lookups here, no subscribeOn or observeOn is applied. The caller picks the
     * threads.
     */
    public f0_2<ValueHolder<List<CompanyPoi>>> observeCompanyPois(String companyKey) {

        return f0_2.fromCallable(() -> loadCompanyPoisRx(companyKey));
    }

    public void subscribeCompanyPoi(String companyKey, int poiId, xa.g_2<ValueHolder<CompanyPoi>> consumer) {

        w_2.fromCallable(() -> loadCompanyPoi(companyKey, poiId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void subscribeCompanyPoisPage(String companyKey, int page, int pageSize, xa.g_2<ValueHolder<List<CompanyPoi>>> consumer) {

        w_2.fromCallable(() -> loadCompanyPoisPage(companyKey, page, pageSize))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    private ValueHolder<List<CompanyUser>> loadCompanyUsers(String companyKey) throws Exception {
        List<CompanyUser> list = database.companyUserDao().getUsers(companyKey);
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

    public void subscribeCompanyUsersList(String companyKey, xa.g_2<ValueHolder<List<CompanyUser>>> consumer) {

        w_2.fromCallable(() -> loadCompanyUsers(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void subscribeCompanyUsersByLevel(String companyKey, int officeId, xa.g_2<ValueHolder<List<CompanyUser>>> consumer) {

        w_2.fromCallable(() -> loadCompanyUsersByLevel(companyKey, officeId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void subscribeCompanyUsersByRole(String companyKey, String role, xa.g_2<ValueHolder<List<CompanyUser>>> consumer) {

        w_2.fromCallable(() -> loadCompanyUsersByRole(companyKey, role))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void subscribeExternalTokenByKey(String teamKey, String userEmail, xa.g_2<ValueHolder<ExternalProviderToken>> consumer) {

        w_2.fromCallable(() -> loadExternalTokenByKey(teamKey, userEmail))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    /**
     * Queries on the calling thread, with no scheduler. The key order, team key then email,
     * matches observeExternalToken.
     */
    public ExternalProviderToken getExternalToken(String teamKey, String userEmail) {

        String key = ExternalProviderToken.getKey(teamKey, userEmail);
        ExternalProviderToken externalProviderToken = database.externalProviderTokenDao().getToken(key);
        return externalProviderToken;
    }

    /**
     * Built from the same team key and email order as getExternalToken, so both read the same row.
     */
    public n_2<ExternalProviderToken> observeExternalToken(String teamKey, String userEmail) {

        String key = ExternalProviderToken.getKey(teamKey, userEmail);
        return database.externalProviderTokenDao().loadToken(key)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    public void storeExternalTokenDirect(ExternalProviderToken externalProviderToken) {

        database.externalProviderTokenDao().insertToken(externalProviderToken);
    }

    public io.reactivex.Completable insertExternalToken(ExternalProviderToken token) {
        return database.externalProviderTokenDao().saveToken(token);
    }

    public void subscribeExternalToken(ExternalProviderToken token, xa.g_2<ValueHolder<ExternalProviderToken>> consumer) {

        w_2.fromCallable(() -> storeExternalToken(token))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void fetchExternalTokenAsync(String userEmail, xa.g_2<ExternalProviderToken> onLoad) {

        // onLoad receives the token on the main thread, after the lookup has run in the
        // background.
        runInBackground(database -> fetchExternalToken(userEmail, database),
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
    public n_2<List<CompanyPoi>> getCompanyPoisStream(String pk, int count, int pos) {
        return database.companyPoiDao().loadPage(pk, companyPoisPage, count, pos)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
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

    public void subscribeUserCarsStore(List<UserCar> value, xa.g_2<ValueHolder<List<UserCar>>> consumer) {

        w_2.fromCallable(() -> storeUserCars(value))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

    }

    public void subscribeUserCars(xa.g_2<ValueHolder<List<UserCar>>> consumer) {

        w_2.fromCallable(() -> loadUserCars())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);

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

    public void subscribeNotificationEvent(NotificationEventModel value, xa.g_2<ValueHolder<NotificationEventModel>> consumer) {

        w_2.fromCallable(() -> storeNotificationEvent(value))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeNotificationEvents(xa.g_2<ValueHolder<List<NotificationEventModel>>> consumer) {

        w_2.fromCallable(() -> loadNotificationEvents())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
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
            Timber.b(e);
        }
        return new ValueHolder<>(notification);
    }

    public void subscribeOauthToken(OauthTokenModel model, xa.g_2<ValueHolder<OauthTokenModel>> consumer) {

        w_2.fromCallable(() -> storeOauthToken(model))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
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
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .blockingGet();
        return result;
    }

    public n_2<OauthTokenModel> observeOauthToken() {
        n_2<OauthTokenModel> result = database.oauthTokenDao().loadToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());

        return result;
    }

    public n_2<Boolean> observeDatabaseTask(DatabaseTask task) {
        return n_2.fromCallable(() -> runDatabaseTask(task));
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
            Timber.b(e);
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

    private Boolean clearNotifications() throws Exception {
        database.notificationEventDao().clear();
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
            Timber.b(e);
        }
        return new ValueHolder<>(notification);
    }

    public void subscribeViewTranslationsStore(List<ViewTranslation> items, String companyKey,
                                               xa.g_2<ValueHolder<List<ViewTranslation>>> consumer) {

        w_2.fromCallable(() -> storeViewTranslations(items, companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public n_2<DashboardContent> getDashboardContent(String teamKey, int role) {
        return database.dashboardContentDao().loadContent(teamKey, role);
    }

    public void subscribeNotificationsStore(List<Notification> items, xa.g_2<ValueHolder<List<Notification>>> consumer) {

        w_2.fromCallable(() -> storeNotifications(items))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeNotifications(xa.g_2<ValueHolder<List<Notification>>> consumer) {

        w_2.fromCallable(() -> loadNotificationsList())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * Any result is discarded. Only a failure is observable, and it goes to Timber.
     */
    public void clearNotificationsAsync() {

        w_2.fromCallable(() -> clearNotifications())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ignoreResult(o), Timber::b);
    }

    /**
     * A no-op consumer, so the clear in clearNotificationsAsync can be subscribed without handling
     * its value.
     */
    private static void ignoreResult(Object object) throws Exception {
        return;
    }

    public void subscribeRoomReservationsStore(List<RoomReservation> items, xa.g_2<ValueHolder<List<RoomReservation>>> consumer) {

        w_2.fromCallable(() -> storeRoomReservations(items))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeCompanyUsers(List<CompanyUser> companyUsers, String pk, xa.g_2<ValueHolder<List<CompanyUser>>> consumer) {

        w_2.fromCallable(() -> storeCompanyUsers(companyUsers, pk))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeRoomReservations(int roomId, xa.g_2<ValueHolder<List<RoomReservation>>> consumer) {

        w_2.fromCallable(() -> loadRoomReservations(roomId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeExternalTokenUpdate(ExternalProviderToken token,
                                             xa.g_2<ValueHolder<ExternalProviderToken>> consumer) {

        w_2.fromCallable(() -> pushExternalToken(token))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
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

    public void subscribeNoUsersForTeam(String companyKey, xa.g_2<Boolean> consumer) {

        w_2.fromCallable(() -> hasNoUsersForTeam(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeViewTranslations(String companyKey, xa.g_2<ValueHolder<List<ViewTranslation>>> consumer) {

        w_2.fromCallable(() -> loadViewTranslations(companyKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public n_2<List<ViewTranslation>> getViewTranslations(String teamKey) {
        return database.viewTranslationDao().loadTranslations(teamKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    public n_2<List<ViewTranslation>> getViewTranslationsByCount(String teamKey, Integer count) {
        return database.viewTranslationDao().loadTranslationsFor(teamKey, count)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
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

    private static void acceptExternalToken(xa.g_2<ExternalProviderToken> onLoad,
                                            ValueHolder<List<Object>> objectValueHolder) throws Exception {
        // Reads element 0, which fetchExternalToken always supplies, and passes the token to
        // onLoad, null included.
        onLoad.accept((ExternalProviderToken) objectValueHolder.getValue().get(0));
    }

    private ValueHolder<UserCompanyProfile> loadUserCompanyProfile(String companyKey, String userKey) throws Exception {
        UserCompanyProfile user = database.userCompanyProfileDao().getUserCompanyProfile(companyKey, userKey);
        return new ValueHolder<>(user);
    }

    public void subscribeUserCompanyProfile(String companyKey, String userKey, xa.g_2<ValueHolder<UserCompanyProfile>> consumer) {

        w_2.fromCallable(() -> loadUserCompanyProfile(companyKey, userKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public n_2<UserCompanyProfile> getUserCompanyProfile3(String companyKey, String userKey) {
        return database.userCompanyProfileDao().loadUserCompanyProfile(companyKey, userKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    private ValueHolder<UserCredentials> loadUserCredentials() throws Exception {
        UserCredentials credentials = database.userCredentialsDao().getUserCredentials();
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<UserParkingSettings> loadParkingSettings() throws Exception {
        UserParkingSettings credentials = database.userParkingSettingsDao().get();
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<CalendarMagicLinkData> storeCalendarMagicLink(CalendarMagicLinkData credentials) throws Exception {
        database.calendarMagicLinkDao().insert(credentials);
        return new ValueHolder<>(credentials);
    }

    private ValueHolder<UserParkingSettings> storeParkingSettings(UserParkingSettings credentials) throws Exception {
        database.userParkingSettingsDao().insert(credentials);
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
        CalendarMagicLinkData credentials = database.calendarMagicLinkDao().get();
        return credentials;
    }

    public void subscribeCalendarMagicLink(xa.g_2<ValueHolder<CalendarMagicLinkData>> consumer) {

        w_2.fromCallable(() -> loadCalendarMagicLink())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeCalendarMagicLinkStore(CalendarMagicLinkData credentials, xa.g_2<ValueHolder<CalendarMagicLinkData>> consumer) {

        w_2.fromCallable(() -> storeCalendarMagicLink(credentials))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeParkingSettings(xa.g_2<ValueHolder<UserParkingSettings>> consumer) {

        w_2.fromCallable(() -> loadParkingSettings())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeParkingSettingsStore(UserParkingSettings credentials,
                                              xa.g_2<ValueHolder<UserParkingSettings>> consumer) {

        w_2.fromCallable(() -> storeParkingSettings(credentials))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    private ValueHolder<UserCredentials> storeUserCredentials(UserCredentials credentials) throws Exception {
        database.userCredentialsDao().insert(credentials);
        return new ValueHolder<>(credentials);
    }

    public void subscribeUserCredentials(xa.g_2<ValueHolder<UserCredentials>> consumer) {

        w_2.fromCallable(() -> loadUserCredentials())
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    public void subscribeUserCredentialsStore(UserCredentials credentials, xa.g_2<ValueHolder<UserCredentials>> consumer) {

        w_2.fromCallable(() -> storeUserCredentials(credentials))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * Queries on the calling thread. The result is whatever the DAO returns for an empty table.
     */
    public UserCredentials getUserCredentials2() {
        return database.userCredentialsDao().getUserCredentials();
    }

    public n_2<UserCredentials> getUserCredentialsObservable() {
        return database.userCredentialsDao().observeUserCredentials();
    }

    public n_2<UserCompanies> getUserCompanies() {
        return database.userCompaniesDao().loadUserCompanies()
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    /**
     * Work run against the database by runInBackground or observeDatabaseTask. runInBackground
     * passes the returned list, which may be null, to its consumer. observeDatabaseTask ignores
     * the list.
     */
    public interface DatabaseTask {
        List<Object> run(AppDatabase database);
    }

    /**
     * Sign-out cleanup run by clearCompanyData. It differs from clearCompanyDataWithDeskZones in
     * three ways: it also calls putSecureString for each company, it leaves localStateDao alone,
     * and it returns null instead of an empty list.
     */
    private List<Object> clearCompanyDataWithDesks(AppDatabase database) {
        // Blocks the thread this task runs on until the company list is read. runInBackground runs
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
                services.putFlagPair(false, teamKey, userKey);
                services.setHeaderValue(teamKey, null);
                services.setReferrer(teamKey);
                services.setServerUrl(teamKey, userKey);
                services.removeKey(teamKey);
                services.putSecureString(teamKey, userKey);
            }
        }
        services.resetSession();
        database.userCredentialsDao().clear();
        database.externalProviderTokenDao().clear();
        database.officesDao().clearAll();
        database.sessionDataDao().deleteAll();
        database.cachedDataDao().deleteAll();
        database.oauthTokenDao().clear();
        database.userCompanySettingsDao().deleteAll();
        database.sharedResultDao().deleteAll();

        // runInBackground wraps this null in a ValueHolder. acceptBoolean never reads it, so
        // clearCompanyData still reports true.
        return null;
    }

    /**
     * Sign-out cleanup used by clearCompanyDataObservable. It also empties localStateDao.
     */
    private List<Object> clearCompanyDataWithDeskZones(AppDatabase database) {
        // Blocks the current thread until the company list is read. Subscribe to
        // clearCompanyDataObservable off the main thread.
        UserCompanies companiesList = getUserCompanies().blockingGet();
        if (companiesList != null && companiesList.getUserCompanies() != null && !companiesList.getUserCompanies().isEmpty()) {
            for (UserCompany company : companiesList.getUserCompanies()) {
                String teamKey = company.getCompanyKey();
                String userKey = company.getEmail();
                services.putFlagPair(false, teamKey, userKey);
                services.setHeaderValue(teamKey, null);
                services.setReferrer(teamKey);
                services.setServerUrl(teamKey, userKey);
                services.removeKey(teamKey);

            }
        }
        services.resetSession();
        database.userCredentialsDao().clear();
        database.externalProviderTokenDao().clear();
        database.officesDao().clearAll();
        database.sessionDataDao().deleteAll();
        database.cachedDataDao().deleteAll();
        database.oauthTokenDao().clear();
        database.userCompanySettingsDao().deleteAll();
        database.sharedResultDao().deleteAll();
        database.localStateDao().deleteAll();

        // The list is discarded by runDatabaseTask. Only success or a thrown exception reaches the
        // subscriber.
        return Collections.emptyList();
    }

    public n_2<Boolean> clearCompanyDataObservable() {
        // Emits true when every clear succeeds. If any step throws, the exception is logged and
        // re-raised to the subscriber.
        return observeDatabaseTask(this::clearCompanyDataWithDeskZones);
    }

    public void clearCompanyData(xa.g_2<Boolean> finish) {

        // finish is called only after the task has run, on the main thread.
        runInBackground(this::clearCompanyDataWithDesks, objectValueHolder ->
                acceptBoolean(finish, objectValueHolder));
    }

    private static void acceptBoolean(xa.g_2<Boolean> finish,
                                      ValueHolder<List<Object>> objectValueHolder) throws Exception {
        // Always reports true and ignores the task's result. A task that throws never reaches this
        // point.
        finish.accept(true);
    }

    // Runs the task off the main thread and delivers its result on the main thread.
    public void runInBackground(DatabaseTask runnable, xa.g_2<ValueHolder<List<Object>>> consumer) {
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
                    Timber.b(e);
                }
            }
        }.execute();
    }

    public void subscribeCompanySettings(String teamKey, String userKey,
                                         xa.g_2<ValueHolder<CompanySettings>> consumer) {

        w_2.fromCallable(() -> loadCompanySettings(teamKey, userKey))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Timber::b);
    }

    /**
     * Blocks the calling thread until the settings load finishes. Keep this off the main thread.
     */
    public CompanySettings getCompanySettings3(String teamKey, String userKey) {
        return database.companySettingsDao().loadCompanySettings(teamKey, userKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .blockingGet();
    }

    /**
     * Results are delivered on the main thread, unlike the other DAO streams in this class, which
     * set only subscribeOn.
     */
    public io.reactivex.g_2<UserCompanySettings> getUserCompanySettings(String companyPk, String pk1, String persona) {
        return database.userCompanySettingsDao().observeSettings(companyPk, pk1, persona)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public f0_2<CompanySettings> observeCompanySettings(@NotNull String companyPk, String userPk) {
        return database.companySettingsDao().observeCompanySettings(companyPk, userPk);
    }

    /**
     * Returns the role exactly as stored, without stripping any prefix.
     */
    public String getCompanyUserRole(String companyKey, String userKey) {

        String role = database.companyUserDao().getUserRole(companyKey, userKey);
        return role;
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
                .z(io.reactivex.schedulers.Schedulers.c());
    }

    private Object submitRemoteWorkRequests(List<RemoteWorkRequest> items, String companyKey) throws Exception {
        return database.remoteWorkRequestDao().replaceForCompany(items, companyKey);
    }

    public io.reactivex.Completable saveRemoteWorkRequestsAsync(List<RemoteWorkRequest> items, String companyKey) {

        // Nothing is written until the Completable is subscribed. The whole write is delegated to
        // replaceForCompany for companyKey.
        return io.reactivex.Completable.p(() -> submitRemoteWorkRequests(items, companyKey))
                .z(io.reactivex.schedulers.Schedulers.c());
    }

    public n_2<RemoteWorkRequest> getRemoteWorkRequests(int month) {
        return database.remoteWorkRequestDao().loadRequest(month)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    public n_2<List<CompanySettings>> getCompanySettingsList() {
        return database.companySettingsDao().loadAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    /**
     * Inserts on the calling thread, with no scheduler.
     */
    public void storeSharedResults(List<SharedResult> value) {
        database.sharedResultDao().insert(value);
    }

    public io.reactivex.g_2<List<UserLimit>> getUserLimits(String pk) {
        return database.userLimitDao().observeLimits(pk).subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    public io.reactivex.g_2<UserCompanyProfile> getUserCompanyProfileAsync(String teamKey, String userKey) {
        return database.userCompanyProfileDao().observeUserCompanyProfile(teamKey, userKey).subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    /**
     * Returned with no scheduler, so the caller chooses the threads.
     */
    public io.reactivex.g_2<List<RemoteWorkRequest>> getRemoteWorkRequestsList() {
        return database.remoteWorkRequestDao().observeAll();
    }

    public io.reactivex.g_2<List<SharedResult>> getSharedResources(String resourceId) {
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
    public io.reactivex.g_2<List<TeamRemoteWorkRequest>> getTeamRemoteWorkRequests(List<Integer> userLocalIds) {
        return database.teamRemoteWorkRequestDao().observeRequests(userLocalIds);
    }

    public io.reactivex.g_2<List<ContactPointLocation>> getContactPoints(Integer deskId) {
        return database.contactPointLocationDao().observeLocations(deskId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    public n_2<List<DeskZone>> getDeskZones(String companyPk) {
        return database.deskZoneDao().loadDeskZones(companyPk)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

    /**
     * Inserts on the calling thread, with no scheduler.
     */
    public void storeUserCompanySettings(UserCompanySettings value) {
        database.userCompanySettingsDao().insert(value);
    }

    public n_2<Amenities> getAmenities(String companyPk) {
        return database.amenitiesDao().loadAmenities(companyPk)
                .subscribeOn(io.reactivex.schedulers.Schedulers.c());
    }

}
