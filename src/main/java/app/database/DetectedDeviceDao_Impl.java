package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.coronaApp.room.model.DetectedDevice;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the DetectedDevices table. Each method puts its database work in a Callable, so
 * rows are read or written only when that call() runs.
 */
public final class DetectedDeviceDao_Impl implements DetectedDeviceDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DetectedDevice> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement deleteDetectionStatement;

    public DetectedDeviceDao_Impl(RoomDatabase database) {
        this.insertionAdapter = new EntityInsertionAdapter<DetectedDevice>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a unique key instead of failing.
                // Bind indices 1–5 below must follow this column order.
                return "INSERT OR REPLACE INTO `DetectedDevices` (`detectionTimeStamp`,`distance`,`detectionTimeElapsed`,`userId`,`rssi`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DetectedDevice value) {
                // Every column is nullable, and a null field is bound as SQL NULL rather than as
                // zero.
                if (value.getDetectionTimeStamp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getDetectionTimeStamp().longValue());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(2);
                } else {
                    // The Float is widened for bindDouble. Readers narrow it again with getFloat.
                    stmt.bindDouble(2, value.getDistance().floatValue());
                }
                if (value.getDetectionTimeElapsed() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDetectionTimeElapsed().longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserId());
                }
                if (value.getRssi() == null) {
                    stmt.bindNull(5);
                } else {
                    // rssi is an Integer bound through the long binder and read back with getInt.
                    stmt.bindLong(5, value.getRssi().intValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so clear() removes every row.
                return "DELETE FROM DetectedDevices";
            }
        };
        this.deleteDetectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DetectedDevices WHERE userId = ? AND detectionTimeStamp = ?";
            }
        };
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public io.reactivex.Completable insert(final List<DetectedDevice> detectedDevices) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole list goes in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back all of it. An
                // empty list commits nothing.
                DetectedDeviceDao_Impl.this.database.beginTransaction();
                try {
                    DetectedDeviceDao_Impl.this.insertionAdapter.insert(detectedDevices);
                    DetectedDeviceDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    DetectedDeviceDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable clear() {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it is returned even when the delete throws.
                SupportSQLiteStatement statement = DetectedDeviceDao_Impl.this.deleteStatement.acquire();
                DetectedDeviceDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DetectedDeviceDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    DetectedDeviceDao_Impl.this.database.endTransaction();
                    DetectedDeviceDao_Impl.this.deleteStatement.release(statement);
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable delete(final String userId, final Long timeStamp) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = DetectedDeviceDao_Impl.this.deleteDetectionStatement.acquire();
                statement.bindString(1, userId);
                if (timeStamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timeStamp.longValue());
                }
                DetectedDeviceDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DetectedDeviceDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    DetectedDeviceDao_Impl.this.database.endTransaction();
                    DetectedDeviceDao_Impl.this.deleteDetectionStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<DetectedDevice>> observeDetectedSince(long dateStamp) {
        // The query is acquired and bound once, when this method is called, not on each run. The
        // comparison is strict, so a row stamped exactly dateStamp is left out. Newest rows come
        // first.
        final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM DetectedDevices WHERE detectionTimeStamp > ? ORDER BY detectionTimeStamp DESC", 1);
        _internalQuery.bindLong(1, dateStamp);
        return RxRoom.createSingle(new Callable<List<DetectedDevice>>() {

            @Override
            public List<DetectedDevice> call() throws Exception {
                Cursor cursor = DBUtil.query(DetectedDeviceDao_Impl.this.database, _internalQuery, false, null);
                try {
                    // Columns are found by name, so the SELECT * column order does not matter. A
                    // missing column throws.
                    int _cursorIndexOfDetectionTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "detectionTimeStamp");
                    int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int _cursorIndexOfDetectionTimeElapsed = CursorUtil.getColumnIndexOrThrow(cursor, "detectionTimeElapsed");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(cursor, "rssi");
                    List<DetectedDevice> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long detectionTimeStamp;
                        // isNull is checked first so a NULL column maps to null instead of the 0
                        // that getLong would give.
                        if (cursor.isNull(_cursorIndexOfDetectionTimeStamp)) {
                            detectionTimeStamp = null;
                        } else {
                            detectionTimeStamp = Long.valueOf(cursor.getLong(_cursorIndexOfDetectionTimeStamp));
                        }
                        Float distance;
                        if (cursor.isNull(_cursorIndexOfDistance)) {
                            distance = null;
                        } else {
                            distance = Float.valueOf(cursor.getFloat(_cursorIndexOfDistance));
                        }
                        Long detectionTimeElapsed;
                        if (cursor.isNull(_cursorIndexOfDetectionTimeElapsed)) {
                            detectionTimeElapsed = null;
                        } else {
                            detectionTimeElapsed = Long.valueOf(cursor.getLong(_cursorIndexOfDetectionTimeElapsed));
                        }
                        String userId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
                        Integer rssi;
                        if (cursor.isNull(_cursorIndexOfRssi)) {
                            rssi = null;
                        } else {
                            rssi = Integer.valueOf(cursor.getInt(_cursorIndexOfRssi));
                        }
                        // Constructor arguments follow the order timestamp, distance, elapsed,
                        // userId, rssi.
                        _result.add(new DetectedDevice(detectionTimeStamp, distance, detectionTimeElapsed, userId, rssi));
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when mapping a row throws.
                    cursor.close();
                }
            }

            // The query is released only in finalize, not after call(), so call() can run again
            // with the same bound query.
            @Override
            protected void finalize() {
                _internalQuery.release();
            }
        });
    }

    @Override
    public Flowable<List<DetectedDevice>> observeDetectedSinceRx(long dateStamp) {
        final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM DetectedDevices WHERE detectionTimeStamp > ? ORDER BY detectionTimeStamp DESC", 1);
        _internalQuery.bindLong(1, dateStamp);
        // Same query and row mapping as observeDetectedSince. This variant also passes the
        // database and the DetectedDevices table name to RxRoom.a.
        return RxRoom.createFlowable(this.database, false, new String[]{"DetectedDevices"}, new Callable<List<DetectedDevice>>() {

            @Override
            public List<DetectedDevice> call() throws Exception {
                Cursor cursor = DBUtil.query(DetectedDeviceDao_Impl.this.database, _internalQuery, false, null);
                try {
                    int _cursorIndexOfDetectionTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "detectionTimeStamp");
                    int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int _cursorIndexOfDetectionTimeElapsed = CursorUtil.getColumnIndexOrThrow(cursor, "detectionTimeElapsed");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(cursor, "rssi");
                    List<DetectedDevice> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long detectionTimeStamp;
                        if (cursor.isNull(_cursorIndexOfDetectionTimeStamp)) {
                            detectionTimeStamp = null;
                        } else {
                            detectionTimeStamp = Long.valueOf(cursor.getLong(_cursorIndexOfDetectionTimeStamp));
                        }
                        Float distance;
                        if (cursor.isNull(_cursorIndexOfDistance)) {
                            distance = null;
                        } else {
                            distance = Float.valueOf(cursor.getFloat(_cursorIndexOfDistance));
                        }
                        Long detectionTimeElapsed;
                        if (cursor.isNull(_cursorIndexOfDetectionTimeElapsed)) {
                            detectionTimeElapsed = null;
                        } else {
                            detectionTimeElapsed = Long.valueOf(cursor.getLong(_cursorIndexOfDetectionTimeElapsed));
                        }
                        String userId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
                        Integer rssi;
                        if (cursor.isNull(_cursorIndexOfRssi)) {
                            rssi = null;
                        } else {
                            rssi = Integer.valueOf(cursor.getInt(_cursorIndexOfRssi));
                        }
                        _result.add(new DetectedDevice(detectionTimeStamp, distance, detectionTimeElapsed, userId, rssi));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released in finalize for the same reason as in observeDetectedSince.
                _internalQuery.release();
            }
        });
    }
}
