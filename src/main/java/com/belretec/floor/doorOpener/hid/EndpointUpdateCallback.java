/*
 * Adapts one endpoint update of the mobile keys SDK into an RxJava emitter. A completed
 * transaction emits true and then completes. A failure is logged and sent through onError.
 * Progress reports are ignored.
 */
package com.belretec.floor.doorOpener.hid;

import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.f_2;

import io.reactivex.ObservableEmitter;

import timber.log.Timber;

class EndpointUpdateCallback implements OrigoMobileKeysProgressCallback
{

final HidKeysManager outer;
final ObservableEmitter emitter;

EndpointUpdateCallback(HidKeysManager manager, ObservableEmitter emitter)
{
  this.outer = manager;
  this.emitter = emitter;
}

  @Override
  public void handleMobileKeysTransactionCompleted() {
    this.emitter.onNext(Boolean.valueOf(true));
    // Completing right after the single value lets the downstream flatMap finish once its key
    // fetch is done.
    this.emitter.onComplete();
  }

  @Override
  public void e(OrigoMobileKeysException exception) {
    Timber.e(exception, "ZONIFERO-HID: Update failed");
    this.emitter.onError(exception);
  }

  @Override
  public void c(f_2 operation) {
  }
}
