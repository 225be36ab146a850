/*
 * Turns the binder from a bound billing service into an in-app billing proxy, keeps it in service
 * while connected, and tells the purchase-flow callback whether the connection is up.
 */
package com.google.apps.dots.android.modules.ecosystem.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.vending.billing.IInAppBillingService$Stub$Proxy;
import com.google.apps.dots.android.newsstand.purchasing.SwgInAppPurchaseFlowIabCallback;

/**
 * Service connection for connecting to the Google Play Android app.
 * This also handles service disconnects.
 */
public final class IabServiceConnection implements ServiceConnection {
    private final SwgInAppPurchaseFlowIabCallback listener;
    public IInAppBillingService$Stub$Proxy service;

    public IabServiceConnection(SwgInAppPurchaseFlowIabCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        IInAppBillingService$Stub$Proxy proxy;
        // A null binder leaves service null. Otherwise queryLocalInterface returns an object only
        // when the service lives in this process, and in every other case the raw binder is
        // wrapped in a new proxy that forwards calls across processes.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            if (localInterface instanceof IInAppBillingService$Stub$Proxy) {
                proxy = (IInAppBillingService$Stub$Proxy) localInterface;
            } else {
                proxy = new IInAppBillingService$Stub$Proxy(binder);
            }
        }
        this.service = proxy;
        this.listener.onIabServiceConnected(true);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing service before notifying means a callback that reacts to false sees no stale
        // proxy.
        this.service = null;
        this.listener.onIabServiceConnected(false);
    }

    /**
     * Unbinds through the application context, so the matching bind must have been made on that
     * same context.
     */
    public final void unbindIabConnection(Context context) {
        context.getApplicationContext().unbindService(this);
    }
}
