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
 * Each method reads or writes one fixed key in one private preferences file. Many keys are written
 * by one method and read by another with an unrelated name, so a key string must change in both
 * places together.
 */
public class SharedPreferencesStore implements AppSettings {
    private final SharedPreferences preferences;

    public SharedPreferencesStore(Context context) {
        // Values saved under another file name would not be seen, so this name must stay fixed.
        this.preferences = context.getSharedPreferences("ZONIFERO_SHARED_PREF", Context.MODE_PRIVATE);
    }

    @Override
    public void putSecureString(String companyKey, String value) {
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
    public void putDefaultString(String key, String value) {
        // This is the same key putSecureString removes, so its call for this company drops this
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
    public void clearKey(String value) {
        // Read back by getSessionId.
        PreferencesHelper.putString(preferences, "ENCRYPTED_USER_PRIVATE_KEY_KEY", value);
    }

    @Override
    public void clearCache(String value) {
        // Read back by getLanguage.
        PreferencesHelper.putString(preferences, "ENCRYPTED_USER_PUBLIC_KEY_KEY", value);
    }

    @Override
    public int getIntValue(String companyKey, String key) {
        // Paired with putIndexedValue. The parts are joined without a separator, so ("a", "bc")
        // and ("ab", "c") both address "PRESENCE_KEYabc".
        return PreferencesHelper.getInt(preferences, "PRESENCE_KEY" + companyKey + key);
    }

    @Override
    public void clearAll() {
        // Only the stored object is removed; getBranding then falls back to the old branding name
        // or the app default.
        PreferencesHelper.remove(preferences, "CURRENT_BRANDING_OBJECT_KEY");
    }

    @Override
    public void putSecret(String companyKey, String value) {
        // Removed by removeKey and putSecureString, and read back by no method here.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_OFFICES_KEY" + companyKey, value);
    }

    @Override
    public void putFlagForKey(boolean value, String companyKey, String key) {
        // Read back by containsValue.
        PreferencesHelper.putBoolean(preferences, "IS_EDIT_PROFILE_UPDATED_KEY" + companyKey + key, value);
    }

    @Override
    public void removeUser(String value) {
        // Read back by getServerUrl.
        PreferencesHelper.putString(preferences, "LANGUAGE_KEY", value);
    }

    @Override
    public boolean isHidNfcDoorOpenerEnabled() {
        // Written by setHidNfcDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "HID_NFC_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public String getToken() {
        // Written by setUserName.
        return PreferencesHelper.getString(preferences, "DEBUG_USER_EVENT_BASE_URL_KEY");
    }

    @Override
    public void setRegion(String companyKey, String value) {
        // Read back by getSettingOrNull.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_AMENITIES" + companyKey, value);
    }

    @Override
    public String getRogerRssiType() {
        // Written by setRogerRssiType.
        return PreferencesHelper.getString(preferences, "ROGER_RSSI_KEY");
    }

    @Override
    public void setUserName(String value) {
        // Read back by getToken.
        PreferencesHelper.putString(preferences, "DEBUG_USER_EVENT_BASE_URL_KEY", value);
    }

    @Override
    public void setEmail(String companyKey, String value) {
        // Read back by getAvatarUrl and cleared by putSecureString.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_POI_GROUPS" + companyKey, value);
    }

    @Override
    public void resetSession() {
        // Clears the time read by getLastSyncTime. setLastUpdated calls this when given null.
        PreferencesHelper.remove(preferences, "TEST_EXPIRATION_DATE");
    }

    @Override
    public String getStringOrDefault(String companyKey) {
        // Written by putStringPair and cleared by putSecureString.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_BEACONS" + companyKey);
    }

    @Override
    public Long getLastSyncTime() {
        // Holds epoch milliseconds written by setLastUpdated.
        return PreferencesHelper.getLong(preferences, "TEST_EXPIRATION_DATE");
    }

    @Override
    public void setThemeId(int value) {
        // Read back by getLaunchCount.
        PreferencesHelper.putInt(preferences, "LAST_NOTIFICATION_ID", value);
    }

    @Override
    public boolean isRogerBleEnabled() {
        // Written by setRogerBleEnabled.
        return PreferencesHelper.getBoolean(preferences, "IS_BLE_ENABLED_ROGER");
    }

    @Override
    public String getLanguage() {
        // Written by clearCache.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_USER_PUBLIC_KEY_KEY");
    }

    @Override
    public String getTranslation(String companyKey) {
        // Written by setHeaderValue and cleared by putSecureString.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_POIS" + companyKey);
    }

    @Override
    public String getSaltoMobileKey() {
        // Written by setSaltoMobileKey.
        return PreferencesHelper.getString(preferences, "SALTO_MOBILE_KEY_KEY");
    }

    @Override
    public void putLocalizedEntry(int value, String companyKey, String key) {
        // Read back by getIntSetting.
        PreferencesHelper.putInt(preferences, "DASHBOARD_SELECTED_OFFICE_ID" + companyKey + key, value);
    }

    @Override
    public void putPassword(String companyKey, String value) {
        // Read back by getSettingValue and cleared by putSecureString.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_LEVELS_KEY" + companyKey, value);
    }

    @Override
    public String getSessionId() {
        // Written by clearKey.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_USER_PRIVATE_KEY_KEY");
    }

    @Override
    public String getValueForKey(String companyKey, String key) {
        // Written by putTriple and removed by setServerUrl.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + key);
    }

    @Override
    public void setCountry(String value) {
        // Read back by getPreferredName.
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
    public void putTriple(String companyKey, String key, String value) {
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
    public Boolean getOptionalFlag(String companyKey) {
        // Written by setFlagForKey and removed by setReferrer. The boolean is boxed into the
        // Boolean return type.
        return PreferencesHelper.getBoolean(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey);
    }

    @Override
    public void setServerUrl(String companyKey, String key) {
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANY_PROFILE_KEY" + companyKey + key);
    }

    @Override
    public String getServerUrl() {
        return PreferencesHelper.getString(preferences, "LANGUAGE_KEY");
    }

    @Override
    public String getOrDefaultValue(String companyKey, String key) {
        // Written by saveProfile; putSecureString clears it only when its value matches key.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_SETTINGS" + companyKey + key);
    }

    @Override
    public void putFlagPair(boolean value, String companyKey, String key) {
        // Read back by hasKeyValue.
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
    public String getAvatarUrl(String companyKey) {
        // Written by setEmail.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_POI_GROUPS" + companyKey);
    }

    @Override
    public int getLaunchCount() {
        return PreferencesHelper.getInt(preferences, "LAST_NOTIFICATION_ID");
    }

    @Override
    public boolean isSaltoNfcDoorOpenerEnabled() {
        // Written by setSaltoNfcDoorOpenerEnabled.
        return PreferencesHelper.getBoolean(preferences, "SALTO_NFC_DOOR_OPENER_STATUS_KEY");
    }

    @Override
    public void setDeviceToken(String value) {
        // Read back by getBrandingName.
        PreferencesHelper.putString(preferences, "CURRENT_COMPANY_SHORT_NAME", value);
    }

    @Override
    public String getDeviceTokenFor(String companyKey) {
        // Written by storeLocalValue and cleared by putSecureString.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_POI_KIND" + companyKey);
    }

    @Override
    public String getBrandingName() {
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
    public void setLastError(String value) {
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
    public void saveProfile(String companyKey, String key, String value) {
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_SETTINGS" + companyKey + key, value);
    }

    @Override
    public boolean hasKeyValue(String companyKey, String key) {
        // Written by putFlagPair.
        return PreferencesHelper.getBoolean(preferences, "IS_EDIT_PROFILE_EDITED_KEY" + companyKey + key);
    }

    @Override
    public String getHidTriggerType() {
        return PreferencesHelper.getString(preferences, "HID_TRIGGER_KEY");
    }

    @Override
    public Long getCachedLong(String companyKey, Integer id) {
        // Written by putTimedValue. A null id becomes the text "null" in the key.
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
    public String getUserId() {
        // Written by setPhoneNumber.
        return PreferencesHelper.getString(preferences, "ENCRYPTED_DB_PASSWORD_KEY");
    }

    @Override
    public boolean containsValue(String companyKey, String key) {
        // Written by putFlagForKey.
        return PreferencesHelper.getBoolean(preferences, "IS_EDIT_PROFILE_UPDATED_KEY" + companyKey + key);
    }

    @Override
    public void setHeaderValue(String companyKey, String value) {
        // Read back by getTranslation.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_POIS" + companyKey, value);
    }

    @Override
    public void putIndexedValue(int value, String companyKey, String key) {
        // Read back by getIntValue.
        PreferencesHelper.putInt(preferences, "PRESENCE_KEY" + companyKey + key, value);
    }

    @Override
    public void clearAuth() {
        // Reaches the preferences directly rather than through PreferencesHelper. apply() updates
        // memory at once and writes to disk in the background.
        this.preferences.edit().remove("external_token").apply();
    }

    @Override
    public String getAppId() {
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
        // Written by setLastError.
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
    public String getSettingValue(String companyKey) {
        // Written by putPassword.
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
    public String getFcmToken() {
        // Written by setSplashImage.
        return PreferencesHelper.getString(preferences, "DEBUG_BASE_URL_KEY");
    }

    @Override
    public void storeLocalValue(String companyKey, String value) {
        // Read back by getDeviceTokenFor.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_POI_KIND" + companyKey, value);
    }

    @Override
    public String getLocale() {
        // Written by setMessageId and cleared for every company by putSecureString.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANIES_KEY");
    }

    @Override
    public void setNfcDoorOpenerEnabled(boolean b) {
        PreferencesHelper.putBoolean(preferences, "NFC_DOOR_OPENER_STATUS_KEY", b);
    }

    @Override
    public void putTimedValue(String companyKey, Integer id, Long value) {
        // Read back by getCachedLong.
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
    public void putSecurePair(String companyKey, String value) {
        // Cleared by putSecureString.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_DEVICES" + companyKey, value);
    }

    @Override
    public String getSecureValue(String companyKey) {
        // Written by saveSetting and cleared by putSecureString.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_COMPANY_TOPICS" + companyKey);
    }

    @Override
    public String getPreferredName() {
        return PreferencesHelper.getString(preferences, "SURVEY_LANGUAGE_KEY");
    }

    @Override
    public String getHidRssiType() {
        // Written by setHidRssiType.
        return PreferencesHelper.getString(preferences, "HID_RSSI_KEY");
    }

    @Override
    public void removeKey(String companyKey) {
        // Removes the key putSecret writes.
        PreferencesHelper.remove(preferences, "LAST_UPDATE_DATE_OF_COMPANY_OFFICES_KEY" + companyKey);
    }

    @Override
    public void setReferrer(String companyKey) {
        // Removes the flag setFlagForKey writes.
        PreferencesHelper.remove(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey);
    }

    @Override
    public void saveSetting(String companyKey, String value) {
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_COMPANY_TOPICS" + companyKey, value);
    }

    @Override
    public void setCampaign(String value) {
        PreferencesHelper.putString(preferences, "DEBUG_INTEGRATOR_BASE_URL_KEY", value);
    }

    @Override
    public String getSettingOrNull(String companyKey) {
        // Written by setRegion.
        return PreferencesHelper.getLastUpdateDate(preferences, "LAST_UPDATE_DATE_OF_AMENITIES" + companyKey);
    }

    @Override
    public int getIntSetting(String companyKey, String key) {
        // Written by putLocalizedEntry.
        return PreferencesHelper.getInt(preferences, "DASHBOARD_SELECTED_OFFICE_ID" + companyKey + key);
    }

    @Override
    public void setSplashImage(String value) {
        // Read back by getFcmToken.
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
    public void setFlagForKey(boolean value, String companyKey) {
        // Read back by getOptionalFlag.
        PreferencesHelper.putBoolean(preferences, "PUBLIC_KEY_SENT_VALUE" + companyKey, value);
    }

    @Override
    public void setMessageId(String value) {
        // Read back by getLocale.
        PreferencesHelper.putString(preferences, "LAST_UPDATE_DATE_OF_USER_COMPANIES_KEY", value);
    }

    @Override
    public void putStringPair(String companyKey, String value) {
        // Read back by getStringOrDefault.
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
    public String getPhoneNumber() {
        // Written by setCampaign.
        return PreferencesHelper.getString(preferences, "DEBUG_INTEGRATOR_BASE_URL_KEY");
    }

    @Override
    public void setPhoneNumber(String value) {
        // Read back by getUserId.
        PreferencesHelper.putString(preferences, "ENCRYPTED_DB_PASSWORD_KEY", value);
    }
}
