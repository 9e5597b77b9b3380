package com.belretec.floor.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Paths, names and types of the files the user attaches; TempFileCopier makes the temporary
 * copies, named "Temp" plus a timestamp inside the app's files folder.
 */
public final class FileHelper {

    /** The authority of the app's file provider, which TempFileCopier's copies are shared through. */
    private static final String OWN_PROVIDER = "com.belretec.officeapp.belretec.provider";

    private FileHelper() {
    }

    /**
     * Text after the last dot of a name or path, or "" when there is none.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot < fileName.lastIndexOf('/') ? "" : fileName.substring(dot + 1);
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    /**
     * For example "image/jpeg" for "a.jpg"; null for an unknown extension.
     */
    public static String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path).toLowerCase());
    }

    /**
     * The file path of a file uri or of one the app's own file provider gives for its files
     * folder (file_paths' "files"), else what the content provider tells: its data path, or at
     * least its display name.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (OWN_PROVIDER.equals(uri.getAuthority()) && uri.getPath().startsWith("/files/")) {
            return new File(context.getFilesDir(), uri.getPath().substring("/files/".length())).getPath();
        }
        String[] columns = {MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (String column : columns) {
                    int index = cursor.getColumnIndex(column);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            }
        } catch (RuntimeException e) {
            timber.log.Timber.e(e);
        }
        return uri.getPath();
    }

    public static boolean isTemporaryFile(Context context, File file) {
        return context.getFilesDir().equals(file.getParentFile()) && file.getName().startsWith("Temp");
    }
}
