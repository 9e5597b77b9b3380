/*
 * Binds the remote work view to the base presenter, with no members of its own.
 */
package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.base.BasePresenter
import javax.inject.Inject

class RemoteWorkPresenterImpl @Inject constructor(view: RemoteWorkView) :
    BasePresenter<RemoteWorkView>(view),
    RemoteWorkPresenter
