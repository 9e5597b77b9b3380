/*
 * Drives BLE door opening by walking the card list one entry at a time, starting one
 * BleRogerDoorOpener for each card whose terminal type is ROGER and skipping the others. start
 * runs a continuous mode: after a full pass it waits the first card's check pause in seconds and
 * rescans. startDoorOpening runs one time-limited pass that ends by calling the callback's
 * onReady. The opener reports back through ServiceCallbacks: onServiceStopped moves on to the next
 * card, and onServiceStarted ends a time-limited run. Bluetooth, location and screen receivers are
 * registered while active and report unmet requirements to statusListener.
 */
package app.door;

import android.content.Context;
import android.content.Intent;

import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver;
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver;
import com.belretec.floor.broadcastReceivers.ScreenStateReceiver;
import com.belretec.floor.doorOpener.ServiceCallbacks;
import com.belretec.floor.doorOpener.ScanningRequirementsListener;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.BleRogerDoorOpener;
import com.belretec.floor.helpers.ServiceHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.RogerRssiType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.utils.VersionUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DoorOpenerController implements
        DoorOpenerListener, BluetoothStateReceiver.BluetoothOffListener,
        LocationProvidersReceiver.GpsDisabledListener, ScreenStateReceiver.ScreenStateListener,
        ServiceCallbacks {

    /**
     * Passed to the opener's init for each card; the default 65 holds until setRssiType recomputes
     * it.
     */
    private double signalThreshold = 65;
    /**
     * Weak so the controller does not keep the caller alive; cleared once onReady has been
     * delivered.
     */
    WeakReference<BleCallback> callbackRef;
    private ScanningRequirementsListener statusListener;
    private final BluetoothStateReceiver stateReceiver = new BluetoothStateReceiver();
    private final LocationProvidersReceiver locationReceiver = new LocationProvidersReceiver();
    /**
     * Holds the ScreenStateReceiver, whose screen lock and unlock events drive onScreenLocked and
     * onScreenUnlocked.
     */
    private final ScreenStateReceiver bluetoothReceiver = new ScreenStateReceiver();
    private final Context context;
    private final BleScanningRequirementsService requirementsChecker;
    private BleRogerDoorOpener rogerOpener;
    private List<ACSUserCard> cards;
    private int cardIndex;
    private Disposable scanSubscription;
    /**
     * Set only by onServiceStopped; tryCard ends a pass at an index past the list only while this
     * is true.
     */
    private boolean allCardsChecked;

    /**
     * running marks continuous mode and started marks a pending time-limited pass; tryCard
     * proceeds while either holds.
     */
    private boolean running;
    boolean started = false;

    @Inject
    public DoorOpenerController(Context context, BleScanningRequirementsService requirementsChecker) {
        this.context = context;
        this.requirementsChecker = requirementsChecker;
    }

    private void unregisterAllReceivers() {
        unregisterStateReceiver();
        unregisterLocationReceiver();
        unregisterBluetoothReceiver();
    }

    private void registerAllReceivers() {
        registerStateReceiver();
        registerLocationReceiver();
        registerBluetoothReceiver();
    }

    /**
     * On any result other than ALL_REQUIREMENTS_FULFILLED the status goes to statusListener, if
     * set, and the scan step is abandoned.
     */
    private boolean checkRequirements() {
        final ScanningRequirementsResponseEnum status = requirementsChecker.checkRequirements();
        if (status == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            return true;
        } else if (statusListener != null) {
            statusListener.onScanningRequirementsResponse(status);
        }
        return false;
    }

    /**
     * False with no cards, or when the caller passes true and the first card demands an unlocked
     * device.
     */
    private boolean hasCardsForScan(boolean screenUnlocked) {
        return cards != null && !cards.isEmpty() && !(screenUnlocked && requiresUnlockedDevice());
    }

    /**
     * Only the first card's flag is consulted, for the whole list.
     */
    private boolean requiresUnlockedDevice() {
        return cards != null && !cards.isEmpty() && cards.get(0).isRequireUnlockedDeviceToConnectWithBleTerminals();
    }

    private void onDelayElapsed(Long ignored) throws Exception {
        resetAndScan();
    }

    private void stopForegroundService() {
        if (ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class)) {
            Intent intent = new Intent(context, DoorOpenerForegroundService.class);
            context.stopService(intent);
        }
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, so the catch lets stop and
     * onServiceStarted both unregister without failing.
     */
    private void unregisterBluetoothReceiver() {
        bluetoothReceiver.removeScreenStateListener(this);
        try {
            context.unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void unregisterLocationReceiver() {
        locationReceiver.removeGpsDisabledListener(this);
        try {
            context.unregisterReceiver(locationReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onGpsDisabled() {
        stopForegroundService();
        if (statusListener != null)
            statusListener.onScanningRequirementsResponse(ScanningRequirementsResponseEnum.LOCATION_IS_NOT_ENABLED);

    }

    /**
     * Stops the opener only when the current card is a ROGER card, since only those start it.
     */
    private void stopRogerIfActive() {
        if (cards != null && cardIndex < cards.size() && cards.get(cardIndex).getTerminalType() == TerminalType.ROGER) {
            if (rogerOpener != null)
                rogerOpener.stop();
        }
    }

    /**
     * Walks cards from index. Past the end with allCardsChecked set, a continuous pass schedules
     * the next scan, while a time-limited pass stops the opener, unregisters receivers unless
     * running, and calls onReady once.
     */
    private void tryCard(int index, boolean timeLimited) {
        if (!running && !timeLimited) {
            return;
        }
        if (cards == null || cards.isEmpty()) {
            return;
        }
        if (index >= cards.size() && allCardsChecked) {
            allCardsChecked = false;
            if (!timeLimited) {
                scheduleNextScan();
            } else {
                final WeakReference<BleCallback> ref = callbackRef;
                if ((ref != null)) {
                    if (rogerOpener != null) {
                        rogerOpener.stop();
                    }
                    started = false;
                    if (!running) {
                        unregisterAllReceivers();
                    }
                    final BleCallback callback = ref.get();
                    if (callback != null) {
                        callback.onReady();
                    }
                    callbackRef = null;
                }
            }
        } else {
            // Requirements are checked before each card, so losing Bluetooth or location mid-pass
            // halts the walk.
            if (!checkRequirements()) {
                return;
            }
            if ((index < cards.size())) {
                final ACSUserCard card = cards.get(index);
                new StringBuilder().append("DOOR-OPENER").append(index).append(1).append("/").append(cards.size())
                        .append(" ").append(card);
                if (cards.get(index).getTerminalType() == TerminalType.ROGER) {
                    if (rogerOpener == null) {
                        rogerOpener = BleRogerDoorOpener.getInstance();
                    }
                    rogerOpener.init(card, this, signalThreshold);
                    if (timeLimited) {
                        rogerOpener.startWithTimeLimit();
                    } else {
                        rogerOpener.start();
                    }
                } else {
                    // Non-ROGER cards are skipped at once by recursing through nextCard, so each
                    // consecutive skipped card adds a stack frame.
                    nextCard(timeLimited);
                    return;
                }
            } else if (!timeLimited) {
                scheduleNextScan();
            } else {
                final WeakReference<BleCallback> ref = callbackRef;
                if (ref != null) {
                    if (rogerOpener != null) {
                        rogerOpener.stop();
                    }
                    started = false;
                    if (!running) {
                        unregisterAllReceivers();
                    }
                    final BleCallback callback = ref.get();
                    if (callback != null) {
                        callback.onReady();
                    }
                    callbackRef = null;
                }
            }
        }
    }

    /**
     * Pre-increments so the shared cardIndex always names the card being tried.
     */
    private void nextCard(boolean timeLimited) {
        if (running || timeLimited) {
            tryCard(++cardIndex, timeLimited);
        }
    }

    private void registerStateReceiver() {
        stateReceiver.addBluetoothOffListener(this);
        // From API level O the flags overload registers the receiver as not exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            context.registerReceiver(stateReceiver, stateReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(stateReceiver, stateReceiver.getIntentFilter());

    }

    private void registerLocationReceiver() {
        locationReceiver.addGpsDisabledListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            context.registerReceiver(locationReceiver, locationReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(locationReceiver, locationReceiver.getIntentFilter());
    }

    private void registerBluetoothReceiver() {
        bluetoothReceiver.addScreenStateListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            context.registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(bluetoothReceiver, bluetoothReceiver.getIntentFilter());
    }

    private void unregisterStateReceiver() {
        stateReceiver.removeBluetoothOffListener(this);
        try {
            context.unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onBluetoothOff() {
        stopForegroundService();
        if (statusListener != null)
            statusListener.onScanningRequirementsResponse(ScanningRequirementsResponseEnum.BLE_IS_NOT_ENABLED);
    }

    @Override
    public void setStatusListener(ScanningRequirementsListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void setRssiType(String rssiTypeName) {
        // origin is the first card's threshold, or 90 without cards, and modulus is 70% of it.
        // Example with origin 90: modulus 63, NORMAL or an unknown name give 90 - (90 - 63) / 2 =
        // 76.5, HIGH gives 90 (1000 in the integral flavor), and any other type gives 63.
        final RogerRssiType rssiType = RogerRssiType.getHidRssiTypeByName(rssiTypeName);
        final double origin = (cards == null || cards.isEmpty()) ?
                90 : cards.get(0).getBleDoorTerminalSignalThreshold();
        final double modulus = 0.7 * origin;
        if (rssiType == null) {
            signalThreshold = origin - ((origin - modulus) / 2);
            return;
        }
        switch (rssiType) {
            case HIGH:
                signalThreshold = VersionUtils.INSTANCE.isIntegralFlavor() ? 1000 : origin;
                break;
            case NORMAL:
                signalThreshold = origin - ((origin - modulus) / 2);
                break;
            default:
                signalThreshold = modulus;
                break;
        }
    }

    @Override
    public void onNoCards() {
        if (statusListener != null)
            statusListener.onScanningRequirementsResponse(ScanningRequirementsResponseEnum.NO_ACS_USER_CARD);
    }

    /**
     * Stop then start resets cardIndex and begins a fresh pass over the new list.
     */
    @Override
    public void onCardsChanged(List<ACSUserCard> cards) {
        updateCards(cards);
        stop();
        start();
    }

    @Override
    public void startDoorOpening(BleCallback callback, List<ACSUserCard> acsUserCards) {
        if (rogerOpener != null) {
            rogerOpener.stop();
        }
        callbackRef = new WeakReference<>(callback);
        started = true;
        this.cards = acsUserCards;
        cardIndex = 0;
        allCardsChecked = false;
        registerAllReceivers();
        tryCard(cardIndex, true);
    }

    /**
     * Ignored unless a time-limited pass is pending. Fields are copied and cleared first, then
     * each cleanup step runs in its own try, so a failure in one still lets onReady and
     * unregistering happen.
     */
    @Override
    public void onServiceStarted() {
        if (!started)
            return;
        started = false;
        final BleRogerDoorOpener door = rogerOpener;
        final WeakReference<BleCallback> callbackWeakRef = callbackRef;
        final BleCallback callback = callbackWeakRef != null ? callbackWeakRef.get() : null;
        rogerOpener = null;
        callbackRef = null;
        cards = null;
        cardIndex = 0;
        allCardsChecked = false;
        try {
            if (door != null) {
                door.stop();
            }
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception when stopping BleRogerDoorOpener");
        }
        try {
            if (callback != null) {
                callback.onReady();
            }
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception when notifying operation finished");
        }
        try {
            unregisterAllReceivers();
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception when unregistering receivers");
        }
    }

    /**
     * Restarts scanning only when the first card demands an unlocked device.
     */
    @Override
    public void onScreenUnlocked() {
        if (requiresUnlockedDevice())
            start();
    }

    @Override
    public void onScreenLocked() {
        // Stops scanning when no cards remain or the first card requires unlock.
        if (!hasCardsForScan(true)) {
            running = false;
            stopRogerIfActive();
        }
    }

    @Override
    public void onServiceStopped() {
        // Passing started as timeLimited keeps a time-limited pass advancing even when continuous
        // mode is off.
        allCardsChecked = true;
        nextCard(started);
    }

    @Override
    public void updateCards(List<ACSUserCard> cards) {
        this.cards = cards;
        if (cards == null || cards.isEmpty()) {
            // An empty or null list is reported to statusListener as NO_ACS_USER_CARD.
            onNoCards();
        }
    }

    @Override
    public void start() {
        running = true;
        // Disposes a pending delay timer so two rescans cannot overlap.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        registerAllReceivers();
        resetAndScan();
    }

    @Override
    public void stop() {
        running = false;
        unregisterAllReceivers();
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        if (cards != null && !cards.isEmpty()) {
            stopRogerIfActive();
        }
    }

    private void resetAndScan() {
        cardIndex = 0;
        tryCard(0, false);
    }

    private void scheduleNextScan() {
        if ((cards == null)) {
            return;
        }
        // The pause comes from the first card; the timer runs on the io scheduler and resetAndScan
        // is called on the main thread, with errors logged.
        final int delay = cards.get(0).getBleDoorTerminalCheckPause();
        new StringBuilder().append("DOOR-OPENER: all ACSUserCards checked - start ").append(delay)
                .append("s delay");

        scanSubscription = Flowable.timer(delay, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayElapsed, Timber::e);

    }
}
