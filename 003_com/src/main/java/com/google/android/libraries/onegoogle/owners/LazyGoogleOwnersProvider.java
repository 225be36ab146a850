/*
 * GoogleOwnersProvider that defers building its real provider until a call needs it, then forwards
 * each call to it. Loads go through submit, which calls the real provider directly once
 * googleOwnerProvider is set; otherwise it first resolves the memoized supplier on the executor.
 * Listener changes go through execute, which runs them at once or queues them on the same
 * executor.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFluentFuture;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

final class LazyGoogleOwnersProvider implements GoogleOwnersProvider {
    private final ListeningExecutorService executorService;
    /**
     * Holds the resolved provider and stays null until one is stored; execute and submit both
     * branch on whether it is null.
     */
    public final AtomicReference googleOwnerProvider = new AtomicReference();
    public final Supplier googleOwnerProviderSupplier;

    public LazyGoogleOwnersProvider(ExecutorService executorService, Supplier supplier) {
        this.executorService = MoreExecutors.listeningDecorator(executorService);
        // Memoizing makes the wrapped supplier run at most once, even when several first calls
        // resolve it concurrently.
        this.googleOwnerProviderSupplier = Suppliers.memoize(supplier);
    }

    /**
     * Listener runnables read googleOwnerProvider themselves, so while it is null they are handed
     * to the executor inside a wrapper instead of running on the caller's thread.
     */
    private final void execute(Runnable runnable) {
        if (this.googleOwnerProvider.get() != null) {
            runnable.run();
            return;
        }
        Runnable lazyGoogleOwnersProvider$$ExternalSyntheticLambda3 =
                new LazyGoogleOwnersProvider$$ExternalSyntheticLambda3(this, runnable);
        this.executorService.execute(
                TracePropagation.propagateRunnable(
                        lazyGoogleOwnersProvider$$ExternalSyntheticLambda3));
    }

    private final ListenableFuture submit(Function function) {
        AtomicReference atomicReference = this.googleOwnerProvider;
        if (atomicReference.get() != null) {
            // Fast path: the function runs on the caller's thread, and its future is returned as
            // is.
            return (ListenableFuture)
                    function.apply((GoogleOwnersProvider) atomicReference.get());
        }
        // Deferred path: the direct executor runs the forwarding step on the thread that completes
        // the supplier future; if the supplier throws, the returned future fails.
        Supplier supplier = this.googleOwnerProviderSupplier;
        // Resolve the underlying provider off the caller's thread, then delegate to it.
        return PropagatedFluentFuture.from(
                        PropagatedFutures.submit(
                                () -> supplier.get(),
                                this.executorService))
                .transformAsync(
                        new LazyGoogleOwnersProvider$$ExternalSyntheticLambda5(this, function),
                        DirectExecutor.INSTANCE);
    }

    @Override
    public final void addOnOwnersChangedListener(
            GoogleOwnersProvider$OnOwnersChangedListener googleOwnersProvider$OnOwnersChangedListener) {
        // When the provider isn't resolved yet, this returns before the listener is registered;
        // registration happens later on the executor.
        execute(
                new LazyGoogleOwnersProvider$$ExternalSyntheticLambda6(
                        this, googleOwnersProvider$OnOwnersChangedListener));
    }

    @Override
    public final ListenableFuture loadCachedOwnerAvatar$ar$edu(
            String str, int i) {
        return submit(
                new LazyGoogleOwnersProvider$$ExternalSyntheticLambda7(
                        str, i));
    }

    @Override
    public final ListenableFuture loadCachedOwners() {
        return submit(
                (Function<GoogleOwnersProvider, ListenableFuture>) GoogleOwnersProvider::loadCachedOwners);
    }

    @Override
    public final ListenableFuture loadOwnerAvatar$ar$edu$be40cc05_0(
            String str, int i) {
        return submit(
                new LazyGoogleOwnersProvider$$ExternalSyntheticLambda8(
                        str, i));
    }

    @Override
    public final ListenableFuture loadOwners() {
        return submit(
                (Function<GoogleOwnersProvider, ListenableFuture>) GoogleOwnersProvider::loadOwners);
    }

    @Override
    public final void removeOnOwnersChangedListener(
            GoogleOwnersProvider$OnOwnersChangedListener googleOwnersProvider$OnOwnersChangedListener) {
        // Deferred add and remove calls are separate executor tasks, so a remove issued right
        // after an add is guaranteed to run after it only if the executor runs tasks in order.
        execute(
                new LazyGoogleOwnersProvider$$ExternalSyntheticLambda0(
                        this, googleOwnersProvider$OnOwnersChangedListener));
    }
}
