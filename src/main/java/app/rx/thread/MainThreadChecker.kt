/*
 * Checks whether the current thread owns the Android main looper before an RxJava observer is
 * used.
 */
package app.rx.thread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

object MainThreadChecker {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun ensureMainThread(observer: Observer<*>): Boolean {
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the observer gets an already-disposed subscription before the
            // error, and the false result tells the caller to stop.
            observer.onSubscribe(Disposables.disposed())
            observer.onError(
                IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
            )
            false
        } else {
            true
        }
    }
}
