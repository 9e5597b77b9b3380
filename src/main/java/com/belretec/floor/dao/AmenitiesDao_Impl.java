package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.AmenityType;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for the `amenities` table, keyed by companyKey matched with LIKE. Reads return
 * the first matching row or null.
 */
public final class AmenitiesDao_Impl
  implements AmenitiesDao
{
  private final Converters __converters;
  private final RoomDatabase __db;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;
  private final EntityInsertionAdapter<Amenities> __upsertionAdapterOfAmenities;
  
  public AmenitiesDao_Impl(RoomDatabase database)
  {
    this.__converters = new Converters();
    this.__db = database;
    // Positions 1 to 4 follow the column order in createQuery. Amenity types are stored as a JSON
    // string from Converters, and null strings bind as SQL NULL. companyId is a primitive and is
    // always bound.
    this.__upsertionAdapterOfAmenities = new EntityInsertionAdapter<Amenities>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, Amenities amenities)
      {
        if (amenities.getCompanyKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, amenities.getCompanyKey());
        }
        if (amenities.getChangeDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, amenities.getChangeDate());
        }
        String amenityTypesJson = AmenitiesDao_Impl.this.__converters.amenityTypesToJson(amenities.getAmenityTypes());
        if (amenityTypesJson == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, amenityTypesJson);
        }
        statement.bindLong(4, amenities.getCompanyId());
      }
      
      @Override
      public String createQuery()
      {
        return "INSERT OR REPLACE INTO `amenities` (`companyKey`,`changeDate`,`amenityTypes`,`companyId`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteByCompanyKey = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        // Every row whose key matches the pattern is deleted, so % or _ in the key widen the
        // delete. ASCII case is ignored.
        return "DELETE FROM amenities where companyKey like ?";
      }
    };
  }
  
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
  
  @Override
  public void deleteByCompanyKey(String companyKey)
  {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is handed back in finally after endTransaction, so it is returned even
    // when the delete throws.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByCompanyKey.acquire();
    // A null key binds NULL, and LIKE NULL matches nothing, so no row is deleted.
    if (companyKey == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, companyKey);
    }
    this.__db.beginTransaction();
    try
    {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByCompanyKey.release(statement);
    }
  }
  
  @Override
  public void insertAmenities(Amenities amenities)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      this.__upsertionAdapterOfAmenities.insert(amenities);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public void insertAmenities(Amenities amenities, String companyKey)
  {
    // Runs the interface's default insertAmenities in one transaction, so its steps commit
    // together or all roll back if it throws.
    this.__db.beginTransaction();
    try
    {
      AmenitiesDao.super.insertAmenities(amenities, companyKey);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public Maybe<Amenities> loadAmenities(String companyKey)
  {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM amenities WHERE companyKey LIKE ?", 1);
    if (companyKey == null)
    {
      query.bindNull(1);
    }
    else
    {
      query.bindString(1, companyKey);
    }
    return Maybe.fromCallable(new Callable<Amenities>()
    {
      // The query is released only once the callable itself is collected
      @Override
      protected void finalize()
      {
        query.release();
      }
      
      @Override
      public Amenities call()
        throws Exception
      {
        Amenities amenities = null;
        Cursor cursor = DBUtil.query(AmenitiesDao_Impl.this.__db, query, false, null);
        try
        {
          int companyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyKey");
          int changeDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changeDate");
          int amenityTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amenityTypes");
          int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
          // Only the first matching row is mapped; any further matches are ignored.
          if (cursor.moveToFirst())
          {
            String rowCompanyKey = cursor.isNull(companyKeyIndex) ? null : cursor.getString(companyKeyIndex);
            String changeDate = cursor.isNull(changeDateIndex) ? null : cursor.getString(changeDateIndex);
            String amenityTypesJson = cursor.isNull(amenityTypesIndex) ? null : cursor.getString(amenityTypesIndex);
            List<AmenityType> amenityTypes = AmenitiesDao_Impl.this.__converters.jsonToAmenityTypes(amenityTypesJson);
            int companyId = cursor.getInt(companyIdIndex);
            // Built through the constructor with all four columns, unlike Levels, which is filled
            // through setters.
            amenities = new Amenities(rowCompanyKey, changeDate, amenityTypes, companyId);
          }
          return amenities;
        }
        finally
        {
          // Only the cursor is closed per call; the bound query stays usable for later calls.
          cursor.close();
        }
      }
    });
  }
  
  @Override
  public Amenities getAmenities(String companyKey)
  {
    // Runs synchronously. The query serves this one call, so it is released in finally together
    // with the cursor.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM amenities WHERE companyKey LIKE ?", 1);
    if (companyKey == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, companyKey);
    }
    this.__db.assertNotSuspendingTransaction();
    Amenities amenities = null;
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      int companyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyKey");
      int changeDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changeDate");
      int amenityTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amenityTypes");
      int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
      if (cursor.moveToFirst())
      {
        String rowCompanyKey = cursor.isNull(companyKeyIndex) ? null : cursor.getString(companyKeyIndex);
        String changeDate = cursor.isNull(changeDateIndex) ? null : cursor.getString(changeDateIndex);
        String amenityTypesJson = cursor.isNull(amenityTypesIndex) ? null : cursor.getString(amenityTypesIndex);
        List<AmenityType> amenityTypes = this.__converters.jsonToAmenityTypes(amenityTypesJson);
        int companyId = cursor.getInt(companyIdIndex);
        amenities = new Amenities(rowCompanyKey, changeDate, amenityTypes, companyId);
      }
      return amenities;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
}
