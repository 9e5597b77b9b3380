/*
 * Runs its Action only on the first dispose and rethrows any Throwable from it as unchecked
 * through ExceptionHelper.wrapOrThrow.
 */
package disposables;

import io.reactivex.functions.Action;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.util.ExceptionHelper;

final class RunnableDisposable extends AbstractReferenceDisposable<Action> {
  RunnableDisposable(Action action) { super(action); }

  @Override
  protected void runAction(@NonNull Action action) {
    try {
      action.run();
    } catch (Throwable ex) { throw ExceptionHelper.wrapOrThrow(ex); }
  }
}
