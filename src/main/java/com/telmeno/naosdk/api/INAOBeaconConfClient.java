/*
 * Declares an abstract beacon configuration client that supplies a cloud URL plus crash log and UI
 * helpers, reports errors, and accepts a beacon configuration service and a GATT listener. The
 * nested CppProxy implements every method by calling a native function with a stored native
 * handle. It owns that handle until destroy() releases it, either by an explicit call or from
 * finalize().
 */
package com.telmeno.naosdk.api;

import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.fota.IBeaconConfService;
import com.telmeno.naosdk.gatt.INAOGattListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class INAOBeaconConfClient {
    public abstract String getCloudURL();

    public abstract void onError(NAOERRORCODE naoerrorcode, String s);

    public abstract ICrashLogHelper getCrashLogHelper();

    public abstract IUIHelper getUIHelper();

    public abstract void setBeaconConfService(IBeaconConfService iBeaconConfService);

    public abstract void setBeaconConfGattListener(INAOGattListener iNAOGattListener);

    private static final class CppProxy extends INAOBeaconConfClient
    {
        /**
         * Native handle passed to every native call; the constructor rejects zero, so it is never
         * 0 once set.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes the check and the mark one atomic step, so nativeDestroy runs at
            // most once even when destroy() is called from several threads or again by finalize().
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native handle when the object is garbage collected without an earlier
            // destroy() call.
            destroy();
            super.finalize();
        }

        @Override
        public String getCloudURL()
        {
            // The destroyed check is a Java assert and runs only when assertions are enabled, so
            // callers must not use the proxy after destroy().
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCloudURL(this.nativeRef);
        }
        private native String native_getCloudURL(long _nativeRef);

        @Override
        public ICrashLogHelper getCrashLogHelper()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCrashLogHelper(this.nativeRef);
        }
        private native ICrashLogHelper native_getCrashLogHelper(long _nativeRef);

        @Override
        public IUIHelper getUIHelper()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getUIHelper(this.nativeRef);
        }
        private native IUIHelper native_getUIHelper(long _nativeRef);

        @Override
        public void onError(NAOERRORCODE naoerrorcode,String s)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_onError(this.nativeRef, naoerrorcode, s);
        }
        private native void native_onError(long _nativeRef, NAOERRORCODE naoerrorcode, String s);

        @Override
        public void setBeaconConfGattListener(INAOGattListener iNAOGattListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setBeaconConfGattListener(this.nativeRef, iNAOGattListener);
        }
        private native void native_setBeaconConfGattListener(long _nativeRef, INAOGattListener iNAOGattListener);

        @Override
        public void setBeaconConfService(IBeaconConfService iBeaconConfService)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setBeaconConfService(this.nativeRef, iBeaconConfService);
        }
        private native void native_setBeaconConfService(long _nativeRef, IBeaconConfService iBeaconConfService);

    }
}
