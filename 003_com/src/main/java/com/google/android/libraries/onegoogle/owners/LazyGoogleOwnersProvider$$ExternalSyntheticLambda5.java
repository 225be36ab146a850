/*
 * Async step that records a resolved delegate in the provider, then applies the given function to
 * whichever delegate the provider holds.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stores the resolved delegate, then makes the call on it. */
public final class LazyGoogleOwnersProvider$$ExternalSyntheticLambda5 implements AsyncFunction {
    public final LazyGoogleOwnersProvider provider;
    public final Function function;

    public LazyGoogleOwnersProvider$$ExternalSyntheticLambda5(LazyGoogleOwnersProvider provider, Function function) {
        this.provider = provider;
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object resolved) {
        // compareAndSet only stores when no delegate is set yet, so one stored earlier wins and
        // the next line calls it rather than resolved.
        provider.googleOwnerProvider.compareAndSet(null, resolved);
        return (ListenableFuture) function.apply((GoogleOwnersProvider) provider.googleOwnerProvider.get());
    }
}
