/*
 * Supplies the pages for the results ViewPager2 from a mutable list that starts with the
 * user-results page and can gain one notified-results page. The list size is the item count, and
 * createFragment returns the stored instances by position. addPage and removePage edit the list
 * and then notify the adapter, so the list and the pager stay in step.
 */
package com.belretec.floor.activities.testResults

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belretec.floor.activities.base.BaseViewModelFragment
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsFragment
import com.belretec.floor.activities.testResults.userResults.UserResultsFragment
import com.belretec.floor.models.room.CompanySettings

class TestResultsPagerAdapter constructor(
    fragmentManager: FragmentManager,
    activity: TestResultsActivity,
    officeId: Int,
    companySettings: CompanySettings
) : FragmentStateAdapter(fragmentManager, activity.lifecycle) {

    private val officeId: Int = officeId
    private val companySettings: CompanySettings = companySettings

    /**
     * Fragments are created up front with the office id and settings, and createFragment returns
     * these same instances instead of building new ones.
     */
    private val pagerFragments: MutableList<BaseViewModelFragment<*>> = mutableListOf(
        UserResultsFragment.newInstance(officeId, companySettings)
    )

    override fun getItemCount(): Int {
        return pagerFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return pagerFragments[position]
    }

    fun addPage() {
        // Returns early if a notified-results page is already present, so repeated calls add at
        // most one, always at the end.
        for (fragmentContainer in pagerFragments) {
            if (fragmentContainer is NotifiedResultsFragment) {
                return
            }
        }
        pagerFragments.add(NotifiedResultsFragment.newInstance(officeId, companySettings))
        notifyDataSetChanged()
    }

    fun removePage(position: Int) {
        // Positions past the end are ignored: with one page, removePage(1) finds 0 < 1 and
        // returns.
        if(pagerFragments.size-1 < position) return
        pagerFragments.removeAt(position)
        notifyItemRemoved(position)
    }

    companion object {
        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_KEY = "COMPANY_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
    }
}
