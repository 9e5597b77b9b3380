/*
 * View contract that adds nothing beyond the members of BaseActivityView.
 */
package app.remotework

import com.belretec.floor.activities.base.BaseActivityView

interface RemoteWorkView : BaseActivityView {
}
