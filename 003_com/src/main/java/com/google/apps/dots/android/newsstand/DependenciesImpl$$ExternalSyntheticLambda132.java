/*
 * Provider for the form store: every get() fetches the instance retriever from the held
 * DependenciesImpl's stingSingletons and returns its getFormStore(), keeping no copy of its own.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda132 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda132(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getFormStore();
    }
}
