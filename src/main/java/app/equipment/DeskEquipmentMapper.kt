/*
 * Maps POI ids to their desk equipment for the company POIs shown on the list, and reduces such a
 * map to a list of unique equipment.
 */
package app.equipment

import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.PoiEquipment

interface DeskEquipmentMapper {
    fun createPoiIdToDeskEquipmentMap(
        allPoiEquipmentList: List<PoiEquipment>,
        companyPoisToShowOnList: List<CompanyPoi>
    ): Map<Int, List<PoiEquipment>>

    fun getUniqueEquipment(map: Map<Int, List<PoiEquipment>>): List<PoiEquipment>
}
