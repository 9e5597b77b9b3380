/*
 * Holds the settings of one integrator, mapped from JSON by Gson and stored by Room. An instance
 * is nested inside ExternalSystemIntegration through its settings field. All six fields carry
 * @Expose, so Gson configurations limited to exposed fields still map each of them.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "external_system_settings")
public class ExternalSystemSettings implements Serializable {

    /**
     * Kept as the raw JSON string; it is not parsed here.
     */
    @Expose
    @SerializedName("RequestOptions")
    private String requestOptions;

    /**
     * A primitive, so it stays false when the JSON omits the key.
     */
    @Expose
    @SerializedName("RequestCommentsEnable")
    private boolean requestCommentsEnable;

    @Expose
    @SerializedName("AuthorizationType")
    private String authorizationType;

    @Expose
    @SerializedName("ConsumerKey")
    private String consumerKey;

    /**
     * The class is Serializable and this field is not transient, so Java serialization writes the
     * secret out with the object.
     */
    @Expose
    @SerializedName("ConsumerSecret")
    private String consumerSecret;

    /**
     * Stored as given; the code here does not check its format.
     */
    @Expose
    @SerializedName("ServerAddress")
    private String serverAddress;

    public String getAuthorizationType() {
        return authorizationType;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public String getRequestOptions() {
        return requestOptions;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public boolean isRequestCommentsEnable() {
        return requestCommentsEnable;
    }

    public void setAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }

    public void setConsumerSecret(String consumerSecret) {
        this.consumerSecret = consumerSecret;
    }

    public void setRequestCommentsEnable(boolean requestCommentsEnable) {
        this.requestCommentsEnable = requestCommentsEnable;
    }

    public void setRequestOptions(String requestOptions) {
        this.requestOptions = requestOptions;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }
}
