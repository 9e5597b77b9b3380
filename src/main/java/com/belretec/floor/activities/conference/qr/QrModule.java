/*
 * Supplies the QR screen bindings: the view given at construction, and QrPresenter bound to
 * QrPresenterImpl, which is constructed from that view.
 */
package com.belretec.floor.activities.conference.qr;

import dagger.Module;
import dagger.Provides;

@Module
public class QrModule {

    private final QrView view;

    public QrModule(final QrView view) {
        this.view = view;
    }

    @Provides
    public QrPresenter providePresenter(final QrPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public QrView provideView() {
        return view;
    }

}
