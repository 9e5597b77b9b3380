/*
 * Runs firmware updates on beacons through the Nordic DFU library, one per device address, and
 * forwards progress, completion and errors to a BeaconConfClient. A single process-wide instance
 * holds per-device maps of running service controllers, zip paths, retry counts and scheduled
 * retries. setContext must come before registerProgressListener and updateZipFirmware, because
 * both the listener registration and the retry handler use the context. The conf client must be
 * set before any progress event arrives. abortExecution cancels both a pending restart and a
 * running update.
 */
package com.telmeno.naosdk.controllers;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telmeno.helpers.Log;
import com.telmeno.naosdk.fota.service.BeaconConfClient;
import com.telmeno.naosdk.gatt.DfuService;

import java.util.HashMap;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuController {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DfuController instance;

    private Context context;
    private BeaconConfClient confClient;
    /**
     * Keyed by device address. Each new start replaces the entry, and only abortExecution removes
     * it.
     */
    private final HashMap<String, DfuServiceController> dfuControllers = new HashMap<>();
    private Handler handler;
    private final HashMap<String, String> zipPaths = new HashMap<>();
    /**
     * Retry runnables posted on handler, kept so that abortExecution can remove them before they
     * run.
     */
    private final HashMap<String, Runnable> pendingRetries = new HashMap<>();
    /**
     * Counts the delayed restarts already made per device. It is cleared on abortExecution, on a
     * library abort, on completion and on the final reported error.
     */
    private final HashMap<String, Integer> retryCounts = new HashMap<>();

    public static DfuController getInstance() {
        if (instance == null) {
            instance = new DfuController();
        }
        return instance;
    }

    public void registerProgressListener() {
        Log.alwaysWarn("DfuServiceController", "registerProgressListener");
        // Needs setContext first, since it registers with this.context.
        DfuServiceListenerHelper.registerProgressListener(this.context, this.progressListener);
    }

    public void setContext(Context context) {
        Log.alwaysWarn("DfuServiceController", "setContext");
        this.context = context;
        // The handler posts to the main looper, so delayed retries run on the main thread.
        this.handler = new Handler(this.context.getMainLooper());
    }

    public void setBeaconConfClient(BeaconConfClient confClient) {
        this.confClient = confClient;
    }

    public void abortExecution(String tag) {
        try {
            // The scheduled retry is removed first, so an abort is not undone by a restart 5000 ms
            // later.
            Runnable pending = this.pendingRetries.remove(tag);
            this.retryCounts.remove(tag);
            if (pending != null) {
                this.handler.removeCallbacks(pending);
            }
            if (this.dfuControllers.get(tag) != null) {
                Log.alwaysWarn("DfuServiceController", "abortExecution :" + tag);
                this.dfuControllers.get(tag).abort();
                this.dfuControllers.remove(tag);
            }
        } catch (Exception e) {
            // Any exception is only logged, so the method never throws.
            Log.restricted("DfuServiceController","abortExecution >> " + e.getMessage());
        }

    }

    public synchronized void updateZipFirmware(String deviceAddress, String deviceName, String path) {
        Log.alwaysWarn("DfuServiceController","updateZipFW - device: " + deviceAddress);
        // The path is kept per device. A delayed retry uses the path last set for that device.
        this.zipPaths.put(deviceAddress, path);
        final DfuServiceInitiator starter = new DfuServiceInitiator(deviceAddress)
                .setDeviceName(deviceName)
                .setKeepBond(false)
                .setForceDfu(false)
                .setNumberOfRetries(3)
                .setPacketsReceiptNotificationsEnabled(false)
                .setPacketsReceiptNotificationsValue(12)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);

        // The DFU service is not run in the foreground and shows no notification.
        starter.setForeground(false);
        starter.setDisableNotification(true);

        // The firmware is given as a file path, with no Uri.
        starter.setZip(null, path);

        // Starting again for an address that already has a controller overwrites the stored one.
        DfuServiceController controller = starter.start(context, DfuService.class);
        dfuControllers.put(deviceAddress, controller);
    }

    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(@NonNull final String deviceAddress) {
            Log.restricted("DfuServiceController", "onDeviceConnecting : " + deviceAddress);
        }

        @Override
        public void onDeviceDisconnecting(@NonNull final String deviceAddress) {
            Log.restricted("DfuServiceController", "onDeviceDisconnecting : " + deviceAddress);
        }

        @Override
        public void onDfuAborted(@NonNull final String deviceAddress) {
            Log.alwaysWarn("DfuServiceController", "onDfuAborted : " + deviceAddress);
            // Clearing the count gives a later update of this device a full set of restarts again.
            retryCounts.remove(deviceAddress);
            confClient.onDfuError(deviceAddress);
        }

        @Override
        public void onDfuCompleted(@NonNull final String deviceAddress) {
            Log.alwaysWarn("DfuServiceController", "onDfuCompleted : " + deviceAddress);
            retryCounts.remove(deviceAddress);
            confClient.onDfuComplete(deviceAddress);
        }

        @Override
        public void onDfuProcessStarting(@NonNull final String deviceAddress) {
            Log.alwaysWarn("DfuServiceController", "onDfuProcessStarting : " + deviceAddress);
        }

        @Override
        public void onEnablingDfuMode(@NonNull final String deviceAddress) {
            Log.restricted("DfuServiceController", "onEnablingDfuMode : " + deviceAddress);
        }

        @Override
        public void onError(@NonNull final String deviceAddress, final int error, final int errorType, final String message) {
            Log.alwaysError("DfuServiceController", "onError : " + deviceAddress + " --> " + message);
            // Matched case-insensitively. These two messages are reported as errors at once. Any
            // other error restarts the update after 5000 ms, separately from setNumberOfRetries,
            // at most as many times (3), and is then reported.
            final Integer retries = retryCounts.get(deviceAddress);
            // A device with no entry counts as 0. On the first error the count becomes 1 and a
            // restart is posted. After the third restart fails, tries is 3 and the error is
            // reported.
            final int tries = retries == null ? 0 : retries;
            if (message.equalsIgnoreCase("DFU CHARACTERISTICS NOT FOUND") || message.equalsIgnoreCase("GATT ERROR") || tries >= 3) {
                retryCounts.remove(deviceAddress);
                confClient.onDfuError(deviceAddress);
            } else {
                retryCounts.put(deviceAddress, tries + 1);
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        pendingRetries.remove(deviceAddress);
                        // The restart reuses the last path stored for this device and passes an
                        // empty device name.
                        updateZipFirmware(deviceAddress, "", zipPaths.get(deviceAddress));
                    }
                };

                pendingRetries.put(deviceAddress, r);
                handler.postDelayed(r, 5000);
            }

        }

        @Override
        public void onFirmwareValidating(@NonNull final String deviceAddress) {
            Log.restricted("DfuServiceController", "onFirmwareValidating : " + deviceAddress);
        }

        @Override
        public void onProgressChanged(@NonNull final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
            Log.alwaysWarn("DfuServiceController", "onProgressChanged : " + deviceAddress + "(" + percent + "%)");
            // The percentage goes straight to the conf client, which must already be set.
            confClient.onDfuProgress(deviceAddress, percent);
        }
    };

}
