/*
 * Injects a QrActivity by taking one QrPresenter from its provider and assigning it to the
 * activity's package-visible presenter field.
 */
package com.belretec.floor.activities.conference.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrActivity_MembersInjector implements MembersInjector<QrActivity> {
    private final Provider<QrPresenter> presenterProvider;

    public QrActivity_MembersInjector(Provider<QrPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(QrActivity instance) {
        // The provider is asked once per injection.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            QrActivity instance,
            QrPresenter presenter
    ) {
        // The direct assignment depends on the field being non-private and in this package.
        instance.presenter = presenter;
    }

}
