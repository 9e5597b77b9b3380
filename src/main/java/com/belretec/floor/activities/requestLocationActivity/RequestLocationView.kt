/*
 * View contract the activity implements: it exposes the launch arguments and accepts dropdown
 * locations and map data. It also clears the map selection and finishes with the chosen result.
 */
package com.belretec.floor.activities.requestLocationActivity

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.ContactPointLocation
import location.api.LocationRowGuidResponse

interface RequestLocationView: BaseActivityView {
    val officeId: Int
    val companyKey: String
    fun setLocations(contactPointLocations: List<ContactPointLocation>)
    fun setMap(locationRowGuidResponse: LocationRowGuidResponse?)
    fun clearMap()
    fun onClickAdd()
}
