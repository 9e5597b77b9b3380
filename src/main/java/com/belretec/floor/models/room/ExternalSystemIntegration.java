/*
 * Maps one external integrator from JSON (name, type, nested settings, image path) and stores it
 * as a Room entity. getFullPhotoUrl turns the stored image path into a full address by adding the
 * base URL from ApiUrlProvider.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.floor.api.ApiUrlProvider;

import java.io.Serializable;

@Entity(tableName = "external_system_integration")
public class ExternalSystemIntegration implements Serializable {

    @Expose
    @SerializedName("IntegratorName")
    private String integratorName;

    @Expose
    @SerializedName("IntegratorType")
    private String integratorType;

    @Expose
    @SerializedName("Settings")
    private ExternalSystemSettings settings;

    @SerializedName("IntegratorImage")
    private String image;

    public String getFullPhotoUrl() {
        return ApiUrlProvider.getImageBaseUrl() + image;
    }

    public String getImage() {
        return image;
    }

    public String getIntegratorName() {
        return integratorName;
    }

    public String getIntegratorType() {
        return integratorType;
    }

    public ExternalSystemSettings getSettings() {
        return settings;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegratorName(String integratorName) {
        this.integratorName = integratorName;
    }

    public void setIntegratorType(String integratorType) {
        this.integratorType = integratorType;
    }

    public void setSettings(ExternalSystemSettings settings) {
        this.settings = settings;
    }
}
