/*
 * Contract that turns company POIs and amenity types, for a given office id, into adapter rows of
 * POIs with levels.
 */
package app.poi

import com.belretec.floor.models.PoiWithLevelsAdapterRow
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyPoi

interface PoiRowMapper {
    fun mapToRows(
        companyPoiList: List<CompanyPoi>,
        amenityTypes: List<AmenityType>,
        officeId: Int,
    ): List<PoiWithLevelsAdapterRow>
}
