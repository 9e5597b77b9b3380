/*
 * Turns office levels and points of interest into flat lists of header and item rows for a list
 * adapter, with one public entry point each for regular levels, parking and desk zones. Each entry
 * point groups the POIs, emits a header row before each non-empty group and then that group's rows
 * in name order. Parking splits POIs into those assigned to the user and the rest, and the rest go
 * through the regular level path. All work is done in companion functions that keep no state
 * between calls, apart from a shared collator.
 */
package com.belretec.floor.models

import app.poi.PoiRowMapper
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyLevel
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import java.text.Collator
import java.util.LinkedList
import java.util.Locale

/**
 * One adapter row: either a header, where name is the caption and companyPoi is null, or an item
 * row that carries its POI. The two flags are var so callers can change a row after it is built;
 * officeId, levelName and isPoiMine keep their defaults except where a builder sets them.
 */
data class PoiWithLevelsAdapterRow @JvmOverloads constructor(
    var isForRedirectToMeetingWithoutRoom: Boolean,
    var isHeader: Boolean,
    val name: String?,
    val companyPoi: CompanyPoi?,
    val officeId: Int = 0,
    val levelName: String = "",
    val isPoiMine: Boolean = false
) {
    companion object {
        /**
         * Used only for the assigned-parking section, which compares lowercased names with Polish
         * collation rules.
         */
        private val collator = Collator.getInstance(Locale("pl", "PL"))

        @JvmStatic
        fun levelsToRows(
            levels: List<CompanyLevel>,
            companyPoiList: List<CompanyPoi>,
            hasEnableMeetingsWithoutRoomFeature: Boolean,
            isAmenitiesMode: Boolean,
            chooseMeetingWithoutRoomLevelRow: PoiWithLevelsAdapterRow?,
            amenityTypes: List<AmenityType>,
            officeId: Int,
            amenitiesHelper: PoiRowMapper
        ): List<PoiWithLevelsAdapterRow> {
            // Levels are ordered by sortOrder first, so per-level groups appear in that order
            // rather than in input order.
            return levels.sortedBy { it.sortOrder }
                .let { sortedLevels ->
                    val result: MutableList<PoiWithLevelsAdapterRow> = LinkedList()

                    // The meeting-without-room row goes first, but only when the row is non-null
                    // and the feature flag is on; otherwise nothing is added.
                    chooseMeetingWithoutRoomLevelRow?.takeIf { hasEnableMeetingsWithoutRoomFeature }
                        ?.let { result.add(it) }

                    if (isAmenitiesMode) {
                        // Amenity types are sorted case-insensitively by name before mapping, so
                        // "atm" and "ATM" compare equal.
                        result += amenitiesHelper.mapToRows(
                            companyPoiList,
                            amenityTypes.sortedWith { amenity1, amenity2 ->
                                String.CASE_INSENSITIVE_ORDER.compare(amenity1.name, amenity2.name)
                            },
                            officeId
                        )
                    } else {
                        result += buildNonAmenitiesPoiWithLevelsAdapterRowList(
                            sortedLevels,
                            companyPoiList
                        )
                    }
                    result
                }
        }

        @JvmStatic
        fun parkingToRows(
            companyPoisToShowOnList: List<CompanyPoi>,
            assignedParkingPOIs: List<Int>,
            webLocalizationService: TranslationService,
            officeLevels: List<CompanyLevel>,
            hasEnableMeetingsWithoutRoomFeature: Boolean,
            chooseMeetingWithoutRoomLevelRow: PoiWithLevelsAdapterRow?,
            officeId: Int,
            amenitiesHelper: PoiRowMapper,
            amenityTypes: List<AmenityType>
        ): List<PoiWithLevelsAdapterRow> {
            val result: MutableList<PoiWithLevelsAdapterRow> = LinkedList()
            // All row building is delegated; this only copies the result into a LinkedList.
            result.addAll(
                buildParkingsAdapterRowList(
                    companyPoisToShowOnList,
                    assignedParkingPOIs,
                    webLocalizationService,
                    officeLevels,
                    hasEnableMeetingsWithoutRoomFeature,
                    chooseMeetingWithoutRoomLevelRow,
                    officeId,
                    amenitiesHelper,
                    amenityTypes
                )
            )
            return result
        }

        @JvmStatic
        fun zonesToRows(
            companyPoiList: List<CompanyPoi>,
            webLocalizationService: TranslationService
        ): List<PoiWithLevelsAdapterRow> {
            // Builds two levels that exist only in this call, one primary and one not, so the zone
            // builder can split POIs by their isPrimary flag under two translated captions.
            val levels = listOf<CompanyLevel>(
                CompanyLevel().apply {
                    name = webLocalizationService.getText(R.string.view_6_text_75)
                    isPrimary = true
                },
                CompanyLevel().apply {
                    name = webLocalizationService.getText(R.string.view_6_text_76)
                    isPrimary = false
                }
            )
            val result: MutableList<PoiWithLevelsAdapterRow> = LinkedList()
            result.addAll(buildDeskZonesPoiWithLevelsAdapterRowList(levels, companyPoiList))
            return result
        }

        /**
         * Returns a new ArrayList holding the rows of tmp followed by one item row per kept POI;
         * tmp itself is not changed.
         */
        private fun addAllBookablePoiFromLevelToList(
            tmp: List<PoiWithLevelsAdapterRow>,
            levelsCompanyPoi: List<CompanyPoi>,
            isAssignedToMe: Boolean = false,
            levels: List<CompanyLevel> = listOf()
        ): List<PoiWithLevelsAdapterRow> {
            val list = ArrayList(tmp)

            // With isAssignedToMe set, every POI is kept even if it is not bookable; otherwise
            // only bookable ones are.
            levelsCompanyPoi
                .filter { it.isForBooking || isAssignedToMe }
                .forEach {
                    // Sorts the POI's details in place, so the caller's CompanyPoi objects are
                    // changed.
                    it.details?.sort()
                    // levelName is looked up only for assigned POIs and falls back to "" when no
                    // level has the POI's levelId.
                    list += PoiWithLevelsAdapterRow(
                        false,
                        false,
                        it.name,
                        it,
                        levelName = if (isAssignedToMe) levels.find { level -> level.id == it.levelId }?.name
                            ?: "" else "",
                        isPoiMine = isAssignedToMe
                    )
                }

            return list
        }

        private fun buildDeskZonesPoiWithLevelsAdapterRowList(
            levels: List<CompanyLevel>,
            companyPoiList: List<CompanyPoi>
        ): List<PoiWithLevelsAdapterRow> {
            // Each group gets one header row and then its POIs sorted by name; a group with no
            // POIs is skipped, header included.
            var list: MutableList<PoiWithLevelsAdapterRow> = LinkedList()

            for (level in levels) {
                var tmp: MutableList<PoiWithLevelsAdapterRow> = LinkedList()

                val levelsCompanyPoi = companyPoiList
                    .filter { it.isPrimary == level.isPrimary }

                if (levelsCompanyPoi.isEmpty()) {
                    continue
                }

                list.add(PoiWithLevelsAdapterRow(false, true, level.name, null))
                // The cast succeeds because the helper always returns an ArrayList.
                tmp = addAllBookablePoiFromLevelToList(tmp, levelsCompanyPoi) as MutableList<PoiWithLevelsAdapterRow>
                list.addAll(sortListByCompanyPoiName(tmp))
            }

            return list
        }

        private fun buildHeaderRow(headerName: String): PoiWithLevelsAdapterRow {
            return PoiWithLevelsAdapterRow(
                isHeader = true,
                isForRedirectToMeetingWithoutRoom = false,
                companyPoi = null,
                name = headerName
            )
        }

        private fun buildNonAmenitiesPoiWithLevelsAdapterRowList(
            levels: List<CompanyLevel>,
            companyPoiList: List<CompanyPoi>
        ): List<PoiWithLevelsAdapterRow> {
            val list: MutableList<PoiWithLevelsAdapterRow> = LinkedList()
            levels.forEach {
                var tmp: List<PoiWithLevelsAdapterRow> = LinkedList()
                // The !! throws a NullPointerException if the helper returns null for this level.
                val levelsCompanyPoi = FloorDataHelper.getPoisForLevel(companyPoiList, it.id)!!
                // A header is added only when the level has at least one bookable POI. Otherwise
                // tmp stays empty and the addAll below adds nothing.
                if (hasLevelBookablePois(levelsCompanyPoi)) {
                    list.add(PoiWithLevelsAdapterRow(false, true, it.name, null))
                    tmp = addAllBookablePoiFromLevelToList(tmp, levelsCompanyPoi)
                }
                list.addAll(sortListByCompanyPoiName(tmp))
            }
            return list
        }

        private fun buildParkingsAdapterRowList(
            companyPoisToShowOnList: List<CompanyPoi>,
            assignedParkingPOIs: List<Int>,
            webLocalizationService: TranslationService,
            officeLevels: List<CompanyLevel>,
            hasEnableMeetingsWithoutRoomFeature: Boolean,
            chooseMeetingWithoutRoomLevelRow: PoiWithLevelsAdapterRow?,
            officeId: Int,
            amenitiesHelper: PoiRowMapper,
            amenityTypes: List<AmenityType>
        ): Collection<PoiWithLevelsAdapterRow> {
            val results = LinkedList<PoiWithLevelsAdapterRow>()

            // Splits POIs by whether their id is in assignedParkingPOIs, and a missing group
            // becomes an empty list. For example, ids 1, 2, 3 with assigned [2] give managed [2]
            // and unmanaged [1, 3].
            val allLists = companyPoisToShowOnList
                .groupBy { assignedParkingPOIs.contains(it.id) }
                .run {
                    ((this[false] ?: listOf()) to (this[true] ?: listOf()))
                }

            val unmanaged = allLists.first
            val managed = allLists.second

            val hasManaged = managed.any()
            val hasUnmanaged = unmanaged.any()

            // The assigned section comes first under its own header. Its POIs are sorted by
            // lowercased name with the Polish collator and flagged as the user's own, with their
            // level names filled in.
            if (hasManaged) {
                val tmp = LinkedList<PoiWithLevelsAdapterRow>()
                val headerName = webLocalizationService.getText(R.string.view_35_text_23)

                results.add(buildHeaderRow(headerName))

                results.addAll(
                    addAllBookablePoiFromLevelToList(
                        tmp,
                        managed.sortedWith { a, b ->
                            collator.compare(a.name.lowercase(), b.name.lowercase())
                        },
                        isAssignedToMe = true,
                        levels = officeLevels
                    )
                )
            }

            // Unassigned POIs go through the regular level path with amenities mode off, so any
            // meeting-without-room row appears after the assigned section. If every POI is
            // assigned, that row is not added at all.
            if (hasUnmanaged) {
                results.addAll(
                    levelsToRows(
                        officeLevels,
                        unmanaged,
                        hasEnableMeetingsWithoutRoomFeature,
                        false,
                        chooseMeetingWithoutRoomLevelRow,
                        amenityTypes,
                        officeId,
                        amenitiesHelper
                    )
                )
            }

            return results
        }

        private fun hasLevelBookablePois(levelsCompanyPoi: List<CompanyPoi>): Boolean {
            // A level counts as bookable if any one of its POIs has isForBooking set.
            return levelsCompanyPoi.any { it.isForBooking }
        }

        private fun sortListByCompanyPoiName(tmp: List<PoiWithLevelsAdapterRow>): List<PoiWithLevelsAdapterRow> {
            // sortedWith is stable, so rows that compare equal keep their input order.
            return tmp.sortedWith(
                Comparator { o1, o2 ->
                    if (o1.companyPoi != null && o2.companyPoi != null) {
                        // A new default-locale collator is fetched on every comparison, unlike the
                        // shared Polish one above.
                        Collator.getInstance(Locale.getDefault())
                            .compare(o1.companyPoi.name, o2.companyPoi.name)
                    } else {
                        // rows without a POI are treated as equal
                        0
                    }
                }
            )
        }
    }
}
