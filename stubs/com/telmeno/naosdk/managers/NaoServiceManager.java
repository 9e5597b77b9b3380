// Stand-in for the indoor-location vendor SDK (not served by any registry): starts the SDK's internal service
// and holds its context.
package com.telmeno.naosdk.managers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class NaoServiceManager {
    private static NaoServiceManager service;

    private final NaoContext naoContext;

    private NaoServiceManager(Context context) {
        naoContext = new NaoContext(context);
    }

    public static synchronized NaoServiceManager getService() {
        return service;
    }

    public NaoContext getNaoContext() {
        return naoContext;
    }

    public static synchronized void startService(Context context, Class<?> serviceClass) {
        if (service == null) {
            service = new NaoServiceManager(context.getApplicationContext());
        }
        if (serviceClass != null && Service.class.isAssignableFrom(serviceClass)) {
            context.startService(new Intent(context, serviceClass));
        }
        service.naoContext.serviceManager.addServiceClient();
    }
}
