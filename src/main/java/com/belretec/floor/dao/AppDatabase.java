/*
 * Declares the app's main Room database: the entity classes that become tables, one view, the
 * schema version and an abstract accessor for each DAO. Room generates a subclass that implements
 * these accessors. The Converters class is registered here, so its conversions apply to every
 * entity and DAO in this database. Callers reach the data only through the accessors on a built
 * instance.
 */
package com.belretec.floor.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.PoiGroups;
import com.belretec.floor.models.PushConversation;
import com.belretec.floor.models.PushMessage;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.BusinessCard;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.CompanyDevices;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.models.room.DashboardContent;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.LoadingContent;
import com.belretec.floor.models.room.ManagerTeamLimit;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.PoiKinds;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.SharedResult;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserEvent;
import com.belretec.floor.models.room.UserParkingSettings;
import com.belretec.floor.models.room.UserPermissions;
import com.belretec.floor.models.room.UserSettings;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.models.room.entity.ReservationEntity;
import com.belretec.floor.models.room.views.UserLimit;

import dashboard.DashboardDao;

/**
 * Adding, removing or changing any entity or view changes the schema. Version 70 must then be
 * raised with a matching migration, or Room rejects the stored database on open because its
 * identity hash no longer matches.
 */
@Database(
		entities = {
				UserCredentials.class, CalendarMagicLinkData.class, OauthTokenModel.class, ViewTranslation.class, CompanyFeature.class,
				CompanyUser.class, Notification.class, PoiGroups.class, RoomReservation.class, ExternalProviderToken.class,
				UserParkingSettings.class, UserCar.class, BusinessCard.class, UserCompanyProfile.class, UserCompanies.class,
				UserPermissions.class, CompanySettings.class, Offices.class, Levels.class, CompanyPoi.class, Beacons.class,
				CompanyTopicsOffice.class, CompanyDevices.class, PoiKinds.class, ChatItem.class, PushConversation.class,
				LoadingContent.class, NotificationEventModel.class, DashboardContent.class, PushMessage.class, Amenities.class,
				PoiEquipment.class, UserEvent.class, UserSettings.class, UserCompanySettings.class, SharedResult.class,
				DeskZone.class, RemoteWorkRequest.class, TeamRemoteWorkRequest.class, ManagerTeamLimit.class,
				ContactPointLocation.class, ReservationEntity.class
		},
		version = 70,
		views = {
				UserLimit.class
		}
)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

	// Room's generated subclass implements each accessor, and the returned DAO runs its queries
	// through this database.
	public abstract PushConversationDao pushConversationDao();

	public abstract PushMessageDao pushMessageDao();

	public abstract RemoteWorkRequestDao remoteWorkRequestDao();

	// ReservationEntity and RoomReservation are separate entities, each reached through its own
	// accessor.
	public abstract ReservationDao reservationDao();

	public abstract RoomReservationDao roomReservationDao();

	public abstract SharedResultDao sharedResultDao();

	public abstract TeamRemoteWorkRequestDao teamRemoteWorkRequestDao();

	public abstract ViewTranslationDao viewTranslationDao();

	public abstract UserCarDao userCarDao();

	public abstract UserCompaniesDao userCompaniesDao();

	public abstract UserCompanyProfileDao userCompanyProfileDao();

	public abstract UserCompanySettingsDao userCompanySettingsDao();

	public abstract UserCredentialsDao userCredentialsDao();

	public abstract UserEventDao userEventDao();

	// UserLimit is the only view listed. It stores no rows, and reading it re-runs its defining
	// query over the entity tables.
	public abstract UserLimitDao userLimitDao();

	public abstract ParkingSettingsDao parkingSettingsDao();

	public abstract UserSettingsDao userSettingsDao();

	public abstract AmenitiesDao amenitiesDao();

	public abstract BeaconsDao beaconsDao();

	public abstract BusinessCardDao businessCardDao();

	public abstract CompanySettingsDao companySettingsDao();

	public abstract ChatItemDao chatItemDao();

	public abstract CompanyPoiDao companyPoiDao();

	public abstract CompanyFeatureDao companyFeatureDao();

	public abstract CompanyTopicsOfficeDao companyTopicsOfficeDao();

	public abstract CompanyUserDao companyUserDao();

	public abstract ContactPointLocationDao contactPointLocationDao();

	public abstract DashboardContentDao dashboardContentDao();

	// Its type lives in the dashboard package, not com.belretec.floor.dao. Its queries still
	// must only touch entities listed above.
	public abstract DashboardDao dashboardDao();

	// DeskZone comes from the API response models, so editing that response class also changes
	// this database's schema.
	public abstract DeskZoneDao deskZoneDao();

	public abstract ExternalProviderTokenDao externalProviderTokenDao();

	// The method is named levelsDao while its type is LevelDao and its entity is Levels, so
	// callers must use this exact name.
	public abstract LevelDao levelsDao();

	public abstract LoadingContentDao loadingContentDao();

	public abstract CalendarMagicLinkDao calendarMagicLinkDao();

	public abstract ManagerTeamLimitDao managerTeamLimitDao();

	public abstract NotificationDao notificationDao();

	public abstract NotificationEventDao notificationEventDao();

	public abstract OauthTokenDao oauthTokenDao();

	public abstract OfficesDao officesDao();

	// Its DAO type is PermissionsDao, while the entity is UserPermissions.
	public abstract PermissionsDao permissionsDao();

	public abstract PoiEquipmentDao poiEquipmentDao();

	public abstract PoiGroupsDao poiGroupsDao();

	// The order of accessors does not affect the schema. Only the entities, views and version do.
	public abstract PoiKindsDao poiKindsDao();
}
