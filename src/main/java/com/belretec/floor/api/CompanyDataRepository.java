/*
 * Keeps a local database in step with the company's remote services and hands the results to
 * callers as RxJava streams. Most getters follow one pattern: call an API client, often passing a
 * last-update marker read from AppSettings, tag the returned rows with the company key (and
 * sometimes the user email), and write them through an AppDatabase DAO. They then save the
 * response's new marker and read the stored rows back, so callers get what the database holds
 * rather than the raw response. When the call fails, most of them log the error and return the
 * stored rows instead, and fail only when nothing is stored. A few methods have no cache fallback,
 * report success as a boolean, or only read the database.
 */
package com.belretec.floor.api;

import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.api.reponses.zoneModels.DeskZoneKt;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.PoiGroups;
import com.belretec.floor.models.PushConversation;
import com.belretec.floor.models.PushFullConversation;
import com.belretec.floor.models.PushMessage;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.SponsorContact;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.models.room.DashboardContent;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.LoadingContent;
import com.belretec.floor.models.room.ManagerTeamLimit;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.PoiKinds;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserEvent;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.utils.DateTimeUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import location.api.Location;

import mappers.RoomReservationMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;

import timber.log.Timber;

public class CompanyDataRepository {

    private final OAuthApiClient oAuthApiClient;
    private final IntegratorApiClient integratorApiClient;
    private final UserEventApiClient userEventApiClient;
    private final AppDatabase appDatabase;
    /**
     * Holds the per-company (and sometimes per-user) last-update markers that are sent with
     * requests and overwritten after each successful fetch, plus the selected office, company
     * short name and language.
     */
    private final AppSettings preferences;
    // Left unset for the optional request parameters
    private static final Integer noValue = null;

    public CompanyDataRepository(OAuthApiClient oAuthApiClient, IntegratorApiClient integratorApiClient, UserEventApiClient userEventApiClient,
            AppDatabase appDatabase, AppSettings preferences) {
        this.oAuthApiClient = oAuthApiClient;
        this.integratorApiClient = integratorApiClient;
        this.userEventApiClient = userEventApiClient;
        this.appDatabase = appDatabase;
        this.preferences = preferences;
    }

