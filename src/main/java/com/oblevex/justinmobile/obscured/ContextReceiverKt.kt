/*
 * Registers a broadcast receiver across Android versions, returning registerReceiver's result.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

fun Context.registerReceiverCompat(broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter?): Intent? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13 and later require an export flag; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver.
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}
