/*
 * Keeps the list of mobile keys from the SDK and reports each reload to one HidKeysListener. The
 * SDK provider is a static field set through setMobileKeysProvider, and it must be set before any
 * endpoint update or key listing. refreshEndpoint starts an endpoint update with this instance as
 * its callback. Whether that update succeeds or fails, refreshKeys then runs createKeysObservable,
 * which updates the endpoint again, lists the keys and retries on errors or an empty list. The
 * result is stored and reported on the main thread. listKeys reads the keys synchronously instead.
 */
package com.belretec.floor.doorOpener.hid;

import com.selbevia.origo.api.OrigoMobileKey;
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.f_2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HidKeysManager implements OrigoMobileKeysCallback, OrigoMobileKeysProgressCallback {
    private static volatile HidKeysManager instance;
    /**
     * Static, so every caller of the singleton shares it; only setMobileKeysProvider writes it.
     */
    private static com.selbevia.origo.a_2 mobileKeysManager;
    /**
     * Last loaded key list. It starts empty and is replaced by onKeysLoaded and listKeys.
     */
    private List<OrigoMobileKey> keys = Collections.emptyList();
    private HidKeysListener listener;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private HidKeysManager() {
        if (instance != null) {
            throw new RuntimeException("HidKeysManager - Use getInstance() method to get the single instance of this class.");
        }
    }

    public static synchronized HidKeysManager getInstance() {
        if (instance == null) {
            instance = new HidKeysManager();
        }
        return instance;
    }

    private static void onRefreshStarted(io.reactivex.disposables.Disposable d) throws Exception {
    }

    private static void onRefreshFinished() throws Exception {
    }

    private static void onKeysReceived(List<OrigoMobileKey> keys) throws Exception {
    }

    private static void onSubscribeError(Throwable e) throws Exception {
        Timber.e(e, "ZONIFERO-HID: Subscribe error callback");
    }

    private static ObservableSource<Long> retryDelay(Integer retryCount) throws Exception {
        return Observable.timer(1, TimeUnit.SECONDS);
    }

    // Retries up to 10 times, waiting one second before each attempt.
    private static ObservableSource<Long> buildRetryHandler(Observable<Throwable> errors) throws Exception {
        // zipWith pairs each error with a count from 1 to 10. Errors 1 to 9 each wait one second
        // and then resubscribe the whole chain, including the endpoint update. On the tenth error,
        // checkRetryCount throws, which ends the chain with that exception.
        return errors.zipWith(Observable.range(1, 10), (error, count) ->
                        checkRetryCount(error, count))
                .flatMap(HidKeysManager::retryDelay);
    }

    private static Integer checkRetryCount(Throwable error, Integer retryCount) throws Exception {
        if (retryCount >= 10) {
            throw new RuntimeException("Failed after 10 retries");
        }
        return retryCount;
    }

    private static List<OrigoMobileKey> fetchMobileKeys() throws Exception {
        return mobileKeysManager.getMobileKeys().listMobileKeys();
    }

    /**
     * The emitted Boolean is ignored. The keys are read only after the endpoint update has
     * reported success.
     */
    private static ObservableSource<List<OrigoMobileKey>> fetchKeysAsync(Object ignored) throws Exception {
        return Observable.fromCallable(HidKeysManager::fetchMobileKeys);
    }

    private static List<OrigoMobileKey> nullToEmpty(List<OrigoMobileKey> keys) throws Exception {
        return keys == null ? Collections.emptyList() : keys;
    }

    /**
     * Turning an empty list into an error makes retryWhen try again, so an empty result counts as
     * a failure.
     */
    private static ObservableSource<List<OrigoMobileKey>> requireNonEmpty(List<OrigoMobileKey> keys) throws Exception {
        if (keys.isEmpty()) {
            return Observable.error(new RuntimeException("Empty keys received"));
        }
        return Observable.just(keys);
    }

    private void onKeysLoaded(List<OrigoMobileKey> keys) throws Exception {
        this.keys = keys;
        if (listener != null) {
            listener.onKeysLoaded(keys);
        }
    }

    /**
     * When the retries run out, the listener gets an empty list while the stored keys keep their
     * previous value.
     */
    private void onKeysLoadFailed(Throwable error) throws Exception {
        Timber.e(error, "ZONIFERO-HID: Failed to list keys after all retries");
        if (listener != null) {
            listener.onKeysLoaded(Collections.emptyList());
        }
    }

    private void updateEndpointEmitter(ObservableEmitter emitter) throws Exception {
        // The callback turns the update result into one emission or an error for
        // createKeysObservable.
        mobileKeysManager.getMobileKeys().endpointUpdate(new EndpointUpdateCallback(HidKeysManager.this, emitter));
    }

    private void updateEndpoint() {
        mobileKeysManager.getMobileKeys().endpointUpdate(this);
    }

    private void refreshKeys() {
        // Disposes any running refresh before starting a new one. The fetch runs on Schedulers.io()
        // and results arrive on the main thread.
        disposables.clear();

        disposables.add(
                createKeysObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> HidKeysManager.onRefreshStarted(d))
                        .doFinally(HidKeysManager::onRefreshFinished)
                        .subscribe(
                                keys -> HidKeysManager.onKeysReceived(keys),
                                e -> HidKeysManager.onSubscribeError(e)
                        )
        );
    }

    @Override
    public void c(f_2 operation) {

    }

    @Override
    public void e(OrigoMobileKeysException exception) {
        Timber.e(exception, "ZONIFERO-HID: Failed updating endpoint");
        // A failed update still triggers a full reload, which updates the endpoint again and
        // retries before giving up.
        refreshKeys();
        if (exception.getErrorCode() == OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
            mobileKeysManager.f();
        }
    }

    @Override
    public void handleMobileKeysTransactionCompleted() {
        refreshKeys();
    }

    public void setListener(HidKeysListener listener) {
        this.listener = listener;
    }

    public void refreshEndpoint() {
        updateEndpoint();
    }

    public Observable<List<OrigoMobileKey>> createKeysObservable() {
        HidKeysManager self = this;

        // Nothing runs until subscription, and each resubscription by retryWhen repeats the
        // endpoint update before listing the keys again. doOnError fires only after the retries
        // are exhausted, because retryWhen lets an error through only when its handler fails.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> self.updateEndpointEmitter(emitter))
                .flatMap(HidKeysManager::fetchKeysAsync)
                .map(HidKeysManager::nullToEmpty)
                .flatMap(HidKeysManager::requireNonEmpty)
                .retryWhen(errors -> buildRetryHandler(errors))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(keys -> self.onKeysLoaded(keys))
                .doOnError(error -> self.onKeysLoadFailed(error));
    }

    public List<OrigoMobileKey> listKeys() {
        try {
            // On failure the previous list is kept and returned.
            keys = mobileKeysManager.getMobileKeys().listMobileKeys();
        } catch (Throwable e) {
            Timber.e(e, "ZONIFERO-HID: Failed to list keys");
        }
        if (keys == null) {
            keys = Collections.emptyList();
        }
        return keys;
    }

    public void setMobileKeysProvider(com.selbevia.origo.a_2 mobileKeysProvider) {
        // Writes the static field, so the provider applies to every use of the singleton.
        HidKeysManager.mobileKeysManager = mobileKeysProvider;
    }


    public interface HidKeysListener {
        void onKeysLoaded(List<OrigoMobileKey> keys);
    }
}
