/*
 * Starts and stops a low-power Bluetooth LE scan that runs in the background through a broadcast
 * PendingIntent, filtered on UUIDs read from the SDK's stored data. The scan is kept only while
 * coverage listeners or a stored wake-up notifier class exist. register enables the receivers and
 * runs the registration controller; its callback then starts the UUID scan and merges both
 * outcomes into one status for the caller. Start and stop calls maintain a static list of weakly
 * held listeners shared by every instance. Whether the scan runs is judged by whether the matching
 * PendingIntent still exists.
 */
package com.telmeno.naosdk.controllers;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.telmeno.helpers.ComponentUtils;
import com.telmeno.helpers.Log;
import com.telmeno.helpers.PrefHelper;
import com.telmeno.helpers.ServiceHelper;
import com.telmeno.models.BackgroundScanReceiver;
import com.telmeno.models.CoverageListener;
import com.telmeno.models.CoverageManager;
import com.telmeno.models.LocalStore;
import com.telmeno.models.ScanInitializer;
import com.telmeno.models.ScanResultHandler;
import com.telmeno.models.WakeUpSettings;
import com.telmeno.naosdk.api.external.NAOWakeUpNotifier;
import com.telmeno.naosdk.api.external.NAOWakeUpRegistrationListener;
import com.telmeno.naosdk.api.external.TNAOWAKEUP_REGISTER_STATUS;
import com.telmeno.naosdk.managers.NaoContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.O)
public class BackgroundScanController {

    /**
     * Shared by all controller instances. Weak references let a listener be collected without a
     * stop call. Cleared entries are pruned only on the next start or stop call, and until then
     * any entry, even a cleared one, makes hasActiveListeners true.
     */
    public static List<WeakReference<CoverageListener>> listeners = new ArrayList<>();
    private final String logTag = BackgroundScanController.class.getSimpleName();

    public static BroadcastReceiver scanReceiver;

    /**
     * Accumulates reasons a scan could not start (BLE off, empty UUID list, missing location
     * permission). It is reset at the start of each register call and is otherwise only appended
     * to.
     */
    private String statusLog = "";
    private Context context;

    private LocalStore store;
    private WakeUpSettings wakeUpSettings;

    static {
        // Runs once when the class is loaded. Only the BackgroundScanReceiver instance is kept, as
        // scanReceiver, and register attaches it to Bluetooth adapter state changes on API 26 to
        // 30; the other two objects are built and dropped.
        new ScanInitializer();
        scanReceiver = new BackgroundScanReceiver();
        new WakeUpReceiver();
    }

    public BackgroundScanController(Context context) {
        // Only the application context is kept, and every preference, PendingIntent and component
        // call below uses it.
        this.context = context.getApplicationContext();
        store = new LocalStore(this.context);
        wakeUpSettings = new WakeUpSettings(store);
    }

    public void stopMonitoring() {
        Log.restricted(logTag, ">> stopMonitoringForOnSiteWakeUp");
        stopAndroidCoverageService(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null listener with isPermanent false removes only cleared references. The scan is
            // therefore torn down only when no listener and no stored notifier class remain.
            stopWakeUpBackgroundScan(null, false);
        }
    }

    public void setScanTimeout(int duration) {
        wakeUpSettings.setScanTimeout(duration);
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected void stopBackgroundScan() {
        Log.writeToLog(logTag, ">> stopBackgroundScan");

        // Clearing this key undoes the value startBackgroundScan writes on success.
        PrefHelper.put(context, "background_scan_receiver", "");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Log.writeToLog(logTag,">> stopBackgroundScan: BLE disabled");
        }
        if (bluetoothAdapter.getBluetoothLeScanner() != null) {
            Log.writeToLog(logTag,">> stopBackgroundScan: stopScan(getBackgroundScanIntent())");
            // On API 31 and later, stopping needs BLUETOOTH_SCAN. Without it the method returns
            // here, before the PendingIntent is cancelled and before the receivers are disabled.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(
                        context, "android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // createScanIntent uses FLAG_CANCEL_CURRENT, so this call replaces the scan's
            // PendingIntent with a new one that has the same request code, action and component.
            bluetoothAdapter.getBluetoothLeScanner().stopScan(createScanIntent(false));
        }

        // Cancelling one more fresh PendingIntent leaves none registered. The FLAG_NO_CREATE
        // lookup in isBackgroundScanRunning then returns null and reports the scan as stopped.
        createScanIntent(false).cancel();

        unregisterBackgroundScanReceiver();
        // The result is not used; the call only logs the state reached after stopping.
        isBackgroundScanRunning();
    }

