/*
 * Gives the compact card filter bridge held by the shared component holder, read through
 * DependenciesImpl.stingSingletons on each get; the first read builds the holder.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class CompactCardFilterBridgeProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public CompactCardFilterBridgeProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getCompactCardFilterBridge();
    }
}
