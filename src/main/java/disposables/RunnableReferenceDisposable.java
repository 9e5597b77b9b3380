package disposables;

import io.reactivex.annotations.NonNull;

final class RunnableReferenceDisposable extends AbstractReferenceDisposable<Runnable> {
  RunnableReferenceDisposable(Runnable run) { super(run); }

  @Override
  protected void runAction(@NonNull Runnable run) {
    run.run();
  }
}
