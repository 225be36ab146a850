/*
 * Keeps a handle to the in-app billing service for as long as Android reports the binding as live,
 * and tells a listener each time that state changes. A connect sets the service field before the
 * listener runs, and a disconnect clears it before the listener runs, so the listener can read the
 * field.
 */
package com.google.apps.dots.android.modules.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.IInAppBillingService$Stub$Proxy;

public final class IabServiceConnection implements ServiceConnection {
  /**
   * Null until the first connect, and again after a disconnect or a connect that passes a null
   * binder.
   */
  public IInAppBillingService service;
  private final IabServiceConnection$OnIabServiceConnectedListener listener;

  public IabServiceConnection(IabServiceConnection$OnIabServiceConnectedListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    if (service == null) {
      this.service = null;
    } else {
      // Use the in-process implementation when available, otherwise talk to it through a proxy.
      IInterface localInterface =
          service.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
      this.service = localInterface instanceof IInAppBillingService
          ? (IInAppBillingService) localInterface
          : new IInAppBillingService$Stub$Proxy(service);
    }
    // The listener runs only after the service field is assigned.
    listener.onIabServiceConnected(true);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    service = null;
    listener.onIabServiceConnected(false);
  }

  public final void unbindIabConnection(Context context) {
    // The connection is unbound through the application context, so the matching bind should be
    // made on that same context.
    Context application = context.getApplicationContext();
    application.unbindService(this);
  }
}
