/*
 * Wraps adding a company POI to the given list as a one-argument function, for callers that expect
 * a lambda.
 */
package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.models.room.CompanyPoi

internal class CompanyPoiAdder(private val companyPois: ArrayList<CompanyPoi>) : Function1<CompanyPoi, Unit> {

    private fun addCompanyPoi(pois: CompanyPoi) {
        companyPois.add(pois)
    }

    override fun invoke(p1: CompanyPoi) {
        addCompanyPoi(p1)
    }
}
