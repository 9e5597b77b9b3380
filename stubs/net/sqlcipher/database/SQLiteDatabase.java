// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (android-database-sqlcipher).
// The served library needs Android native libraries that the JVM running Robolectric cannot load,
// so this keeps the members the app calls and hands them on to the framework SQLite, without
// encryption: keys are accepted and ignored, and sqlcipher_export copies the tables as they are.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)^\\s*(ATTACH\\s+DATABASE\\s+.+?\\s+AS\\s+\\w+)\\s+KEY\\s+'.*'\\s*;?\\s*$");
    private static final Pattern EXPORT = Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\('(\\w+)'\\)\\s*;?\\s*$");

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The framework SQLite needs no native library of its own. */
    public static void loadLibs(Context context) {
    }

    public static byte[] getBytes(char[] data) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] result = new byte[bytes.limit()];
        bytes.get(result);
        return result;
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, Object hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, factory));
    }

    /** Runs any statement, queries and pragmas included, as SQLCipher's rawExecSQL does. */
    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            exportTo(export.group(1));
            return;
        }
        Matcher attach = ATTACH_KEY.matcher(sql);
        Cursor cursor = db.rawQuery(attach.matches() ? attach.group(1) : sql, null);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void close() {
        db.close();
    }

    private void exportTo(String schema) {
        List<String[]> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name, sql FROM sqlite_master WHERE type = 'table' AND sql IS NOT NULL AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'", null)) {
            while (cursor.moveToNext()) tables.add(new String[]{cursor.getString(0), cursor.getString(1)});
        }
        for (String[] table : tables) {
            db.execSQL(table[1].replaceFirst("(?i)^CREATE TABLE\\s+(IF NOT EXISTS\\s+)?", "CREATE TABLE IF NOT EXISTS " + schema + "."));
            db.execSQL("INSERT INTO " + schema + ".`" + table[0] + "` SELECT * FROM main.`" + table[0] + "`");
        }
        try (Cursor cursor = db.rawQuery("PRAGMA user_version", null)) {
            if (cursor.moveToFirst()) db.execSQL("PRAGMA " + schema + ".user_version = " + cursor.getInt(0));
        }
    }
}
