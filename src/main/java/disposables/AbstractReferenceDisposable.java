/*
 * Keeps a non-null value in an AtomicReference in which null means disposed; dispose clears the
 * reference and hands the old value to runAction.
 */
package disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class AbstractReferenceDisposable<T> extends AtomicReference<T>
  implements Disposable {

  AbstractReferenceDisposable(T value) {
    super(ObjectHelper.requireNonNull(value, "value is null"));
  }

  @Override
  public final void dispose() {
    if (get() != null) {
      // getAndSet lets only one of several racing dispose calls receive the value, so runAction
      // runs once.
      T old = getAndSet(null);
      if (old != null) { runAction(old); }
    }
  }

  protected abstract void runAction(@NonNull T value);

  @Override
  public final boolean isDisposed() {
    return get() == null;
  }
}
