/*
 * Activity extension showing a message in a long-duration Android toast.
 */
package app.common

import android.app.Activity
import android.widget.Toast

fun Activity.showToast(message: String)
        = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
