/*
 * Creates a new ChimeRpcApiImpl on each get(), first asking the held provider, which must be an
 * HttpRpcExecutor_Factory or the cast throws, for a freshly built executor.
 */
package com.google.android.libraries.notifications.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcApiImpl_Factory implements Factory {
    private final Provider httpRpcExecutorProvider;

    public ChimeRpcApiImpl_Factory(Provider httpRpcExecutorProvider) {
        this.httpRpcExecutorProvider = httpRpcExecutorProvider;
    }

    @Override
    public final Object get() {
        HttpRpcExecutor executor = ((HttpRpcExecutor_Factory) this.httpRpcExecutorProvider).get();
        return new ChimeRpcApiImpl(executor);
    }
}
