/*
 * Provider for the Garamond typeface store: each get() reads stingSingletons from the held
 * DependenciesImpl, casts the result to the instance retriever and returns its
 * getGaramondTypefaceStore().
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda134 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda134(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getGaramondTypefaceStore();
    }
}
