/*
 * Static factories for Disposables. empty returns the shared EmptyDisposable, while nop,
 * fromAction and fromRunnable null-check their argument and wrap it in a new object, so each of
 * those calls has its own disposed state.
 */
package disposables;

import io.reactivex.functions.Action;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {
  /**
   * Throwing here stops an instance from being created even through a reflective call.
   */
  private Disposables() { throw new IllegalStateException("No instances!"); }

  @NonNull
  public static Disposable empty() {
    return EmptyDisposable.INSTANCE;
  }

  @NonNull
  public static Disposable nop() {
    return fromRunnable(Functions.EMPTY_RUNNABLE);
  }

  @NonNull
  public static Disposable fromAction(@NonNull Action action) {
    ObjectHelper.requireNonNull(action, "run is null");
    return new RunnableDisposable(action);
  }

  @NonNull
  public static Disposable fromRunnable(@NonNull Runnable run) {
    ObjectHelper.requireNonNull(run, "run is null");
    return new RunnableReferenceDisposable(run);
  }
}
