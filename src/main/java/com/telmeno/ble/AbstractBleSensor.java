/*
 * Base for BLE scanning sensors that runs its control steps on a private looper thread. The
 * constructor starts a thread whose run() prepares a Looper and creates the BleHandler. The public
 * request, pause, resume and reset calls only post messages, and the handler runs the matching
 * *Impl method on that thread. The state codes used here are 1 after construction or stop, 2
 * running, 3 paused and -1 unavailable. Subclasses implement startScanImpl and stopScanImpl and
 * feed results through addMeasurement. A MESSAGE_DELIVERY then pushes the buffer to the listener
 * and the observer, and applyUuidMap rebuilds the ScanFilter list.
 */
package com.telmeno.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.SystemClock;

import com.telmeno.helpers.Log;
import com.telmeno.helpers.PermissionChecker;
import com.telmeno.models.AbstractSensor;
import com.telmeno.models.Measurement;
import com.telmeno.models.MeasurementBuffer;
import com.telmeno.models.MeasurementListener;
import com.telmeno.naosdk.api.ISensorObserver;
import com.telmeno.naosdk.api.TSENSORBLEUUID;
import com.telmeno.naosdk.api.TSENSORTYPE;
import com.telmeno.naosdk.api.UuidMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class AbstractBleSensor extends AbstractSensor{
	/**
	 * Of these modes, this class only checks VERY_LOW, which makes resetImpl do nothing.
	 */
	public enum ScanMode{
        VERY_LOW,
		LOW,
		HIGH;
	}
	protected BluetoothAdapter mBluetoothAdapter;

	protected UuidMap mUuidMap;

	/**
	 * Set from the buffer's last timestamp after each delivery and compared by isTimedOut.
	 */
	protected long lastTimestamp;
	protected long lastScanTimestamp;

    protected Handler mainHandler;
	/**
	 * Together with resetIntervalMs, this limits scan restarts to one per 6 s unless isLogger is
	 * set.
	 */
	protected long lastResetTime = 0;
    protected long resetIntervalMs = 6 * 1000; // 6s
    protected long defaultIntervalMs = 1100; // 1100ms
	protected double thresholdMs = 1100;		// no data for longer than this counts as a timeout

	protected ScanMode mScanMode = ScanMode.HIGH;
	protected boolean mResetEnabled = true;

	protected boolean mAdvancedMode = false;

	/**
	 * Cleared and rebuilt by applyUuidMap; each add* call appends one filter.
	 */
	final List<ScanFilter> filters = new ArrayList<ScanFilter>();

	public abstract void applyServiceUuids(List<String> uuids);


	/**
	 * Expects 32 hex digits with no dashes. Each insert shifts later positions by one, so
	 * inserting at 8, 13, 18 and 23 yields the 8-4-4-4-12 UUID form.
	 */
	private void addServiceFilter(String serviceUuid) {
		StringBuffer sb = new StringBuffer(serviceUuid);
		sb.insert(8, '-');
		sb.insert(13, '-');
		sb.insert(18, '-');
		sb.insert(23, '-');
		ScanFilter filter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(sb.toString())).build();
		filters.add(filter);
	}

	private boolean checkLocationPermission() {
		return PermissionChecker.hasLocationPermission(context);
	}

	private boolean checkBluetoothPermission() {
		return PermissionChecker.hasBluetoothPermission(context);
	}

	///To receive notification(scan result), by implementing onMeasurements();
	protected MeasurementListener listener;
	public void setListener(MeasurementListener l){
		listener = l;
	}

	///scan with manufacturer data (manufacturer id 76)
	public void addManufacturerFilter(String publicKey) {
		//byte[0-1] is reserved, byte[2-17] holds the 16 bytes decoded from the hex string
		byte[] manufacturerData = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
		// hexToBytes must yield at least 16 bytes, meaning 32 hex characters, or arraycopy throws.
		System.arraycopy(hexToBytes(publicKey), 0, manufacturerData, 2, 16);

		//bind mask 00=don't care; FF=must equal
		byte[] mask = {0x00,0x00,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,(byte)0xFF,0x00,0x00,0x00,0x00,0x00};
		// With this mask, bytes 0-1 and 18-22 are ignored, so a result matches on the 16 key bytes
		// alone.
		ScanFilter filter = new ScanFilter.Builder().setManufacturerData(76, manufacturerData, mask).build();
		filters.add(filter);
	}

	@Override
    public void requestCleanup(){
        // Checking for a pending message first keeps duplicate clean-ups from queueing.
        if ( bleHandler != null && !bleHandler.hasMessages( BleHandler.MESSAGE_CLEAN_UP)) {
            bleHandler.sendEmptyMessage(BleHandler.MESSAGE_CLEAN_UP);
        }
    }

	@Override
    public synchronized void requestStop(){
 		if ( bleHandler != null && !bleHandler.hasMessages( BleHandler.MESSAGE_STOP )) {
			 bleHandler.sendEmptyMessage(BleHandler.MESSAGE_STOP);
		 }

		// wait while the sensor is still unpaused (2) or paused (3)
		int countdown = 0;	//up to 10*20 = 200ms
		// Polls for the handler thread to leave states 2 and 3, for at most 10 × 20 ms. An
		// interrupt ends the wait early.
		while ( (super.state == 2 || super.state == 3) && countdown < 10 ) {
			try {
				Thread.sleep(20);
				countdown++;
			} catch (InterruptedException e) {
				return;
			}
		}
 	}


	@Override
    public void pause(){
		Log.alwaysWarn(logTag, "Pause Ble sensors .....");
		if ( bleHandler != null) {
			// Removing a pending pause before sending keeps at most one queued.
			bleHandler.removeMessages(BleHandler.MESSAGE_PAUSE);
			bleHandler.sendEmptyMessage(BleHandler.MESSAGE_PAUSE);
		}
	}

	@Override
	protected void logStatus(String msg){
		// Builds a list of per-delivery counts, for example " >> [3,5,]", then clears it so each
		// status line covers only the deliveries since the previous one.
		synchronized ( deliveredCounts )
		{
			String bundles = "";
			if ( deliveredCounts.size() > 0 ){

				bundles = " >> [";
				for (int c : deliveredCounts) {
					bundles += c + ",";
				}
				bundles += "]";
			}
			Log.logDebugLine(context, logTag + msg + "[STATUS] with (" + deliveredCounts.size() + " meas): "+ bundles);
			deliveredCounts.clear();
		}
	}

    @Override
	public void resume(){
			Log.alwaysWarn(logTag, "Resume Ble sensors .....");
			if ( bleHandler != null ) {
				bleHandler.removeMessages(BleHandler.MESSAGE_RESUME);
				bleHandler.sendEmptyMessage(BleHandler.MESSAGE_RESUME);
			}
	}

	@Override
	public void reset(){
		super.reset();// Reset internal states

		Log.logDebugLine(context.getApplicationContext(), logTag + " Reset Ble sensors from native .....");
		Log.alwaysWarn(logTag, "Reset Ble sensors from native .....");
		// The base reset always runs, but the BLE restart is queued only while resets are enabled.
		if ( bleHandler != null && mResetEnabled) {
			bleHandler.removeMessages(BleHandler.MESSAGE_RESET);
			bleHandler.sendEmptyMessage(BleHandler.MESSAGE_RESET);
		}
	}

	/**
	 * Runs on the Looper handler thread
	 */
	public void resumeImpl(){
		Log.alwaysWarn(logTag, "Resume Ble sensors >> isActive(): " + isActive() + " && mStatus: " + state);
		// Restarts the scan only from the paused state (3), and only while BLE is usable.
		if (isActive() && state == 3) {
			startScanImpl();
		}
	}

	/**
	 * Runs on the Looper handler thread
	 */
    public void pauseImpl() {
		if ( state == 2 || state == 3 ) {
				setState(3);
			stopScanImpl();
		}
	}


	protected abstract boolean startScanImpl();
	protected abstract void stopScanImpl();
	/**
	 * Runs on the Looper handler thread
	 */
	public void cleanupImpl(){
		// Also drops every callback and message posted through mainHandler.
		super.requestCleanup();
		if ( mainHandler != null ) {
			mainHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Runs on the Looper handler thread
	 */
	public void resetImpl() {

        Log.logDebugLine(context.getApplicationContext(), logTag + "resetImpl >> Reset BLE with status: "
                + state + ", mode: " + mScanMode + ", mIsLogger/advanced: "
                + isLogger + "/" + mAdvancedMode );

		if ( mScanMode == ScanMode.VERY_LOW ) return ;

		// only reset a running (unpaused) sensor whose flag is OK
        if ( state == 2 && flag == 0 ) {
            long now = SystemClock.elapsedRealtime();
            // Example: a last reset at 10,000 ms and now at 14,000 ms give 4,000 < 6,000, so the
            // reset is ignored unless isLogger is set.
            if ((now - lastResetTime) >= resetIntervalMs || isLogger ) {
                // The stop must come first: it sets state 1, and startSensor returns early in
                // states 2 and 3 without rescanning.
                stopSensorImpl();
                startSensor();
                lastResetTime = SystemClock.elapsedRealtime();
            } else {
                Log.alwaysWarn(logTag, "Reset BLE ignored to prevent reset scan too frequently on Android N ");
            }
        }
	}
	/**
	 * Runs on the Looper handler thread
	 */
	public void stopSensorImpl() {
		Log.logDebugLine(context.getApplicationContext(), logTag + "stopSensorImpl >> status: " + state + ", order: " + order);
        if ( bleHandler != null) {
            // Drops queued work so a pending delivery, pause, resume, reset or stop does not act
            // on the stopped sensor. START and CLEAN_UP stay queued.
            bleHandler.removeMessages(BleHandler.MESSAGE_DELIVERY);
            bleHandler.removeMessages(BleHandler.MESSAGE_RESUME);
            bleHandler.removeMessages(BleHandler.MESSAGE_PAUSE);
			bleHandler.removeMessages(BleHandler.MESSAGE_RESET);
			bleHandler.removeMessages(BleHandler.MESSAGE_STOP);
		}

		if ( state == 2 || state == 3 ) {
			 {
				stopScanImpl();
			}
		}
		else {
			Log.alwaysWarn(logTag, "Cannot stop BLE sensor: previous state = " + state);
		}

		if ( order == 1) {
			checkLocationPermission();
		}

		logStatus("stopSensorImpl ");

		// Zeroing lastDeliveryTime restarts the delivery-gap tracking for the next run.
		lastDeliveryTime = 0;
		flag = 1;
        setState(1);
    }

	public void applyUuidMap(UuidMap map) {
		// The filters are cleared and the map is stored before the early returns, so order 1 or an
		// empty map leaves no filters.
		filters.clear();
		mUuidMap = map;
		if ( order == 1 ) return;
		if ( map.getUuids().keySet().isEmpty() ) return;
		for (Map.Entry<String, TSENSORBLEUUID> entry : map.getUuids().entrySet()) {
			// SERVICE entries become service-UUID filters; every other value treats the key as a
			// hex manufacturer key.
			if ( entry.getValue().equals(TSENSORBLEUUID.SERVICE) ) {
				addServiceFilter(entry.getKey());
			} else {
				addManufacturerFilter(entry.getKey());
			}
		}
	}

	protected boolean isTimedOut(long now){
		// Strictly greater: with lastTimestamp 1000, now 2100 is not a timeout but 2101 is.
		return ((now - lastTimestamp) > thresholdMs);
	}


	//for BlEHandler Message
	protected static class BleHandler extends Handler{
		public static final int MESSAGE_DELIVERY = 0x01;
		public static final int MESSAGE_START 	 = 0x02;
		public static final int MESSAGE_PAUSE 	 = 0x03;
		public static final int MESSAGE_RESUME 	 = 0x04;
		public static final int MESSAGE_STOP	 = 0x05;
		public static final int MESSAGE_RESET	 = 0x06;
		public static final int MESSAGE_CHECK_LOCATION_PERMISSION	 = 0x07;
		public static final int MESSAGE_CHECK_BLUETOOTH_PERMISSION	 = 0x08;
		public static final int MESSAGE_CLEAN_UP = 0x9;
		/**
		 * A weak reference lets the sensor be collected even while messages are queued; after
		 * that, handleMessage ignores every message.
		 */
		protected WeakReference<AbstractBleSensor> owner;

		public BleHandler(AbstractBleSensor owner) {
			// A Handler made with no Looper argument binds to the current thread's Looper, so it
			// must be created after Looper.prepare, as run() does.
			super();
			this.owner = new WeakReference<>(owner);
		}

		@Override
		public void handleMessage(Message msg) {
			if ( null == msg )
				return;
			final AbstractBleSensor owner = this.owner.get();
			if (owner == null)
				return;
			switch (msg.what) {
				case MESSAGE_PAUSE:
					owner.pauseImpl();
					break;
				case MESSAGE_RESUME:
					owner.resumeImpl();
					break;
				case MESSAGE_STOP:
					owner.stopSensorImpl();
					break;
				case MESSAGE_RESET:
					owner.resetImpl();
					break;
				case MESSAGE_CHECK_LOCATION_PERMISSION:
					owner.checkLocationPermission();
					break;
				case MESSAGE_CHECK_BLUETOOTH_PERMISSION:
					owner.checkBluetoothPermission();
					break;
				case MESSAGE_START:
					owner.startSensor();
					break;
				case MESSAGE_CLEAN_UP:
					owner.cleanupImpl();
					break;
				case MESSAGE_DELIVERY:
					// Locking the buffer keeps addMeasurement from adding during delivery; an
					// empty buffer is skipped.
					synchronized (owner.measurementBuffer) {
						if ((owner.measurementBuffer.count() > 0)) {
							owner.deliverMeasurements();
						}
					}

					break;
				default:
					Log.alwaysError("BleSensor", "Unexpected message!");
			}
		}
	}

	public boolean isScanning() {
		return scanning;
	}


	protected boolean scanning = false;

	/**
	 * Started in the constructor; getLooper waits until the thread's looper exists.
	 */
	protected HandlerThread scanResultThread;
	protected Handler scanResultHandler;
	public void setResetEnabled(boolean enabled){
		mResetEnabled = enabled;
	}

    public void setAdvancedMode(boolean advanced){
        mAdvancedMode = advanced;
    }

	@Override
	public synchronized boolean requestStart() {
		// Returns true when a start is sent or already queued. It returns false until run() has
		// created the handler.
		if ( bleHandler != null ){
			if ( bleHandler.hasMessages(BleHandler.MESSAGE_START) == false )
				bleHandler.sendEmptyMessage(BleHandler.MESSAGE_START);
			return true;
		} else {
			return false;
		}
	}


	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public boolean hasBleFeature(){
		return context != null && context.getSystemService(Context.BLUETOOTH_SERVICE) != null &&
				context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
	}
	/**
	 * Checks the BLE feature on the device
	 */
	@Override
    public boolean isActive() {

		if ( context != null ){
			// The ServiceChecker gate applies only when a context is set.
			if ( ServiceChecker.isAvailable(context) == false )
				return false;
		}
		// BLE feature available and enabled?
		return hasBleFeature() && mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }


	/**
	 * Needs both the BLE feature and an enabled adapter. Any exception, such as a missing manager,
	 * counts as disabled.
	 */
	public static boolean isBluetoothEnabled(ContextWrapper context){
		boolean enabled = false;
		boolean hasBleFeature = ( context.getSystemService(Context.BLUETOOTH_SERVICE) != null &&
				context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) );
		try{
			BluetoothManager bluetoothManager = (BluetoothManager)context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
			BluetoothAdapter adapter = bluetoothManager.getAdapter();
			if ( adapter != null )
				enabled = adapter.isEnabled();
		} catch (Exception e) {
			enabled = false;
		}

		return hasBleFeature && enabled;
	}


	private void startHardwareWithRetry() {
		boolean retry = true;
		int count = 0;
		// Up to 3 tries, sleeping 100 ms after each failed permission check.
		while (retry && count < 3) {
			retry = !checkBluetoothPermission();
			count++;
			if (retry) {
				Log.alwaysWarn(logTag, "startSensor(): didnt suceed in start hardware, new try...");
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Runs on the Looper handler thread
	 */
	public boolean startSensor() {
		// The retry runs only in logger or advanced mode, and only while Bluetooth is off.
		if((isLogger || mAdvancedMode) && !isBluetoothEnabled(context) ){
			startHardwareWithRetry();
		}
		// already unpaused or paused
		if ( state == 2
				|| state == 3 ) {
			return true;
		}

		setState(1);

		if ( mBluetoothAdapter != null && mBluetoothAdapter.getState() != BluetoothAdapter.STATE_ON ){
			Log.writeToLog(logTag, "BLE hardware: " + mBluetoothAdapter.getState());
		}

		if ( state == 1 ) {
			// On success, flag 0 makes the sensor eligible for resetImpl; on failure, state -1
			// marks it unavailable.
			if (startScanImpl()) {
				flag = 0;
				return true;
			} else {
				setState(-1);
				Log.alwaysWarn(logTag, "Cannot start BLE sensor: not available = " + state);
				return false;
			}
		}
		else {
			Log.alwaysWarn(logTag, "Cannot start BLE sensor: previous state = " + state);
			return false;
		}

	}

	// Looper thread body: creates the handler and processes its messages
	@Override
	public void run() {
		// The looper must be prepared on this thread before BleHandler is built, since the handler
		// binds to it. Setting flag -1 keeps resetImpl inactive until a successful start.
		Looper.prepare();
        looper = Looper.myLooper();
		Log.restricted(logTag, "BLE Looper.prepare() ");
		bleHandler = new BleHandler(this);
		this.flag = -1;
		Looper.loop(); //blocked here
	}

	public AbstractBleSensor(ContextWrapper c, ISensorObserver obs) {

		observer = obs;

		//init Looper related stuffs to let this Thread receive messages
 		thread = new Thread(this);
        thread.setName("BL_Thread");
        thread.start();

        scanResultThread = new HandlerThread("Scan result thread");
        scanResultThread.start();
        scanResultHandler = new Handler(scanResultThread.getLooper());

        mainHandler = new Handler(Looper.getMainLooper());
        //Initialize before sensor starts
        setState( 0 );
			if (c == null) {
				setState(-1);
			} else {
				context = c;
				setState( 1 );
			}
			initAdapter();
        measurementBuffer = new MeasurementBuffer();
	}

	/**
	 * A null context throws inside the try; the exception is logged, mBluetoothAdapter stays null
	 * and isActive returns false.
	 */
	private void initAdapter(){
		// a missing context or bluetooth service ends up in the catch below
			try {
				BluetoothManager bluetoothManager = (BluetoothManager)context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
				mBluetoothAdapter = bluetoothManager.getAdapter();
				if ( mBluetoothAdapter != null ){
					mBluetoothAdapter.isEnabled();
				}
			} catch ( Exception e ) {
				Log.alwaysWarn(logTag, "Cannot get bluetoothManager !");
			}
	}

	protected final MeasurementBuffer measurementBuffer;

	protected BleHandler bleHandler;




	/**
	 * Two characters make one byte, high nibble first, so "0aFF" gives {0x0A, (byte)0xFF}. An odd
	 * length throws on the last charAt.
	 */
	public static byte[] hexToBytes(String s){
	    int len = s.length();
	    byte[] data = new byte[len / 2];
	    for (int i = 0; i < len; i += 2) {
	        data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
	                             + Character.digit(s.charAt(i+1), 16));
	    }
	    return data;
	}
	

	@Override
	protected void finalize() {
        setState( 0 );
        context = null;
	}
	
	protected void addMeasurement(final String address, int rssi, long ts, byte[] payload) {
        synchronized (measurementBuffer){
            // Results arriving while paused or stopped are dropped, not buffered.
            if(state == 2){
                Measurement m = new Measurement(ts, address, payload, rssi);
                measurementBuffer.add(m);
            }
        }
	}
	
	/**
	 * Hands the buffered measurements to the listener and the observer
	 */
	protected void deliverMeasurements(){
        synchronized (measurementBuffer){
            if(state == 2){
                if(this.listener != null){
                    // The listener receives the live buffer, which is cleared at the end of this
                    // method.
                    this.listener.onMeasurements(measurementBuffer);
                }
                if ( observer != null ) {
                    Log.restricted(logTag, "*************** bleMeas : " + measurementBuffer.count());
					long ts = System.currentTimeMillis();
                    observer.notifyOfNewData(TSENSORTYPE.BLE, measurementBuffer.getData() );

					// to verify the accurate delivery interval and count		
					synchronized ( deliveredCounts ) {
						// The first delivery seeds lastDeliveryTime with the current time, so the
						// gap check below cannot fire on it.
						if ( this.lastDeliveryTime == 0 ) {
							this.lastDeliveryTime = ts;
						}

						// to verify the count per delivery
						deliveredCounts.add(measurementBuffer.count());
						// A gap over 300,000 ms (5 minutes) logs a status line; otherwise one is
						// logged once more than deliveryLimit counts pile up. Both paths clear the
						// counts.
						if ( this.lastDeliveryTime != 0 && ts > (this.lastDeliveryTime + 300000L) ) {
							logStatus("delivery completed nothing since " + (ts - this.lastDeliveryTime) + "ms" );
						} else if ( deliveredCounts.size() > deliveryLimit ) {
							logStatus("delivery completed more than "+deliveryLimit );
						}

						this.lastDeliveryTime = ts;
					}
				}
                // Read before the clear so isTimedOut sees the newest measurement time.
                lastTimestamp = measurementBuffer.getLastTimestamp();
                measurementBuffer.clear();
            }
        }
	}

}
