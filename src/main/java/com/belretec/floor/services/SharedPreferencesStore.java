package com.belretec.floor.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belretec.floor.App;
import com.belretec.floor.helpers.PreferencesHelper;
import com.belretec.floor.models.Branding;

import java.util.Date;

/**
 * Each method reads or writes one fixed key in one private preferences file. Most keys are written
 * by one method and read by another, so a key string must change in both places together.
 */
public class SharedPreferencesStore implements AppSettings {
    private final SharedPreferences preferences;

    public SharedPreferencesStore(Context context) {
        // Values saved under another file name would not be seen, so this name must stay fixed.
        this.preferences = context.getSharedPreferences("ZONIFERO_SHARED_PREF", Context.MODE_PRIVATE);
    }

    @Override
    public void clearLastUpdateDates(String companyKey, String value) {
        // Clears the stored last-update entries for companyKey. The profile and settings keys also
        // include value, so only that exact suffix is removed; the user-companies key has no
        // company part and is cleared for every company.
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + value);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANIES_KEY");
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_OFFICES_KEY" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_LEVELS_KEY" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_POIS" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_BEACONS" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_POI_GROUPS" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_SETTINGS" + companyKey + value);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_TOPICS" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_DEVICES" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_POI_KIND" + companyKey);
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_ROOM_RESERVATIONS" + companyKey);
    }

    @Override
    public void setRoomReservationsLastUpdate(String key, String value) {
        // This is the same key clearLastUpdateDates removes, so its call for this company drops this
        // value.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_ROOM_RESERVATIONS" + key, value);
    }

    @Override
    public boolean isHidBleEnabled() {
        // Reads the flag written by setHidBleEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_BLE_ENABLED_HID");
    }

    @Override
    public boolean isSaltoBleEnabled() {
        // Reads the flag written by setSaltoBleEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_BLE_ENABLED_SALTO");
    }

    @Override
    public void setEncryptedUserPrivateKey(String value) {
        // Read back by getEncryptedUserPrivateKey.
        PreferencesHelper.putString(preferences, "ENCRYPTED_USER_PRIVATE_KEY_KEY", value);
    }

    @Override
    public void setEncryptedUserPublicKey(String value) {
        // Read back by getEncryptedUserPublicKey.
        PreferencesHelper.putString(preferences, "ENCRYPTED_USER_PUBLIC_KEY_KEY", value);
    }

    @Override
    public int getStatusType(String companyKey, String key) {
        // Paired with saveStatusType. The parts are joined without a separator, so ("a", "bc")
        // and ("ab", "c") both address "PRESENCE_KEYabc".
        return PreferencesHelper.getInt(preferences, "PRESENCE_KEY" + companyKey + key);
    }

    @Override
    public void clearBranding() {
        // Only the stored object is removed; getBranding then falls back to the old branding name
        // or the app default.
        PreferencesHelper.remove(preferences, "CURRENT_BRANDING_OBJECT_KEY");
    }

    @Override
    public void setOfficesSyncDate(String companyKey, String value) {
        // Removed by removeOfficesSyncDate and clearLastUpdateDates, and read back by no method here.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_OFFICES_KEY" + companyKey, value);
    }

    @Override
    public void setEditProfileUpdated(boolean value, String companyKey, String key) {
        // Read back by isEditProfileUpdated.
        PreferencesHelper.putBoolean(preferences, "IS_EDIT_PROFILE_UPDATED_KEY" + companyKey + key, value);
    }

    @Override
    public void setLanguage(String value) {
        // Read back by getLanguage.
        PreferencesHelper.putString(preferences, "LANGUAGE_KEY", value);
    }

    @Override
    public boolean isHidNfcDoorOpenerEnabled() {
        // Written by setHidNfcDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "HID_NFC_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public String getDebugUserEventBaseUrl() {
        // Written by setDebugUserEventBaseUrl.
        return PreferencesHelper.getString(preferences, "DEBUG_USER_EVENT_BASE_URL_KEY");
    }

    @Override
    public void setAmenitiesLastUpdate(String companyKey, String value) {
        // Read back by getAmenitiesLastUpdate.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_AMENITIES" + companyKey, value);
    }

    @Override
    public String getRogerRssiType() {
        // Written by setRogerRssiType.
        return PreferencesHelper.getString(preferences, "ROGER_RSSI_KEY");
    }

    @Override
    public void setDebugUserEventBaseUrl(String value) {
        // Read back by getDebugUserEventBaseUrl.
        PreferencesHelper.putString(preferences, "DEBUG_USER_EVENT_BASE_URL_KEY", value);
    }

    @Override
    public void setPoiGroupsLastUpdate(String companyKey, String value) {
        // Read back by getPoiGroupsLastUpdate and cleared by clearLastUpdateDates.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_POI_GROUPS" + companyKey, value);
    }

    @Override
    public void resetSession() {
        // Clears the time read by getLastSyncTime. setLastUpdated calls this when given null.
        PreferencesHelper.remove(preferences, "TEST_EXPIRATION_DATE");
    }

    @Override
    public String getBeaconsLastUpdate(String companyKey) {
        // Written by setBeaconsLastUpdate and cleared by clearLastUpdateDates.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_BEACONS" + companyKey);
    }

    @Override
    public Long getLastSyncTime() {
        // Holds epoch milliseconds written by setLastUpdated.
        return PreferencesHelper.getLong(preferences, "TEST_EXPIRATION_DATE");
    }

    @Override
    public void setLastNotificationId(int value) {
        // Read back by getLastNotificationId.
        PreferencesHelper.putInt(preferences, "LAST_NOTIFICATION_ID", value);
    }

    @Override
    public boolean isRogerBleEnabled() {
        // Written by setRogerBleEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_BLE_ENABLED_ROGER");
    }

    @Override
    public String getEncryptedUserPublicKey() {
        // Written by setEncryptedUserPublicKey.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_USER_PUBLIC_KEY_KEY");
    }

    @Override
    public String getPoisLastUpdate(String companyKey) {
        // Written by setPoisLastUpdate and cleared by clearLastUpdateDates.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_POIS" + companyKey);
    }

    @Override
    public String getSaltoMobileKey() {
        // Written by setSaltoMobileKey.
        return PreferencesHelper.getString(preferences, "SALTO_MOBILE_KEY_KEY");
    }

    @Override
    public void setSelectedOfficeId(int value, String companyKey, String key) {
        // Read back by getSelectedOfficeId.
        PreferencesHelper.putInt(preferences, "DASHBOARD_SELECTED_OFFICE_ID" + companyKey + key, value);
    }

    @Override
    public void setLevelsLastUpdate(String companyKey, String value) {
        // Read back by getLevelsLastUpdate and cleared by clearLastUpdateDates.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_LEVELS_KEY" + companyKey, value);
    }

    @Override
    public String getEncryptedUserPrivateKey() {
        // Written by setEncryptedUserPrivateKey.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_USER_PRIVATE_KEY_KEY");
    }

    @Override
    public String getUserCompanyProfileLastUpdate(String companyKey, String key) {
        // Written by setUserCompanyProfileLastUpdate and removed by removeUserCompanyProfileLastUpdate.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + key);
    }

    @Override
    public void setSurveyLanguage(String value) {
        // Read back by getSurveyLanguage.
        PreferencesHelper.putString(preferences, "SURVEY_LANGUAGE_KEY", value);
    }

    @Override
    public void setSaltoBleEnabled(boolean enabled) {
        // Read back by isSaltoBleEnabled.
        PreferencesHelper.putBoolean(preferences, "IS_BLE_ENABLED_SALTO", enabled);
    }

    @Override
    public void setHidDoorOpenerEnabled(boolean enabled) {
        // Read back by isHidDoorOpenerEnabled.
        PreferencesHelper.putBoolean(preferences, "HID_DOOR_OPENER_STATUS_KEY", enabled);
    }

    @Override
    public void setUserCompanyProfileLastUpdate(String companyKey, String key, String value) {
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + key, value);
    }

    @Override
    public void setSaltoNfcDoorOpenerEnabled(boolean enabled) {
        // Read back by isSaltoNfcDoorOpenerEnabled.
        PreferencesHelper.putBoolean(preferences, "SALTO_NFC_DOOR_OPENER_STATUS_KEY", enabled);
    }

    @Override
    public void setRogerBleEnabled(boolean enabled) {
        PreferencesHelper.putBoolean(preferences, "IS_BLE_ENABLED_ROGER", enabled);
    }

    @Override
    public boolean isHidNfcEnabled() {
        // Written by setHidNfcEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_NFC_ENABLED_HID");
    }

    @Override
    public Boolean getPublicKeySentValue(String companyKey) {
        // Written by setPublicKeySent and removed by removePublicKeySent. The boolean is boxed into the
        // Boolean return type.
        return PreferencesHelper.getBoolean(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey);
    }

    @Override
    public void removeUserCompanyProfileLastUpdate(String companyKey, String key) {
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + key);
    }

    @Override
    public String getLanguage() {
        return PreferencesHelper.getString(preferences, "LANGUAGE_KEY");
    }

    @Override
    public String getCompanySettingsLastUpdate(String companyKey, String key) {
        // Written by setCompanySettingsLastUpdate; clearLastUpdateDates clears it only when its value matches key.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_SETTINGS" + companyKey + key);
    }

    @Override
    public void setEditProfileEdited(boolean value, String companyKey, String key) {
        // Read back by isEditProfileEdited.
        PreferencesHelper.putBoolean(preferences, "IS_EDIT_PROFILE_EDITED_KEY" + companyKey + key, value);
    }

    @Override
    public void setHidNfcDoorOpenerEnabled(boolean enabled) {
        PreferencesHelper.putBoolean(preferences, "HID_NFC_DOOR_OPENER_STATUS_KEY", enabled);
    }

    @Override
    public void setHidTriggerType(String value) {
        // Read back by getHidTriggerType.
        PreferencesHelper.putString(preferences, "HID_TRIGGER_KEY", value);
    }

    @Override
    public String getPoiGroupsLastUpdate(String companyKey) {
        // Written by setPoiGroupsLastUpdate.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_POI_GROUPS" + companyKey);
    }

    @Override
    public int getLastNotificationId() {
        return PreferencesHelper.getInt(preferences, "LAST_NOTIFICATION_ID");
    }

    @Override
    public boolean isSaltoNfcDoorOpenerEnabled() {
        // Written by setSaltoNfcDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "SALTO_NFC_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public void setCompanyShortName(String value) {
        // Read back by getCompanyShortName.
        PreferencesHelper.putString(preferences, "CURRENT_COMPANY_SHORT_NAME", value);
    }

    @Override
    public String getPoiKindsLastUpdate(String companyKey) {
        // Written by setPoiKindsLastUpdate and cleared by clearLastUpdateDates.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_POI_KIND" + companyKey);
    }

    @Override
    public String getCompanyShortName() {
        return PreferencesHelper.getString(preferences, "CURRENT_COMPANY_SHORT_NAME");
    }

    @Override
    public void setBranding(Branding branding) {
        // Stored as Gson JSON. getBranding parses it back and uses the app default if parsing
        // throws.
        String json = new Gson().toJson(branding);
        PreferencesHelper.putString(preferences, "CURRENT_BRANDING_OBJECT_KEY", json);
    }

    @Override
    public void setAppVersion(String value) {
        // Read back by getAppVersion.
        PreferencesHelper.putString(preferences, "APP_VERSION", value);
    }

    @Override
    public void setSaltoNfcEnabled(boolean b) {
        // Read back by isSaltoNfcEnabled.
        PreferencesHelper.putBoolean(preferences, "IS_NFC_ENABLED_SALTO", b);
    }

    @Override
    public void setRogerRssiType(String value) {
        // Read back by getRogerRssiType.
        PreferencesHelper.putString(preferences, "ROGER_RSSI_KEY", value);
    }

    @Override
    public void setCompanySettingsLastUpdate(String companyKey, String key, String value) {
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_SETTINGS" + companyKey + key, value);
    }

    @Override
    public boolean isEditProfileEdited(String companyKey, String key) {
        // Written by setEditProfileEdited.
        return PreferencesHelper.getBoolean(preferences, "IS_EDIT_PROFILE_EDITED_KEY" + companyKey + key);
    }

    @Override
    public String getHidTriggerType() {
        return PreferencesHelper.getString(preferences, "HID_TRIGGER_KEY");
    }

    @Override
    public Long getContactPointLocationsValidUntil(String companyKey, Integer id) {
        // Written by setContactPointLocationsValidUntil. A null id becomes the text "null" in the key.
        return PreferencesHelper.getLong(preferences, "CONTACT_POINT_LOCATION_REFRESH_TIMESTAMP_KEY" + companyKey + id);
    }

    @Override
    public boolean isRogerDoorOpenerEnabled() {
        // Written by setRogerDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public String getHidInvitationCode(Integer id) {
        // Written per id by saveHidInvitationCode. A null id yields the suffix "null".
        String s = PreferencesHelper.getString(preferences, "HID_DOOR_OPENER_INVITATION_CODE_KEY" + id);
        // Fall back to the invitation code stored without an id suffix
        if (s == null || s.isEmpty()) {
            s = PreferencesHelper.getString(preferences, "HID_DOOR_OPENER_INVITATION_CODE_KEY");
        }
        return s;
    }

    @Override
    public String getEncryptedDbPassword() {
        // Written by setEncryptedDbPassword.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_DB_PASSWORD_KEY");
    }

    @Override
    public boolean isEditProfileUpdated(String companyKey, String key) {
        // Written by setEditProfileUpdated.
        return PreferencesHelper.getBoolean(preferences, "IS_EDIT_PROFILE_UPDATED_KEY" + companyKey + key);
    }

    @Override
    public void setPoisLastUpdate(String companyKey, String value) {
        // Read back by getPoisLastUpdate.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_POIS" + companyKey, value);
    }

    @Override
    public void saveStatusType(int value, String companyKey, String key) {
        // Read back by getStatusType.
        PreferencesHelper.putInt(preferences, "PRESENCE_KEY" + companyKey + key, value);
    }

    @Override
    public void removeExternalToken() {
        // Reaches the preferences directly rather than through PreferencesHelper. apply() updates
        // memory at once and writes to disk in the background.
        this.preferences.edit().remove("external_token").apply();
    }

    @Override
    public String getExternalToken() {
        // Returns "" when the key is absent.
        return this.preferences.getString("external_token", "");
    }

    @Override
    public void setHidBleEnabled(boolean enabled) {
        // Read back by isHidBleEnabled.
        PreferencesHelper.putBoolean(preferences, "IS_BLE_ENABLED_HID", enabled);
    }

    @Override
    public String getAppVersion() {
        // Written by setAppVersion.
        return PreferencesHelper.getString(preferences, "APP_VERSION");
    }

    @Override
    public void setRogerDoorOpenerEnabled(boolean enabled) {
        // Read back by isRogerDoorOpenerEnabled.
        PreferencesHelper.putBoolean(preferences, "DOOR_OPENER_STATUS_KEY", enabled);
    }

    @Override
    public void setHidNfcEnabled(boolean b) {
        // Read back by isHidNfcEnabled.
        PreferencesHelper.putBoolean(preferences, "IS_NFC_ENABLED_HID", b);
    }

    @Override
    public String getLevelsLastUpdate(String companyKey) {
        // Written by setLevelsLastUpdate.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_LEVELS_KEY" + companyKey);
    }

    @Override
    public void setRogerTriggerType(String value) {
        // Read back by getRogerTriggerType.
        PreferencesHelper.putString(preferences, "ROGER_TRIGGER_KEY", value);
    }

    @Override
    public void setRogerNfcEnabled(boolean b) {
        // Read back by isRogerNfcEnabled.
        PreferencesHelper.putBoolean(preferences, "IS_NFC_ENABLED_ROGER", b);
    }

    @Override
    public boolean isNfcDoorOpenerEnabled() {
        // Written by setNfcDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "NFC_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public boolean isSaltoNfcEnabled() {
        // Written by setSaltoNfcEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_NFC_ENABLED_SALTO");
    }

    @Override
    public String getDebugBaseUrl() {
        // Written by setDebugBaseUrl.
        return PreferencesHelper.getString(preferences, "DEBUG_BASE_URL_KEY");
    }

    @Override
    public void setPoiKindsLastUpdate(String companyKey, String value) {
        // Read back by getPoiKindsLastUpdate.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_POI_KIND" + companyKey, value);
    }

    @Override
    public String getUserCompaniesLastUpdate() {
        // Written by setUserCompaniesLastUpdate and cleared for every company by clearLastUpdateDates.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANIES_KEY");
    }

    @Override
    public void setNfcDoorOpenerEnabled(boolean b) {
        PreferencesHelper.putBoolean(preferences, "NFC_DOOR_OPENER_STATUS_KEY", b);
    }

    @Override
    public void setContactPointLocationsValidUntil(String companyKey, Integer id, Long value) {
        // Read back by getContactPointLocationsValidUntil.
        PreferencesHelper.putLong(preferences, "CONTACT_POINT_LOCATION_REFRESH_TIMESTAMP_KEY" + companyKey + id, value);
    }

    @Override
    public Branding getBranding() {
        String json = PreferencesHelper.getString(preferences, "CURRENT_BRANDING_OBJECT_KEY");

        // No stored branding object: fall back to the branding name saved by older versions
        if (TextUtils.isEmpty(json)) {
            String oldPreferenceBrandingName = PreferencesHelper.getString(preferences, "CURRENT_BRANDING_KEY");
            // An old name must be longer than three characters. For example, "abc" falls through
            // to the app default.
            if (!oldPreferenceBrandingName.isEmpty() && oldPreferenceBrandingName.length() > 3) {
                return Branding.getBranding(oldPreferenceBrandingName);
            } else {
                return App.getInstance().getBranding();
            }
        }
        // Unparseable JSON is logged and replaced by the app default, so callers never see the
        // exception.
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, Branding.class);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return App.getInstance().getBranding();
        }
    }

    @Override
    public void setSaltoMobileKey(String value) {
        // Read back by getSaltoMobileKey.
        PreferencesHelper.putString(preferences, "SALTO_MOBILE_KEY_KEY", value);
    }

    @Override
    public void setCompanyDevicesLastUpdate(String companyKey, String value) {
        // Cleared by clearLastUpdateDates.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_DEVICES" + companyKey, value);
    }

    @Override
    public String getTopicsOfficeLastUpdate(String companyKey) {
        // Written by setTopicsOfficeLastUpdate and cleared by clearLastUpdateDates.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_TOPICS" + companyKey);
    }

    @Override
    public String getSurveyLanguage() {
        return PreferencesHelper.getString(preferences, "SURVEY_LANGUAGE_KEY");
    }

    @Override
    public String getHidRssiType() {
        // Written by setHidRssiType.
        return PreferencesHelper.getString(preferences, "HID_RSSI_KEY");
    }

    @Override
    public void removeOfficesSyncDate(String companyKey) {
        // Removes the key setOfficesSyncDate writes.
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_OFFICES_KEY" + companyKey);
    }

    @Override
    public void removePublicKeySent(String companyKey) {
        // Removes the flag setPublicKeySent writes.
        PreferencesHelper.remove(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey);
    }

    @Override
    public void setTopicsOfficeLastUpdate(String companyKey, String value) {
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_TOPICS" + companyKey, value);
    }

    @Override
    public void setDebugIntegratorBaseUrl(String value) {
        PreferencesHelper.putString(preferences, "DEBUG_INTEGRATOR_BASE_URL_KEY", value);
    }

    @Override
    public String getAmenitiesLastUpdate(String companyKey) {
        // Written by setAmenitiesLastUpdate.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_AMENITIES" + companyKey);
    }

    @Override
    public int getSelectedOfficeId(String companyKey, String key) {
        // Written by setSelectedOfficeId.
        return PreferencesHelper.getInt(preferences, "DASHBOARD_SELECTED_OFFICE_ID" + companyKey + key);
    }

    @Override
    public void setDebugBaseUrl(String value) {
        // Read back by getDebugBaseUrl.
        PreferencesHelper.putString(preferences, "DEBUG_BASE_URL_KEY", value);
    }

    @Override
    public void setLastUpdated(Date date) {
        // A null date removes the entry rather than storing a value. A date is kept as epoch
        // milliseconds, e.g. 1970-01-01T00:00:01Z is stored as 1000.
        if (date != null) {
            PreferencesHelper.putLong(preferences, "TEST_EXPIRATION_DATE", date.getTime());
        } else {
            resetSession();
        }
    }

    @Override
    public void setPublicKeySent(boolean value, String companyKey) {
        // Read back by getPublicKeySentValue.
        PreferencesHelper.putBoolean(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey, value);
    }

    @Override
    public void setUserCompaniesLastUpdate(String value) {
        // Read back by getUserCompaniesLastUpdate.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANIES_KEY", value);
    }

    @Override
    public void setBeaconsLastUpdate(String companyKey, String value) {
        // Read back by getBeaconsLastUpdate.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_BEACONS" + companyKey, value);
    }

    @Override
    public void setSaltoDoorOpenerEnabled(boolean enabled) {
        // Read back by isSaltoDoorOpenerEnabled.
        PreferencesHelper.putBoolean(preferences, "SALTO_DOOR_OPENER_STATUS_KEY", enabled);
    }

    @Override
    public void setHidRssiType(String value) {
        // Read back by getHidRssiType.
        PreferencesHelper.putString(preferences, "HID_RSSI_KEY", value);
    }

    @Override
    public boolean isHidDoorOpenerEnabled() {
        // Written by setHidDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "HID_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public String getRogerTriggerType() {
        // Written by setRogerTriggerType.
        return PreferencesHelper.getString(preferences, "ROGER_TRIGGER_KEY");
    }

    @Override
    public boolean isRogerNfcEnabled() {
        // Written by setRogerNfcEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_NFC_ENABLED_ROGER");
    }

    @Override
    public void saveHidInvitationCode(String value, Integer id) {
        // Read back by getHidInvitationCode, which also falls back to the key without an id.
        PreferencesHelper.putString(preferences, "HID_DOOR_OPENER_INVITATION_CODE_KEY" + id, value);
    }

    @Override
    public boolean isSaltoDoorOpenerEnabled() {
        // Written by setSaltoDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "SALTO_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public String getDebugIntegratorBaseUrl() {
        // Written by setDebugIntegratorBaseUrl.
        return PreferencesHelper.getString(preferences, "DEBUG_INTEGRATOR_BASE_URL_KEY");
    }

    @Override
    public void setEncryptedDbPassword(String value) {
        // Read back by getEncryptedDbPassword.
        PreferencesHelper.putString(preferences, "ENCRYPTED_DB_PASSWORD_KEY", value);
    }
}
