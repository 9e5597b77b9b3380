/*
 * Dagger subcomponent built over AzureModule whose single method fills a FloorMessagingService's
 * injected members and returns it.
 */
package com.belretec.floor.utils.azureNotifications;

import dagger.Subcomponent;

@Subcomponent(modules = AzureModule.class)
public interface AzureSubcomponent {
    FloorMessagingService inject(FloorMessagingService floorMessagingService);
}
