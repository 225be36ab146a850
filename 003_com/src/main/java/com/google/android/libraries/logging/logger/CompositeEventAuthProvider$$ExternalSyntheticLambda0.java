/*
 * Async callable that resolves auth for one log event. It asks every EventAuthProvider held by the
 * composite for a spec and collects their futures. Once all of them succeed, Lambda1 combines the
 * results on the executor. If an auth override is configured, its future is resolved first, and
 * Lambda2 then decides whether to keep the combined result or replace it.
 */
package com.google.android.libraries.logging.logger;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeEventAuthProvider$$ExternalSyntheticLambda0 implements AsyncCallable {
    public final CompositeEventAuthProvider f$0;
    public final LogEvent f$1;

    public CompositeEventAuthProvider$$ExternalSyntheticLambda0(CompositeEventAuthProvider compositeEventAuthProvider, LogEvent logEvent) {
        this.f$0 = compositeEventAuthProvider;
        this.f$1 = logEvent;
    }

    @Override
    public final ListenableFuture call() {
        CompositeEventAuthProvider compositeEventAuthProvider = this.f$0;
        LogEvent logEvent = this.f$1;
        // Sized to the provider count; the futures follow the provider collection's iteration
        // order.
        List arrayList = new ArrayList(compositeEventAuthProvider.eventAuthProviders.size());
        Iterator it = compositeEventAuthProvider.eventAuthProviders.iterator();
        while (it.hasNext()) {
            arrayList.add(((EventAuthProvider) it.next()).getLogAuthSpec(logEvent));
        }
        ListeningExecutorService executorService = compositeEventAuthProvider.executorService;
        // whenAllSucceed fails if any provider future fails; with no providers the list is empty
        // and the combiner runs at once.
        ListenableFuture call = Futures.whenAllSucceed(arrayList).call(new CompositeEventAuthProvider$$ExternalSyntheticLambda1(arrayList), executorService);
        Optional optional = compositeEventAuthProvider.authOverride;
        // createAsync waits for the override future and then hands its LogAuthSpec to Lambda2 on
        // the same executor.
        return optional.isPresent() ? AbstractTransformFuture.createAsync(((EventAuthOverride) optional.get()).getOverride$ar$ds(), new CompositeEventAuthProvider$$ExternalSyntheticLambda2(call), executorService) : call;
    }
}
