package com.google.android.libraries.onegoogle.owners;

/**
 * Runs on the background executor: makes sure the delegate is resolved and stored, then runs the
 * queued work against it.
 */
public final class LazyGoogleOwnersProvider$$ExternalSyntheticLambda3 implements Runnable {
    public final LazyGoogleOwnersProvider provider;
    public final Runnable runnable;

    public LazyGoogleOwnersProvider$$ExternalSyntheticLambda3(LazyGoogleOwnersProvider provider, Runnable runnable) {
        this.provider = provider;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        provider.googleOwnerProvider.compareAndSet(null, provider.googleOwnerProviderSupplier.get());
        runnable.run();
    }
}
