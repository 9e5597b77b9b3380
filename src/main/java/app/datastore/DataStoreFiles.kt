package app.datastore

import android.content.Context
import java.io.File

/**
 * Gets the [File] for the DataStore with the given [fileName] in the `datastore` directory
 * under the directory returned by [Context.getFilesDir].
 */
internal fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
