/*
 * Screen contract that the reject presenter drives, adding a failure hook to the base view.
 */
package app.injection

import com.belretec.floor.activities.base.BaseActivityView

interface RemoteWorkRejectActivityView : BaseActivityView {

    fun showRejectFailure()
}
