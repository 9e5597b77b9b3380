/*
 * Supplies the pages of a ViewPager2 on the remote work screen: the init block builds the page
 * list once from the constructor arguments, and createFragment and getItemCount both read that
 * fixed list. Users with manager permissions get two pages, a personal page followed by a team
 * page, and everyone else gets only the personal page.
 */
package com.belretec.floor.activities.remoteWork

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belretec.floor.activities.base.BaseViewModelFragment
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile

class RemoteWorkPagerAdapter(
    fragmentManager: FragmentManager,
    activity: RemoteWorkActivity,
    officeId: Int,
    companySettings: CompanySettings,
    userCompanyProfile: UserCompanyProfile
) : FragmentStateAdapter(fragmentManager, activity.lifecycle) {

    private val fragments: List<BaseViewModelFragment<*>>

    /**
     * Returns the instance built in init rather than a new one, so position must be below
     * getItemCount, which is 1 or 2.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    companion object {}

    init {
        // Managers also get the team tab
        if (userCompanyProfile.hasManagerPermissions()) {
            fragments = mutableListOf(
                MyRemoteWorkFragment.newInstance(officeId, companySettings, userCompanyProfile),
                TeamRemoteWorkFragment.create(officeId, companySettings, userCompanyProfile)
            )
        } else fragments = mutableListOf(
            MyRemoteWorkFragment.newInstance(
                officeId,
                companySettings,
                userCompanyProfile
            )
        )
    }
}
