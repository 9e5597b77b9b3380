package coil3.util

import android.content.res.Configuration
import coil3.Uri

/** True for a URI without a scheme or with the file scheme that names a path. */
val Uri.isFileUri: Boolean
    get() = (scheme == null || scheme == "file") && path != null

/** The night-mode bits of this configuration's UI mode. */
val Configuration.nightMode: Int
    get() = uiMode and Configuration.UI_MODE_NIGHT_MASK
