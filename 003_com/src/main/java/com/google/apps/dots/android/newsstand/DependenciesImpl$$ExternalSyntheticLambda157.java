/*
 * Provider for the memory util: each get() looks up the instance retriever through the held
 * DependenciesImpl's stingSingletons and returns its getMemoryUtil(), storing nothing between
 * calls.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda157 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda157(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getMemoryUtil();
    }
}
