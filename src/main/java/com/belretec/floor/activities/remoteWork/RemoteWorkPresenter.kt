package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.base.BaseView

/**
 * RemoteWorkModule binds this contract to RemoteWorkPresenter2.
 */
interface RemoteWorkPresenter : BaseView
