package com.belretec.floor.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "poi_groups")
public class PoiGroups implements Serializable {

    @NonNull
    @PrimaryKey
    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("Groups")
    private List<PoiGroup> groups;

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public List<PoiGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<PoiGroup> groups) {
        this.groups = groups;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }
}
