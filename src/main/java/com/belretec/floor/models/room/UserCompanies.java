/*
 * Keeps the user's company list and the server timestamp in a single-row table with key 1. The
 * lookup methods scan the list in order and return the first match or null.
 */
package com.belretec.floor.models.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.UserCompany;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "user_companies")
public class UserCompanies implements Serializable {

    @PrimaryKey
    public int pk = 1;

    /**
     * The column is renamed to companiesDateTime, so the Room column differs from the field name.
     */
    @SerializedName("Current_DateTime")
    @ColumnInfo(name = "companiesDateTime")
    private String currentDateTime;

    @SerializedName("companies")
    private List<UserCompany> userCompanies = new ArrayList<>();

    /**
     * Returns one tag per company, in list order, e.g. two companies give a two-element array;
     * null tags stay as null entries.
     */
    public String[] getAllTags() {
        String[] tags = new String[userCompanies.size()];
        for (int i = 0; i < userCompanies.size(); i++) {
            tags[i] = userCompanies.get(i).getTag();
        }
        return tags;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public int getPk() {
        return pk;
    }

    public List<UserCompany> getUserCompanies() {
        return userCompanies;
    }

    /**
     * A later duplicate key is never returned; a null argument matches nothing because
     * String.equals(null) is false; a company with a null key throws.
     */
    public UserCompany getUserCompanyOrNull(String companyKey) {
        for (UserCompany company : userCompanies) {
            if (company.getCompanyKey().equals(companyKey)) {
                return company;
            }
        }
        return null;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setUserCompanies(List<UserCompany> userCompanies) {
        this.userCompanies = userCompanies;
    }

    /**
     * Both the key and the email must match; this lets one company key appear once for each email.
     */
    public UserCompany getUserCompanyOrNull(String companyKey, String email) {
        for (UserCompany company : userCompanies) {
            if (company.getCompanyKey().equals(companyKey) && company.getEmail().equals(email)) {
                return company;
            }
        }
        return null;
    }
}
