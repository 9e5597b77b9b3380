/*
 * Contract the presenter uses to drive the compose screen. The read-only properties give it the
 * launch arguments, the chosen expiry time as a formatted string, the selected recipients as both
 * Tag models and list items, and the typed message. The functions set up the tag list and lifetime
 * selector, change or clear the selected tags, flag an empty message, hide the keyboard and attach
 * a focus listener, and both onClick functions take the clicked View.
 */
package com.belretec.floor.activities.notificationCreate

import android.view.View
import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.Tag
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

interface NotificationCreateView : BaseActivityView {

    val userCredentials: UserCredentials

    val companySettings: CompanySettings

    val dateLife: String

    val selectedTags: List<Tag>

    val selectedNotificationTagListItems: List<NotificationTagListItem>

    val message: String

    fun initSelectedTagsList()

    fun clearSelectedTags()

    fun removeNotificationTagListItem(notificationTagListItem: NotificationTagListItem, position: Int)

    fun initSegmentedControl()

    fun applyEmptyEditTextStyleToYourMessage()

    fun onClickSendNotification(view: View)

    fun hideKeyboard()

    fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener)

    fun setSelectedNotificationTags(notificationTags: List<NotificationTagListItem>)

    fun onClickChooseTags(view: View)
}
