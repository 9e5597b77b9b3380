package properties

import com.belretec.floor.models.room.CompanyPoi

/** Lists the distinct desk properties of a set of points of interest (see PoiPropertyHelperImpl). */
interface PropertyHelper {

    fun getUniquePropertyList(companyPoiList: List<CompanyPoi>): List<String>
}
