/*
 * Collects Disposables in a lazily created set so they can be disposed together. Each mutation
 * first checks the volatile disposed flag without locking, then checks it again under the object's
 * monitor. clear disposes the current members and leaves the container usable. dispose does the
 * same and also sets disposed for good, after which add disposes each new arrival instead of
 * keeping it.
 */
package disposables;

import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and again after clear or dispose; read and written only while
     * holding this object's monitor.
     */
    OpenHashSet<Disposable> resources;
    /**
     * Volatile so the unlocked fast checks see a dispose made on another thread; once set, it is
     * never cleared.
     */
    volatile boolean disposed;

    @Override
    public boolean add(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                // Rechecked under the lock because dispose may have run between the first check
                // and acquiring the monitor.
                if (!this.disposed) {
                    OpenHashSet<Disposable> set = this.resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the argument is disposed at once,
        // and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.resources;
            // Removes without disposing; returns false when the set was never created or does not
            // hold the disposable.
            return set != null && set.remove(disposable);
        }
    }

    @Override
    public boolean remove(@NonNull Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public void clear() {
        OpenHashSet<Disposable> set;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            set = this.resources;
            // Detaching the set under the lock and disposing it afterwards keeps member dispose
            // calls from running while the monitor is held.
            this.resources = null;
        }
        disposeAll(set);
    }

    @Override
    public void dispose() {
        OpenHashSet<Disposable> set;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List list = null;
        for (Object obj : set.keys()) {
            // instanceof is false for null entries in the key array, so those entries are skipped.
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // Fatal errors propagate at once; other failures are collected so the loop
                    // still disposes every remaining member.
                    Exceptions.throwIfFatal(th);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(th);
                }
            }
        }
        if (list != null) {
            // A single failure is rethrown on its own, with checked throwables wrapped as
            // unchecked; two or more are combined into one CompositeException.
            if (list.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
            }
            throw new CompositeException(list);
        }
    }

    public int size() {
        int i = 0;
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            OpenHashSet<Disposable> set = this.resources;
            if (set != null) {
                i = set.size();
            }
            return i;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
