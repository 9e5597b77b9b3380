/*
 * The presenter implements this so a tapped user and its view can open the details screen.
 */
package com.belretec.floor.activities.peopleList

import android.view.View
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.CompanyUser

interface PeopleListNavigator : BaseView {
    fun showDetails(user: CompanyUser, sharedView: View)
}
