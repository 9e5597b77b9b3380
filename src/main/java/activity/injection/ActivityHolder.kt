/*
 * Exposes the current Android Activity to code that receives this holder.
 */
package activity.injection

import android.app.Activity

interface ActivityHolder {
    val activity: Activity
}
