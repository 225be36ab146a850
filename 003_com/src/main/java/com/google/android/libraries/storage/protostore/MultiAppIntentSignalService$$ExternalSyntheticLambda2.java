/*
 * Broadcasts a change of one uri to a set of target packages and returns a future that tracks
 * their replies. It runs after the uri and package futures have finished, sends one ordered
 * MULTI_APP broadcast per package with a shared CountDownReceiver as the result receiver, and then
 * bounds the wait for all replies with a timeout. A TimeoutException is caught by a fallback that
 * shares an AtomicBoolean with the result callback, and the timeout scheduler is shut down once
 * the combined future settles.
 */
package com.google.android.libraries.storage.protostore;

import android.content.Intent;
import android.net.Uri;

import com.google.common.android.base.AndroidTicker;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final /* synthetic */ class MultiAppIntentSignalService$$ExternalSyntheticLambda2 implements AsyncCallable {
    public final /* synthetic */ MultiAppIntentSignalService f$0;
    public final /* synthetic */ ListenableFuture f$1;
    public final /* synthetic */ ListenableFuture f$2;
    public final /* synthetic */ Integer f$3;

    public /* synthetic */ MultiAppIntentSignalService$$ExternalSyntheticLambda2(final MultiAppIntentSignalService service, final ListenableFuture uriFuture, final ListenableFuture packagesFuture, final Integer timeout) {
        this.f$0 = service;
        this.f$1 = uriFuture;
        this.f$2 = packagesFuture;
        this.f$3 = timeout;
    }

    @Override
    public final ListenableFuture call() throws ExecutionException {
        final MultiAppIntentSignalService service = this.f$0;
        // getDone throws rather than blocks if its future is not finished, so this callable must
        // be scheduled only after both inputs complete.
        final Uri uri = (Uri) Futures.getDone(this.f$1);
        final Set targetPackages = (Set) Futures.getDone(this.f$2);
        // Built before any send so every package starts out pending; with an empty set its future
        // is already complete and no broadcast goes out.
        final MultiAppIntentSignalService$CountDownReceiver countDownReceiver = new MultiAppIntentSignalService$CountDownReceiver(targetPackages);
        final Iterator iterator = targetPackages.iterator();
        while (iterator.hasNext()) {
            final String packageName = (String) iterator.next();
            final Intent intent = new Intent();
            intent.setAction("com.google.android.libraries.storage.protostore.MULTI_APP");
            MultiAppIntentSignalService$Builder.defaultFlag().booleanValue();
            intent.setData(uri);
            intent.setPackage(packageName);
            intent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            // The result receiver runs on the service handler and strikes this package off the
            // pending set.
            service.context.sendOrderedBroadcast(intent, null, countDownReceiver, service.handler, -1, null, null);
        }
        final Integer timeout = this.f$3;
        final Stopwatch started = Stopwatch.createStarted(AndroidTicker.SYSTEM_TICKER);
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        // One scheduler per call fires the timeout; the listener below shuts it down so its thread
        // does not outlive the wait.
        final ScheduledExecutorService timeoutScheduler = Executors.newSingleThreadScheduledExecutor();
        final FluentFuture timedFuture = FluentFuture.from(countDownReceiver.completionFuture)
                .withTimeout(timeout.intValue(), service.intentTimeoutUnit, timeoutScheduler);
        final DirectExecutor instance = DirectExecutor.INSTANCE;
        final ListenableFuture create = AbstractCatchingFuture.create(timedFuture, TimeoutException.class,
                new MultiAppIntentSignalService$$ExternalSyntheticLambda1(atomicBoolean), instance);
        create.addListener(timeoutScheduler::shutdownNow, instance);
        Futures.addCallback(create,
                new MultiAppIntentSignalService$1(service, atomicBoolean, targetPackages, started, countDownReceiver, timeout), instance);
        return create;
    }
}
