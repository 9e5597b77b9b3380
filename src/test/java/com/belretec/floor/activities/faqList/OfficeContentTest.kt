package com.belretec.floor.activities.faqList

import androidx.recyclerview.widget.RecyclerView
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job: read the office's FAQ, canteen menu and procedures, each entry in full on the details screen. */
class OfficeContentTest : OfficeProgramTest() {

    private fun readFirst(type: DashboardFeatureType, title: String, description: String) {
        val list = tile(type)
        waitFor("no entry listed") { texts(list).find { it == title } }
        view<RecyclerView>(list, "recycler_view").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = open(next(list))
        waitFor("no details") { texts(details).find { it.contains(description) } }
    }

    @Test
    fun readTheFaq() = readFirst(DashboardFeatureType.FAQ, "Where do I park?", "Parking P1 is behind the building.")

    @Test
    fun readTheCanteenMenu() = readFirst(DashboardFeatureType.CANTEEN, "Monday lunch", "Tomato soup and pierogi.")

    @Test
    fun readTheProcedures() = readFirst(DashboardFeatureType.PROCEDURES, "Fire alarm", "Leave by the nearest exit.")
}
