/*
 * Caches the POIs of one company as a Room row keyed by "CompanyKey", together with the server
 * timestamp string.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "pois")
public class Pois implements Serializable {

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    /**
     * Has no initialiser, so the getter returns null when the JSON has no "Pois" key.
     */
    @SerializedName("Pois")
    private List<CompanyPoi> companyPois;

    @NonNull
    @SerializedName("CompanyKey")
    @PrimaryKey
    private String companyKey;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    /**
     * Returns the stored list itself, without a copy or a sort.
     */
    public List<CompanyPoi> getCompanyPois() {
        return companyPois;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCompanyPois(List<CompanyPoi> companyPois) {
        this.companyPois = companyPois;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }
}
