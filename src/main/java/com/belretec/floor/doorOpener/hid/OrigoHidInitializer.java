package com.belretec.floor.doorOpener.hid;

import android.content.Context;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.ble.OrigoBluetoothMode;
import com.selbevia.origo.api.ble.OrigoScanMode;
import com.selbevia.origo.api.ble.d_2;
import com.selbevia.origo.api.ble.l_2;
import com.selbevia.origo.api.ble.n_2;
import com.selbevia.origo.api.e_2;
import com.selbevia.origo.api.g_2;

import timber.log.Timber;

public class OrigoHidInitializer implements com.selbevia.origo.b_2 {

    private static volatile OrigoHidInitializer instance = null;

    private e_2 mobileKeysFactory;

    //Private constructor needed for singleton pattern
    private OrigoHidInitializer() {
        // Rejects a second construction once the instance exists, so getInstance() stays the only
        // way in.
        if (instance != null) {
            throw new RuntimeException("OrgioHidInitializer - Use getInstance() method to get the single instance of this class.");
        }
    }

    /**
     * Synchronized lazy singleton: concurrent first calls share one instance.
     */
    public static synchronized OrigoHidInitializer getInstance() {
        if (instance == null) {
            instance = new OrigoHidInitializer();
        }
        return instance;
    }

    /**
     * Needs initialize() to have run first, since mobileKeysFactory is null until then and this
     * call would throw NullPointerException.
     */
    @Override
    public l_2 a() {
        return getKeysCore().d();
    }

    public g_2 getKeysCore() {
        return mobileKeysFactory.p();
    }

    public void initialize(Context context) {

        // One receiver built from the context, and a protocol version list holding only 2.
        d_2[] receivers = new d_2[]{new n_2(context)};
        Integer[] bleProtocolVersions = new Integer[]{2};
        l_2 scanConfig = new l_2.b_2(receivers, bleProtocolVersions)
                .b(true)
                .d(OrigoScanMode.OPTIMIZE_PERFORMANCE)
                .c(OrigoBluetoothMode.DUAL)
                .a();

        com.selbevia.origo.api.b_2 keysCoreConfig = new com.selbevia.origo.api.b_2.a_2()
                .c("YOUR_HID_APPLICATION_ID")
                .b("YOUR_HID_APPLICATION_ID")
                .d(new com.selbevia.origo.api.hce.d_2.a_2().e(true).a())
                .a();

        mobileKeysFactory = e_2.k();

        mobileKeysFactory.z(context, keysCoreConfig, scanConfig, "YOUR_HID_APPLICATION_ID");

        // A failed initialization is only logged. The method still returns normally, and later
        // calls still go to the factory.
        if (!mobileKeysFactory.C()) {
            Timber.d("DOORAPP-HID: OrigoHidInitializer init failure - mobileKeysFactory is not Initialized");
        }
    }

    /**
     * Needs initialize() first, for the same reason as a().
     */
    @Override
    public OrigoMobileKeys getMobileKeys() {
        return mobileKeysFactory.n();
    }
}
