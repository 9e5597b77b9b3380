package com.belretec.floor.activities.conference.pictureContest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: the picture contest shows its pictures, and the participant's vote reaches the store. */
class PictureContestTest : ProgramTest() {

    @Test
    fun picturesShownAndAVoteCounted() {
        val contest = tile("Contest", company = "expo")
        val pictures = view<RecyclerView>(contest, "recycler_view")
        waitFor("no pictures") { pictures.childCount.takeIf { it == 2 } }
        val second = pictures.getChildAt(1).findViewById<View>(view<View>(contest, "iv_picture").id)
        assertEquals(View.VISIBLE, second.visibility)
        second.performClick()
        choose(contest, "Vote")
        assertEquals("Your picture has been sent.", closeDialog().last())
        val votes = backend.store().getAsJsonObject("data").getAsJsonObject("expo").getAsJsonObject("Conference").getAsJsonObject("Votes")
        assertEquals(32, votes["anna@demo.test"].asInt)
    }
}
