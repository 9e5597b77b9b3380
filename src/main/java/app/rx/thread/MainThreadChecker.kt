package app.rx.thread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.d0_2
import disposables.d_2

object MainThreadChecker {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun ensureMainThread(observer: d0_2<*>): Boolean {
        // Off the main thread, the observer is subscribed and then errored, and false is returned.
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            // onSubscribe has to come first, so the error is delivered only after it.
            observer.onSubscribe(d_2.b())
            observer.onError(
                IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
            )
            false
        } else {
            true
        }
    }
}
