/*
 * Collects each POI's desk property, skipping nulls, and returns the distinct values in first-seen
 * order.
 */
package com.belretec.floor.utils.propertyHelper

import com.belretec.floor.models.room.CompanyPoi
import properties.PropertyHelper

class PoiPropertyHelperImpl : PropertyHelper {

    override fun getUniquePropertyList(companyPoiList: List<CompanyPoi>): List<String> {
        return companyPoiList.mapNotNull { it.deskProperty }.distinct()
    }

}
