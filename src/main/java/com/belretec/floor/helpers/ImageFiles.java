/*
 * Manages image files in the app's private files directory: fixed paths for the camera capture,
 * the report image and per-user avatars, loading a picked or captured bitmap upright, saving it
 * downscaled as PNG, and deleting files. Paths are wrapped in AssetFile together with the file's
 * modification time. Rotation is read from the image's EXIF orientation tag and applied before a
 * bitmap is returned, and file errors on delete and save are rethrown as RuntimeException.
 */
package com.belretec.floor.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.belretec.floor.App;
import com.belretec.floor.models.AssetFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class ImageFiles {
    public static final String CAPTURE_FILE_NAME = "capture.png";
    public static final String REPORT_FILE_NAME = "Report.png";

    public static File getFilesDirectory() {
        return App.getInstance().getFilesDir();
    }

    public static String getFilesDirectoryPath() {
        return getFilesDirectory().getAbsolutePath();
    }

    /**
     * A missing file is still returned, with a date of 0, so callers can tell from the date
     * whether anything was written there yet.
     */
    public static AssetFile getAssetFile(String filePath) {
        File file = new File(filePath);
        long fileDate = 0;
        if (file.exists()) {
            fileDate = file.lastModified();
        }
        return new AssetFile(filePath, fileDate);
    }

    public static AssetFile getCaptureFile() {
        String capturePath = getFilesDirectoryPath() + File.separator + CAPTURE_FILE_NAME;
        return getAssetFile(capturePath);
    }

    /**
     * Looks up the on-disk path of a content URI through the media DATA column. Returns null when
     * the query gives no cursor, the column is absent or there are no rows; the try-with-resources
     * closes the cursor on every path.
     */
    private static String getImagePathFromUri(Context context, Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            final int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        }
    }

    /**
     * With a non-null Intent carrying a URI, the image comes from that URI; otherwise it is read
     * from the fixed capture file. In both branches the bitmap is turned by its EXIF angle so it
     * shows upright. A gallery image whose file path cannot be resolved is returned without
     * rotation.
     */
    public static Bitmap loadBitmap(Context context, Intent data) throws IOException {
        // From gallery
        if (data != null && data.getData() != null) {
            Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
            String path = getImagePathFromUri(context, data.getData());
            int rotation = path != null ? getExifRotation(path) : 0;
            if (rotation != 0) {
                selectedBitmap = rotateBitmap(selectedBitmap, rotation);
            }
            return selectedBitmap;

            // From camera
        } else {
            String path = getCaptureFile().getAbsolutePath();
            Uri uri = Uri.fromFile(new File(path));
            Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            int rotation = getExifRotation(path);
            if (rotation != 0) {
                selectedBitmap = rotateBitmap(selectedBitmap, rotation);
            }
            return selectedBitmap;
        }
    }

    @NonNull
    public static AssetFile getReportFile() {
        String reportPath = getFilesDirectoryPath() + File.separator + REPORT_FILE_NAME;
        return getAssetFile(reportPath);
    }

    /**
     * Only the three plain rotation tags give an angle; mirrored or transposed orientations and a
     * missing tag all fall to 0, leaving the bitmap as decoded.
     */
    private static int getExifRotation(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        int angle;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                angle = 0;
                break;
        }
        return angle;
    }

    @NonNull
    public static AssetFile getUserAvatarFile(int userId) {
        String avatarPath = getFilesDirectoryPath() + File.separator + "UserAvatar_" + userId + ".png";
        return getAssetFile(avatarPath);
    }

    /**
     * Wraps the IOException so callers need not declare it; a failed delete still stops the
     * caller.
     */
    private static void deleteFileOrThrow(File file) {
        try {
            FileUtils.forceDelete(file);
        } catch (IOException e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }
    }

    public static void deleteIfExists(String filename) {
        File file = new File(filename);
        if (file.exists()) {
            deleteFileOrThrow(file);
        }
    }

    /**
     * Bitmap.createBitmap with the rotation matrix returns a new bitmap; a 90 or 270 turn swaps
     * width and height.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix m = new Matrix();
        m.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Scales the bitmap so its longer side becomes 800 pixels and writes it as PNG, closing the
     * stream in finally whether or not writing succeeded.
     */
    public static void saveScaledPng(String path, Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            float maxWidthHeight = 800f;
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            float countMaxLength = height;
            if (height < width) {
                countMaxLength = width;
            }
            // Ratio of the longer side to 800: 1600x1200 gives 2 and 800x600, while 400x300 gives
            // 0.5, so smaller images are scaled up to 800x600 as well.
            float ratio = countMaxLength / maxWidthHeight;
            int finalWidth = (int) (width / ratio);
            int finalHeight = (int) (height / ratio);

            bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false);
            // PNG is lossless, so the quality value of 50 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
        } catch (Exception e) {
            Timber.e(e);
            throw new RuntimeException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }
}
