package com.belretec.floor.helpers;

import timber.log.Timber;

public class ThreadSleeper {
    /**
     * An interruption is logged and the thread's interrupt flag is set again.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Timber.e(e);
            Thread.currentThread().interrupt();
        }
    }
}
