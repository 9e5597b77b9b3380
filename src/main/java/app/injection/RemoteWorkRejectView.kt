/*
 * Contract the activity uses with the presenter: it holds the selected team requests and starts a
 * rejection with item ints, a message and a company key.
 */
package app.injection

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.TeamRemoteWorkRequest

interface RemoteWorkRejectView : BaseView {

    var selectedRequests: List<TeamRemoteWorkRequest>

    fun rejectRequests(selectedItems: List<Int>, message: String, companyKey: String)
}
