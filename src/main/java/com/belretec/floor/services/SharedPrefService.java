package com.belretec.floor.services;

import com.belretec.floor.models.Branding;

import java.util.Date;

/**
 * Contract for stored settings, session, tokens and branding. Every method is abstract, so what
 * happens on a missing key is up to the implementation.
 */
public interface SharedPrefService {

    void putSecureString(String companyKey, String value);

    void putDefaultString(String key, String value);

    boolean isHidBleEnabled();

    boolean isSaltoBleEnabled();

    void clearKey(String key);

    void clearCache(String prefix);

    int getIntValue(String type, String subtype);

    void clearAll();

    void putSecret(String field, String password);

    void putFlagForKey(boolean status, String key, String value);

    void removeUser(String userKey);

    boolean isHidNfcDoorOpenerEnabled();

    String getToken();

    void setRegion(String key, String accessToken);

    String getRogerRssiType();

    void setUserName(String email);

    void setEmail(String id, String currentUserId);

    void resetSession();

    String getStringOrDefault(String key);

    /**
     * Boxed Long allows a null return. Unboxing null into a long throws NullPointerException.
     */
    Long getLastSyncTime();

    void setThemeId(int id);

    boolean isRogerBleEnabled();

    String getLanguage();

    String getTranslation(String key);

    String getSaltoMobileKey();

    void putLocalizedEntry(int value, String key, String appName);

    void putPassword(String key, String value);

    String getSessionId();

    String getValueForKey(String suffix, String type);

    void setCountry(String s);

    void setSaltoBleEnabled(boolean show);

    void setHidDoorOpenerEnabled(boolean enabled);

    void putTriple(String key, String instanceId, String appName);

    void setSaltoNfcDoorOpenerEnabled(boolean debug);

    void setRogerBleEnabled(boolean enabled);
    boolean isHidNfcEnabled();

    /**
     * Boxed Boolean, unlike the boolean getters, so callers must check for null before unboxing.
     */
    Boolean getOptionalFlag(String value);

    void setServerUrl(String server, String instance);

    String getServerUrl();

    String getOrDefaultValue(String key, String resValue);

    void putFlagPair(boolean magicKey, String key, String col);

    void setHidNfcDoorOpenerEnabled(boolean show);

    void setHidTriggerType(String avatarUrl);

    String getAvatarUrl(String avatar);

    int getLaunchCount();

    boolean isSaltoNfcDoorOpenerEnabled();

    void setDeviceToken(String deviceToken);

    String getDeviceTokenFor(String devicePushToken);

    String getBrandingName();

    void setBranding(Branding branding);

    void setLastError(String error);

    void setSaltoNfcEnabled(boolean show);

    void setRogerRssiType(String homeScreen);

    void saveProfile(String urlKey, String categoryValue, String defaultBranding);

    boolean hasKeyValue(String keySuffix, String type);

    String getHidTriggerType();

    /**
     * Returns a boxed Long and takes a boxed Integer, so both may be null and need checking before
     * arithmetic.
     */
    Long getCachedLong(String key, Integer value);

    boolean isRogerDoorOpenerEnabled();

    String getHidInvitationCode(Integer id);

    String getUserId();

    boolean containsValue(String type, String value);

    void setHeaderValue(String key, String value);

    void putIndexedValue(int index, String id, String value);

    void clearAuth();

    String getAppId();

    void setHidBleEnabled(boolean enabled);

    String getAppVersion();

    void setRogerDoorOpenerEnabled(boolean wifiOnly);

    void setHidNfcEnabled(boolean enabled);

    String getSettingValue(String key);

    void setRogerTriggerType(String value);

    void setRogerNfcEnabled(boolean offlineMode);

    boolean isNfcDoorOpenerEnabled();

    boolean isSaltoNfcEnabled();

    String getFcmToken();

    void storeLocalValue(String value, String bundleStringExtra);

    String getLocale();

    void setNfcDoorOpenerEnabled(boolean enabled);

    void putTimedValue(String key, Integer visitCount, Long timestamp);

    /**
     * Returns the same Branding type that setBranding stores.
     */
    Branding getBranding();

    void setSaltoMobileKey(String categoryValue);

    void putSecurePair(String phone, String password);

    String getSecureValue(String category);

    String getPreferredName();

    String getHidRssiType();

    void removeKey(String key);

    void setReferrer(String recentLogin);

    void saveSetting(String key, String value);

    void setCampaign(String campaignOrDefault);

    String getSettingOrNull(String token);

    int getIntSetting(String type, String instanceIdOrDefault);

    void setSplashImage(String s);

    void setLastUpdated(Date date);

    void setFlagForKey(boolean flag, String key);

    void setMessageId(String channelId);

    void putStringPair(String key, String license);

    void setSaltoDoorOpenerEnabled(boolean enabled);

    void setHidRssiType(String accountId);

    boolean isHidDoorOpenerEnabled();

    String getRogerTriggerType();

    boolean isRogerNfcEnabled();

    void saveHidInvitationCode(String key, Integer count);

    boolean isSaltoDoorOpenerEnabled();

    String getPhoneNumber();

    void setPhoneNumber(String o);
}
