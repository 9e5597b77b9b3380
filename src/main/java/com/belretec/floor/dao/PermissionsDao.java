package com.belretec.floor.dao;

import androidx.room.Dao;

@Dao
public interface PermissionsDao {
}
