package com.belretec.floor.helpers;

import timber.log.Timber;

public class ThreadSleeper {
    /**
     * An interruption is only logged; catching it clears the thread's interrupt flag.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Timber.e(e);
        }
    }
}
