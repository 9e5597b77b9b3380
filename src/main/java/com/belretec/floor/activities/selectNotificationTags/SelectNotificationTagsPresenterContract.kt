/*
 * The presenter as the activity sees it: save handling on top of BaseView.
 */
package com.belretec.floor.activities.selectNotificationTags

import com.belretec.floor.activities.base.BaseView

interface SelectNotificationTagsPresenterContract : BaseView {
    fun onSaveClicked()
}
