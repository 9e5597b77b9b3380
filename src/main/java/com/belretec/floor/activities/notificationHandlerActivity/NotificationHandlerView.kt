/*
 * View contract that gives the presenter the NotificationHandlerData read from the launching
 * intent.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import com.belretec.floor.activities.base.BaseActivityView

interface NotificationHandlerView : BaseActivityView {
    fun getHandlerData(): NotificationHandlerData
}
