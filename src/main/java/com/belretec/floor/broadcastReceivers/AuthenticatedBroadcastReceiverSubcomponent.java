package com.belretec.floor.broadcastReceivers;

import dagger.Subcomponent;

/**
 * One subcomponent serves both AuthenticatedBroadcastReceiver and TestResultBroadcastReceiver,
 * sharing the same bindings.
 */
@Subcomponent(
        modules = AuthenticatedBroadcastReceiverModule.class
)
public interface AuthenticatedBroadcastReceiverSubcomponent {
    AuthenticatedBroadcastReceiver inject(AuthenticatedBroadcastReceiver authenticatedBroadcastReceiver);

    TestResultBroadcastReceiver inject(TestResultBroadcastReceiver testResultBroadcastReceiver);

    ConfirmationReservationReceiver inject(ConfirmationReservationReceiver confirmationReservationReceiver);
}
