/*
 * Stores one external sign-in as a Room row: the user's email, provider key, access and refresh
 * tokens, expiry and optional Okta settings. The two constructors fill these from a UserRegister.
 * The row key is the email and provider key joined by getKey; getPk rebuilds it from those two
 * fields on every call and ignores the pk field that setPk writes. For the provider key
 * "office365" the access token is also copied into the Graph token field at construction, so later
 * setAccessToken calls leave that copy unchanged.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belretec.floor.utils.AppUtils;

import java.util.Date;

@Entity(tableName = "external_provider_token")
public class ExternalProviderToken {

    /**
     * Primary key column; setPk is the only code that writes it, and getPk never reads it.
     */
    @NonNull
    @PrimaryKey
    private String pk;

    @NonNull
    private String oktaBaseUrl = "";
    @NonNull
    private String oktaClientId = "";
    private UserRegister userRegister;
    private String email;
    private String providerKey;
    private String accessToken;
    private String refreshToken;
    private Date expireDate;

    private String office365GraphAccessToken;

    public ExternalProviderToken() {
    }

    public static String getKey(String email, String providerKey) {
        StringBuilder sb = new StringBuilder();
        sb.append(email).append("_").append(providerKey);
        return sb.toString();
    }

    public String getAccessToken() {
        // Returns "" instead of a value that AppUtils.isBlank treats as blank.
        return AppUtils.isBlank(accessToken) ? "" : accessToken;
    }

    public String getBearerAccessToken() {
        // Prefixes the raw field, not the normalised getAccessToken value, so a null token gives
        // "Bearer null".
        return "Bearer " + accessToken;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailDomain() {
        return email.substring(email.indexOf("@") + 1);
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getOffice365GraphAccessToken() {
        return office365GraphAccessToken;
    }

    public String getOktaBaseUrl() {
        return oktaBaseUrl;
    }

    public String getOktaClientId() {
        return oktaClientId;
    }

    public String getPk() {
        return ExternalProviderToken.getKey(email, providerKey);
    }

    public String getProviderKey() {
        return providerKey;
    }

    public String getRefreshToken() {
        // Maps only null to ""; unlike getAccessToken, a blank token is returned as is.
        return refreshToken == null ? "" : refreshToken;
    }

    public UserRegister getUserRegister() {
        return userRegister;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setOffice365GraphAccessToken(String office365GraphAccessToken) {
        this.office365GraphAccessToken = office365GraphAccessToken;
    }

    public void setOktaBaseUrl(String oktaBaseUrl) {
        this.oktaBaseUrl = oktaBaseUrl;
    }

    public void setOktaClientId(String oktaClientId) {
        this.oktaClientId = oktaClientId;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setProviderKey(String providerKey) {
        this.providerKey = providerKey;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserRegister(UserRegister userRegister) {
        this.userRegister = userRegister;
    }

    /**
     * Dereferences userRegister at once, so it must not be null.
     */
    public ExternalProviderToken(UserRegister userRegister) {
        this.userRegister = userRegister;
        this.email = userRegister.getEmail();
        this.accessToken = userRegister.getAccessToken();
        this.refreshToken = userRegister.getRefreshToken();
        this.expireDate = userRegister.getExpireDate();
        this.providerKey = userRegister.getProviderKey();
        this.oktaBaseUrl = "";
        this.oktaClientId = "";

        // Calling equals on the literal keeps a null provider key from throwing; the copy goes
        // through getAccessToken, so a blank token is stored as "".
        if ("office365".equals(this.providerKey)) {
            this.office365GraphAccessToken = this.getAccessToken();
        }
    }

    public ExternalProviderToken(UserRegister userRegister, String oktaBaseUrl, String oktaClientId) {
        this.userRegister = userRegister;
        this.email = userRegister.getEmail();
        this.accessToken = userRegister.getAccessToken();
        this.refreshToken = userRegister.getRefreshToken();
        this.expireDate = userRegister.getExpireDate();
        this.providerKey = userRegister.getProviderKey();
        this.oktaBaseUrl = oktaBaseUrl;
        this.oktaClientId = oktaClientId;

        if ("office365".equals(this.providerKey)) {
            this.office365GraphAccessToken = this.getAccessToken();
        }
    }
}
