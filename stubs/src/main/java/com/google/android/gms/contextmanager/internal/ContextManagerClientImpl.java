// Stand-in for the client of Play services' context manager service: the service is not on this
// machine, so the client never connects and calls made on it fail their connection check.
package com.google.android.gms.contextmanager.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.contextmanager.utils.ListenerWrapperMap;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ContextManagerClientImpl extends GmsClient<IContextManagerService$Stub$Proxy> {
  public final Looper looper;
  public final ContextManagerClientInfo clientInfo;
  /** The fence listeners' binder wrappers, made on first use. */
  public ListenerWrapperMap contextFenceListenerMap;

  public ContextManagerClientImpl(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      ContextManagerClientInfo clientInfo,
      GoogleApiClient$ConnectionCallbacks connectionCallbacks,
      GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 47, clientSettings, connectionCallbacks, onConnectionFailedListener);
    this.looper = looper;
    this.clientInfo = clientInfo;
  }

  /** Throws IllegalStateException unless the service is connected. */
  public void checkConnected() {
    if (!isConnected()) {
      throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
  }

  @Override
  protected IContextManagerService$Stub$Proxy createServiceInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(IContextManagerService$Stub$Proxy.DESCRIPTOR);
    return local instanceof IContextManagerService$Stub$Proxy
        ? (IContextManagerService$Stub$Proxy) local
        : new IContextManagerService$Stub$Proxy(binder);
  }

  @Override
  protected String getServiceDescriptor() {
    return IContextManagerService$Stub$Proxy.DESCRIPTOR;
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.contextmanager.service.ContextManagerService.START";
  }
}
