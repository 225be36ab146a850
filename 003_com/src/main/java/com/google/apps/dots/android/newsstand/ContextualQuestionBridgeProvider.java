/*
 * Supplies the contextual question bridge from DependenciesImpl's memoized component holder, which
 * every get reads and the first read in the application builds.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class ContextualQuestionBridgeProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public ContextualQuestionBridgeProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getContextualQuestionBridge();
    }
}
