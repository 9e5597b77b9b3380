package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "beacons")
public class Beacons implements Serializable {

    @NonNull
    @PrimaryKey
    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("Beacons")
    private List<CompanyBeacon> companyBeacons;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public List<CompanyBeacon> getCompanyBeacons() {
        return companyBeacons;
    }

    public void setCompanyBeacons(List<CompanyBeacon> companyBeacons) {
        this.companyBeacons = companyBeacons;
    }
}
