/*
 * Hands out experimental feature utils on demand: each get() reads stingSingletons from the held
 * DependenciesImpl, casts it to the instance retriever and returns its
 * getExperimentalFeatureUtils().
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda130 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda130(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getExperimentalFeatureUtils();
    }
}
