/*
 * Orders company POIs by name through compareValues, which places null before any non-null value.
 */
package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.models.room.CompanyPoi

internal class CompanyPoiNameComparator : Comparator<CompanyPoi> {

    override fun compare(o1: CompanyPoi, o2: CompanyPoi): Int {
        return compareValues(o1.name, o2.name)
    }
}
