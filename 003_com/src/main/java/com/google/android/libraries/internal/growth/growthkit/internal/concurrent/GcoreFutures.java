/*
 * Adapts Play services pending results and API-client connections into AsyncCloseable futures.
 * from$ar$class_merging links a pending result to a SettableFuture: cancelling the future cancels
 * the call, the result callback completes it, and closing releases a successful result.
 * makeGcoreCall builds and connects a client, and once it is connected runs the caller's function
 * on the given executor. It then chains the resulting pending result through from$ar$class_merging
 * and ties client disconnect to either close or failure. release frees only GcoreResultImpl values
 * and ignores everything else.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreConnectionCallbacks;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreOnConnectionFailedListener;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreConnectionResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreStatusImpl;
import com.google.common.base.Function;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.Closeable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class GcoreFutures {
    public static <V extends GcoreResult> AsyncCloseable<V> from$ar$class_merging(final GcorePendingResultImpl gcorePendingResultImpl) {
        // Backs the returned AsyncCloseable; it is completed by the result callback below or
        // cancelled by the caller.
        final SettableFuture create = SettableFuture.create();
        // Runs on the direct executor once the future is done; only a cancellation is forwarded to
        // the pending result, so a normal completion leaves the call alone.
        create.addListener(new Runnable() {
            private final GcorePendingResultImpl pendingResult;
            private final SettableFuture future;

            {
                this.pendingResult = gcorePendingResultImpl;
                this.future = create;
            }

            @Override
            public final void run() {
                if (this.future.isCancelled()) {
                    this.pendingResult.cancel();
                }
            }
        }, DirectExecutor.INSTANCE);
        gcorePendingResultImpl.setResultCallback(new GcoreResultCallback() {
            private final SettableFuture future;

            {
                this.future = create;
            }

            @Override
            public final void onResult(GcoreResult gcoreResult) {
                GcoreStatusImpl status = gcoreResult.getStatus$ar$class_merging();
                // An interrupted status is not passed to the future; instead the callback throws
                // an AssertionError whose message includes the result's string form.
                if (status.isInterrupted()) {
                    String sb = new StringBuilder(String.valueOf(gcoreResult).length() + 47).append("We never use the blocking API for these calls: ").append(String.valueOf(gcoreResult)).toString();
                    throw new AssertionError(sb);
                } else if (!status.isSuccess()) {
                    this.future.setException(new GcoreException(status));
                    GcoreFutures.release(gcoreResult);
                } else if (!this.future.set(gcoreResult)) {
                    GcoreFutures.release(gcoreResult);
                }
            }
        });
        return AsyncCloseable.fromFutureWithCloseables(create, new Closeable() {
            private final SettableFuture future;

            {
                this.future = create;
            }

            @Override
            public final void close() {
                // Only a future that finished with a value holds a result to free. Cancelled or
                // pending futures are skipped, and a failed one makes getDone throw
                // ExecutionException, which is swallowed because there is nothing to release.
                if (!this.future.isCancelled() && this.future.isDone()) {
                    try {
                        GcoreFutures.release(Futures.getDone(this.future));
                    } catch (ExecutionException e) {
                    }
                }
            }
        });
    }

    public static <V extends GcoreResult> AsyncCloseable<V> makeGcoreCall(GcoreGoogleApiClient$Builder builder, GcoreApi gcoreApi, Function<BaseGcoreGoogleApiClientImpl, GcorePendingResultImpl> function, Executor executor) {
        // The API has to be added before build, because the built client is the one that connects.
        builder.addApi(gcoreApi);
        final BaseGcoreGoogleApiClientImpl build = (BaseGcoreGoogleApiClientImpl) builder.build();
        // Connection gate: set to null on connect and failed with a GcoreConnectionException on
        // connection failure; a suspension leaves it untouched.
        SettableFuture create = SettableFuture.create();
        build.registerConnectionCallbacks(new GcoreGoogleApiClient$GcoreConnectionCallbacks() {
            @Override
            public final void onConnected$ar$ds() {
                create.set(null);
            }

            @Override
            public final void onConnectionSuspended$ar$ds() {
            }
        });
        build.registerConnectionFailedListener(new GcoreGoogleApiClient$GcoreOnConnectionFailedListener() {
            @Override
            public final void onConnectionFailed$ar$class_merging(BaseGcoreConnectionResult baseGcoreConnectionResult) {
                create.setException(new GcoreConnectionException(baseGcoreConnectionResult));
            }
        });
        // connect is called only after both listeners are registered, so whichever outcome arrives
        // completes the gate future.
        build.connect();
        AsyncCloseable<V> transformAsyncCloseable = AsyncCloseable.fromFuture(create).transformAsyncCloseable(new AsyncCloseableFunction() {
            private final Function call;
            private final BaseGcoreGoogleApiClientImpl client;

            {
                this.call = function;
                this.client = build;
            }

            // Runs on the caller's executor after the gate succeeds; the function issues the API
            // call on the connected client, and its pending result is turned into an
            // AsyncCloseable.
            @Override
            public final AsyncCloseable apply(Object obj) {
                return GcoreFutures.from$ar$class_merging((GcorePendingResultImpl) this.call.apply(this.client));
            }
        }, executor).transformAsyncCloseable(new AsyncCloseableFunction() {
            private final BaseGcoreGoogleApiClientImpl client;

            {
                this.client = build;
            }

            @Override
            public final AsyncCloseable apply(Object obj) {
                AsyncCloseable asyncCloseable;
                GcoreResult gcoreResult = (GcoreResult) obj;
                // A GcoreResultImpl keeps the client connected until the returned AsyncCloseable
                // is closed. Any other result disconnects the client right away, ignoring errors
                // from disconnect, and is returned with no closeable attached.
                if (gcoreResult instanceof GcoreResultImpl) {
                    final BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl = this.client;
                    asyncCloseable = AsyncCloseable.fromFutureWithCloseables(Futures.immediateFuture(gcoreResult), new Closeable() {
                        private final BaseGcoreGoogleApiClientImpl client;

                        {
                            this.client = baseGcoreGoogleApiClientImpl;
                        }

                        @Override
                        public final void close() {
                            this.client.disconnect();
                        }
                    });
                } else {
                    try {
                        this.client.disconnect();
                    } catch (Throwable th) {
                    }
                    asyncCloseable = AsyncCloseable.immediateAsyncCloseable(gcoreResult);
                }
                return asyncCloseable;
            }
        }, DirectExecutor.INSTANCE);
        // A failure anywhere in the chain, such as a connection failure, a throwing function or a
        // failed status, disconnects the client. On success, disconnect is left to the close path
        // chosen above.
        Futures.addCallback(transformAsyncCloseable.future, new FutureCallback() {
            private final BaseGcoreGoogleApiClientImpl client;

            {
                this.client = build;
            }

            @Override
            public final void onFailure(Throwable th) {
                this.client.disconnect();
            }

            @Override
            public final void onSuccess(Object obj) {
                GcoreResult unused = (GcoreResult) obj;
            }
        }, DirectExecutor.INSTANCE);
        return transformAsyncCloseable;
    }

    /**
     * Takes Object so it can accept the untyped values coming out of the futures; null and
     * non-GcoreResultImpl values fail the instanceof check and are ignored.
     */
    public static void release(Object obj) {
        if (obj instanceof GcoreResultImpl) {
            ((GcoreResultImpl) obj).release();
        }
    }

    /**
     * Failure of the connection gate; its message is the connection result's string form.
     */
    public static final class GcoreConnectionException extends Exception {
        public GcoreConnectionException(BaseGcoreConnectionResult baseGcoreConnectionResult) {
            super(baseGcoreConnectionResult.toString());
        }
    }

    /**
     * Failure for a finished call whose status is not success; its message is the status's string
     * form.
     */
    public static final class GcoreException extends Exception {
        public GcoreException(GcoreStatusImpl gcoreStatusImpl) {
            super(gcoreStatusImpl.toString());
        }
    }
}
