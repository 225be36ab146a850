package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the client that connects an app to Play services APIs. This machine has no Play
 * services: connecting ends with SERVICE_MISSING, and every call ends at once with a failed
 * result whose status is API_NOT_CONNECTED, which the callers handle as an unavailable service.
 */
public abstract class GoogleApiClient implements GoogleApiClientNames {
    public static final Set<GoogleApiClient> allClients = Collections.newSetFromMap(new WeakHashMap<>());

    public abstract Context getContext();

    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    public abstract void connect();

    public abstract ConnectionResult blockingConnect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    /** The connected client under the key; never connected here, so it throws, as the SDK does. */
    public <C extends Api$Client> C getClient(Api$AnyClientKey<C> key) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    public boolean isConnecting() {
        return false;
    }

    public void registerConnectionCallbacks(GoogleApiClient$ConnectionCallbacks callbacks) {
    }

    public void registerConnectionFailedListener(GoogleApiClient$OnConnectionFailedListener listener) {
    }

    public void unregisterConnectionCallbacks(GoogleApiClient$ConnectionCallbacks callbacks) {
    }

    public void unregisterConnectionFailedListener(GoogleApiClient$OnConnectionFailedListener listener) {
    }

    /** Wraps a listener for a later binder callback; with no service, nothing ever calls it. */
    public <L> ListenerHolder<L> registerListener(L listener) {
        return ListenerHolders.createListenerHolder(listener, getLooper(), "NO_TYPE");
    }

    static Status unavailable(Api api) {
        return new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING),
                "API: " + (api != null ? api.name : "unknown") + " is not available on this device.");
    }

    /** Starts a read call; without a connection it ends failed at once. */
    public <A extends Api$AnyClient, R extends Result, T extends BaseImplementation$ApiMethodImpl<R, A>> T enqueue(T call) {
        call.setFailedResult(unavailable(call.api));
        return call;
    }

    /** Starts a write call; without a connection it ends failed at once. */
    public <A extends Api$AnyClient, T extends BaseImplementation$ApiMethodImpl<? extends Result, A>> T execute(T call) {
        call.setFailedResult(unavailable(call.api));
        return call;
    }
}
