/*
 * Supplies the pages of a ViewPager2 from fragments built ahead of time. Callers add one
 * ReservationsListFragment per POI kind through addReservationsFragment, and createFragment
 * returns the stored instance at that position. Every added fragment gets the same
 * ReservationsViewModel, which is created on the first add, so all pages share one paging flow.
 * Fragments must be added before the pager asks for positions, because the item count is just the
 * list size.
 */
package com.belretec.floor.activities.meetingList

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.TranslationService

class ReservationsPagerAdapter(
    fragmentManager: FragmentManager,
    activity: AppCompatActivity,
    private val officeId: Int,
    private val companySettings: CompanySettings,
    private val apiRepository: ApiRepository,
    private val webLocalizationService: TranslationService,
    private val offices: Offices,
    private val userCredentials: UserCredentials
) :
    FragmentStateAdapter(fragmentManager, activity.lifecycle) {
    /**
     * Position order is insertion order, so the first addReservationsFragment call becomes page 0.
     */
    private val fragments = ArrayList<ReservationsListFragment>()
    private val reservationsViewModelLazy = lazy {
        ReservationsViewModel(
            companyKey = companySettings.companyKey,
            apiRepository = apiRepository,
            webLocalizationService = webLocalizationService
        )
    }

    /**
     * Delegating to the Lazy defers construction until the first fragment is added, and then every
     * fragment reuses this one instance.
     */
    private val reservationsViewModel: ReservationsViewModel by reservationsViewModelLazy

    /**
     * Hands back the prebuilt fragment rather than constructing one, so position must be below the
     * number added.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addReservationsFragment(
        poiKind: Int,
        deskZones: List<DeskZone>
    ) {
        val fragment = ReservationsListFragment.newInstance(
            officeId = officeId,
            companySettings = companySettings,
            poiKind = poiKind,
            deskZones = deskZones,
            offices = offices,
            userCredentials = userCredentials
        )
        // The view model is injected before the fragment is stored, so it is set before the pager
        // can create the page.
        fragment.setViewModel(reservationsViewModel)
        fragments.add(fragment)
    }

    fun refreshFirstFragment() { // force the first fragment to refresh its data
        // Needs at least one added fragment, because with an empty list fragments[0] throws
        // IndexOutOfBoundsException.
        fragments[0].refreshAdapterData()
    }

    companion object
}
