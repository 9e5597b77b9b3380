package com.belretec.floor.activities.notificationList

import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 37 and 38: create a notification for a tag; the list shows it, its details open and take a reply. */
class NotificationListTest : PeopleProgramTest() {

    @Test
    fun createdNotificationIsListedAndReplied() {
        val list = openTile(home(), DashboardFeatureType.NOTIFICATIONS)
        click(list, "clearButton")
        val createIntent = next(list)
        val create = open(createIntent)
        click(create, "saveButton")
        val tagsIntent = next(create)
        val tags = open(tagsIntent)
        clickText(tags, "Everyone")
        click(tags, "button")
        returnResult(create, tagsIntent, tags)
        type(create, "etYourMessage", "Lunch at noon")
        click(create, "divider")
        dialogTexts()
        create.finish()
        returnResult(list, createIntent, create)
        clickText(list, "Lunch at noon")
        val details = open(next(list))
        type(details, "etReplyMessage", "I will come")
        click(details, "saveButton")
        waitFor { details.isFinishing.takeIf { it } }
    }

    @Test
    fun notificationWithoutTagsIsRefused() {
        val list = openTile(home(), DashboardFeatureType.NOTIFICATIONS)
        click(list, "clearButton")
        val create = open(next(list))
        type(create, "etYourMessage", "Lunch at noon")
        click(create, "divider")
        assertTrue(dialogTexts().toString(), dialogTexts().isNotEmpty())
        assertTrue(shadowOf(create).nextStartedActivity == null && !create.isFinishing)
    }
}
