package com.belretec.floor.activities.officeMap

import com.belretec.floor.activities.PlacesProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 30: the office map, as the dashboard's tile opens it for the selected office, shows the office's primary level. */
class OfficeMapTest : PlacesProgramTest() {

    @Test
    fun mapShowsTheOfficesLevel() {
        val map = tile("Office map")
        assertEquals(OfficeMapActivity::class.java, map.javaClass)
        waitFor("the level is not shown") { texts(map).takeIf { it.contains("Ground floor") } }
    }
}
