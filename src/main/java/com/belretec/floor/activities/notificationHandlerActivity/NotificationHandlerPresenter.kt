/*
 * Presenter contract for notification handling; it adds nothing to BaseView.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import com.belretec.floor.activities.base.BaseView

interface NotificationHandlerPresenter : BaseView
