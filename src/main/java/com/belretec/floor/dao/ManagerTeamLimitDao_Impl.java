package com.belretec.floor.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.ManagerTeamLimit;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for manager_team_limit. Rows are grouped and deleted by companyKey.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManagerTeamLimitDao_Impl implements ManagerTeamLimitDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ManagerTeamLimit> insertAdapter;

  private final Converters converters = new Converters();

  private final SharedSQLiteStatement deleteStatement;

  public ManagerTeamLimitDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ManagerTeamLimit>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same primary key instead of failing.
        return "INSERT OR REPLACE INTO `manager_team_limit` (`userId`,`userRoleId`,`limitLeft`,`currentUsed`,`limitEnd`,`usedOverLimit`,`companyKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManagerTeamLimit value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getUserRoleId());
        stmt.bindLong(3, value.getLimitLeft());
        stmt.bindLong(4, value.getCurrentUsed());
        // A null limitEnd is stored as SQL NULL.
        final Long _tmp = converters.dateToLong(value.getLimitEnd());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getUsedOverLimit());
        if (value.getCompanyKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyKey());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // In SQLite, == compares like =, and comparing with NULL is never true. So passing a null
        // companyKey deletes no rows.
        return "DELETE FROM manager_team_limit WHERE companyKey == ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<ManagerTeamLimit> managerTeamLimits) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(managerTeamLimits);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyKey(final String companyKey) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // A null key has to be bound with bindNull, since bindString does not take null.
    if (companyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyKey);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  // Runs the interface's default replaceManagerTeamLimits in one transaction, so all its steps commit
  // together or roll back together.
  @Override
  public void replaceManagerTeamLimits(final List<ManagerTeamLimit> limits, final String companyKey) {
    database.beginTransaction();
    try {
      ManagerTeamLimitDao.super.replaceManagerTeamLimits(limits, companyKey);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
