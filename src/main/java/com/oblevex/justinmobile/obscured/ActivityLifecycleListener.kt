/*
 * Declares one callback per activity lifecycle transition, each receiving the activity; the
 * save-state and create callbacks also receive a Bundle that may be null.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

interface ActivityLifecycleListener {
    fun onActivityStopped(activity: Activity)
    fun onActivityStarted(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?)
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)
}
