/*
 * Keeps the current Activity only through a weak reference, so getActivity returns null after
 * clear or once the Activity is collected.
 */
package app.holder

import android.app.Activity
import java.lang.ref.WeakReference
import javax.inject.Inject

class ActivityHolder @Inject constructor() {
    private var activityRef: WeakReference<Activity>? = null

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun clear() {
        activityRef = null
    }

    fun getActivity(): Activity? {
        return activityRef?.get()
    }
}
