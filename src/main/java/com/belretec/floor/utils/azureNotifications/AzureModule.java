/*
 * Dagger module with no provider methods; AzureSubcomponent lists it as its only module.
 */
package com.belretec.floor.utils.azureNotifications;

import dagger.Module;

@Module
public class AzureModule {

}
