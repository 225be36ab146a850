/*
 * Adapts a DependenciesImpl to javax.inject Provider: every get() reads its stingSingletons field,
 * casts that object to DependenciesImpl$InstanceRetriever and returns the Contract from
 * getContentUriContract.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda98 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda98(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getContentUriContract();
    }
}
