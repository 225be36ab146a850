/*
 * Supplies the edition intent builder factory held by the shared component holder; every get reads
 * DependenciesImpl.stingSingletons and casts its value to the retriever.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class EditionIntentBuilderFactoryProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public EditionIntentBuilderFactoryProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getEditionIntentBuilderFactory();
    }
}
