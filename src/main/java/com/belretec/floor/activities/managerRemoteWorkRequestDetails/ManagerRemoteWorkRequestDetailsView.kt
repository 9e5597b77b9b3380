package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import com.belretec.floor.activities.base.BaseActivityView

interface ManagerRemoteWorkRequestDetailsView : BaseActivityView {

    /**
     * Both handlers do nothing until a request has been read.
     */
    fun onAcceptClicked()

    fun onRejectClicked()
}
