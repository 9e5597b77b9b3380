package com.belretec.floor.broadcastReceivers;

import dagger.Subcomponent;

@Subcomponent(
        modules = BaseBroadcastReceiverModule.class
)
public interface BaseBroadcastReceiverSubcomponent {
    /**
     * Fills the receiver's injected fields and returns the same instance.
     */
    BaseBroadcastReceiver injectBaseBroadcastReceiver(BaseBroadcastReceiver baseBroadcastReceiver);
}
