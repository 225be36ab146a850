/*
 * The builder gathers APIs, scopes, the account, the looper and the listeners. build() hands the
 * builder itself to an Unavailable client, and that client reads the builder's lists live. So a
 * listener added to the builder, or registered on the client, after build() is still reached by a
 * later connect(). Every built client is also put into the static GoogleApiClient.allClients set,
 * which holds it weakly.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects the APIs and listeners of a GoogleApiClient. The client it builds stands in for Play
 * services, which this machine lacks: connecting fails with SERVICE_MISSING.
 */
public class GoogleApiClient$Builder {
    public final Context context;
    public Looper looper;
    public Account account;
    /**
     * The key is an Api and the value is its options, or null for addApi(api). Adding the same Api
     * object again overwrites its options.
     */
    public final Map mApis = new HashMap();
    public final Map optionalApis = new HashMap();
    public final Set requiredScopes = new HashSet();
    public final Set impliedScopes = new HashSet();
    public String realClientPackageName;
    public String realClientClassName;
    /**
     * This is fetched once per builder, when the builder is constructed.
     */
    public final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    public Object signInApiBuilder;
    public final ArrayList<GoogleApiClient$ConnectionCallbacks> connectedCallbacks = new ArrayList<>();
    public final ArrayList<GoogleApiClient$OnConnectionFailedListener> onConnectionFailedListeners = new ArrayList<>();

    /**
     * The looper defaults to the context's main looper until setHandler replaces it. The client
     * package and class names come from this context.
     */
    public GoogleApiClient$Builder(Context context) {
        this.context = context;
        this.looper = context.getMainLooper();
        this.realClientPackageName = context.getPackageName();
        this.realClientClassName = context.getClass().getName();
    }

    public GoogleApiClient$Builder addApi(Api api) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(api, "Api must not be null");
        mApis.put(api, null);
        return this;
    }

    public <O extends Api$ApiOptions> GoogleApiClient$Builder addApi(Api<O> api, O options) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(api, "Api must not be null");
        mApis.put(api, options);
        return this;
    }

    public GoogleApiClient$Builder addScope(Scope scope) {
        requiredScopes.add(scope);
        return this;
    }

    public GoogleApiClient$Builder setAccountName(String accountName) {
        // A null name clears any earlier account; any other name becomes an Account whose type is
        // "com.google".
        this.account = accountName == null ? null : new Account(accountName, "com.google");
        return this;
    }

    public GoogleApiClient$Builder setHandler(android.os.Handler handler) {
        // Callbacks that go through the client's looper will then run on the handler's thread
        // rather than on the main thread.
        this.looper = handler.getLooper();
        return this;
    }

    public GoogleApiClient$Builder addConnectionCallbacks(GoogleApiClient$ConnectionCallbacks callbacks) {
        connectedCallbacks.add(callbacks);
        return this;
    }

    public GoogleApiClient$Builder addOnConnectionFailedListener(GoogleApiClient$OnConnectionFailedListener listener) {
        onConnectionFailedListeners.add(listener);
        return this;
    }

    public GoogleApiClient build() {
        // build() fails unless at least one addApi overload ran; scopes or listeners alone are not
        // enough.
        Preconditions.checkArgument(!mApis.isEmpty(), "must call addApi() to add at least one API");
        GoogleApiClient client = new Unavailable(this);
        // The set is backed by a WeakHashMap, which is not thread-safe, so adds are serialized on
        // the set itself.
        synchronized (GoogleApiClient.allClients) {
            GoogleApiClient.allClients.add(client);
        }
        return client;
    }

    /** The built client: never connects; listeners hear SERVICE_MISSING. */
    static final class Unavailable extends GoogleApiClient {
        /**
         * This is shared rather than copied, so later changes to the builder's lists and looper
         * show through in this client.
         */
        private final GoogleApiClient$Builder builder;

        Unavailable(GoogleApiClient$Builder builder) {
            this.builder = builder;
        }

        @Override
        public Context getContext() {
            return builder.context;
        }

        @Override
        public Looper getLooper() {
            return builder.looper;
        }

        @Override
        public void connect() {
            // connect() reports the failure synchronously on the caller's thread and never touches
            // the looper. Connection callbacks are never called.
            ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
            // The loop walks a copy of the list, so a listener that registers another listener
            // from inside onConnectionFailed does not break the iteration. The newly added
            // listener hears only the next connect().
            for (GoogleApiClient$OnConnectionFailedListener l : new ArrayList<>(builder.onConnectionFailedListeners)) {
                l.onConnectionFailed(result);
            }
        }

        @Override
        public ConnectionResult blockingConnect() {
            // This returns at once with the same SERVICE_MISSING result that connect() reports; it
            // never blocks.
            return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void registerConnectionCallbacks(GoogleApiClient$ConnectionCallbacks callbacks) {
            // This appends to the builder's list without checking for duplicates, so a listener
            // registered twice is told twice.
            builder.connectedCallbacks.add(callbacks);
        }

        @Override
        public void registerConnectionFailedListener(GoogleApiClient$OnConnectionFailedListener listener) {
            // Like the method above, this appends to the builder's list; a duplicate listener gets
            // onConnectionFailed once per registration on each connect().
            builder.onConnectionFailedListeners.add(listener);
        }
    }
}
