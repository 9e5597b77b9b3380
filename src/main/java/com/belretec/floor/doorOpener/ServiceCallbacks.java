/*
 * Callback pair reporting that a service has started or stopped.
 */
package com.belretec.floor.doorOpener;

public interface ServiceCallbacks {
    void onServiceStarted();

    void onServiceStopped();
}
