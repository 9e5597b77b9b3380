package com.belretec.floor.activities.conference.pictureContest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belretec.floor.activities.conference.ConferenceProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job: the picture contest: pick a picture, vote; the contest then shows the vote as the user's. */
class PictureContestTest : ConferenceProgramTest() {

    private fun picture(contest: android.app.Activity, index: Int): View = waitFor("no pictures") {
        view<RecyclerView>(contest, "recycler_view").also { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }.findViewHolderForAdapterPosition(index)?.itemView
    }

    @Test
    fun aVoteIsKeptForTheVoter() {
        val contest = tile(DashboardFeatureType.PICTURE_CONTEST)
        shows(contest, "Best stand photo")
        picture(contest, 1).findViewById<View>(view<View>(contest, "recycler_view").resources.getIdentifier("iv_picture", "id", contest.packageName)).performClick()
        click(contest, "button")
        waitFor("no vote confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val again = tile(DashboardFeatureType.PICTURE_CONTEST)
        waitFor("the vote is not shown") { picture(again, 1).findViewById<View>(again.resources.getIdentifier("llAccepted", "id", again.packageName)).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, picture(again, 0).findViewById<View>(again.resources.getIdentifier("llAccepted", "id", again.packageName)).visibility)
    }
}
