/*
 * Drives Bluetooth LE scanning and turns scan results into buffered measurements. startScanImpl
 * clears the buffer and calls launchScan, which retries startBleScan up to three times.
 * startBleScan posts scanner.startScan with the current filters and one cached ScanCallback onto
 * the looper thread. Results from that callback, from onLeScan and from onNewMeasurements go to
 * addMeasurement, and once isTimedOut holds, one MESSAGE_DELIVERY is queued on bleHandler. In
 * VERY_LOW mode scheduleTimeDown and scheduleTimeUp alternate pause and resume, using the timeDown
 * and timeUp options in seconds and guarded by two pending flags, while resetBleScan stops and
 * restarts the scan after failures, power-mode changes and scan periods.
 */
package com.telmeno.ble;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.telmeno.helpers.Log;
import com.telmeno.models.CoverageListener;
import com.telmeno.naosdk.api.ISensorObserver;
import com.telmeno.naosdk.api.SensorConfigParam;
import com.telmeno.naosdk.api.TSENSORPOWERMODE;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BLE sensor for Android 4.3 and later.
 **/
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleSensor extends AbstractBleSensor implements BluetoothAdapter.LeScanCallback, CoverageListener{

    /**
     * Set by the posted result handlers and cleared by stopScanImpl, so each new run logs its
     * first foreground result again.
     */
    boolean measurementReceived = false;

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * True while onNewMeasurements keeps accepting results, so its start-of-collection message is
     * logged once per unbroken run of accepted results.
     */
    boolean backgroundCollecting = false;
    /**
     * Private and never reassigned in this class, so every scan uses low-latency settings;
     * setPowerMode changes mScanMode instead, which only chooses restarts and the duty cycle.
     */
    private int scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
    /**
     * Created once by getScanCallback and then reused; stopScan skips the scanner call while this
     * is still null.
     */
    private ScanCallback scanCallback;

    /**
     * Set while a pause from scheduleTimeDown waits for its delayed runnable, and cleared when it
     * fires; with timeUpPending it stops startBleScan from chaining a second duty cycle.
     */
    private boolean timeDownPending = false;
    private boolean timeUpPending = false;

    /**
     * Reads the timeDown option as whole seconds, returning 0 when mUuidMap is null, its options
     * are empty or the key is absent; Long.valueOf throws NumberFormatException for a value that
     * is not a decimal number.
     */
    private long getTimeDown(){
        long div = 0;
        if (mUuidMap!=null && !mUuidMap.getOptions().isEmpty()){
            String sessionDuration = mUuidMap.getOptions().get("timeDown");
            if (sessionDuration != null) {
                div = Long.valueOf(sessionDuration);
            }
        }
        return div;
    }
    /**
     * Same lookup for the timeUp key; setPowerMode picks VERY_LOW only when this and getTimeDown
     * are both positive.
     */
    private long getTimeUp(){
        long div = 0;
        if (mUuidMap!=null && !mUuidMap.getOptions().isEmpty()){
            String sessionDuration = mUuidMap.getOptions().get("timeUp");
            if (sessionDuration != null) {
                div = Long.valueOf(sessionDuration);
            }
        }
        return div;
    }
    /**
     * Builds the callback on first use and returns the same instance on every later call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ScanCallback getScanCallback()
    {
        if (scanCallback != null){
            return scanCallback;
        }
        scanCallback = new ScanCallback() {
            // on API >= 21
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                Log.alwaysWarn(logTag,"BLE Scan : onBatchScanResults ..........................");
                // Currently not used because we have set report delay to zero
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Two separate checks follow: a registration failure triggers permission recovery,
                // while an already-started or internal error resets the scan.
                Log.writeToLog(logTag,"BLE Scan : onScanFailed with code : "+errorCode);
                Log.logDebugLine(context, logTag + " >> onScanFailed >> errorCode: " + errorCode);

                if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                    // Registration failure in advanced mode: the queued stop, start and permission checks
                    // are dropped and one location permission check is sent. From Android 12 disabling the
                    // adapter needs BLUETOOTH_CONNECT, so it is skipped when that permission is missing.
                    int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                    if (bleHandler != null) {
                        if (mAdvancedMode) {
                            bleHandler.removeMessages(BleHandler.MESSAGE_STOP);
                            bleHandler.removeMessages(BleHandler.MESSAGE_START);
                            bleHandler.removeMessages(BleHandler.MESSAGE_CHECK_BLUETOOTH_PERMISSION);
                            bleHandler.removeMessages(BleHandler.MESSAGE_CHECK_LOCATION_PERMISSION);
                            bleHandler.sendEmptyMessage(BleHandler.MESSAGE_CHECK_LOCATION_PERMISSION);


                            if ((currentApiVersion >= Build.VERSION_CODES.S) &&
                                    (context.getApplicationContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED )) {
                            } else {
                                BluetoothAdapter.getDefaultAdapter().disable();
                            }
                        }
                    }
                }

                // The scan is already registered with this callback, so resetBleScan stops it and
                // starts again only if the state is 2 or 3.
                if(errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {// scan already started
                    resetBleScan();

                } else if (errorCode == ScanCallback.SCAN_FAILED_INTERNAL_ERROR){// internal error
                    // Internal errors take the broader reset() path rather than only restarting
                    // the scan.
                    reset();
                }
            }

            @Override
            // on API >=21
            public void onScanResult(int callbackType, final ScanResult result) {
                // Read on the callback thread before the post, so several early results may each
                // log this before a posted runnable sets the flag.
                if( !measurementReceived){
                    Log.alwaysWarn(logTag,"BLE Scan : success, first measurement received from the sensor");
                    Log.logDebugLine(context, logTag+ ">> BLE Scan : success, first measurement received from the sensor");
                }
                // Measurement handling is posted to scanResultHandler instead of running inside
                // the scan callback.
                scanResultHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                measurementReceived = true;
                                // Marks the latest foreground result; onNewMeasurements measures
                                // its 20-second quiet period from this value.
                                lastTimestamp = System.currentTimeMillis();
                                String originAddress = result.getDevice()
                                        .getAddress();

                                long packetTime = System.currentTimeMillis();

                                addMeasurement(originAddress,
                                        result.getRssi(),
                                        packetTime, result.getScanRecord().getBytes());

                                // removeMessages before sendEmptyMessage keeps at most one
                                // MESSAGE_DELIVERY (logged as MSG_READY_TO_SEND) queued.
                                if(isTimedOut(packetTime) && bleHandler != null){
                                    bleHandler.removeMessages(BleHandler.MESSAGE_DELIVERY);
                                    bleHandler.sendEmptyMessage(BleHandler.MESSAGE_DELIVERY);
                                }
                            }

                        }
                );
            }
        };
        return scanCallback;
    }

    @Override
    public void onExitMonitoringRegion() {
        Log.restricted(logTag, " >> onExitMonitoringRegion");
    }
    @Override
    public void onEnterCoverage() {
        Log.restricted(logTag, " >> onEnterCoverage");
    }
    @Override
    public void onEnterMonitoringRegion() {
        Log.restricted(logTag, " >> onEnterMonitoringRegion");
        // Entering the monitoring region resumes scanning and leaving coverage pauses it; the
        // other two region callbacks only log.
        resume();
    }
    @Override
    public void onExitCoverage() {
        Log.restricted(logTag, " >> onExitCoverage");
        pause();
    }

    /**
     * The buffer and both timestamps are reset before the adapter check, so even a failed start
     * leaves an empty buffer; success moves to state 2, which isRunning reports as running.
     */
    @Override
    protected synchronized boolean startScanImpl() {
        measurementBuffer.reset();
        startTime = System.currentTimeMillis();
        lastTimestamp = System.currentTimeMillis();
        if((mBluetoothAdapter==null)){
            Log.alwaysWarn(logTag, "BLE Sensor BluetoothAdapter.getDefaultAdapter() is null");
            return false;
        }
        if(launchScan()){
            setState(2);
        }else{
            return false;
        }
        return true;
    }

    /**
     * Accepts results only when no foreground result has arrived for over 20,000 ms and the state
     * is 2 or 3. Example: last foreground result at t=100,000 and a packet at t=125,000 gives
     * 25,000 > 20,000, so it is added. lastTimestamp is not updated here, so acceptance continues
     * until a foreground result arrives.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onNewMeasurements(ScanResult scanResult) {
        long packetTime = System.currentTimeMillis();
        // no foreground scan result for more than 20 s
        boolean onVmLibRunning = ((packetTime - lastTimestamp) > 20000);
        if(onVmLibRunning && (state==2 || state == 3) ) {
            addMeasurement(scanResult.getDevice().getAddress(),
                    scanResult.getRssi(),
                    packetTime,
                    scanResult.getScanRecord().getBytes());
            if (!backgroundCollecting) {
                backgroundCollecting = true;
                Log.writeToLog(logTag, "onNewMeasurements >> start collecting data from Background scan");
                Log.logDebugLine(context, logTag + " onNewMeasurements >> collecting data from Background scan");
            }
            if (isTimedOut(packetTime) && bleHandler != null) {
                Log.restricted(logTag, "*************** MSG_READY_TO_SEND");
                bleHandler.removeMessages(BleHandler.MESSAGE_DELIVERY);
                bleHandler.sendEmptyMessage(BleHandler.MESSAGE_DELIVERY);
            }
        }else{
            // Any rejected result ends the collecting run, so the next accepted one logs the start
            // message again.
            if(backgroundCollecting){
                backgroundCollecting = false;
            }
        }
    }

    /**
     * Rebuilds the shared filter list from MAC strings; invalid entries are skipped, so a list
     * with no valid address leaves filters empty. A null filters list leaves everything unchanged.
     */
    @Override
    public void applyServiceUuids(List<String> macs) {
        Log.logDebugLine(context.getApplicationContext(), logTag+" setDevicesFilter >> devicesAdrr: "+macs.size());
        if(filters == null){
            Log.alwaysWarn(logTag, "Scan filter not initialized: unable to set filer");
            return;
        }
        filters.clear();
        for(String mac: macs){
            Log.logDebugLine(context.getApplicationContext(), logTag+" setDevicesFilter >> " + mac + ", validate(mac): " + isValidMacAddress(mac));
            if(isValidMacAddress(mac)){
                // The first 17 characters drop an allowed trailing separator, then the address is
                // uppercased with '-' turned into ':', the form ScanFilter accepts; for example
                // "aa-bb-cc-dd-ee-ff-" becomes "AA:BB:CC:DD:EE:FF".
                ScanFilter scanFilter = new ScanFilter.Builder().setDeviceAddress(mac.substring(0, 17).toUpperCase(Locale.US).replace('-', ':')).build();
                filters.add(scanFilter);
            }
        }
    }

    /**
     * Accepts six hex pairs separated by ':' or '-' with one optional trailing separator;
     * separators may be mixed, so "aa:bb-cc:dd:ee:ff" passes. The pattern is anchored, so find()
     * needs the whole string to match, and a null mac throws NullPointerException.
     */
    public boolean isValidMacAddress(String mac){
        String macPattern = "^([a-fA-F0-9]{2}[:\\-]){5}[a-fA-F0-9]{2}[:\\-]?$";
        Pattern pattern = Pattern.compile(macPattern);
        Matcher matcher = pattern.matcher(mac);
        return matcher.find();
    }


    public BleSensor(ContextWrapper contextWrapper, ISensorObserver observer) {
        super(contextWrapper, observer);
        this.logTag = "[BLE]";
        Log.logDebugLine(context, logTag + ">> BleSensor43 constructor");
    }

    // true from Android 12 (API 31), where scanning needs BLUETOOTH_SCAN
    private boolean initAdapter() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }


    /**
     * Tries startBleScan up to three times and sleeps 500 ms after every failed try, including the
     * last, so a full failure blocks the caller for about 1.5 s. An interrupt only cuts one sleep
     * short and the loop goes on.
     */
    private boolean launchScan() {
        if(mBluetoothAdapter != null){
            int nbRetry = 0;
            boolean scanStarted = false;
            while(!scanStarted && nbRetry<3){
                scanStarted = startBleScan();
                if(!scanStarted){
                    Log.alwaysWarn(logTag, "BLE Sensor launchScan(): didnt suceed in start scan, new try...");
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                nbRetry++;
            }
            if(scanStarted){
                Log.alwaysWarn(logTag, "BLE Sensor launchScan(): scan launched !");
                return true;
            }else{
                Log.alwaysWarn(logTag, "BLE Sensor launchScan(): failed to launch scan");
            }
            return false;
        }else{
            Log.alwaysWarn(logTag, "BLE Sensor launchScan(): bluetooth is null !!");
        }
        return false;
    }

    /**
     * Returns true once the start is posted, not when the scanner has started; an adapter that is
     * off, a missing scanner or a startScan exception is only logged on the looper thread.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private synchronized boolean startBleScan()
    {
        Log.restricted(logTag, "startBleScan >> mode" + mScanMode);
        // on Android 12+ startScan needs the BLUETOOTH_SCAN permission
        if ((initAdapter()) && (context.getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED )) {
            return false;
        }
        final ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        // A report delay of 0 sends each result through onScanResult, never onBatchScanResults.
        settingsBuilder.setScanMode(scanMode);
        settingsBuilder.setReportDelay(0);
        settingsBuilder.build();
        settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);

        // The same cached callback is used for every start so that stopScan can stop it: stopScan
        // only stops a scan registered with that exact ScanCallback instance.
        final ScanCallback callback = getScanCallback();
        try {
            // Only an exception from creating or posting the Handler makes this method return
            // false.
            new Handler(looper).post(
            new Runnable() {
                @Override
                public void run() {
                    Log.restricted(getClass().getSimpleName(), "BT >> " + ((mBluetoothAdapter != null) ? "Enabled: " + mBluetoothAdapter.isEnabled() : "NULL") + ", advancedControl: " + mAdvancedMode);
                    if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        BluetoothLeScanner scanner = mBluetoothAdapter
                                .getBluetoothLeScanner();
                        if (scanner != null) {
                            Log.logDebugLine(context, logTag + "startBleScan with filter size: " + filters.size());
                            try {
                                Log.logDebugLine(context, logTag + " startBleScan >> try to scanner.startScan - filter size: " + filters.size());
                                // filters is passed as is, so the scan uses whatever list
                                // applyServiceUuids last built.
                                scanner.startScan(filters, settingsBuilder.build(), callback);
                            } catch (Exception e) {
                                Log.writeToLog("BleSensor43", "Enable to start Ble Sensor: " + e.toString());
                            }
                        }
                    }
                }
            } );
        } catch (Exception ex) {
            Log.alwaysWarn(logTag, "Enable to start Ble Sensor: " + ex.toString());
            return false;
        }
        // A duty cycle starts only in VERY_LOW mode with the sensor enabled and no pause or resume
        // step waiting, so a restart by resetBleScan inside a cycle does not chain a second one.
        if(mScanMode == ScanMode.VERY_LOW && !sensorDisabled && !timeDownPending && !timeUpPending) {
            scheduleTimeDown();
        }else if(timeDownPending){

        }
        return true;
    }

    /**
     * Clears every pending callback and message on mainHandler, then stops the cached callback
     * only when the adapter is on and a scanner exists; IllegalArgumentException and
     * IllegalStateException are logged, and a NullPointerException ends the method quietly.
     */
    private synchronized void stopScan() {
        if(mainHandler!=null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if(mBluetoothAdapter!=null && mBluetoothAdapter.isEnabled() && mBluetoothAdapter.getBluetoothLeScanner() != null && scanCallback != null){
            try{
                Log.logDebugLine(context, logTag + " stopScan callback (" + scanCallback + ")");
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            } catch(IllegalArgumentException ex){
                Log.alwaysWarn(logTag, logTag+"can't stop scan ble (bluetooth.getBluetoothLeScanner().stopScan)");
            } catch(NullPointerException ex){
                return;
            } catch(IllegalStateException ex){
                Log.alwaysWarn(logTag, logTag+"can't stop scan ble (bluetooth.getBluetoothLeScanner().stopScan)");
            }
        }
        return;
    }

    @Override
    protected void stopScanImpl(){
        Log.restricted(logTag, ">> finalizeBleSensors");
        Log.logDebugLine(context.getApplicationContext(), logTag+"finalizeBleSensors");
        if(mBluetoothAdapter!=null){
            stopScan();
        }
        measurementReceived = false;
        synchronized (measurementBuffer) {
            measurementBuffer.reset();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isRunning(){
        return state == 2;
    }

    @Override
    public void onLeScan(final BluetoothDevice device,final int rssi,final byte[] scanRecord) {
        scanResultHandler.post(new Runnable() {
                   @Override
                   public void run() {
                       measurementReceived = true;
                       String originAddress = device.getAddress();

                       long packetTime = System.currentTimeMillis();

                       addMeasurement(originAddress, rssi, packetTime,
                               scanRecord);

                       if(isTimedOut(packetTime) && bleHandler != null){
                           bleHandler.removeMessages(BleHandler.MESSAGE_DELIVERY);
                           bleHandler.sendEmptyMessage(BleHandler.MESSAGE_DELIVERY);
                       }
                   }

               }

      );
    }

    /**
     * Restarts the BLE scan once the scan period has elapsed
     */
    protected void resetAfterScanPeriod() {
        Log.logDebugLine(context, logTag+"resetAfterScanPeriod >> mScanPeriod: "+scanPeriod);
        Log.writeToLog(logTag,"resetAfterScanPeriod >> mScanPeriod: "+scanPeriod);
        // scanPeriod is the delay in milliseconds; this schedules one restart and does not repeat
        // itself.
        new Handler(looper).postDelayed(new Runnable() {
              @Override
              public void run() {
                  resetBleScan();
              }
          },
                scanPeriod
        );
    }

    /**
     * Always stops the scan but restarts it only in state 2 or 3, so after a stop it leaves
     * scanning off; an exception from stopping is logged and does not block the restart.
     */
    public void resetBleScan() {
        Log.logDebugLine(context, logTag+" resetBleScan >> mode: "+mScanMode);
        try{
            stopScan();
        }
        catch (Exception e) {
            Log.alwaysWarn(logTag, "Internal Android exception scanning for beacons");
        }
        if((state == 2) || (state == 3)){
            startBleScan();
        }
    }

    /**
     * One half of the duty cycle: pause now, then after timeDown seconds call scheduleTimeUp,
     * which resumes and later calls back here while the mode is still VERY_LOW. The flag is
     * cleared just before chaining, so a cleared flag cancels the next step. Example: timeDown
     * "30" gives a 30,000 ms pause.
     */
    public void scheduleTimeDown() {
        Log.restricted(logTag, "scheduleTimeDown");
        long timeDown = getTimeDown();
        // When isScanning() is false nothing is paused or scheduled, and the duty cycle ends here.
        if (isScanning()) {
            timeDownPending = true;
            pause();
            new Handler(looper).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                    if(timeDownPending){
                                                    timeDownPending = false;
                                                    scheduleTimeUp();
                                                }
                                            }
                                        },
                    (timeDown * 1000)
            );
        }
    }

    /**
     * Other half of the duty cycle: resume now, and after timeUp seconds go back to
     * scheduleTimeDown only if the mode is still VERY_LOW, so switching to HIGH or LOW ends the
     * cycle after the current up phase. Example: timeUp "10" keeps scanning for 10,000 ms.
     */
    public void scheduleTimeUp() {
        Log.restricted(logTag, "scheduleTimeUp >> isTimeUp && isBleStartPending()" + timeUpPending  + " && " + isScanning());
        long timeUp = getTimeUp();
        if (isScanning()) {
            timeUpPending = true;
            resume();
            new Handler(looper).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                        if(timeUpPending){
                                                        timeUpPending = false;
                                                        if (mScanMode == ScanMode.VERY_LOW) {
                                                            scheduleTimeDown();
                                                        }
                                                    }
                                                }
                                            },
                    (timeUp * 1000)
            );
        }
    }

    @Override
    public void setConfigParam(SensorConfigParam configParam) {

    }

    @Override
    public void setPowerMode(TSENSORPOWERMODE tsensorpowermode) {
        Log.alwaysWarn(logTag, "set Power Mode from native : "+ tsensorpowermode);
        if(tsensorpowermode == TSENSORPOWERMODE.HIGH){
            mScanMode = ScanMode.HIGH;
            resetBleScan();
        }else if(tsensorpowermode == TSENSORPOWERMODE.LOW) {
            mScanMode = (getTimeDown()>0 && getTimeUp()>0) ? ScanMode.VERY_LOW : ScanMode.LOW;
        }

        if(mScanMode == ScanMode.VERY_LOW){
            resetBleScan();
        }
    }

    @Override
    public void start(){
        super.start();
        if(sensorDisabled) {
            return;
        }else{
            scanning = true;
            sendCommand(0, 0);
        }
    }

    @Override
    public void stop(){
       super.stop();
        if(sensorDisabled) {
            return;
        }else{
            scanning = false;
            sendCommand(1, 0);
        }
    }
}
