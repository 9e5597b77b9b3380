/*
 * Declares the QR screen injector, built from QrModule; inject fills the activity's presenter
 * field.
 */
package com.belretec.floor.activities.conference.qr;

import dagger.Subcomponent;

@Subcomponent(modules = {
        QrModule.class
})
public interface QrSubcomponent {

    QrActivity inject(QrActivity activity);

}
