/*
 * View contract bound to the presenter, holding the request being rejected, toggling progress and
 * showing a message together with a company key.
 */
package app.remotework2

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.TeamRemoteWorkRequest

interface RemoteWorkRejectView : BaseView {

    fun setProgressVisible(visible: Boolean)
    var request: TeamRemoteWorkRequest
    fun showMessage(message: String, companyKey: String)
}
