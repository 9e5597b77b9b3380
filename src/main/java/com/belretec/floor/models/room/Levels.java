/*
 * Caches the level list of one company as a Room row keyed by the JSON "CompanyKey". It keeps the
 * server's "Current_DateTime" value as text beside the list.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "levels")
public class Levels implements Serializable {

    /**
     * Kept as the server's string and never parsed here.
     */
    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("Levels")
    private List<CompanyLevel> levels;

    /**
     * Primary key, so a newer Levels object for the same company maps to the same row.
     */
    @NonNull
    @SerializedName("CompanyKey")
    @PrimaryKey
    private String companyKey;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this object.
     */
    public List<CompanyLevel> getLevels() {
        return levels;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setLevels(List<CompanyLevel> levels) {
        this.levels = levels;
    }
}
