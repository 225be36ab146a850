// Stand-in for Play services' base service client. This machine has no Play services: connecting
// tells the failure listener SERVICE_MISSING on the client's looper, and the client never holds a
// service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;

public abstract class BaseGmsClient<T extends IInterface> {
  private final Context context;
  private final Handler handler;
  private final BaseGmsClient$BaseOnConnectionFailedListener connectionFailedListener;

  protected BaseGmsClient(Context context, Looper looper, int clientId, BaseGmsClient$BaseConnectionCallbacks connectionCallbacks, BaseGmsClient$BaseOnConnectionFailedListener connectionFailedListener, String accountName) {
    this.context = context;
    this.handler = new Handler(looper);
    this.connectionFailedListener = connectionFailedListener;
  }

  public final Context getContext() {
    return context;
  }

  public void checkAvailabilityAndConnect() {
    if (connectionFailedListener != null) {
      handler.post(() -> connectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
    }
  }

  public boolean isConnected() {
    return false;
  }

  public boolean isConnecting() {
    return false;
  }

  public void disconnect() {}

  /** The connected service; there is none here. */
  public T getService() {
    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
  }
}
