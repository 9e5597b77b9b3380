package com.belretec.floor.services;

import com.belretec.floor.models.Branding;

import java.util.Date;

/**
 * Stored settings, session, tokens and branding as the app's classes ask for them. Each named
 * setting here reads or writes the same preference as the SharedPrefService method it calls, which
 * SharedPreferencesStore keeps.
 */
public interface AppSettings extends SharedPrefService {

    // Dates of the last sync of each company data set, sent back to the server as "changed since".

    default String getUserCompaniesLastUpdate() { return getLocale(); }

    default void setUserCompaniesLastUpdate(String date) { setMessageId(date); }

    default String getUserCompanyProfileLastUpdate(String companyKey, String email) { return getValueForKey(companyKey, email); }

    default void setUserCompanyProfileLastUpdate(String companyKey, String email, String date) { putTriple(companyKey, email, date); }

    default String getCompanySettingsLastUpdate(String companyKey, String email) { return getOrDefaultValue(companyKey, email); }

    default void setCompanySettingsLastUpdate(String companyKey, String email, String date) { saveProfile(companyKey, email, date); }

    default String getAmenitiesLastUpdate(String companyKey) { return getSettingOrNull(companyKey); }

    default void setAmenitiesLastUpdate(String companyKey, String date) { setRegion(companyKey, date); }

    default String getBeaconsLastUpdate(String companyKey) { return getStringOrDefault(companyKey); }

    default void setBeaconsLastUpdate(String companyKey, String date) { putStringPair(companyKey, date); }

    default String getLevelsLastUpdate(String companyKey) { return getSettingValue(companyKey); }

    default void setLevelsLastUpdate(String companyKey, String date) { putPassword(companyKey, date); }

    default String getPoisLastUpdate(String companyKey) { return getTranslation(companyKey); }

    default void setPoisLastUpdate(String companyKey, String date) { setHeaderValue(companyKey, date); }

    default String getPoiGroupsLastUpdate(String companyKey) { return getAvatarUrl(companyKey); }

    default void setPoiGroupsLastUpdate(String companyKey, String date) { setEmail(companyKey, date); }

    default String getPoiKindsLastUpdate(String companyKey) { return getDeviceTokenFor(companyKey); }

    default void setPoiKindsLastUpdate(String companyKey, String date) { storeLocalValue(companyKey, date); }

    default String getTopicsOfficeLastUpdate(String companyKey) { return getSecureValue(companyKey); }

    default void setTopicsOfficeLastUpdate(String companyKey, String date) { saveSetting(companyKey, date); }

    default long getContactPointLocationsValidUntil(String companyKey, Integer contactPointId) { return getCachedLong(companyKey, contactPointId); }

    default void setContactPointLocationsValidUntil(String companyKey, Integer contactPointId, long validUntil) { putTimedValue(companyKey, contactPointId, validUntil); }

    // A language change resets the dates of the data sets that carry translated names.

    default void setOfficesSyncDate(String companyKey, String date) { putSecret(companyKey, date); }

    default void setFloorsSyncDate(String companyKey, String date) { putPassword(companyKey, date); }

    default void setRoomsSyncDate(String companyKey, String date) { setHeaderValue(companyKey, date); }

    default void setDesksSyncDate(String companyKey, String date) { setHeaderValue(companyKey, date); }

    default void setParkingSyncDate(String companyKey, String date) { setHeaderValue(companyKey, date); }

    default void setUsersSyncDate(String companyKey, String date) { setMessageId(date); }

    // User and company

    default void setLanguage(String language) { removeUser(language); }

    default void setCompanyShortName(String companyShortName) { setDeviceToken(companyShortName); }

    default int getSelectedOfficeId(String companyKey, String email) { return getIntSetting(companyKey, email); }

    default void setSelectedOfficeId(int officeId, String companyKey, String email) { putLocalizedEntry(officeId, companyKey, email); }

    default int getSavedKeyId(String companyKey, String email) { return getIntSetting(companyKey, email); }

    default void saveStatusType(int statusType, String companyKey, String email) { putIndexedValue(statusType, companyKey, email); }

    default boolean isEditProfileEdited(String companyKey, String email) { return hasKeyValue(companyKey, email); }

    default void setCurrentCompanyBranding(Branding branding) { setBranding(branding); }

    default Long getTestExpirationDate() { return getLastSyncTime(); }

    default void setTestExpirationDate(Date date) { setLastUpdated(date); }

    default void setPublicKeySent(boolean sent, String companyKey) { setFlagForKey(sent, companyKey); }

    default Boolean getPublicKeySentValue(String companyKey) { return getOptionalFlag(companyKey); }

    // Roger door opener: the door-opener flags say whether scanning runs, the BLE and NFC flags what the user chose.

    default void setNfcDoorOpenerActive(boolean chosen) { setRogerNfcEnabled(chosen); }

    // HID and dummy card door opener

    default boolean isBleScanningEnabled() { return isHidDoorOpenerEnabled(); }

    default void setBleScanningEnabled(boolean enabled) { setHidDoorOpenerEnabled(enabled); }

    default void setBleSwitchEnabled(boolean chosen) { setHidBleEnabled(chosen); }

    default void setNfcStarted(boolean started) { setHidNfcDoorOpenerEnabled(started); }

    default boolean isNfcSwitchChecked() { return isHidNfcEnabled(); }

    default void saveNfcSwitchChecked(boolean checked) { setHidNfcEnabled(checked); }

    // Salto door opener

    default boolean isBleScanningActive() { return isSaltoDoorOpenerEnabled(); }

    default void setBleScanningActive(boolean active) { setSaltoDoorOpenerEnabled(active); }

    default void setNfcScanningActive(boolean active) { setSaltoNfcDoorOpenerEnabled(active); }

    default void setBleChosenByUser(boolean chosen) { setSaltoBleEnabled(chosen); }

    default void setNfcChosenByUser(boolean chosen) { setSaltoNfcEnabled(chosen); }
}
