/*
 * Dagger subcomponent that injects the activity's fields using NotificationCreateModule; inject
 * returns the activity it was given.
 */
package com.belretec.floor.activities.notificationCreate

import dagger.Subcomponent

@Subcomponent(modules = [NotificationCreateModule::class]) interface NotificationCreateSubcomponent {

    fun inject(notificationCreateActivity: NotificationCreateActivity): NotificationCreateActivity
}
