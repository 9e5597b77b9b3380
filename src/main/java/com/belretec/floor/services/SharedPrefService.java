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

    boolean isLoggedIn();

    boolean isFirstLaunch();

    void clearKey(String key);

    void clearCache(String prefix);

    int getIntValue(String type, String subtype);

    void clearAll();

    void putSecret(String field, String password);

    void putFlagForKey(boolean status, String key, String value);

    void removeUser(String userKey);

    boolean isNotificationsEnabled();

    String getToken();

    void setRegion(String key, String accessToken);

    String getUserName();

    void setUserName(String email);

    void setEmail(String id, String currentUserId);

    void resetSession();

    String getStringOrDefault(String key);

    /**
     * Boxed Long allows a null return. Unboxing null into a long throws NullPointerException.
     */
    Long getLastSyncTime();

    void setThemeId(int id);

    boolean isDarkMode();

    String getLanguage();

    String getTranslation(String key);

    String getDeviceId();

    void putLocalizedEntry(int value, String key, String appName);

    void putPassword(String key, String value);

    String getSessionId();

    String getValueForKey(String suffix, String type);

    void setCountry(String s);

    void setNotificationsEnabled(boolean show);

    void setAutoLogin(boolean enabled);

    void putTriple(String key, String instanceId, String appName);

    void setDebugMode(boolean debug);

    void setRogerBleEnabled(boolean enabled);
    boolean isVibrationEnabled();

    /**
     * Boxed Boolean, unlike the boolean getters, so callers must check for null before unboxing.
     */
    Boolean getOptionalFlag(String value);

    void setServerUrl(String server, String instance);

    String getServerUrl();

    String getOrDefaultValue(String key, String resValue);

    void putFlagPair(boolean magicKey, String key, String col);

    void setLocationEnabled(boolean show);

    void setAvatarUrl(String avatarUrl);

    String getAvatarUrl(String avatar);

    int getLaunchCount();

    boolean isRegistered();

    void setDeviceToken(String deviceToken);

    String getDeviceTokenFor(String devicePushToken);

    String getBrandingName();

    void setBranding(Branding branding);

    void setLastError(String error);

    void setTermsAccepted(boolean show);

    void setHomeScreen(String homeScreen);

    void saveProfile(String urlKey, String categoryValue, String defaultBranding);

    boolean hasKeyValue(String keySuffix, String type);

    String getRefreshToken();

    /**
     * Returns a boxed Long and takes a boxed Integer, so both may be null and need checking before
     * arithmetic.
     */
    Long getCachedLong(String key, Integer value);

    boolean isOnboarded();

    String getStringById(Integer id);

    String getUserId();

    boolean containsValue(String type, String value);

    void setHeaderValue(String key, String value);

    void putIndexedValue(int index, String id, String value);

    void clearAuth();

    String getAppId();

    void setAnalyticsEnabled(boolean enabled);

    String getAppVersion();

    void setWifiOnly(boolean wifiOnly);

    void setSyncEnabled(boolean enabled);

    String getSettingValue(String key);

    void removeSetting(String value);

    void setOfflineMode(boolean offlineMode);

    boolean isSignedIn();

    boolean isInitialized();

    String getFcmToken();

    void storeLocalValue(String value, String bundleStringExtra);

    String getLocale();

    void setTrackingEnabled(boolean enabled);

    void putTimedValue(String key, Integer visitCount, Long timestamp);

    /**
     * Returns the same Branding type that setBranding stores.
     */
    Branding getBranding();

    void removeBranding(String categoryValue);

    void putSecurePair(String phone, String password);

    String getSecureValue(String category);

    String getPreferredName();

    String getLastUrl();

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

    void setRemindLater(boolean remindLater);

    void setAccountId(String accountId);

    boolean isPremium();

    String getEmailAddress();

    boolean isGuest();

    void setCounterFor(String key, Integer count);

    boolean isExpired();

    String getPhoneNumber();

    void setPhoneNumber(String o);
}
