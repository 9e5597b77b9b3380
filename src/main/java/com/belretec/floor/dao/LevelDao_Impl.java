package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.Levels;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for the `levels` table. Every read matches companyKey with LIKE and builds at
 * most one Levels from the first matching row.
 */
public final class LevelDao_Impl
  implements LevelDao
{
  private final Converters __converters;
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Levels> __insertionAdapterOfLevels;
  
  public LevelDao_Impl(RoomDatabase database)
  {
    this.__converters = new Converters();
    this.__db = database;
    // Placeholders are numbered from 1 and must follow the column order in createQuery:
    // companyKey, currentDateTime, then the levels list serialised to a JSON string by Converters.
    // A null field or a null JSON result is stored as SQL NULL.
    this.__insertionAdapterOfLevels = new EntityInsertionAdapter<Levels>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, Levels levels)
      {
        if (levels.getCompanyKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, levels.getCompanyKey());
        }
        if (levels.getCurrentDateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, levels.getCurrentDateTime());
        }
        String levelsJson = LevelDao_Impl.this.__converters.companyLevelsToJson(levels.getLevels());
        if (levelsJson == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, levelsJson);
        }
      }
      
      @Override
      public String createQuery()
      {
        // A row that collides on a unique or primary key is deleted and replaced instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `levels` (`companyKey`,`currentDateTime`,`levels`) VALUES (?,?,?)";
      }
    };
  }
  
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
  
  @Override
  public Flowable<Levels> getLevelsFlowable(String companyKey)
  {
    // With LIKE, % and _ in the key act as wildcards and ASCII case is ignored. A null key binds
    // NULL, which matches no row.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE companyKey LIKE ?", 1);
    if (companyKey == null)
    {
      query.bindNull(1);
    }
    else
    {
      query.bindString(1, companyKey);
    }
    return RxRoom.createFlowable(this.__db, false, new String[] { "levels" }, new Callable<Levels>()
    {
      // The query is released only once the callable itself is collected
      @Override
      protected void finalize()
      {
        query.release();
      }
      
      @Override
      public Levels call()
        throws Exception
      {
        // Stays null when no row matches, so callers get null rather than an empty Levels.
        Levels levels = null;
        Cursor cursor = DBUtil.query(LevelDao_Impl.this.__db, query, false, null);
        try
        {
          // Columns are looked up by name, so the column order of SELECT * does not matter here.
          int companyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyKey");
          int currentDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentDateTime");
          int levelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levels");
          if (cursor.moveToFirst())
          {
            levels = new Levels();
            levels.setCompanyKey(cursor.isNull(companyKeyIndex) ? null : cursor.getString(companyKeyIndex));
            levels.setCurrentDateTime(cursor.isNull(currentDateTimeIndex) ? null : cursor.getString(currentDateTimeIndex));
            String levelsJson = cursor.isNull(levelsIndex) ? null : cursor.getString(levelsIndex);
            levels.setLevels(LevelDao_Impl.this.__converters.jsonToCompanyLevels(levelsJson));
          }
          return levels;
        }
        finally
        {
          // Only the cursor is closed per call; the bound query stays usable so call() can run
          // again.
          cursor.close();
        }
      }
    });
  }
  
  @Override
  public Levels getLevels(String companyKey)
  {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE companyKey LIKE ?", 1);
    if (companyKey == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, companyKey);
    }
    // Runs synchronously. The query serves this one call, so it is released in finally together
    // with the cursor.
    this.__db.assertNotSuspendingTransaction();
    Levels levels = null;
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      int companyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyKey");
      int currentDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentDateTime");
      int levelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levels");
      if (cursor.moveToFirst())
      {
        levels = new Levels();
        levels.setCompanyKey(cursor.isNull(companyKeyIndex) ? null : cursor.getString(companyKeyIndex));
        levels.setCurrentDateTime(cursor.isNull(currentDateTimeIndex) ? null : cursor.getString(currentDateTimeIndex));
        String levelsJson = cursor.isNull(levelsIndex) ? null : cursor.getString(levelsIndex);
        levels.setLevels(this.__converters.jsonToCompanyLevels(levelsJson));
      }
      return levels;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public void insertLevels(Levels levels)
  {
    // The single insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      this.__insertionAdapterOfLevels.insert(levels);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public Maybe<Levels> loadLevels(String companyKey)
  {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE companyKey LIKE ?", 1);
    if (companyKey == null)
    {
      query.bindNull(1);
    }
    else
    {
      query.bindString(1, companyKey);
    }
    // Same query, binding and row mapping as getLevelsFlowable, returning null when no row
    // matches.
    return Maybe.fromCallable(new Callable<Levels>()
    {
      // The query is released only once the callable itself is collected
      @Override
      protected void finalize()
      {
        query.release();
      }
      
      @Override
      public Levels call()
        throws Exception
      {
        Levels levels = null;
        Cursor cursor = DBUtil.query(LevelDao_Impl.this.__db, query, false, null);
        try
        {
          int companyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyKey");
          int currentDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentDateTime");
          int levelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levels");
          if (cursor.moveToFirst())
          {
            levels = new Levels();
            levels.setCompanyKey(cursor.isNull(companyKeyIndex) ? null : cursor.getString(companyKeyIndex));
            levels.setCurrentDateTime(cursor.isNull(currentDateTimeIndex) ? null : cursor.getString(currentDateTimeIndex));
            String levelsJson = cursor.isNull(levelsIndex) ? null : cursor.getString(levelsIndex);
            levels.setLevels(LevelDao_Impl.this.__converters.jsonToCompanyLevels(levelsJson));
          }
          return levels;
        }
        finally
        {
          cursor.close();
        }
      }
    });
  }
}
