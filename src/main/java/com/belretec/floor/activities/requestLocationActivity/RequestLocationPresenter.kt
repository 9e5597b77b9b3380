/*
 * Presenter contract the activity calls: it records the dropdown selection and map response that
 * onClickAdd returns, and turns map strings into page HTML.
 */
package com.belretec.floor.activities.requestLocationActivity

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.ContactPointLocation

interface RequestLocationPresenter: BaseView {
    fun getSelectedLocation(): ContactPointLocation?
    fun getLocationDetails(): MapLocationResponse?
    fun onLocationSelected(item: ContactPointLocation?)
    fun buildMapHtml(svgString: String): String
    fun handleMapResponse(locationResponse: MapLocationResponse?)
}
