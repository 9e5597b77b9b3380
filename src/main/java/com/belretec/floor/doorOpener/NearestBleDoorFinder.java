/*
 * Decides whether a BLE scan result is close enough and carries an accepted name.
 * isResultProperToConnectWith first requires an absolute RSSI below minRssi. It then looks for a
 * name in the scan record, then in a static cache keyed by address, and finally through
 * BluetoothDevice.getName, accepting names that start with ALT_DEVICE_NAME or equal
 * acceptedDeviceName. The cache is shared by all callers and filled both inline and by short-lived
 * prefetch threads, and a background thread trims it when it grows past MAX_CACHE_SIZE.
 */
package com.belretec.floor.doorOpener;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

@TargetApi(21)
class NearestBleDoorFinder {
    private static final String ALT_DEVICE_NAME = "MCT";
    
    // Cache for device names
    private static final ConcurrentHashMap<String, DeviceNameEntry> deviceNameCache = new ConcurrentHashMap<>();
    private static final int MAX_CACHE_SIZE = 150;
    
    // Handler on the main looper
    private static final Handler backgroundHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Reset whenever a cleanup thread is started, whether or not that cleanup removes anything.
     */
    private static long lastCleanupTime = System.currentTimeMillis();
    
    private static class DeviceNameEntry {
        final String name;
        /**
         * Only the cleanup reads this, to drop entries older than fifteen minutes.
         */
        final long cachedAtMillis;
        
        DeviceNameEntry(String name) {
            this.name = name;
            this.cachedAtMillis = System.currentTimeMillis();
        }
    }

    /**
     * A miss returns null at once and starts a prefetch thread. The caller's own lookup and the
     * prefetch may then both store a name for the same address, and the later put wins.
     */
    private static String getDeviceNameFromCache(BluetoothDevice device) {
        if (device == null || device.getAddress() == null) {
            return null;
        }
        
        String address = device.getAddress();
        DeviceNameEntry entry = deviceNameCache.get(address);
        
        if (entry != null) {
            return entry.name;
        }
        
        prefetchDeviceName(device);
        return null;
    }

    /**
     * Any throwable, including one from getName, is recorded to Crashlytics and counts as no
     * match. A null acceptedDeviceName never matches, because equals(null) is false.
     */
    private static boolean isAcceptedDeviceName(BluetoothDevice device, String acceptedDeviceName) {
        try {
            String cachedName = getDeviceNameFromCache(device);
            if (cachedName != null) {
                return cachedName.equals(acceptedDeviceName);
            }
            
            String deviceName = device.getName();
            if (deviceName != null) {
                deviceNameCache.put(device.getAddress(), new DeviceNameEntry(deviceName));
                return deviceName.equals(acceptedDeviceName);
            }
            return false;
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e(e, "Error in isAcceptedDeviceName");
            return false;
        }
    }

    private static boolean isAltDeviceName(BluetoothDevice device, String altDeviceName) {
        try {
            String cachedName = getDeviceNameFromCache(device);
            if (cachedName != null) {
                return cachedName.startsWith(altDeviceName);
            }
            
            String deviceName = device.getName();
            if (deviceName != null) {
                deviceNameCache.put(device.getAddress(), new DeviceNameEntry(deviceName));
                return deviceName.startsWith(altDeviceName);
            }
            return false;
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e(e, "Error in isAltDeviceName");
            return false;
        }
    }

    /**
     * Checks if the RSSI from the scan result is within the threshold
     */
    static boolean isDeviceFulfillRssiCondition(ScanResult result, double minRssi) {
        // Compares the magnitude: with minRssi 80, an RSSI of -70 gives 70 < 80 and passes, while
        // -80 fails because the test is strict.
        return result != null && Math.abs(result.getRssi()) < minRssi;
    }

    /**
     * Checks if the device is the proper kind for connection
     */
    static boolean isResultProperToConnectWith(ScanResult result, double minRssi, String acceptedDeviceName) {
        if (result == null || result.getDevice() == null)
            return false;
        
        try {
            // This runs on every call before the RSSI test, so even rejected results can start a
            // cleanup.
            maybeCleanupCache();
            
            BluetoothDevice device = result.getDevice();
            
            if (!isDeviceFulfillRssiCondition(result, minRssi)) {
                return false;
            }
            
            String deviceName = null;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && 
                    result.getScanRecord() != null) {
                deviceName = result.getScanRecord().getDeviceName();
            }
            
            // A name from the scan record decides the result without touching the cache, so such
            // names are not stored there.
            if (deviceName != null) {
                boolean nameStartsWithMCT = deviceName.startsWith(ALT_DEVICE_NAME);
                boolean nameMatchesAccepted = deviceName.equals(acceptedDeviceName);
                return nameStartsWithMCT || nameMatchesAccepted;
            }
            
            String cachedName = getDeviceNameFromCache(device);
            if (cachedName != null) {
                boolean nameStartsWithMCT = cachedName.startsWith(ALT_DEVICE_NAME);
                boolean nameMatchesAccepted = cachedName.equals(acceptedDeviceName);
                return nameStartsWithMCT || nameMatchesAccepted;
            }
            
            // Reached only when neither the scan record nor the cache holds a name. The cache
            // lookup inside isAltDeviceName may start another prefetch, and whichever check reads
            // a non-null name from getName stores it.
            return isAltDeviceName(device, ALT_DEVICE_NAME) || 
                    isAcceptedDeviceName(device, acceptedDeviceName);
            
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e(e, "Error checking if device is proper to connect with");
            return false;
        }
    }
    
    private static void maybeCleanupCache() {
        long now = System.currentTimeMillis();
        // A cleanup thread starts when the cache holds more than 150 entries or more than 60
        // seconds have passed since the last start. The thread does work only if the size is still
        // above 150.
        if (deviceNameCache.size() > MAX_CACHE_SIZE || 
                (now - lastCleanupTime) > 60000) {
            lastCleanupTime = now;
            new Thread(() -> {
                try {
                    if (deviceNameCache.size() > MAX_CACHE_SIZE) {
                        // 15 * 60 * 1000 gives 900000 ms, so entries cached more than fifteen
                        // minutes ago are removed first.
                        long expiryTime = System.currentTimeMillis() - 15 * 60 * 1000;
                        for (Map.Entry<String, DeviceNameEntry> entry : deviceNameCache.entrySet()) {
                            if (entry.getValue().cachedAtMillis < expiryTime) {
                                deviceNameCache.remove(entry.getKey());
                            }
                        }
                        
                        if (deviceNameCache.size() > MAX_CACHE_SIZE) {
                            // If the cache is still too big, keys go in the map's iteration order,
                            // regardless of age. With 160 entries, removeCount starts at 10 and
                            // ten keys are removed.
                            int removeCount = deviceNameCache.size() - MAX_CACHE_SIZE;
                            for (String key : deviceNameCache.keySet()) {
                                deviceNameCache.remove(key);
                                if (--removeCount <= 0) break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error cleaning device name cache");
                }
            }).start();
        }
    }
    
    private static void prefetchDeviceName(BluetoothDevice device) {
        if (device == null || device.getAddress() == null) {
            return;
        }
        
        // A null name leaves the cache unchanged, so the next miss starts another thread.
        new Thread(() -> {
            try {
                String name = device.getName();
                if (name != null) {
                    deviceNameCache.put(device.getAddress(), new DeviceNameEntry(name));
                }
            } catch (Exception e) {
                Timber.e(e, "Error prefetching device name");
            }
        }).start();
    }
}
