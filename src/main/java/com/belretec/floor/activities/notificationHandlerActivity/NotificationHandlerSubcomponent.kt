/*
 * Dagger subcomponent that uses DeskReservationHandlerModule to inject the desk-reservation
 * notification handler activity.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import dagger.Subcomponent

@Subcomponent(modules = [(DeskReservationHandlerModule::class)])
interface NotificationHandlerSubcomponent {
    fun inject(activity: DeskReservationNotificationHandlerActivity): DeskReservationNotificationHandlerActivity
}
