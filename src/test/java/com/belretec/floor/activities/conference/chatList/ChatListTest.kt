package com.belretec.floor.activities.conference.chatList

import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job 39: chat with a colleague from their details; the chat list then holds the conversation. */
class ChatListTest : PeopleProgramTest() {

    @Test
    fun messageToColleagueIsShownInChatList() {
        val dashboard = home()
        val people = openTile(dashboard, DashboardFeatureType.PEOPLE)
        clickText(people, "Piotr Kowalski")
        val details = open(next(people))
        click(details, "chatButton")
        val chat = open(next(details))
        type(chat, "etTextbox", "Coffee?")
        click(chat, "sendButton")
        waitFor { texts(chat).takeIf { "Coffee?" in it } }
        val chats = openTile(dashboard, DashboardFeatureType.CHAT)
        waitFor { texts(chats).takeIf { "Coffee?" in it } }
    }
}
