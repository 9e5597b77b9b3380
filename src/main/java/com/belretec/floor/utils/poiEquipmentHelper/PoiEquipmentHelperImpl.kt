/*
 * Turns the equipment ids stored on each POI into PoiEquipment objects, then merges them into one
 * list without duplicates. createPoiIdToDeskEquipmentMap calls getEquipmentListForPoi for each
 * POI, and getUniqueEquipment takes the map that it builds as input.
 */
package com.belretec.floor.utils.poiEquipmentHelper

import com.google.android.gms.common.util.CollectionUtils
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.PoiEquipment
import app.equipment.DeskEquipmentMapper
import javax.inject.Inject

class PoiEquipmentHelperImpl @Inject constructor() : DeskEquipmentMapper {

    /**
     * Keeps the order of the POI's ids and drops ids with no match; a repeated id adds the same
     * equipment twice. Example: ids [3, 9] when only id 3 exists gives a one-item list.
     */
    private fun getEquipmentListForPoi(companyPoi: CompanyPoi, allPoiEquipmentList: List<PoiEquipment>): List<PoiEquipment> {
        val equipmentList = mutableListOf<PoiEquipment>()
        for (equipmentId in companyPoi.equipmentIdList) {
            allPoiEquipmentList.firstOrNull { it.id == equipmentId }?.let { equipmentList.add(it) }
        }

        return equipmentList
    }

    override fun createPoiIdToDeskEquipmentMap(allPoiEquipmentList: List<PoiEquipment>, companyPoisToShowOnList: List<CompanyPoi>): Map<Int, List<PoiEquipment>> {
        val POIIdToEquipment = HashMap<Int, List<PoiEquipment>>()

        for (companyPoi in companyPoisToShowOnList) {
            // POIs with no ids get no entry, so looking up their id returns null rather than an
            // empty list.
            if (!CollectionUtils.isEmpty(companyPoi.equipmentIdList)) {
                val equipmentsList = getEquipmentListForPoi(companyPoi, allPoiEquipmentList)
                // A POI whose ids all miss still gets an entry holding an empty list; a repeated
                // POI id overwrites the earlier entry.
                POIIdToEquipment[companyPoi.id] = equipmentsList
            }
        }

        return POIIdToEquipment
    }

    override fun getUniqueEquipment(map: Map<Int, List<PoiEquipment>>): List<PoiEquipment> {
        // Duplicates are found through PoiEquipment's equals and hashCode, and the result follows
        // the set's iteration order, not the input order.
        val uniqueEquipment = HashSet<PoiEquipment>()
        for (equipmentList in map.values) {
            for (poiEquipment in equipmentList) {
                uniqueEquipment.add(poiEquipment)
            }
        }

        return uniqueEquipment.toList()
    }

}
