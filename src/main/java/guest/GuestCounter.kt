/*
 * Defines one operation that reduces a list of CompanyUser records to an Int count.
 */
package guest

import com.belretec.floor.models.room.CompanyUser

interface GuestCounter {
    fun calculateTotalGuestsWithCars(companyUsers: List<CompanyUser>): Int
}
