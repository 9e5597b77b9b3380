/*
 * Keeps one OAuth token response, mapped from snake_case JSON, in a table that only ever uses the
 * row with key 1. equals and hashCode compare the four token fields by value and leave pk out.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "oauth_token")
public class OauthTokenModel {

    /**
     * Fixed at 1 and has no setter, so every saved token targets the same row.
     */
    @PrimaryKey
    public int pk = 1;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * A float, so fractional JSON numbers parse; the value is stored as received and no expiry
     * time is computed from it.
     */
    @SerializedName("expires_in")
    private float expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getBearerTokenRepresentation() {
        // Always uses the word "Bearer", whatever tokenType holds; a null token gives "Bearer
        // null".
        return "Bearer " + accessToken;
    }

    public float getExpiresIn() {
        return expiresIn;
    }

    public int getPk() {
        return pk;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(float expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        OauthTokenModel model = (OauthTokenModel) o;
        // Float.compare counts NaN as equal to NaN and tells 0.0f and -0.0f apart.
        return Float.compare(model.expiresIn, expiresIn) == 0 &&
                Objects.equals(accessToken, model.accessToken) &&
                Objects.equals(tokenType, model.tokenType) &&
                Objects.equals(refreshToken, model.refreshToken);
    }

    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (tokenType != null ? tokenType.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        // -0.0f == +0.0f in Java, so both zeros hash to 0. Objects that equals treats as different
        // may share a hash, so hashCode stays consistent with equals.
        result = 31 * result + (expiresIn != +0.0f ? Float.floatToIntBits(expiresIn) : 0);
        return result;
    }
}
