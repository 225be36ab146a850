/*
 * Returns the node replacement helper from DependenciesImpl's memoized component holder; nothing
 * is cached here, and each get reads the holder.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class NodeReplacementHelperProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public NodeReplacementHelperProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getNodeReplacementHelper();
    }
}
