/*
 * Builds the flat row list an adapter shows for one office: amenity types in name order, each
 * followed by its bookable POIs. mapToRows sorts the types and POIs with a Polish collator, then
 * asks findBookablePoisOfType for each type's rows. That method filters and maps the POIs, then
 * sorts them again with RowNameComparator, which uses the default locale. A type with no bookable
 * POIs gets no header, so an empty group never shows.
 */
package com.belretec.floor.utils.amenitiesHelper.impl

import app.poi.PoiRowMapper
import com.belretec.floor.models.PoiWithLevelsAdapterRow
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyPoi
import java.text.Collator
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject

class AmenitiesHelperImpl @Inject constructor() : PoiRowMapper {

    override fun mapToRows(companyPoiList: List<CompanyPoi>, amenityTypes: List<AmenityType>, officeId: Int): List<PoiWithLevelsAdapterRow> {
        val result: LinkedList<PoiWithLevelsAdapterRow> = LinkedList<PoiWithLevelsAdapterRow>()
        //Collator to sort names of amenity types and names of pois according to locale
        val localeComparator = Collator.getInstance(Locale("pl", "PL"))
        // Both names are lowercased before comparing, so case never decides the order, and letters
        // such as ł follow Polish rules rather than code-point order.
        val comparator: Comparator<AmenityType> = Comparator<AmenityType> { o1, o2 -> localeComparator.compare(o1.name.lowercase(), o2.name.lowercase()) }
        val sortedCompanyPointTypes = amenityTypes.sortedWith(comparator)
        //Sort POIs by name
        val sortedPoiList = companyPoiList.sortedWith { o1, o2 -> localeComparator.compare(o1.name.lowercase(), o2.name.lowercase()) }
        // With no POIs at all the result is empty, with no type headers either.
        if (companyPoiList.isNotEmpty()) {
            for (amenityType in sortedCompanyPointTypes) {
                // Destructuring takes name as the first component and the type id as the second,
                // so the declared order in AmenityType matters here.
                val (name, pointTypeId) = amenityType
                val bookablePois = findBookablePoisOfType(sortedPoiList, pointTypeId, officeId)
                if (bookablePois.isNotEmpty()) {
                    // Header row: isHeader is true, it shows the type name and has no companyPoi.
                    result.add(PoiWithLevelsAdapterRow(false, true, name, null, officeId)) // type header
                    result.addAll(bookablePois)
                }
            }
        }
        return result
    }

    /**
     * Keeps POIs of the given type that have isForBooking set, wraps each as a non-header row for
     * the office, and sorts them by name.
     */
    private fun findBookablePoisOfType(companyPoiList: List<CompanyPoi>, amenityTypeId: Int, officeId: Int): List<PoiWithLevelsAdapterRow> {
        return companyPoiList
            .filter { amenityTypeId == it.amenityTypeID && it.isForBooking }
            .map { PoiWithLevelsAdapterRow(isForRedirectToMeetingWithoutRoom = false, isHeader = false, name = it.name, companyPoi = it, officeId = officeId) }
            .sortedWith(RowNameComparator)
    }

    private object RowNameComparator : Comparator<PoiWithLevelsAdapterRow> {
        /**
         * Builds a new collator for the current default locale on each comparison, so a locale
         * change is seen on the next sort.
         */
        override fun compare(row1: PoiWithLevelsAdapterRow, row2: PoiWithLevelsAdapterRow): Int {
            val locale = Locale.getDefault()
            val localeComparator = Collator.getInstance(locale)
            return localeComparator.compare(row1.name?.lowercase(locale), row2.name?.lowercase(locale))
        }
    }

    /**
     * Comparator to extend existing one to be adaptable to POJO
     */
    private class WrapCompanyPoisComparator(private val comparator: Comparator<String>) : Comparator<AmenityType> {
        override fun compare(o1: AmenityType, o2: AmenityType): Int {
            return comparator.compare(o1.name, o2.name)
        }
    }

    /**
     * Comparator to extend existing one to be adaptable to POJO
     */
    private class CreateSpecificAmenitiesListComparator(private val comparator: Comparator<String>) : Comparator<CompanyPoi> {
        override fun compare(o1: CompanyPoi, o2: CompanyPoi): Int {
            return comparator.compare(o1.name, o2.name)
        }
    }
}
