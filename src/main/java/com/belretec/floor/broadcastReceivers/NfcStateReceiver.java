/*
 * Receiver for the NFC adapter state broadcast. onReceive stores the last on or off reading in
 * nfcEnabled and walks the matching listener set, and the notify helpers check that reading again
 * for each listener. Register the receiver with the filter from getIntentFilter.
 */
package com.belretec.floor.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class NfcStateReceiver extends BroadcastReceiver {

    private Set<NfcOffListener> nfcOffListeners = new HashSet<>();

    private Set<NfcOnListener> nfcOnListeners = new HashSet<>();

    /**
     * Null until a STATE_ON or STATE_OFF broadcast has been seen; turning states leave it
     * unchanged.
     */
    private Boolean nfcEnabled = null;

    private void notifyNfcOffListener(NfcOffListener listener) {
        // Calls the listener only while the last reading was off; a null reading calls nothing.
        if (nfcEnabled != null && listener != null && !nfcEnabled) {
            listener.onNfcOff();
        }
    }

    private void notifyAllNfcOffListeners() {
        for (NfcOffListener listener : nfcOffListeners) {
            notifyNfcOffListener(listener);
        }
    }

    private void notifyNfcOnListener(NfcOnListener listener) {
        if (nfcEnabled != null && listener != null && nfcEnabled) {
            listener.onNfcOn();
        }
    }

    private void notifyAllNfcOnListeners() {
        for (NfcOnListener listener : nfcOnListeners) {
            notifyNfcOnListener(listener);
        }
    }

    public void addNfcOffListener(NfcOffListener listener) {
        nfcOffListeners.add(listener);
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        return intentFilter;
    }

    public void removeNfcOffListener(NfcOffListener listener) {
        nfcOffListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
            // A missing extra defaults to STATE_OFF, so such a broadcast counts as off and reaches
            // the off listeners.
            int nfcState = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
            // Transitional states such as STATE_TURNING_ON match no case, so nfcEnabled keeps its
            // previous value and no listener is notified.
            switch (nfcState) {
                case NfcAdapter.STATE_ON:
                    nfcEnabled = true;
                    notifyAllNfcOnListeners();
                    break;
                case NfcAdapter.STATE_OFF:
                    nfcEnabled = false;
                    notifyAllNfcOffListeners();
                    break;
            }
        }
    }

    public interface NfcOffListener {
        void onNfcOff();
    }

    public interface NfcOnListener {
        void onNfcOn();
    }
}
