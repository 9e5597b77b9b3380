/*
 * Dagger subcomponent that fills the activity's @Inject fields, such as the presenter, using
 * SelectNotificationTagsModule.
 */
package com.belretec.floor.activities.selectNotificationTags

import dagger.Subcomponent

@Subcomponent(modules = [(SelectNotificationTagsModule::class)])
interface SelectNotificationTagsSubcomponent {
    fun inject(activity: SelectNotificationTagsActivity): SelectNotificationTagsActivity
}
