/*
 * Holds one replaceable Disposable in an atomic reference. replace swaps in next through
 * DisposableHelper.set, which disposes the previous one. After dispose, the reference keeps a
 * disposed marker, so any later replacement is disposed immediately.
 */
package disposables;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable implements Disposable {
    final AtomicReference<Disposable> resource = new AtomicReference<>();

    public boolean replace(@Nullable Disposable next) {
        return DisposableHelper.set(this.resource, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.resource);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.resource.get());
    }
}
