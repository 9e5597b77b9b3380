/*
 * Injectable presenter that adds nothing to BasePresenter beyond binding it to RemoteWorkView.
 */
package app.remotework

import com.belretec.floor.activities.base.BasePresenter
import javax.inject.Inject

class RemoteWorkPresenterImpl @Inject constructor(view: RemoteWorkView) : BasePresenter<RemoteWorkView>(view), RemoteWorkPresenter {
}
