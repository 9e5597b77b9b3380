package com.belretec.floor.broadcastReceivers;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens and reacts on screen state changes.
 */
@SuppressWarnings("WeakerAccess")
public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * A set, so duplicates are ignored. Changing it from inside a callback during notification
     * throws ConcurrentModificationException.
     */
    private Set<ScreenStateListener> screenStateListeners = new HashSet<>();

    /**
     * Null until the first handled broadcast, and no listener is called before then.
     */
    private Boolean screenLocked = null;

    private void notifyScreenStateListener(ScreenStateListener listener) {
        if (screenLocked != null && listener != null) {
            if (screenLocked) {
                listener.onScreenLocked();
            } else {
                listener.onScreenUnlocked();
            }
        }
    }

    private void notifyAllScreenStateListeners() {
        for (ScreenStateListener listener : screenStateListeners) {
            notifyScreenStateListener(listener);
        }
    }

    /**
     * A new listener is not told the current state. It only hears about later broadcasts.
     */
    public void addScreenStateListener(ScreenStateListener listener) {
        screenStateListeners.add(listener);
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        return intentFilter;
    }

    public void removeScreenStateListener(ScreenStateListener listener) {
        screenStateListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (action.equals(Intent.ACTION_USER_PRESENT)) {
                // The state is read from the keyguard, so listeners get onScreenLocked if the
                // keyguard still restricts input after USER_PRESENT.
                screenLocked = keyguardManager.inKeyguardRestrictedInputMode();
                notifyAllScreenStateListeners();
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // If the screen goes off while the keyguard does not restrict input, nothing
                // happens and screenLocked keeps its previous value.
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    screenLocked = true;
                    notifyAllScreenStateListeners();
                }
            }
        }
    }

    public interface ScreenStateListener {
        void onScreenUnlocked();

        void onScreenLocked();
    }
}
