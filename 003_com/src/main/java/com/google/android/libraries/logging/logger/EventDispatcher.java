/*
 * Sends log events to registered event handlers and reports each dispatch's outcome to result
 * handlers. log builds events from a LogOperation. On a sequential executor it then runs Lambda0
 * with the event list and Lambda1 to route each request to its handlers, and the final future goes
 * to the result handlers. The handler table is built lazily once, keyed by restricted event class,
 * with unrestricted handlers stored under LogEvent. The constructor requires at least one result
 * handler.
 */
package com.google.android.libraries.logging.logger;

import android.os.StrictMode;

import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda1;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.SingletonImmutableSet;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SequentialExecutor;

import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventDispatcher {
    public final ListeningExecutorService executorService;
    private final Provider eventHandlersProvider;
    private final Set resultHandlers;
    /**
     * Wraps executorService so tasks run one at a time in submission order; log uses it for both
     * dispatch stages.
     */
    private final Executor sequentialExecutor;
    /**
     * Built on the first getHandlers call; volatile so the double-checked locking publishes the
     * finished map to other threads.
     */
    private volatile ImmutableMap handlers;
    public final EventAuthProvider authenticationProvider;

    public EventDispatcher(ListeningExecutorService executorService, Provider eventHandlersProvider, Set resultHandlers, EventAuthProvider authenticationProvider) {
        this.sequentialExecutor = new SequentialExecutor(executorService);
        this.executorService = executorService;
        this.eventHandlersProvider = eventHandlersProvider;
        this.resultHandlers = resultHandlers;
        this.authenticationProvider = authenticationProvider;
        // An empty result handler set throws IllegalStateException here, after the fields are
        // assigned.
        Preconditions.checkState(!resultHandlers.isEmpty(), "No logging result handlers provided.");
    }

    /**
     * Returns the handlers for exactly this class, or an empty list. Example: handler A restricted
     * to {Foo} and handler B unrestricted give the map {Foo: [A], LogEvent: [B]}, so
     * getHandlers(Foo) returns [A] and getHandlers(Bar) returns [].
     */
    public final List getHandlers(Class cls) {
        ImmutableMap immutableMap = this.handlers;
        if (immutableMap == null) {
            synchronized (this) {
                // Re-read under the lock so only one thread builds the map.
                immutableMap = this.handlers;
                if (immutableMap == null) {
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList = new ArrayList();
                    // The cast requires the handler provider to be a Dagger SetFactory.
                    Iterator it = ((SetFactory) this.eventHandlersProvider).get().iterator();
                    while (it.hasNext()) {
                        EventHandler eventHandler = (EventHandler) it.next();
                        if (eventHandler.getRestrictedTypes().isEmpty()) {
                            arrayList.add(eventHandler);
                        } else {
                            // The cast requires getRestrictedTypes to return a
                            // SingletonImmutableSet; each class it holds becomes a map key.
                            Iterator it2 = ((SingletonImmutableSet) eventHandler.getRestrictedTypes()).iterator_2();
                            while (it2.hasNext()) {
                                Class cls2 = (Class) it2.next();
                                List list = (List) hashMap.get(cls2);
                                if (list == null) {
                                    list = new ArrayList();
                                    hashMap.put(cls2, list);
                                }
                                list.add(eventHandler);
                            }
                        }
                    }
                    // Unrestricted handlers go under LogEvent, which Lambda1 queries for every
                    // request; this put runs after the loop, so it replaces any list built for
                    // LogEvent above.
                    hashMap.put(LogEvent.class, arrayList);
                    immutableMap = ImmutableMap.copyOf((Map) hashMap);
                    this.handlers = immutableMap;
                }
            }
        }
        // Classes with no entry get an empty immutable list.
        return (List) immutableMap.getOrDefault(cls, RegularImmutableList.EMPTY);
    }

    /**
     * Turns a synchronous throw from a handler into a failed future, so one handler's error does
     * not stop dispatch to the others.
     */
    public static ListenableFuture handle(LogRequest logRequest, EventHandler eventHandler) {
        try {
            return eventHandler.handle(logRequest);
        } catch (Throwable th) {
            return Futures.immediateFailedFuture(th);
        }
    }

    /**
     * Attaches one callback per entry in resultHandlers, run directly on the thread that completes
     * the future.
     */
    private final void handleResult$ar$ds(ListenableFuture listenableFuture) {
        Iterator it = this.resultHandlers.iterator();
        while (it.hasNext()) {
            // Each registered result handler reports the outcome through a logging callback.
            FloggerResultDaggerModule$$ExternalSyntheticLambda1 resultHandler = (FloggerResultDaggerModule$$ExternalSyntheticLambda1) it.next();
            Futures.addCallback(listenableFuture, new LoggingResultHandler$1(), DirectExecutor.INSTANCE);
        }
    }

    public final void log(EventDispatcher$LogOperation eventDispatcher$LogOperation) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // Turns on every StrictMode check while events are created and dispatched; the prior
        // policy is restored on both normal and exceptional exit.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).detectAll().build());
        try {
            List list = null;
            try {
                list = eventDispatcher$LogOperation.createEvents();
            } catch (Throwable th) {
                // If createEvents throws, result handlers get a failed future; list stays null, so
                // nothing is dispatched.
                ListenableFuture immediateFailedFuture = Futures.immediateFailedFuture(th);
                Futures.immediateFailedFuture(th);
                handleResult$ar$ds(immediateFailedFuture);
            }
            // A null or empty list skips dispatch and result reporting.
            if (list != null && !list.isEmpty()) {
                final Executor executor = this.sequentialExecutor;
                // TracePropagation wraps both stages so they run under the caller's trace.
                Callable propagateCallable = TracePropagation.propagateCallable(new EventDispatcher$$ExternalSyntheticLambda0(this, list));
                // Lambda0 runs on the sequential executor, then Lambda1 routes its result; a
                // failure in either stage fails the future given to the result handlers.
                handleResult$ar$ds(AbstractTransformFuture.createAsync(Futures.submit(propagateCallable, executor), TracePropagation.propagateAsyncFunction(new EventDispatcher$$ExternalSyntheticLambda1(this)), executor));
            }
            StrictMode.setThreadPolicy(threadPolicy);
        } catch (Throwable th2) {
            // Restores the caller's policy before rethrowing.
            StrictMode.setThreadPolicy(threadPolicy);
            throw th2;
        }
    }
}
