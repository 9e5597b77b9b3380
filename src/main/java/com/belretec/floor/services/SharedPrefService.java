/*
 * Declares a settings store covering: session reset, language and survey language, app version,
 * branding, debug base URLs, and key and token strings. It also covers door-opener, BLE and NFC
 * switches for HID, Salto and Roger, with RSSI and trigger types, and many last-update markers for
 * synced data. Settings scoped to one company take a companyKey, and some take a second key too,
 * so one setting can hold separate values per company and per key. Last-update markers are passed
 * as Strings, except setLastUpdated, which takes a Date, and getLastSyncTime, which returns a
 * Long.
 */
package com.belretec.floor.services;

import com.belretec.floor.models.Branding;

import java.util.Date;

public interface SharedPrefService {

    void clearLastUpdateDates(String companyKey, String value);

    void setRoomReservationsLastUpdate(String key, String value);

    boolean isHidBleEnabled();

    boolean isSaltoBleEnabled();

    void setEncryptedUserPrivateKey(String value);

    void setEncryptedUserPublicKey(String value);

    /**
     * Pairs with saveStatusType, which takes the int first and then the same companyKey and key.
     */
    int getStatusType(String companyKey, String key);

    void clearBranding();

    void setOfficesSyncDate(String companyKey, String value);

    void setEditProfileUpdated(boolean value, String companyKey, String key);

    void setLanguage(String value);

    /**
     * Kept apart from isHidNfcEnabled. The door-opener, BLE and NFC switches come as separate
     * getter and setter pairs per vendor, and a vendor-neutral NFC door-opener flag also exists.
     */
    boolean isHidNfcDoorOpenerEnabled();

    String getDebugUserEventBaseUrl();

    void setAmenitiesLastUpdate(String companyKey, String value);

    /**
     * RSSI and trigger types for HID and Roger are plain Strings, with separate getters and
     * setters.
     */
    String getRogerRssiType();

    void setDebugUserEventBaseUrl(String value);

    void setPoiGroupsLastUpdate(String companyKey, String value);

    void resetSession();

    String getBeaconsLastUpdate(String companyKey);

    /**
     * Returns a boxed Long, so null is a possible value, and unboxing it into a long would throw
     * NullPointerException.
     */
    Long getLastSyncTime();

    void setLastNotificationId(int value);

    boolean isRogerBleEnabled();

    String getEncryptedUserPublicKey();

    String getPoisLastUpdate(String companyKey);

    String getSaltoMobileKey();

    /**
     * Takes the value first, then the companyKey and key that getSelectedOfficeId uses to read it
     * back.
     */
    void setSelectedOfficeId(int value, String companyKey, String key);

    void setLevelsLastUpdate(String companyKey, String value);

    String getEncryptedUserPrivateKey();

    String getUserCompanyProfileLastUpdate(String companyKey, String key);

    void setSurveyLanguage(String value);

    void setSaltoBleEnabled(boolean enabled);

    void setHidDoorOpenerEnabled(boolean enabled);

    void setUserCompanyProfileLastUpdate(String companyKey, String key, String value);

    void setSaltoNfcDoorOpenerEnabled(boolean enabled);

    void setRogerBleEnabled(boolean enabled);
    boolean isHidNfcEnabled();

    /**
     * A boxed Boolean, so null is possible. Pairs with setPublicKeySent, where the value comes
     * first, and with removePublicKeySent.
     */
    Boolean getPublicKeySentValue(String companyKey);

    void removeUserCompanyProfileLastUpdate(String companyKey, String key);

    String getLanguage();

    String getCompanySettingsLastUpdate(String companyKey, String key);

    void setEditProfileEdited(boolean value, String companyKey, String key);

    void setHidNfcDoorOpenerEnabled(boolean enabled);

    void setHidTriggerType(String value);

    String getPoiGroupsLastUpdate(String companyKey);

    int getLastNotificationId();

    boolean isSaltoNfcDoorOpenerEnabled();

    void setCompanyShortName(String value);

    String getPoiKindsLastUpdate(String companyKey);

    String getCompanyShortName();

    void setBranding(Branding branding);

    void setAppVersion(String value);

    void setSaltoNfcEnabled(boolean enabled);

    void setRogerRssiType(String value);

    void setCompanySettingsLastUpdate(String companyKey, String key, String value);

    boolean isEditProfileEdited(String companyKey, String key);

    String getHidTriggerType();

    /**
     * Scoped by both companyKey and an Integer id; the setter takes the Long value last.
     */
    Long getContactPointLocationsValidUntil(String companyKey, Integer id);

    boolean isRogerDoorOpenerEnabled();

    /**
     * Scoped only by an Integer id, with no companyKey; saveHidInvitationCode takes the value
     * first.
     */
    String getHidInvitationCode(Integer id);

    String getEncryptedDbPassword();

    boolean isEditProfileUpdated(String companyKey, String key);

    void setPoisLastUpdate(String companyKey, String value);

    void saveStatusType(int value, String companyKey, String key);

    void removeExternalToken();

    String getExternalToken();

    void setHidBleEnabled(boolean enabled);

    String getAppVersion();

    void setRogerDoorOpenerEnabled(boolean enabled);

    void setHidNfcEnabled(boolean enabled);

    String getLevelsLastUpdate(String companyKey);

    void setRogerTriggerType(String value);

    void setRogerNfcEnabled(boolean enabled);

    boolean isNfcDoorOpenerEnabled();

    boolean isSaltoNfcEnabled();

    String getDebugBaseUrl();

    void setPoiKindsLastUpdate(String companyKey, String value);

    String getUserCompaniesLastUpdate();

    void setNfcDoorOpenerEnabled(boolean enabled);

    void setContactPointLocationsValidUntil(String companyKey, Integer id, Long value);

    Branding getBranding();

    void setSaltoMobileKey(String value);

    void setCompanyDevicesLastUpdate(String companyKey, String value);

    String getTopicsOfficeLastUpdate(String companyKey);

    String getSurveyLanguage();

    String getHidRssiType();

    void removeOfficesSyncDate(String companyKey);

    void removePublicKeySent(String companyKey);

    void setTopicsOfficeLastUpdate(String companyKey, String value);

    void setDebugIntegratorBaseUrl(String value);

    String getAmenitiesLastUpdate(String companyKey);

    int getSelectedOfficeId(String companyKey, String key);

    void setDebugBaseUrl(String value);

    void setLastUpdated(Date date);

    void setPublicKeySent(boolean value, String companyKey);

    void setUserCompaniesLastUpdate(String value);

    void setBeaconsLastUpdate(String companyKey, String value);

    void setSaltoDoorOpenerEnabled(boolean enabled);

    void setHidRssiType(String value);

    boolean isHidDoorOpenerEnabled();

    String getRogerTriggerType();

    boolean isRogerNfcEnabled();

    void saveHidInvitationCode(String value, Integer id);

    boolean isSaltoDoorOpenerEnabled();

    String getDebugIntegratorBaseUrl();

    void setEncryptedDbPassword(String value);
}
