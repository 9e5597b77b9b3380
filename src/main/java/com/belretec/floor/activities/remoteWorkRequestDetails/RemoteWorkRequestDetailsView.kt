/*
 * Click callbacks that the details activity implements, each forwarding to the matching presenter
 * action.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import com.belretec.floor.activities.base.BaseActivityView

interface RemoteWorkRequestDetailsView : BaseActivityView {
    fun onDeleteClicked()
    fun onEditClicked()
    fun onNewClicked()
}
