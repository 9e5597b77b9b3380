/*
 * Builds QrPresenterImpl instances on demand by taking a view from its provider and passing it to
 * the constructor.
 */
package com.belretec.floor.activities.conference.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPresenterImpl_Factory implements Factory<QrPresenterImpl> {
    private final Provider<QrView> viewProvider;

    public QrPresenterImpl_Factory(Provider<QrView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public QrPresenterImpl get() {
        return create(viewProvider.get());
    }

    /**
     * Lets a caller that already holds a view build the presenter directly.
     */
    public static QrPresenterImpl create(QrView view) {
        return new QrPresenterImpl(view);
    }

}
