/*
 * Hands out network clients per Account, keeping one client future per account in clientPool so
 * that concurrent callers share a single creation. Creation goes through a lazily obtained
 * NetworkClientFactory, and a failed creation is removed from the pool so later calls try again.
 * The class also still offers plain HttpURLConnections through a separate lazy factory.
 */
package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import _COROUTINE._BOUNDARY;

public final class NetworkConnectionManager {
    public static final GoogleLogger logger;
    /**
     * Both factories are resolved on their first get() call, not at construction.
     */
    private final Lazy connectionFactory;
    /**
     * Maps each account to its client future; every read and write of this map in this class
     * happens while holding the map's own lock.
     */
    public final Map clientPool;
    private final Lazy networkClientFactory;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/http/NetworkConnectionManager");
    }

    public NetworkConnectionManager(Lazy connectionFactory, Lazy networkClientFactory) {
        this.connectionFactory = connectionFactory;
        this.networkClientFactory = networkClientFactory;
        this.clientPool = new HashMap();
    }

    @Deprecated
    public final HttpURLConnection getHttpURLConnection(URL url) throws IOException {
        return ((HttpURLConnectionFactory) this.connectionFactory.get()).provideHttpURLConnection(url);
    }

    /**
     * Package-private. Returns the pooled future, starting a new one if the account has none.
     */
    final ListenableFuture getNetworkClient(Account account) {
        Map clientPool = this.clientPool;
        synchronized (clientPool) {
            ListenableFuture networkClientFuture = (ListenableFuture) clientPool.get(account);
            if (networkClientFuture == null) {
                // This async trace ends when the future completes, in whichever callback runs.
                TraceCompat.asyncTraceBegin("ProvideNetworkClient");
                ListenableFuture provideNetworkClientFuture = ((NetworkClientFactory) this.networkClientFactory.get()).provideNetworkClientFuture(account);
                // The future is stored before the callback is added and before the lock is
                // released, so a concurrent caller for the same account gets this future instead
                // of starting another.
                this.clientPool.put(account, provideNetworkClientFuture);
                // A failed client is dropped from the pool so the next request creates a new one.
                Async.addCallback$ar$ds$fbb7fcaf_0(provideNetworkClientFuture, new FutureCallback() {
                    @Override // com.google.common.util.concurrent.FutureCallback
                    public final void onFailure(Throwable th) {
                        TraceCompat.asyncTraceEnd("ProvideNetworkClient");
                        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(NetworkConnectionManager.logger.atWarning(),
                                "Failed to create new NetworkClient.",
                                "com/google/apps/dots/android/modules/store/http/NetworkConnectionManager$1", "onFailure", '>',
                                "NetworkConnectionManager.java", th);
                        Map clientPool2 = NetworkConnectionManager.this.clientPool;
                        synchronized (clientPool2) {
                            // Removes the entry by account. The failed future is still the pooled
                            // entry at this point, because this class replaces an entry only when
                            // none is present.
                            NetworkConnectionManager.this.clientPool.remove(account);
                        }
                    }

                    @Override // com.google.common.util.concurrent.FutureCallback
                    public final void onSuccess(Object networkClient) {
                        // On success the client simply stays pooled for later callers.
                        TraceCompat.asyncTraceEnd("ProvideNetworkClient");
                    }
                });
                return provideNetworkClientFuture;
            }
            return networkClientFuture;
        }
    }
}
