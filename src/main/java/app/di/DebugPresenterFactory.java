/*
 * Builds a DebugPresenterImpl around a DebugView, either from the stored Provider on each get() or
 * directly from a given view through create.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPresenterFactory implements Factory<DebugPresenterImpl> {
    private final Provider<DebugView> debugViewProvider;

    public DebugPresenterFactory(Provider<DebugView> debugViewProvider) {
        this.debugViewProvider = debugViewProvider;
    }

    @Override
    public DebugPresenterImpl get() {
        // A new presenter on every call.
        return new DebugPresenterImpl(this.debugViewProvider.get());
    }

    public static DebugPresenterImpl create(DebugView debugView) {
        return new DebugPresenterImpl(debugView);
    }
}
