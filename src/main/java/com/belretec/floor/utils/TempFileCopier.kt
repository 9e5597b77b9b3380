/*
 * Copies a picked file into app-private filesDir under the name Temp plus current millis plus the
 * source extension, and returns a content Uri for it from FileProvider. Both entry points hand an
 * input stream to copyStreamToFile, which buffers the bytes across, deletes the file at the given
 * source path and closes both streams. copyToTemp reads through the content resolver;
 * copyPathToTemp opens the resolved path directly. IO failures are logged and rethrown.
 */
package com.belretec.floor.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import timber.log.Timber

class TempFileCopier @Inject constructor(
        private val context: Context,
) : FileCopier {
    /**
     * Must match the authority of a FileProvider declared for this app with a path covering
     * filesDir, or getUriForFile throws IllegalArgumentException.
     */
    private val authority = "com.belretec.officeapp.belretec.provider"

    private fun copyStreamToFile(
            sourceFilePath: String,
            inputStream: InputStream?,
            outputFile: File,
    ) {
        var bis: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null

        try {
            bis = BufferedInputStream(inputStream)

            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            bos = BufferedOutputStream(FileOutputStream(outputFile, false))
            transferBytes(bis, bos)
            // Runs only after every byte was copied; an IOException from the copy skips the
            // deletion and leaves the source in place.
            deleteSourceFile(sourceFilePath)
        } catch (e: IOException) {
            // IO errors are logged and rethrown, so the caller gets no Uri of a partial copy.
            Timber.e(e)
            throw e
        } finally {
            // The output buffer reaches the file only when closeStreams closes bos, so the copy is
            // complete once this finally block has run.
            closeStreams(bis, bos)
        }
    }

    private fun deleteSourceFile(sourceFileName: String) {
        val sourceFile = File(sourceFileName)

        if (sourceFile.exists()) {
            sourceFile.delete()
        }
    }

    private fun closeStreams(
            bis: BufferedInputStream?,
            bos: BufferedOutputStream?,
    ) {
        try {
            bis?.close()
            bos?.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    @Throws(IOException::class)
    private fun transferBytes(
            bis: BufferedInputStream,
            bos: BufferedOutputStream,
    ) {
        // Copies in 1024-byte chunks and writes only the count read, so a 2500-byte source goes
        // out as 1024, 1024 and 452 bytes.
        val buf = ByteArray(1024)
        var read = bis.read(buf)
        while (read != -1) {
            bos.write(buf, 0, read)
            read = bis.read(buf)
        }
    }

    private fun queryDisplayName(uri: Uri): String? {
        val returnCursor: Cursor? =
            context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null,
            )

        // A null or empty cursor is closed before the throw, so none is left open on this path.
        if (null == returnCursor || 0 >= returnCursor.count) {
            returnCursor?.close()
            throw IllegalArgumentException(
                "Can't obtain file name, cursor is empty",
            )
        }

        try {
            returnCursor.moveToFirst()
            // Throws IllegalArgumentException when the provider offers no display-name column.
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            return returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }

    override fun copyToTemp(sourceUri: Uri): Uri {
        val fileName = queryDisplayName(sourceUri)
        val fileExtension =
            FileHelper.getFileExtension(
                fileName,
            )
        val file =
            File(
                context.filesDir,
                "Temp" + System.currentTimeMillis() + ".$fileExtension",
            )
        // A null display name fails here with NullPointerException before the input stream is
        // opened.
        copyStreamToFile(
            fileName!!,
            context.contentResolver.openInputStream(sourceUri),
            file,
        )

        return FileProvider.getUriForFile(context, authority, file)
    }

    @Throws(FileNotFoundException::class)
    override fun copyPathToTemp(sourceUri: Uri): Uri {
        val fileName = FileHelper.getFilePath(context, sourceUri)
        val fileExtension =
            FileHelper.getFileExtension(
                fileName,
            )
        val file =
            File(
                context.filesDir,
                "Temp" + System.currentTimeMillis() + ".$fileExtension",
            )
        // A missing path throws FileNotFoundException here, as declared; after a successful copy
        // the file at this path is deleted.
        val inStream = FileInputStream(fileName!!)
        copyStreamToFile(
            fileName,
            inStream,
            file,
        )

        return FileProvider.getUriForFile(context, authority, file)
    }
}
