/*
 * Caches the POI kinds of one company as a Room row, together with the server timestamp string.
 * The kinds list starts empty rather than null.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.PoiKind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "poi_kinds")
public class PoiKinds implements Serializable {

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    /**
     * Gson keeps this empty list when the JSON has no "POIKind" key; it becomes null only through
     * an explicit null.
     */
    @SerializedName("POIKind")
    private List<PoiKind> poiKinds = new ArrayList<>();

    @NonNull
    @PrimaryKey
    private String companyKey;

    public String getCompanyKey() {
        return companyKey;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public List<PoiKind> getPoiKinds() {
        return poiKinds;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setPoiKinds(List<PoiKind> poiKinds) {
        this.poiKinds = poiKinds;
    }
}
