/*
 * Keeps the permission list the server returned for one user, together with the server time sent
 * with it, as a Room row in user_permissions keyed by userId.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity(tableName = "user_permissions")
public class UserPermissions {
    /**
     * One row per user, so saving permissions for a userId that is already stored targets the
     * existing row.
     */
    @PrimaryKey
    private int userId;
    @SerializedName("Current_DateTime")
    private Date currentDateTime;
    /**
     * Starts as an empty list, so a freshly built object, or one parsed from JSON without this
     * key, has a list to iterate.
     */
    @SerializedName("permissions")
    private List<UserProfileEmailCompanyPermission> permissions = new ArrayList<>();

    public Date getCurrentDateTime() {
        return currentDateTime;
    }

    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return permissions;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentDateTime(Date currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setPermissions(List<UserProfileEmailCompanyPermission> permissions) {
        this.permissions = permissions;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
