/*
 * Injects a NotificationDetailsActivity with NotificationDetailsModule's bindings and returns that
 * same activity.
 */
package com.belretec.floor.activities.notificationDetails;

import dagger.Subcomponent;

@Subcomponent(modules=NotificationDetailsModule.class)
public interface NotificationDetailsSubcomponent {
	NotificationDetailsActivity inject(NotificationDetailsActivity activity);
}
