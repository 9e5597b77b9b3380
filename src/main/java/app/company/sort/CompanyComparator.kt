/*
 * Sorts user companies so that those with ACCEPTED status come before all others, then by a
 * normalized company name.
 */
package app.company.sort

import com.belretec.floor.models.CompanyProposition
import com.belretec.floor.models.UserCompany
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class CompanyComparator : Comparator<UserCompany> {
    companion object {}

    override fun compare(userCompany1: UserCompany, userCompany2: UserCompany): Int {
        val userCompany1Accepted =
            if (userCompany1.status == CompanyProposition.CompanyStatus.ACCEPTED) 1 else 0
        val userCompany2Accepted =
            if (userCompany2.status == CompanyProposition.CompanyStatus.ACCEPTED) 1 else 0

        // ACCEPTED maps to 1 and any other status to 0. If company 1 is pending and company 2 is
        // accepted, 1 - 0 = 1 puts company 2 first. Equal flags fall through to name order.
        return if (userCompany1Accepted != userCompany2Accepted) userCompany2Accepted - userCompany1Accepted
        else normalizeName(userCompany1.companyName).compareTo(normalizeName(userCompany2.companyName))
    }

    /**
     * Removes spaces, lowercases in the default locale, then strips accents, so "Café Nord"
     * becomes "cafenord".
     */
    private fun normalizeName(name: String): String =
        StringUtils
            .stripAccents(name.replace(" ", "").lowercase(Locale.getDefault()))
}
