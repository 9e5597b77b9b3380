/*
 * Counts the users who are guests with a car. A guest is a user whose companyKey is blank, and the
 * user must also have a non-blank carRegistration.
 */
package com.belretec.floor.utils.calculators.impl

import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.utils.AppUtils
import guest.GuestCounter

class ReservationPropertiesCalculatorImpl : GuestCounter {

    override fun calculateTotalGuestsWithCars(companyUsers: List<CompanyUser>): Int {
        val filteredGuestsWithCars = companyUsers
            .filter(::isGuestWithCar)

        // An empty list or no match gives 0.
        return filteredGuestsWithCars.size
    }

    private fun isGuestWithCar(companyUser: CompanyUser): Boolean {
        val isGuest = AppUtils.isBlank(companyUser.companyKey)
        val registrationExists = !AppUtils.isBlank(companyUser.carRegistration)

        return isGuest && registrationExists
    }
}
