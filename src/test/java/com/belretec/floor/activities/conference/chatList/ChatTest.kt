package com.belretec.floor.activities.conference.chatList

import com.belretec.floor.activities.PeopleProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 39: Anna opens her conversation with Piotr from the chat list and sends a message; on Piotr's device the
 * message's push shows in the tray, his list shows it and the push opens the conversation with Anna.
 */
class ChatTest : PeopleProgramTest() {

    @Test
    fun sendAndReceiveMessage() {
        val home = dashboard()
        val chats = open(press(home, "Chat"))
        val started = press(chats, "Piotr Kowalski")
        val conversation = open(started)
        assertTrue(texts(conversation).toString(), "Coffee at 11?" in texts(conversation))
        type(conversation, "etTextbox", "See you there")
        choose(conversation, "Send")
        val sent = waitFor("no message sent") { people().getAsJsonArray("Messages").map { it.asJsonObject }.firstOrNull { it["From"].asString == "anna@demo.test" } }
        assertEquals("See you there", sent["Message"].asString)
        assertEquals("Person", sent["Tags"].asJsonArray[0].asJsonObject["Type"].asString)
        waitFor("the conversation does not show it") { texts(conversation).takeIf { "See you there" in it } }

        signOut(home)
        val piotrs = tile("Chat", email = "piotr@demo.test", password = "office456")
        push("category" to "ChatMessage", "alert" to "See you there", "author" to "Anna Nowak", "email" to "anna@demo.test",
            "author_tag" to "demo-key", "company_key" to "demo-key", "date" to "2026-01-05T10:00:00")
        waitFor("Piotr's list does not show it") { texts(piotrs).takeIf { "See you there" in it } }
        // the row shows the message in its message line, not in its date line
        assertEquals("messageText", piotrs.resources.getResourceEntryName(shown(piotrs, "See you there").id))
        val pushed = open(shadowOf(notification().contentIntent).savedIntent)
        waitFor("the pushed conversation does not show it") { texts(pushed).takeIf { "See you there" in it && "Coffee at 11?" in it } }
    }
}