    /**
     * Sends the stored last-update marker with the request, so the server can answer relative to
     * the previous sync. On success the response is written to the database and the marker is
     * advanced to the response's current date time. The result is then read back from the
     * database. singleOrError turns an empty upstream into an error, so an empty response also
     * reaches the cache fallback.
     */
    public Single<UserCompanies> getUserCompanies(String email) {
        return oAuthApiClient.getUserCompanies(email, preferences.getUserCompaniesLastUpdate())
                .map(userCompanies -> {
                    appDatabase.userCompaniesDao().insertUserCompanies(userCompanies);

                    // The marker is saved only after the insert succeeded, so a failed write
                    // leaves the old marker and the next call asks for the same data again.
                    preferences.setUserCompaniesLastUpdate(userCompanies.getCurrentDateTime());

                    return appDatabase.userCompaniesDao().getUserCompanies();
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    // Any failure, whether network, mapping or the database write above, falls
                    // back to whatever is already stored. The Single only fails when no stored row
                    // exists either.
                    UserCompanies userCompanies = appDatabase.userCompaniesDao().getUserCompanies();

                    if (userCompanies == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return userCompanies;
                });
    }

    /**
     * Works like getUserCompanies but is keyed by company and email. It also copies the company
     * short name and language from the profile into AppSettings on every successful fetch.
     */
    public Single<UserCompanyProfile> getUserCompanyProfile(String companyKey, String email) {
        return oAuthApiClient.getUserCompanyProfile(companyKey, preferences.getUserCompanyProfileLastUpdate(companyKey, email))
                .map(userProfile -> {
                    appDatabase.userCompanyProfileDao().insertUserCompanyProfile(userProfile);

                    preferences.setCompanyShortName(userProfile.getCompanyShortName());
                    preferences.setUserCompanyProfileLastUpdate(companyKey, email, userProfile.getCurrentDateTime());
                    preferences.setLanguage(userProfile.getLanguage());

                    // Only a negative stored office id is replaced, so an office the user already
                    // picked survives later profile refreshes. For example, a stored value of -1
                    // becomes the profile's own office id, while a stored 7 stays 7.
                    if (preferences.getSelectedOfficeId(companyKey, email) < 0) {
                        preferences.setSelectedOfficeId(userProfile.getUserOfficeId(), companyKey, email);
                    }

                    return appDatabase.userCompanyProfileDao().getUserCompanyProfile(companyKey, email);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    UserCompanyProfile userCompanyProfile = appDatabase.userCompanyProfileDao().getUserCompanyProfile(companyKey, email);

                    if (userCompanyProfile == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return userCompanyProfile;
                });
    }

    /**
     * The refresh callback is invoked only on the error path, after the fallback has been read,
     * and it runs whether or not that fallback succeeds. A successful fetch returns without
     * calling it.
     */
    public Single<List<UserEvent>> getUserEvents(String companyKey, String email, Function0<Unit> refresh) {
        return userEventApiClient.getUserEvents(companyKey)
                .map(response -> {
                    List<UserEvent> userEvents = new ArrayList<>();
                    for (UserEvent userEvent : response) {
                        // The server rows carry no company key or email, so each one is rebuilt
                        // with copy() using the given companyKey and email. This lets the DAO
                        // query below find them per company and user.
                        userEvents.add((userEvent.copy(userEvent.getId(), userEvent.getStatus(), userEvent.getDate(), userEvent.getOfficeId(),
                                userEvent.isShared(), companyKey, email, userEvent.getRegistrationName())));
                    }

                    appDatabase.userEventDao().insert(userEvents);

                    // The result comes from the database rather than the rebuilt list, so it can
                    // include rows stored by earlier fetches for the same company and email.
                    return appDatabase.userEventDao().getUserEventList(companyKey, email);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    final List<UserEvent> userEvents = appDatabase.userEventDao().getUserEventList(companyKey, email);

                    if (userEvents == null) {
                        refresh.invoke();
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    refresh.invoke();
                    return userEvents;
                });
    }

    /**
     * This method returns the API response directly, with nothing written to or read from the
     * database. Its error handler only logs and rethrows, so any failure reaches the subscriber
     * wrapped in a RuntimeException.
     */
    public Single<List<Reservation>> getAllRoomReservations(String companyKey) {
        String reservationDateFrom = DateTimeUtils.getRangeStart(1);
        String reservationDateTo = DateTimeUtils.getRangeEnd(1);

        // The range comes from DateTimeUtils.getRangeStart(1) and getRangeEnd(1), and the second
        // argument is always an empty string.
        return integratorApiClient.getAllRoomReservations(companyKey, "", reservationDateFrom, reservationDateTo)
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                });
    }

    /**
     * Same as getAllRoomReservations, but the range covers a single day. getDayBoundary(date,
     * false) gives the from value and getDayBoundary(date, true) gives the to value.
     */
    public Single<List<Reservation>> getRoomReservationsForDate(String companyKey, Date date) {
        String reservationDateFrom = DateTimeUtils.getDayBoundary(date, false);
        String reservationDateTo = DateTimeUtils.getDayBoundary(date, true);

        return integratorApiClient.getAllRoomReservations(companyKey, "", reservationDateFrom, reservationDateTo)
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                });
    }

    /**
     * Reads stored zones first and only calls fetchDeskZones when the store is empty, or when
     * useCached is set and getPrimaryZoneId reports -1. With five stored zones and useCached
     * false, the stored five are returned even if none is primary. The database read runs on the
     * io scheduler and results arrive on the Android main thread.
     */
    public Single<List<DeskZone>> getDeskZones(String companyKey, int deskZoneLimit, boolean useCached) {
        return appDatabase.deskZoneDao().loadDeskZones(companyKey, deskZoneLimit)
                .flatMap(items -> {
                    // Fetch from the API when nothing is stored or a required primary zone is missing
                    if (items.isEmpty()) {
                        // deskZoneLimit is an int here and is boxed when passed on, so
                        // fetchDeskZones always sees a non-null limit and takes its filtered
                        // branch.
                        return fetchDeskZones(companyKey, deskZoneLimit);
                    } else if (useCached && DeskZoneKt.getPrimaryZoneId(items) == -1) {
                        return fetchDeskZones(companyKey, deskZoneLimit);
                    } else {
                        return Single.just(items);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only reads the database, with no network call. The row is wrapped in ValueHolder because an
     * RxJava 2 Single cannot emit null, so a missing user arrives as an empty holder instead of an
     * error.
     */
    public Single<ValueHolder<CompanyUser>> getCompanyUser(int clientUserId, String companyKey, String userEmail) {
        return Single.fromCallable(() -> {
            CompanyUser companyUser = appDatabase.companyUserDao().getCompanyUser(clientUserId, companyKey, userEmail);
            return new ValueHolder<>(companyUser);
        });
    }

    /**
     * The body is the same as getCompanyUser: a deferred database read wrapped in ValueHolder.
     */
    public Single<ValueHolder<CompanyUser>> getCompanyUserLazy(int clientUserId, String companyKey, String userEmail) {
        return Single.fromCallable(() -> {
            CompanyUser companyUser = appDatabase.companyUserDao().getCompanyUser(clientUserId, companyKey, userEmail);
            return new ValueHolder<>(companyUser);
        });
    }

    /**
     * Fills each attendee's photo, first name and last name from the stored company user matched
     * by user id, company key and email. The objects passed in are changed in place. Attendees
     * with no stored match are left out: three attendees with one unknown give a list of two.
     */
    public Single<List<ReservationAttendee>> getReservationAttendees(List<ReservationAttendee> attendees, String companyKey) {
        return Single.fromCallable(() -> {
            List<ReservationAttendee> reservationAttendees = new ArrayList<>();

            for (ReservationAttendee reservationAttendee : attendees) {
                CompanyUser companyUser = appDatabase.companyUserDao().getCompanyUser(reservationAttendee.getUserId(), companyKey, reservationAttendee.getEmail());
                if (companyUser != null) {
                    reservationAttendee.setPhotoUrl(companyUser.getPhotoUrl());
                    reservationAttendee.setName(companyUser.getName());
                    reservationAttendee.setLastName(companyUser.getSurname());
                    reservationAttendees.add(reservationAttendee);
                }
            }
            return reservationAttendees;
        });
    }

    /**
     * Does the same lookup as getReservationAttendees, but for sponsor contacts. It mutates the
     * given contacts and keeps only those that have a stored company user.
     */
    public Single<List<SponsorContact>> getSponsorContacts(List<SponsorContact> sponsorContacts, String companyKey) {
        return Single.fromCallable(() -> {
            List<SponsorContact> contacts = new ArrayList<>();

            for (SponsorContact sponsorContact : sponsorContacts) {
                CompanyUser companyUser = appDatabase.companyUserDao().getCompanyUser(sponsorContact.getUserId(), companyKey, sponsorContact.getEmail());
                if (companyUser != null) {
                    sponsorContact.setName(companyUser.getName());
                    sponsorContact.setLastName(companyUser.getSurname());
                    sponsorContact.setPhotoUrl(companyUser.getPhotoUrl());
                    contacts.add(sponsorContact);
                }
            }
            return contacts;
        });
    }

    /**
     * Always calls the API. It tags every zone with the company key, replaces the stored zones for
     * that company, and returns either the limited or the full stored set. toSingle turns an empty
     * Maybe into an error, so an empty response uses the fallback.
     */
    public Single<List<DeskZone>> fetchDeskZones(String companyKey, Integer deskZoneLimit) {
        return integratorApiClient.getDeskZones(companyKey, "")
                .map(deskZones -> {
                    for (DeskZone deskZone : deskZones) {
                        deskZone.setCompanyKey(companyKey);
                    }

                    appDatabase.deskZoneDao().replaceDeskZones(deskZones, companyKey);

                    // A null limit returns every stored zone for the company. Any other value goes
                    // through the DAO's filtered query.
                    if (deskZoneLimit != null) {
                        return appDatabase.deskZoneDao().getFilteredDeskZones(companyKey, deskZoneLimit);
                    }
                    return appDatabase.deskZoneDao().getDeskZones(companyKey);
                })
                .toSingle()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    if (deskZoneLimit != null) {
                        return appDatabase.deskZoneDao().getFilteredDeskZones(companyKey, deskZoneLimit);
                    }
                    return appDatabase.deskZoneDao().getDeskZones(companyKey);
                });
    }

    /**
     * Fetches reservations for the range from getRangeStart(1) to getRangeEnd(5), converts them
     * with RoomReservationMapper, and replaces the stored reservations. It then returns the stored
     * reservations, or the cached ones if the call fails.
     */
    public Single<List<RoomReservation>> getRoomReservations(String companyKey) {
        String reservationDateFrom = DateTimeUtils.getRangeStart(1);
        String reservationDateTo = DateTimeUtils.getRangeEnd(5);

        // The clock is read when this method is called, not when the Single is subscribed. The
        // logged duration therefore includes any delay before subscription, as well as the mapping
        // and the database replace.
        final long timeBeforeApiCall = System.currentTimeMillis();

        return integratorApiClient.getAllRoomReservations(companyKey, "", reservationDateFrom, reservationDateTo)
                .map(response -> {
                    List<RoomReservation> roomReservations = RoomReservationMapper.toRoomReservations(response);
                    appDatabase.roomReservationDao().replaceRoomReservations(roomReservations);

                    long apiResponseTime = System.currentTimeMillis() - timeBeforeApiCall;
                    Timber.i(String.valueOf(apiResponseTime));

                    return appDatabase.roomReservationDao().getRoomReservations();
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    List<RoomReservation> roomReservations = appDatabase.roomReservationDao().getRoomReservations();

                    if (roomReservations == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return roomReservations;
                });
    }

    /**
     * Performs the same fetch and store as getRoomReservations but emits only whether it worked.
     * It emits true whenever one response arrived, even an empty list, and false on any error. The
     * value says whether the refresh succeeded, not whether reservations exist.
     */
    public Single<Boolean> hasRoomReservations(String companyKey) {
        String reservationDateFrom = DateTimeUtils.getRangeStart(1);
        String reservationDateTo = DateTimeUtils.getRangeEnd(5);

        return integratorApiClient.getAllRoomReservations(companyKey, "", reservationDateFrom, reservationDateTo)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<RoomReservation> roomReservations = RoomReservationMapper.toRoomReservations(response);
                    appDatabase.roomReservationDao().replaceRoomReservations(roomReservations);
                    return true;
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    return false;
                });
    }

    /**
     * The new marker comes from the response's change date, not its current date time as in most
     * other getters. Because of that, the two must not be swapped when this method is copied to
     * other getters.
     */
    public Single<Amenities> getAmenities(String companyKey) {
        return integratorApiClient.getAmenityTypeList(companyKey, preferences.getAmenitiesLastUpdate(companyKey))
                .map(response -> {
                    response.setCompanyKey(companyKey);
                    appDatabase.amenitiesDao().insertAmenities(response, companyKey);

                    preferences.setAmenitiesLastUpdate(companyKey, response.getChangeDate());

                    return appDatabase.amenitiesDao().getAmenities(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    Amenities amenities = appDatabase.amenitiesDao().getAmenities(companyKey);
                    if (amenities == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return amenities;
                });
    }

    /**
     * The chat list request carries no last-update marker. Every fetched item is tagged with the
     * company key before it is inserted, so the read-back by company key can find it.
     */
    public Single<List<ChatItem>> getChatItems(String companyKey) {
        return oAuthApiClient.getChatList(companyKey)
                .map(response -> {
                    for (ChatItem chatItem : response) {
                        chatItem.setCompanyKey(companyKey);
                    }

                    appDatabase.chatItemDao().insertChatItems(response);

                    return appDatabase.chatItemDao().getChatItems(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    List<ChatItem> chatItems = appDatabase.chatItemDao().getChatItems(companyKey);

                    if (chatItems == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return chatItems;
                });
    }

    /**
     * The two trailing optional request parameters are passed as noValue, that is null.
     */
    public Single<Beacons> getBeacons(String companyKey) {
        return oAuthApiClient.getCompanyBeacons(companyKey, preferences.getBeaconsLastUpdate(companyKey), noValue, noValue)
                .map(response -> {
                    response.setCompanyKey(companyKey);
                    appDatabase.beaconsDao().insertBeacons(response);

                    preferences.setBeaconsLastUpdate(companyKey, response.getCurrentDateTime());

                    return appDatabase.beaconsDao().getBeacons(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    Beacons beacons = appDatabase.beaconsDao().getBeacons(companyKey);

                    if (beacons == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return beacons;
                });
    }

    /**
     * Follows the same flow as getBeacons: the last-update marker is sent, the response is tagged
     * with the company key, and the marker is advanced after the insert.
     */
    public Single<Levels> getLevels(String companyKey) {
        return oAuthApiClient.getCompanyLevels(companyKey, preferences.getLevelsLastUpdate(companyKey), noValue, noValue)
                .map(levels -> {
                    levels.setCompanyKey(companyKey);
                    appDatabase.levelsDao().insertLevels(levels);

                    preferences.setLevelsLastUpdate(companyKey, levels.getCurrentDateTime());

                    return appDatabase.levelsDao().getLevels(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    Levels levels = appDatabase.levelsDao().getLevels(companyKey);

                    if (levels == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return levels;
                });
    }

    /**
     * The office request sends no last-update marker, so every call asks for the full office data.
     */
    public Single<Offices> getOffices(String companyKey) {
        return oAuthApiClient.getCompanyOffices(companyKey)
                .map(offices -> {
                    offices.setCompanyKey(companyKey);
                    appDatabase.officesDao().insertOffices(offices);

                    return appDatabase.officesDao().getOffices(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    Offices offices = appDatabase.officesDao().getOffices(companyKey);

                    if (offices == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return offices;
                });
    }

    /**
     * A response without a POI list still goes through replaceCompanyPois, with an empty list, and
     * still advances the marker.
     */
    public Single<List<CompanyPoi>> getCompanyPois(String companyKey) {
        return oAuthApiClient.getCompanyPois(companyKey, preferences.getPoisLastUpdate(companyKey), noValue, noValue)
                .map(response -> {

                    List<CompanyPoi> companyPois = new ArrayList<>();

                    if (response.getCompanyPois() != null) {
                        companyPois.addAll(response.getCompanyPois());

                        for (CompanyPoi companyPoi : companyPois) {
                            companyPoi.setCompanyKey(companyKey);
                        }
                    }

                    appDatabase.companyPoiDao().replaceCompanyPois(companyKey, companyPois);

                    preferences.setPoisLastUpdate(companyKey, response.getCurrentDateTime());

                    return appDatabase.companyPoiDao().getCompanyPois(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    List<CompanyPoi> companyPois = appDatabase.companyPoiDao().getCompanyPois(companyKey);

                    if (companyPois == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return companyPois;
                });
    }

    /**
     * Settings are stored per company and user email, and both keys are set on the response before
     * the insert so the read-back query matches.
     */
    public Single<CompanySettings> getCompanySettings(String companyKey, String userEmail) {
        return oAuthApiClient.getCompanySettings(companyKey, preferences.getCompanySettingsLastUpdate(companyKey, userEmail))
                .map(response -> {
                    response.setCompanyKey(companyKey);
                    response.setUserEmail(userEmail);

                    appDatabase.companySettingsDao().insertCompanySettings(response);

                    preferences.setCompanySettingsLastUpdate(companyKey, userEmail, response.getCurrentDateTime());

                    return appDatabase.companySettingsDao().getCompanySettings(companyKey, userEmail);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    // An HTTP 403 fails the Single even when settings are cached, so a refused
                    // company does not keep running on stale stored settings. Every other error
                    // falls back to the database.
                    if (t instanceof HttpException && ((HttpException) t).code() == 403) {
                        throw new RuntimeException(t);
                    }

                    CompanySettings companySettings = appDatabase.companySettingsDao().getCompanySettings(companyKey, userEmail);

                    if (companySettings == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return companySettings;
                });
    }

    public Single<CompanyTopicsOffice> getCompanyTopicsOffice(String companyKey) {
        return oAuthApiClient.getCompanyTopicsOffice(companyKey, preferences.getTopicsOfficeLastUpdate(companyKey))
                .map(response -> {
                    response.setCompanyKey(companyKey);
                    appDatabase.companyTopicsOfficeDao().insertCompanyTopicsOffice(response);

                    preferences.setTopicsOfficeLastUpdate(companyKey, response.getCurrentDateTime());

                    return appDatabase.companyTopicsOfficeDao().getCompanyTopicsOffice(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    CompanyTopicsOffice companyTopicsOffice = appDatabase.companyTopicsOfficeDao().getCompanyTopicsOffice(companyKey);

                    if (companyTopicsOffice == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return companyTopicsOffice;
                });
    }

    /**
     * Uses the full retrofit Response so the status code can be checked. A 204 clears the stored
     * users for the company. A body with a user list replaces them. Any other response leaves the
     * store unchanged, and the stored users are returned in all three cases.
     */
    public Single<List<CompanyUser>> getCompanyUsers(String companyKey) {
        return oAuthApiClient.getCompanyUsersWithResponse(companyKey)
                .map(response -> {
                    if (response.code() == 204) {
                        appDatabase.companyUserDao().deleteCompanyUsers(companyKey);
                    } else if (response.body() != null && response.body().users != null) {
                        for (CompanyUser companyUser : response.body().users) {
                            companyUser.setCompanyKey(companyKey);
                            // The primary key is built from the company key and the user id after
                            // the company key is set, so the same user id in two companies maps to
                            // two rows.
                            companyUser.setPrimaryKey(companyUser.getCompanyKey(), companyUser.getUserId());
                        }

                        appDatabase.companyUserDao().replaceCompanyUsers(companyKey, response.body().users);
                    }

                    return appDatabase.companyUserDao().getCompanyUsers(companyKey);
                })
                .toSingle()
                .onErrorReturn(e -> {
                    Timber.e(e);

                    List<CompanyUser> companyUsers = appDatabase.companyUserDao().getCompanyUsers(companyKey);

                    if (companyUsers == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", e);
                    }

                    return companyUsers;
                });
    }

    /**
     * Refreshes the stored company users like getCompanyUsers, but emits a boolean. It emits true
     * after any response, including one with no users, which leaves the store untouched, and false
     * only when the request or the store fails.
     */
    public Single<Boolean> hasCompanyUsers(String companyKey) {
        return oAuthApiClient.getCompanyUsers(companyKey)
                .map(response -> {
                    if (response != null && response.users != null) {
                        for (CompanyUser companyUser : response.users) {
                            companyUser.setCompanyKey(companyKey);
                            companyUser.setPrimaryKey(companyUser.getCompanyKey(), companyUser.getUserId());
                        }

                        appDatabase.companyUserDao().replaceCompanyUsers(companyKey, response.users);
                    }

                    return true;
                })
                .toSingle()
                .onErrorReturn(throwable -> {
                    Timber.e(throwable);
                    return false;
                });
    }

    /**
     * Skips the network while the stored valid-until time for this company and contact point is
     * still ahead. The returned Completable always completes, because fetch errors are logged and
     * swallowed.
     */
    public Completable syncContactPointLocations(String companyKey, Integer contactPointId) {
        long cacheTime = preferences.getContactPointLocationsValidUntil(companyKey, contactPointId);
        // Only refetch once the stored validity time has passed
        if (System.currentTimeMillis() > cacheTime) {
            return integratorApiClient.getContactPointLocations(companyKey, contactPointId)
                    .subscribeOn(Schedulers.io())
                    .map(response -> {
                        List<ContactPointLocation> contactPointLocations = new ArrayList<>();

                        for (Location location : response.getLocations()) {
                            // Each location becomes a ContactPointLocation built from its row
                            // guid, name and code and tied to the contactPointId, so the replace
                            // below is scoped to that contact point.
                            contactPointLocations.add(new ContactPointLocation(location.getRowGuid(), location.getName(),
                                    location.getCode(), contactPointId));
                        }

                        appDatabase.contactPointLocationDao().replaceContactPointLocations(contactPointLocations, contactPointId);
                        // The valid-until time is saved only after the replace succeeds. After a
                        // failure the old time stays, and the next call fetches again.
                        preferences.setContactPointLocationsValidUntil(companyKey, contactPointId, response.getValidTill().getTime());

                        return Completable.complete();
                    })
                    .onErrorReturn(throwable -> {
                        Timber.e(throwable);
                        return Completable.complete();
                    })
                    .ignoreElement();
        }
        return Completable.complete();
    }

    /**
     * A 204 clears the stored dashboard content for the company. A non-null body replaces it. A
     * failed call returns the stored content without a null check, so this Single does not fail
     * because the cache is empty.
     */
    public Single<List<DashboardContent>> getDashboardContent(String companyKey) {
        return oAuthApiClient.getDashboardContent(companyKey)
                .map(response -> {
                    List<DashboardContent> dashboardContentList = response.body();

                    if (response.code() == 204) {
                        appDatabase.dashboardContentDao().deleteDashboardContent(companyKey);
                    } else if (dashboardContentList != null) {
                        for (DashboardContent dashboardContent : dashboardContentList) {
                            dashboardContent.setCompanyKey(companyKey);
                        }

                        appDatabase.dashboardContentDao().replaceDashboardContent(companyKey, dashboardContentList);
                    }

                    return appDatabase.dashboardContentDao().getDashboardContent(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    return appDatabase.dashboardContentDao().getDashboardContent(companyKey);
                });
    }

    /**
     * Follows the same 204, replace or keep logic as getDashboardContent for a single object. The
     * stored value is wrapped in ValueHolder so that having no loading content is a normal result
     * and not an error, on both the success and the fallback path.
     */
    public Single<ValueHolder<LoadingContent>> getLoadingContent(String companyKey) {
        return oAuthApiClient.getLoadingContent(companyKey)
                .map(response -> {
                    if (response.code() == 204) {
                        appDatabase.loadingContentDao().deleteLoadingContent(companyKey);
                    } else if (response.body() != null) {
                        LoadingContent loadingContent = response.body();
                        loadingContent.setCompanyKey(companyKey);
                        appDatabase.loadingContentDao().replaceLoadingContent(companyKey, loadingContent);
                    }

                    return new ValueHolder<>(appDatabase.loadingContentDao().getLoadingContent(companyKey));
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    LoadingContent loadingContent = appDatabase.loadingContentDao().getLoadingContent(companyKey);
                    return new ValueHolder<>(loadingContent);
                });
    }

    /**
     * Returns the response list itself after tagging and replacing the stored limits, not a
     * database read. With no error handler, failures and an empty Maybe pass straight to the
     * subscriber.
     */
    public Maybe<List<ManagerTeamLimit>> getManagerTeamLimits(String companyKey) {
        return integratorApiClient.getManagerRemoteWorkLimit(companyKey, "")
                .map(response -> {
                    for (ManagerTeamLimit managerTeamLimit : response) {
                        managerTeamLimit.setCompanyKey(companyKey);
                    }
                    appDatabase.managerTeamLimitDao().replaceManagerTeamLimits(response, companyKey);
                    return response;
                });
    }

    /**
     * Each equipment item is rebuilt with copy() to add the company key, and the rows are
     * inserted, not replaced. The result is then read back for the company.
     */
    public Single<List<PoiEquipment>> getPoiEquipment(String companyKey) {
        return integratorApiClient.getPoiEquipmentList(companyKey)
                .map(response -> {

                    List<PoiEquipment> poiEquipment = new ArrayList<>();
                    for (PoiEquipment equipment : response) {
                        poiEquipment.add((equipment.copy(equipment.getId(), equipment.getIconUrl(), equipment.getName(), equipment.getPoiKind(),
                                companyKey)));
                    }

                    appDatabase.poiEquipmentDao().insert(poiEquipment);

                    return appDatabase.poiEquipmentDao().getPoiEquipmentList(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);
                    List<PoiEquipment> poiEquipmentList = appDatabase.poiEquipmentDao().getPoiEquipmentList(companyKey);

                    if (poiEquipmentList == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return poiEquipmentList;
                });
    }

    /**
     * A null response leaves both the store and the marker unchanged, and the method still returns
     * what is already stored.
     */
    public Single<PoiGroups> getPoiGroups(String companyKey) {
        return oAuthApiClient.getPoiGroups(companyKey, preferences.getPoiGroupsLastUpdate(companyKey))
                .map(response -> {
                    if (response != null) {
                        response.setCompanyKey(companyKey);

                        appDatabase.poiGroupsDao().insertPoiGroups(response);

                        preferences.setPoiGroupsLastUpdate(companyKey, response.getCurrentDateTime());
                    }

                    return appDatabase.poiGroupsDao().getPoiGroups(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    PoiGroups poiGroups = appDatabase.poiGroupsDao().getPoiGroups(companyKey);

                    if (poiGroups == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return poiGroups;
                });
    }

    /**
     * Follows the same marker, insert and read-back flow as getPoiGroups, but without a null check
     * on the response.
     */
    public Single<PoiKinds> getPoiKinds(String companyKey) {
        return oAuthApiClient.getPoiKind(companyKey, preferences.getPoiKindsLastUpdate(companyKey))
                .map(response -> {
                    response.setCompanyKey(companyKey);
                    appDatabase.poiKindsDao().insertPoiKinds(response);

                    preferences.setPoiKindsLastUpdate(companyKey, response.getCurrentDateTime());

                    return appDatabase.poiKindsDao().getPoiKinds(companyKey);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    PoiKinds poiKinds = appDatabase.poiKindsDao().getPoiKinds(companyKey);

                    if (poiKinds == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    return poiKinds;
                });
    }

    /**
     * Requests up to 20 notifications before the given timestamp. It stores the conversation and
     * its messages for this company and receiver, and returns the conversation with a page of at
     * most 20 stored messages up to that timestamp.
     */
    public Single<PushFullConversation> getPushConversation(String companyKey, String currentUserEmail, long currentTimestamp) {
        return oAuthApiClient.getNotificationDetails(companyKey, currentUserEmail, 20, DateTimeUtils.format(new Date(currentTimestamp)))
                .map(response -> {
                    PushConversation pushConversation = PushConversation.fromRest(response);
                    pushConversation.setCompanyKey(companyKey);
                    pushConversation.setReceiverEmail(currentUserEmail);

                    List<PushMessage> pushMessages = PushMessage.fromRest(response.getPushMessageList());

                    for (PushMessage pushMessage : pushMessages) {
                        pushMessage.setCompanyKey(companyKey);
                        pushMessage.setReceiverEmail(currentUserEmail);
                        // Each message is linked to the conversation partner's user id, which the
                        // paged and unpaged message queries use to find it.
                        pushMessage.setConversationPartnerId(pushConversation.getUserId());
                    }

                    appDatabase.pushConversationDao().insertConversation(companyKey, currentUserEmail, pushConversation);
                    appDatabase.pushMessageDao().insertMessages(pushMessages);

                    PushConversation conversation = appDatabase.pushConversationDao().getConversation(companyKey, currentUserEmail);
                    List<PushMessage> messages = appDatabase
                            .pushMessageDao()
                            .getMessagesPage(pushConversation.getUserId(), companyKey, currentUserEmail, 20, currentTimestamp);

                    return new PushFullConversation(conversation, messages);
                })
                .singleOrError()
                .onErrorReturn(t -> {
                    Timber.e(t);

                    PushConversation pushConversation = appDatabase.pushConversationDao().getConversation(companyKey, currentUserEmail);

                    if (pushConversation == null) {
                        throw new RuntimeException("Object cannot be fetched and stored nor restored", t);
                    }

                    // The fallback returns every stored message for the conversation through
                    // getMessages, not a page of 20 limited by the timestamp. The two paths can
                    // therefore return lists of different sizes.
                    List<PushMessage> pushMessages = appDatabase.pushMessageDao().getMessages(pushConversation.getUserId(), companyKey, currentUserEmail);

                    return new PushFullConversation(pushConversation, pushMessages);
                });
    }

    /**
     * Tags each request with the company key, replaces the stored requests for that company, and
     * returns the response list. Errors are not caught here and reach the subscriber.
     */
    public Maybe<List<RemoteWorkRequest>> getRemoteWorkRequests(String companyKey) {
        return integratorApiClient.getRemoteWorkApplicationList(companyKey, "")
                .map(response -> {
                    for (RemoteWorkRequest remoteWorkRequest : response) {
                        remoteWorkRequest.setCompanyKey(companyKey);
                    }
                    appDatabase.remoteWorkRequestDao().replaceRemoteWorkRequests(response, companyKey);
                    return response;
                });
    }

    /**
     * Does the same as getRemoteWorkRequests for the team list, through its own DAO and replace
     * call. Errors are likewise left to the subscriber.
     */
    public Maybe<List<TeamRemoteWorkRequest>> getTeamRemoteWorkRequests(String companyKey) {
        return integratorApiClient.getTeamRemoteWorkApplicationList(companyKey, "")
                .map(response -> {
                    for (TeamRemoteWorkRequest teamRemoteWorkRequest : response) {
                        teamRemoteWorkRequest.setCompanyKey(companyKey);
                    }
                    appDatabase.teamRemoteWorkRequestDao().replaceTeamRemoteWorkRequests(response, companyKey);
                    return response;
                });
    }
}
