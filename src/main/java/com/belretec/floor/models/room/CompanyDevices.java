package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "company_devices")
public class CompanyDevices implements Serializable {

    @NonNull
    @PrimaryKey
    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("Devices")
    private String companyDevices;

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

    public String getCompanyDevices() {
        return companyDevices;
    }

    public void setCompanyDevices(String companyDevices) {
        this.companyDevices = companyDevices;
    }
}
