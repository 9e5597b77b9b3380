package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.UserParkingSettings;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for `user_parking_settings`, which is read as a single row.
 */
public final class ParkingSettingsDao_Impl
  implements ParkingSettingsDao
{
  private final Converters __converters;
  private final RoomDatabase __db;
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserParkingSettings;
  private final EntityInsertionAdapter<UserParkingSettings> __upsertionAdapterOfUserParkingSettings;
  
  public ParkingSettingsDao_Impl(RoomDatabase database)
  {
    this.__converters = new Converters();
    this.__db = database;
    this.__upsertionAdapterOfUserParkingSettings = new EntityInsertionAdapter<UserParkingSettings>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, UserParkingSettings settings)
      {
        // show goes through booleanToInt and is bound as a number at position 1, and id at
        // position 2. This matches the column order in the INSERT OR REPLACE below, which replaces
        // a row with the same key.
        statement.bindLong(1, ParkingSettingsDao_Impl.this.__converters.booleanToInt(settings.getShow()));
        statement.bindLong(2, settings.getId());
      }
      
      @Override
      public String createQuery()
      {
        return "INSERT OR REPLACE INTO `user_parking_settings` (`show`,`id`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteUserParkingSettings = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "DELETE FROM user_parking_settings";
      }
    };
  }
  
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
  
  @Override
  public UserParkingSettings getParkingSettings()
  {
    // LIMIT 1 has no ORDER BY, so with several rows the one read is not fixed. The result is null
    // when the table is empty.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_parking_settings LIMIT 1", 0);
    this.__db.assertNotSuspendingTransaction();
    UserParkingSettings settings = null;
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      int showIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      if (cursor.moveToFirst())
      {
        settings = new UserParkingSettings();
        settings.setShow(this.__converters.intToBoolean(cursor.getInt(showIndex)));
        settings.setId(cursor.getInt(idIndex));
      }
      return settings;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public void insertParkingSettings(UserParkingSettings settings)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // Committed only if insert returns. A thrown exception skips setTransactionSuccessful, and
      // endTransaction rolls back.
      this.__upsertionAdapterOfUserParkingSettings.insert(settings);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
}
