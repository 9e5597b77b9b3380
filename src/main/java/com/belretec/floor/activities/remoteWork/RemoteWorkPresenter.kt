package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.base.BaseView

/**
 * RemoteWorkModule binds this contract to RemoteWorkPresenterImpl.
 */
interface RemoteWorkPresenter : BaseView
