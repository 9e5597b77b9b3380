package com.belretec.floor.activities.conference.qr;

import dagger.MembersInjector;

public final class QrActivity_MembersInjector implements MembersInjector<QrActivity> {

    /**
     * Assigns the presenter field directly, which is why that field cannot be private.
     */
    public static void injectPresenter(
            QrActivity instance,
            QrPresenter presenter
    ) {
        instance.presenter = presenter;
    }

}
