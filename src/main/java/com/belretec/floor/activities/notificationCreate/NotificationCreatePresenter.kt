/*
 * Receives the activity's user actions: a tap on a selected tag with its position, a request to
 * choose tags, and send.
 */
package com.belretec.floor.activities.notificationCreate

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.NotificationTagListItem

interface NotificationCreatePresenter : BaseView {

    fun onSelectedTagClicked(notificationTagListItem: NotificationTagListItem, position: Int)

    fun onChooseTagsClicked()

    fun onSendNotificationClicked()
}
