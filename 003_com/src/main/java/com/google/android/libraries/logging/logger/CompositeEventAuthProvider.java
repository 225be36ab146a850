/*
 * Combines a set of EventAuthProviders into one: for each log event it queries every provider and
 * requires exactly one to return a non-null LogAuthSpec. An optional EventAuthOverride can then
 * replace that spec. All work is submitted to the shared executor with trace context propagated.
 */
package com.google.android.libraries.logging.logger;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Functions;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

final class CompositeEventAuthProvider implements EventAuthProvider {
    public final ListeningExecutorService executorService;
    public final Optional authOverride;
    public final Set eventAuthProviders;

    public CompositeEventAuthProvider(ListeningExecutorService listeningExecutorService, Set set, Optional optional) {
        this.executorService = listeningExecutorService;
        this.eventAuthProviders = set;
        this.authOverride = optional;
    }

    @Override // com.google.android.libraries.logging.logger.EventAuthProvider
    public final ListenableFuture getLogAuthSpec(LogEvent logEvent) {
        return Futures.submitAsync(TracePropagation.propagateAsyncCallable(new AsyncCallable() {
            @Override // com.google.common.util.concurrent.AsyncCallable
            public final ListenableFuture call() {
                CompositeEventAuthProvider compositeEventAuthProvider = CompositeEventAuthProvider.this;
                final ArrayList arrayList = new ArrayList(compositeEventAuthProvider.eventAuthProviders.size());
                // Collects each provider's future before waiting on any; the list keeps them in
                // set iteration order.
                for (EventAuthProvider eventAuthProvider : (Set<EventAuthProvider>) compositeEventAuthProvider.eventAuthProviders) {
                    arrayList.add(eventAuthProvider.getLogAuthSpec(logEvent));
                }
                // Exactly one provider is expected to return a non-null spec.
                Callable callable = new Callable() {
                    @Override // java.util.concurrent.Callable
                    public final Object call() throws Exception {
                        List<ListenableFuture> list = arrayList;
                        LogAuthSpec logAuthSpec = null;
                        for (ListenableFuture listenableFuture : list) {
                            // getDone does not block here because whenAllSucceed runs this
                            // callable only after every future succeeded; if any provider fails,
                            // the combined future fails and this never runs.
                            LogAuthSpec doneSpec = (LogAuthSpec) Futures.getDone(listenableFuture);
                            if (doneSpec != null) {
                                // A second non-null spec fails the combined future with
                                // IllegalStateException.
                                Preconditions.checkState(logAuthSpec == null, "More than one auth provider provided result.");
                                logAuthSpec = doneSpec;
                            }
                        }
                        if (logAuthSpec != null) {
                            return logAuthSpec;
                        }
                        // Reached when no provider returned a spec, including when the provider
                        // set is empty.
                        throw new UnsupportedOperationException("Unknown LogAuthSpec or Missing Module.");
                    }
                };
                ListenableFuture call = Futures.whenAllSucceed(arrayList).call(callable, compositeEventAuthProvider.executorService);
                // With an override present, the override future is resolved first and its value
                // decides what is returned; without one, the combined provider result is returned
                // as is.
                return compositeEventAuthProvider.authOverride.isPresent() ? AbstractTransformFuture.createAsync(((EventAuthOverride) compositeEventAuthProvider.authOverride.get()).getOverride$ar$ds(), new AsyncFunction() {
                    @Override // com.google.common.util.concurrent.AsyncFunction
                    public final ListenableFuture apply(Object obj) {
                        ListenableFuture listenableFuture = call;
                        LogAuthSpec logAuthSpec = (LogAuthSpec) obj;
                        // A null override falls back to the combined provider result.
                        if (logAuthSpec == null) {
                            return listenableFuture;
                        }
                        // Only one spec type is accepted as an override; any other type fails the
                        // future.
                        if (logAuthSpec.type$ar$edu$739dcebc_0 != 4) {
                            throw new UnsupportedOperationException("Unsupported LogAuthSpec Override");
                        }
                        // Still waits on the provider result, so provider errors (no spec, or
                        // several) fail the call even though their value is replaced by the
                        // override.
                        return AbstractTransformFuture.create(listenableFuture, Functions.constant(logAuthSpec), DirectExecutor.INSTANCE);
                    }
                }, compositeEventAuthProvider.executorService) : call;
            }
        }), this.executorService);
    }
}
