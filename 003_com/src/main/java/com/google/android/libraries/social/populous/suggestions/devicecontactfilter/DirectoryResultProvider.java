/*
 * Supplies autocompletion results drawn from contact directories for a query, reporting itself as
 * source 5. provide first checks local contacts permission; without it, it returns an
 * already-completed result with status 18 and no autocompletions. With permission, it queries the
 * directory table, runs the rows through a chain of asynchronous steps (one given the account, one
 * given this provider and the query state) and attaches a callback that receives a stopwatch.
 * Warm-up and session creation do nothing.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.Context;
import android.provider.ContactsContract;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DirectoryResultProvider implements ResultProvider {
    private final AccountData account;
    public final Context context;
    public final Executor executor;
    public final MetricLogger metricLogger;

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final int getSource$ar$edu$c97ee5ed_0() {
        // Source 5 is the same value written into the permission-denied result, so both paths
        // report one source.
        return 5;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final void onSessionCreated(ClientConfig clientConfig) {
    }

    public DirectoryResultProvider(Context context, AccountData accountData, Executor executor, MetricLogger metricLogger) {
        this.context = context;
        this.account = accountData;
        this.executor = executor;
        this.metricLogger = metricLogger;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final ListenableFuture warmUp() {
        // Nothing needs preparing, so warm-up completes at once with null.
        return ImmediateFuture.NULL;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final ListenableFuture provide(QueryState state) {
        // The permission check runs before any content resolver query, and when it fails the
        // caller still gets a completed future rather than a failed one.
        if (!ContactUtil.hasLocalDeviceContactsPermission(this.context)) {
            Result$Builder builder = Result.builder();
            builder.source$ar$edu$efd8fd46_0 = 5;
            builder.status$ar$edu$c987380a_0 = 18;
            builder.setAutocompletions$ar$ds(ImmutableList.of());
            return Futures.immediateFuture(builder.build());
        }
        // The stopwatch is created before the query starts and is handed to the callback once the
        // whole chain finishes.
        Stopwatch stopwatch = this.metricLogger.createStopwatch();
        Context context = this.context;
        AccountData accountData = this.account;
        // Only the cursor transform and the last step run on this executor; the two middle steps
        // use DirectExecutor and so run on whichever thread completes the stage before them.
        Executor executor = this.executor;
        // Query the directories, then look up matching contacts, handle failures and build the result.
        ListenableFuture future = AbstractTransformFuture.create(
                AbstractTransformFuture.create(
                        AbstractTransformFuture.create(
                                ClosingContentProviderQueryFuture.create$ar$ds$21e222a6_0(context.getContentResolver(), executor,
                                                ContactsContract.Directory.CONTENT_URI, DirectoryContactUtil$DirectoryInfo.PROJECTION)
                                        .transform(DirectoryContactUtil$$ExternalSyntheticLambda1.INSTANCE, executor)
                                        .finishToFuture(),
                                new DirectoryContactUtil$$ExternalSyntheticLambda0(accountData), DirectExecutor.INSTANCE),
                        new DirectoryResultProvider$$ExternalSyntheticLambda0(this, state), DirectExecutor.INSTANCE),
                new DirectoryResultProvider$$ExternalSyntheticLambda1(), this.executor);
        // The callback receives the future itself, the stopwatch and the query state; running
        // directly on the completing thread, it cannot change the value of the future returned
        // here.
        Futures.addCallback(future, new DirectoryResultProvider$1(this, stopwatch, state, future), DirectExecutor.INSTANCE);
        return future;
    }
}
