/*
 * Provider for the facet selector store: each get() goes through the held DependenciesImpl's
 * stingSingletons to the instance retriever and returns its getFacetSelectorStore(), storing
 * nothing.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda149 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda149(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getFacetSelectorStore();
    }
}
