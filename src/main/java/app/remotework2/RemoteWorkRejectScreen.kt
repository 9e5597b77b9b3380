/*
 * Screen contract for the reject flow, adding a call that closes the screen.
 */
package app.remotework2

import com.belretec.floor.activities.base.BaseActivityView

interface RemoteWorkRejectScreen : BaseActivityView {
    fun closeScreen()
}
