package com.belretec.floor.broadcastReceivers;

/**
 * Empty Dagger module that contributes no bindings to its subcomponent.
 */
@dagger.Module
public class BaseBroadcastReceiverModule {
}
