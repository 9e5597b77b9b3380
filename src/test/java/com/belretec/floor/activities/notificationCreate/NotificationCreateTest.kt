package com.belretec.floor.activities.notificationCreate

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.officeapp.belretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 38: send a notification to two tags, from the notifications' list; with an empty message first, which is refused. */
class NotificationCreateTest : PeopleProgramTest() {

    @Test
    fun sendToTwoTags() {
        val list = tile("Notifications")
        val seeded = people().getAsJsonArray("Messages").size()
        val create = open(press(list, "New notification"))
        val started = press(create, "Choose tags")
        val tags = open(started)
        tap(tags, "Everyone")
        tap(tags, "Developers")
        // a tapped tag shows its mark
        val rows = view<ViewGroup>(tags, "recycler_view").let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals(setOf("Everyone", "Developers"), rows.filter { row -> row.findViewById<View>(R.id.ivChecked).let { it.isShown && it.height > 0 } }.map { it.findViewById<TextView>(R.id.tv_username).text.toString() }.toSet())
        choose(tags, "Confirm")
        backTo(create, tags, started)
        assertTrue(texts(create).toString(), texts(create).containsAll(listOf("Everyone", "Developers")))

        // the form scrolls to its end, where Send shows whole
        val send = view<View>(create, "divider")
        send.requestRectangleOnScreen(Rect(0, 0, send.width, send.height), true)
        assertEquals(send.height, Rect().also { send.getGlobalVisibleRect(it) }.height())
        choose(create, "Send")
        assertTrue("Please enter your message." in closeDialog())
        assertEquals(seeded, people().getAsJsonArray("Messages").size())

        type(create, "etYourMessage", "Lunch at noon")
        choose(create, "24 hours")
        assertEquals(R.id.twentyFourHour, view<RadioGroup>(create, "segmentedGroup").checkedRadioButtonId)
        choose(create, "Send")
        assertTrue("Your message has been sent." in closeDialog())
        val sent = people().getAsJsonArray("Messages").last().asJsonObject
        assertEquals("Lunch at noon", sent["Message"].asString)
        assertEquals(listOf(1, 2), sent["Tags"].asJsonArray.map { it.asJsonObject["ID"].asInt }.sorted())
    }
}