    /**
     * returns true only if the background scan pending intent already exists
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private boolean isBackgroundScanRunning() {
        // An exception from the adapter lookup is treated as the scan not running.
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!bluetoothAdapter.isEnabled()) {
                Log.alwaysWarn(logTag, "is scan running: BLE disabled");
                statusLog += " - BLE disabled";
                // With Bluetooth off the PendingIntent is cancelled, so later lookups also report
                // not running until a new scan is started.
                createScanIntent(false).cancel();
                return false;
            }
        } catch (Exception e) {
            Log.alwaysWarn(logTag, "isBackgroundScanRunning: error");
            return false;
        }

        Intent intent;
        // Component, action and request code 3 must match createScanIntent exactly, or
        // FLAG_NO_CREATE looks up a different PendingIntent and reports false. The receiver is
        // BackgroundScanReceiver up to API 30 and WakeUpReceiver after that.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            intent = new Intent(context, BackgroundScanReceiver.class);
        }
        else {
            intent = new Intent(context, WakeUpReceiver.class);
        }
        intent.setAction("event_new_scan_result");
        PendingIntent pi = PendingIntent.getBroadcast(context, 3, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);

        boolean backgroundScanRunning = (pi != null);
        Log.restricted(logTag, ">> background scan is running: " + (backgroundScanRunning));
        return backgroundScanRunning;
    }

    public void registerBackgroundScanReceiver() {
        // Up to API 30 the components are left untouched, and register attaches scanReceiver at
        // runtime instead. From API 31 both receivers are enabled here, and DONT_KILL_APP keeps
        // the process alive through the change.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return;
        }
        Log.logDebugLine(context, logTag + " registerBackgroundScanReceiver");
        ComponentName receiver = new ComponentName(context, BackgroundScanReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        ComponentName wakeUpReceiver = new ComponentName(context, WakeUpReceiver.class);
        pm.setComponentEnabledSetting(wakeUpReceiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void unregisterBackgroundScanReceiver() {
        // Mirror of registerBackgroundScanReceiver. From API 31, disabling both components stops
        // the system from delivering scan broadcasts to them.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return;
        }
        Log.logDebugLine(context, logTag + " unregisterBackgroundScanReceiver");
        ComponentName receiver = new ComponentName(context, BackgroundScanReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        ComponentName wakeUpReceiver = new ComponentName(context, WakeUpReceiver.class);
        pm.setComponentEnabledSetting(wakeUpReceiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void setScanWindow(int duration) {
        wakeUpSettings.setScanWindow(duration);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    protected boolean startUuidScan() {
        // No new scan starts if one already runs or nobody listens. The result is then true only
        // when both hold. Running with listeners gives true; not running without listeners gives
        // false; running without listeners also gives false.
        if (isBackgroundScanRunning() || !hasActiveListeners()) {
            return isBackgroundScanRunning() && hasActiveListeners();
        }

        // These values are set again on each new start; stopWakeUpBackgroundScan clears them
        // through wakeUpSettings.reset.
        setScanWindow(90);
        setScanTimeout(180);

        List<String> uuidList = null;

        try {
            // The UUIDs come from the SDK's external data directory and need the stored app key.
            // Any exception is logged and leaves uuidList null, which makes the method return
            // false below.
            if (context.getExternalFilesDir(".nao") != null) {
                if (PrefHelper.getSecure(context, "[naosdk]logs_app_key", null) != null) {
                    uuidList = NaoContext.getUuidList(
                            context.getExternalFilesDir(".nao").getAbsolutePath(),
                            PrefHelper.getSecure(context, "[naosdk]logs_app_key", null));
                }
            }
        } catch (Exception e) {
            Log.alwaysWarn(logTag, e.toString());
        }

        if (uuidList == null || uuidList.isEmpty()) {
            statusLog += " - UUID list is empty";
            return false;
        }

        List<ScanFilter> filters = new ArrayList<>();
        for (String uuid : uuidList) {
            Log.restricted(logTag, ">>  " + uuid);
            // This is a 23-byte manufacturer payload. The 16 bytes decoded from the UUID go in at
            // offset 2, and every other byte stays zero.
            byte[] beacondatas = new byte[]{
                    0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            };
            // Each UUID string must decode to at least 16 bytes (32 hex digits), or
            // System.arraycopy throws.
            System.arraycopy(hexToBytes(uuid), 0, beacondatas, 2, 16);
            // The mask is 0xFF for bytes 2 to 17 and zero elsewhere. A packet therefore matches
            // when those 16 bytes equal the UUID, whatever the other bytes hold; the manufacturer
            // id must also be 76.
            ScanFilter filter = new ScanFilter.Builder()
                    .setManufacturerData(76, beacondatas,
                            new byte[]{
                                    0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x00, 0x00,
                                    0x00, 0x00, 0x00,
                            })
                    .build();
            // One filter is built per UUID, and a result that matches any filter in the list is
            // reported.
            filters.add(filter);
        }

        boolean success = startBackgroundScan(filters);

        return success;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public void register(@NonNull String apiKey, NAOWakeUpRegistrationListener listener) {
        // On API 26 to 30, Bluetooth state broadcasts go to scanReceiver. From API 31 the manifest
        // receivers are enabled just below instead.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.O && sdkVersion <= Build.VERSION_CODES.R) {
            context.getApplicationContext()
                    .registerReceiver(scanReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        }
        if (sdkVersion >= Build.VERSION_CODES.O) {
            registerBackgroundScanReceiver();
        }
        // Cleared so that the reasons appended during this registration's scan attempt start from
        // empty.
        statusLog = "";
        NAOWakeUpRegistrationListener registrationListener = new NAOWakeUpRegistrationListener() {
            @Override
            public void onStatusChanged(TNAOWAKEUP_REGISTER_STATUS status, String message) {
                // The outcome is chosen as follows: registered with the scan started gives
                // REGISTERED; neither gives REGISTER_ERROR; scan only gives
                // REGISTERED_SITES_EVENTS; registration only gives REGISTERED_GEOFENCES_EVENTS.
                TNAOWAKEUP_REGISTER_STATUS newStatus = TNAOWAKEUP_REGISTER_STATUS.REGISTERED;
                String prefix;
                boolean registered;
                if (status == newStatus) {
                    prefix = "";
                    registered = true;
                } else {
                    prefix = message + "\n";
                    registered = false;
                }
                // The UUID scan is tried on every status callback, success or failure. It runs
                // before the listener null check, so it also runs when the caller passed no
                // listener.
                boolean siteEventsRegistered = startUuidScan();
                if (listener != null) {
                    String fullMessage;
                    if (registered && siteEventsRegistered) {
                        fullMessage = prefix + message + " - site events registered!";
                    } else if (!registered && !siteEventsRegistered) {
                        newStatus = TNAOWAKEUP_REGISTER_STATUS.REGISTER_ERROR;
                        fullMessage = prefix + message;
                    } else if (siteEventsRegistered) {
                        newStatus = TNAOWAKEUP_REGISTER_STATUS.REGISTERED_SITES_EVENTS;
                        fullMessage = prefix + message + "\n- Only Sites events will be send";
                    } else {
                        newStatus = TNAOWAKEUP_REGISTER_STATUS.REGISTERED_GEOFENCES_EVENTS;
                        fullMessage = prefix + message
                                + "\nSite events registration issue, try turning on bluetooth on your device \n- Only Geofences events will be send";
                    }
                    listener.onStatusChanged(newStatus, fullMessage);
                    // When the scan started and the coverage service reports being inside
                    // coverage, the stored notifier is told of an area entry at once. A notifier
                    // is built twice, once for the test and once for use.
                    if (siteEventsRegistered && AndroidCoverageService.isInsideCoverage()
                            && createWakeUpNotifier(BackgroundScanController.this.context) != null) {
                        NAOWakeUpNotifier wakeUpNotifier = createWakeUpNotifier(BackgroundScanController.this.context);
                        Objects.requireNonNull(wakeUpNotifier);
                        wakeUpNotifier.onEnterBeaconArea();
                    }
                }
            }
        };
        // A new registration controller is created on each call; its callback above drives the
        // scan.
        WakeUpRegistrationController registrationController = new WakeUpRegistrationController(context);
        registrationController.setRegistrationListener(registrationListener);
        registrationController.register(apiKey);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public boolean startWakeUpBackgroundScan(CoverageListener firstListener) {
        Log.restricted(logTag, "startWakeUpBackgroundScan >> new listener: " + firstListener);
        // Listeners are compared by identity, and the loop also drops references whose listener
        // was collected.
        boolean foundListener = false;
        Iterator<WeakReference<CoverageListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<CoverageListener> listenerRef = iterator.next();
            if (listenerRef.get() != null) {
                if (listenerRef.get() == firstListener) {
                    foundListener = true;
                }
            }
            else {
                iterator.remove();
            }
        }
        // A null listener is never stored, but it still triggers a scan attempt.
        if (!foundListener && firstListener != null) {
            listeners.add(new WeakReference<>(firstListener));
        }

        return startUuidScan();
    }

    public boolean hasActiveListeners() {
        // A stored notifier class name counts as an active listener, so the scan can run with an
        // empty list.
        return PrefHelper.get(context, "[naosdk]wake_up_notifier", null) != null ||
                !listeners.isEmpty();
    }

    /**
     * Stop the background scan and set the beacon in region to false.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public void stopWakeUpBackgroundScan(CoverageListener listener,boolean isPermanent) {
        Log.restricted(logTag, "stopWakeUpBackgroundScan >> " + listener + ", force: " + isPermanent);
        Iterator<WeakReference<CoverageListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<CoverageListener> listenerRef = iterator.next();
            // The condition reads as (non-null and same) or cleared. The given listener is removed
            // along with every cleared reference, and a null listener removes only cleared ones.
            if (listenerRef.get() != null && listenerRef.get() == listener || listenerRef.get() == null) {
                iterator.remove();
            }
        }

        // isPermanent forces teardown even while listeners or a stored notifier remain.
        if (!hasActiveListeners() || isPermanent) {
            setInsideBeaconRegion(context, false);
            CoverageManager.getInstance(context).stop();
            wakeUpSettings.reset();

            if (isBackgroundScanRunning()) {
                stopBackgroundScan();
            }
        }
    }

    public static boolean isInsideBeaconRegion(Context context) {
        // Kept in preferences so the flag outlives the process; it reads false when never set.
        return PrefHelper.get(context, "inside_beacon_region", false);
    }

    public static void setInsideBeaconRegion(Context context, boolean isInside) {
        PrefHelper.put(context, "inside_beacon_region", isInside);
    }

    public static byte[] hexToBytes(String s) {
        // Two hex digits make one byte, high nibble first: "0aFF" gives {0x0A, (byte) 0xFF}. An
        // odd length throws on the last charAt(i + 1).
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    protected boolean startBackgroundScan(List<ScanFilter> filters) {
        boolean success = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Log.alwaysWarn(logTag,"enableBackgroundDetection: BLE disabled");
            statusLog += " - BLE disabled";
            return false;
        }
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // Low-power mode is used. Results are delivered through the PendingIntent rather than a
        // callback.
        int scanMode =  ScanSettings.SCAN_MODE_LOW_POWER;
        builder.setScanMode(scanMode);

        // Without ACCESS_FINE_LOCATION no scan is requested and success stays false. startScan
        // with a PendingIntent returns 0 on success and an error code otherwise.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            int scanResult = bluetoothAdapter.getBluetoothLeScanner().startScan(filters, builder.build(), createScanIntent(true));
            success = scanResult == 0;
        } else {
            statusLog += " - ACCESS_FINE_LOCATION missing.";
        }

        Log.logDebugLine(context, "startBackgroundScan >> " + success);

        if (success) {
            // Records the active result handler; stopBackgroundScan clears this key.
            PrefHelper.put(context, "background_scan_receiver", ScanResultHandler.class.getName());

            // Up to API 30 the coverage manager starts, using the stored scan window only when it
            // is greater than -1. From API 31 the region flag and the settings are reset instead,
            // while success is still returned as true.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                CoverageManager coverageManager = CoverageManager.getInstance(context);

                int wuSettingScanWindow = wakeUpSettings.getScanWindow();
                if (wuSettingScanWindow > -1) {
                    coverageManager.setScanWindow(wuSettingScanWindow);
                }
                coverageManager.start();
            } else {
                Log.alwaysWarn(logTag, "result true but states nok");
                setInsideBeaconRegion(context, false);
                wakeUpSettings.reset();
            }
        }

        // Only logs whether the PendingIntent now exists.
        isBackgroundScanRunning();
        return success;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private PendingIntent createScanIntent(boolean nowInsideRegion) {
        Intent intent;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            intent = new Intent(context, BackgroundScanReceiver.class);
        }
        else {
            intent = new Intent(context, WakeUpReceiver.class);
        }
        intent.setAction("event_new_scan_result");
        PendingIntent pi = PendingIntent.getBroadcast(context, 3, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pi;
    }

    /**
     * Builds, by reflection through its no-arg constructor, the notifier class whose name is
     * stored under the wake-up notifier key. Each call returns a new instance. It returns null
     * when no name is stored or when the class cannot be found or instantiated.
     */
    public static NAOWakeUpNotifier createWakeUpNotifier(Context context) {
        try {
            String notifierName = PrefHelper.get(context, "[naosdk]wake_up_notifier", null);
            if (notifierName != null) {
                NAOWakeUpNotifier wakeUpNotifier = (NAOWakeUpNotifier) Class.forName(notifierName)
                        .newInstance();
                wakeUpNotifier.setContext(context);
                return wakeUpNotifier;
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void startCoverageService(Context context, boolean checkExit) {
        // Passes timeout 0, so extra_timeout is 0 and not the one-hour default, which only -1
        // selects.
        startAndroidCoverageService(context, checkExit, 0);
    }

    public static void startAndroidCoverageService(Context context, boolean checkExit, int timeout) {
        // Nothing starts unless a notifier class is stored and the service is declared in the
        // manifest.
        if (createWakeUpNotifier(context) == null) {
            return;
        }
        if (!ComponentUtils.isServiceDeclared(context, AndroidCoverageService.class.getName())) {
            return;
        }
        Intent coverageServiceIntent = new Intent(context, AndroidCoverageService.class);
        // The default is 3,600,000 ms (one hour) and is used only when timeout is -1. Any other
        // value, 0 included, is sent as given.
        int timeoutMs = 60* 60 * 1000;
        if (timeout != -1) {
            timeoutMs = timeout;
        }
        coverageServiceIntent.putExtra("extra_timeout", timeoutMs);
        // With checkExit the service receives action_check_exit; otherwise the intent carries no
        // action.
        if (checkExit) {
            coverageServiceIntent.setAction("action_check_exit");
        }
        Log.logDebugLine(context, "startAndroidCoverageService >> checkExit: "
                + checkExit + ", timeout: " + timeout);
        ServiceHelper.startServiceWithSdkVersion(context, coverageServiceIntent, true);
    }

    public static void stopAndroidCoverageService(Context context) {
        Intent coverageServiceIntent = new Intent(context, AndroidCoverageService.class);
        context.stopService(coverageServiceIntent);
    }

    /**
     * Returns the live shared list, so a caller's changes affect every controller.
     */
    public static List<WeakReference<CoverageListener>> getListeners() {
        return listeners;
    }
}
