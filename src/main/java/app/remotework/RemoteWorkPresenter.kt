/*
 * Presenter contract that adds nothing beyond the members of BaseView.
 */
package app.remotework

import com.belretec.floor.activities.base.BaseView

interface RemoteWorkPresenter : BaseView {
}
