package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.base.BaseActivityView

/**
 * RemoteWorkModule supplies this view to the graph.
 */
interface RemoteWorkView : BaseActivityView
