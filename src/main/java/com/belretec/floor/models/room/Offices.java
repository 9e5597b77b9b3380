/*
 * Caches the office list of one company as a Room row keyed by "CompanyKey", together with the
 * server timestamp string. The getter returns a sorted copy of the offices.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Entity(tableName = "offices")
public class Offices implements Serializable {

    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("Offices")
    private List<CompanyOffice> companyOffices;

    @NonNull
    @SerializedName("CompanyKey")
    @PrimaryKey
    private String companyKey;

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public List<CompanyOffice> getCompanyOffices() {
        // Sorts a copy so the stored list keeps its order; a null list makes the ArrayList
        // constructor throw NullPointerException.
        List<CompanyOffice> copiedList = new ArrayList<>(companyOffices);
        Collections.sort(copiedList, new Comparator<CompanyOffice>() {
            @Override
            public int compare(CompanyOffice item1, CompanyOffice item2) {
                // Strips accents and then ignores case, e.g. "Écija" becomes "Ecija" and sorts
                // before "edificio" since 'c' < 'd'; unstripped, 'é' sorts after every ASCII
                // letter. A null name gives null from stripAccents and then throws.
                return StringUtils.stripAccents(item1.getName()).compareToIgnoreCase(StringUtils.stripAccents(item2.getName()));
            }
        });

        return copiedList;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCompanyOffices(List<CompanyOffice> companyOffices) {
        this.companyOffices = companyOffices;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

}
