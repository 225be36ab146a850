/*
 * Returns the debug listener delegate from the memoized component holder that DependenciesImpl
 * keeps; each get call reads it through stingSingletons again.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DebugListenerDelegateProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DebugListenerDelegateProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDebugListenerDelegate();
    }
}
