/*
 * Stores the sync flag as a Room row in user_settings. Because id defaults to 1, one row holds it,
 * and syncEnabled stays false until it is set.
 */
package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_settings")
public class UserSettings {
    @PrimaryKey
    private int id = 1;
    private boolean syncEnabled;

    public int getId() {
        return id;
    }

    public boolean getSyncEnabled() {
        return syncEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }
}
