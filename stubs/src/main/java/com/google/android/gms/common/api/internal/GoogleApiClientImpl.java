// Stand-in for Play services' GoogleApiClient as the client builder makes it: the API clients by
// key, the sign-in mode, the internal connection built on the first connect, the queued calls and
// registered listeners. Play services is absent here: connecting ends with SERVICE_MISSING, and a
// call enqueued on it ends at once with a not-connected status (GoogleApiClient's own enqueue).
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClientEventManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;

public final class GoogleApiClientImpl extends com.google.android.gms.common.api.GoogleApiClient
    implements InternalGoogleApiClient$InternalCallbacks {
  public final Context context;
  public final Lock lock;
  public final Looper looper;
  public final ClientSettings mClientSettings;
  public final GoogleApiAvailability apiAvailability;
  public final Object mSignInApiBuilder;
  public final Map mIsOptionalMap;
  public final Map mClients;
  public final ArrayList clientCallbacks;
  public final GmsClientEventManager events;
  public final UnconsumedApiCalls mUnconsumedApiCalls = new UnconsumedApiCalls();
  public final ListenerHolders listeners = new ListenerHolders();
  public final Queue<BaseImplementation$ApiMethodImpl> mWorkQueue = new LinkedList<>();
  public Integer signInMode;
  public int autoManageId = -1;
  public InternalGoogleApiClient apiClient;
  private boolean resuming;

  public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings,
      GoogleApiAvailability apiAvailability, Object signInApiBuilder, Map isOptionalMap,
      List<GoogleApiClient$ConnectionCallbacks> connectedCallbacks,
      List<GoogleApiClient$OnConnectionFailedListener> failedListeners, Map clients,
      ArrayList clientCallbacks) {
    this.context = context;
    this.lock = lock;
    this.looper = looper == null ? Looper.getMainLooper() : looper;
    this.mClientSettings = clientSettings;
    this.apiAvailability = apiAvailability;
    this.mSignInApiBuilder = signInApiBuilder;
    this.mIsOptionalMap = isOptionalMap;
    this.mClients = clients;
    this.clientCallbacks = clientCallbacks;
    this.events = new GmsClientEventManager(failedListeners);
  }

  /**
   * The mode a client connects in when none was set: optional (2) when one of the API clients
   * provides the sign-in and the caller connects asynchronously, else none (3).
   */
  public static int selectSignInModeAutomatically(Collection clients, boolean viaConnect) {
    boolean providesSignIn = false;
    for (Object client : clients) {
      providesSignIn |= ((Api$Client) client).providesSignIn();
    }
    return providesSignIn && viaConnect ? 2 : 3;
  }

  public static String getSignInModeName(int mode) {
    switch (mode) {
      case 1:
        return "SIGN_IN_MODE_REQUIRED";
      case 2:
        return "SIGN_IN_MODE_OPTIONAL";
      case 3:
        return "SIGN_IN_MODE_NONE";
      default:
        return "UNKNOWN";
    }
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Looper getLooper() {
    return looper;
  }

  @Override
  public void connect() {
    handleOnConnectionFailed(blockingConnect());
  }

  @Override
  public ConnectionResult blockingConnect() {
    lock.lock();
    try {
      if (apiClient == null) {
        apiClient = new GoogleApiClientStateHolder(context, this, lock, looper, apiAvailability,
            mClients, mClientSettings, mIsOptionalMap, mSignInApiBuilder, clientCallbacks, this);
      }
      resuming = true;
      events.enableCallbacks();
      return apiClient.blockingConnect();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void disconnect() {
    lock.lock();
    try {
      if (apiClient != null) {
        apiClient.disconnect();
        stopResumingLocked();
        events.disableCallbacks();
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public boolean isConnected() {
    return false;
  }

  /** Stops reconnecting after a lost connection; returns whether it was trying to. */
  public boolean stopResumingLocked() {
    boolean wasResuming = resuming;
    resuming = false;
    return wasResuming;
  }

  @Override
  public void handleOnConnectionSuccess(Bundle connectionHint) {}

  @Override
  public void handleOnConnectionFailed(ConnectionResult result) {
    events.onConnectionFailure(result);
  }
}
