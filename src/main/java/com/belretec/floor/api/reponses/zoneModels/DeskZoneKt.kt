/*
 * Extension helpers for lists of desk zones: they keep only bookable zones, convert zones into
 * CompanyPoi entries, group zones by primary flag after sorting by level then name, and find the
 * primary zone id.
 */
@file:JvmName("DeskZoneKt")

package com.belretec.floor.api.reponses.zoneModels

import com.belretec.floor.models.PoiStatusType
import com.belretec.floor.models.room.CompanyPoi

fun List<DeskZone>.getOnlyForBooking() = filter { it.isForBooking }

/**
 * Every converted POI starts as UNOCCUPIED and is never search-only, whatever the zone holds.
 */
fun List<DeskZone>.asCompanyPoi() = map { deskZone ->
  CompanyPoi().apply {
    id = deskZone.poiGroupId
    name = deskZone.name
    officeId = deskZone.officeId
    levelId = deskZone.levelId
    companyKey = deskZone.companyKey
    kind = 11
    isShowOnMap = deskZone.showOnMap
    isShowOnlyWhenSearching = false
    isHideInSearchBar = deskZone.hideInSearchBar
    poiStatusType = PoiStatusType.UNOCCUPIED
    isForBooking = deskZone.isForBooking
    primary = deskZone.primary
  }
}

// Primary zones come first in the resulting map
fun List<DeskZone>.groupByPrimaryValue() = this.sortedWith(compareBy(DeskZone::levelId, DeskZone::name))
  .groupBy { it.primary }
  .toSortedMap { a, b -> compareValues(!a, !b) }

/**
 * Gives -1 for an empty list or one with no primary zone; with several primaries, the first in
 * list order wins.
 */
val List<DeskZone>.primaryZoneId: Int
  get() = firstOrNull { it.primary }?.poiGroupId ?: -1
