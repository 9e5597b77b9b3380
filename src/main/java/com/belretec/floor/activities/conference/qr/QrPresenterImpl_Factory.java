package com.belretec.floor.activities.conference.qr;

import dagger.internal.Factory;

public final class QrPresenterImpl_Factory implements Factory<QrPresenterImpl> {

    /**
     * Creates the presenter for the given view. No other dependencies are passed to the
     * constructor.
     */
    public static QrPresenterImpl create(QrView view) {
        return new QrPresenterImpl(view);
    }

}
