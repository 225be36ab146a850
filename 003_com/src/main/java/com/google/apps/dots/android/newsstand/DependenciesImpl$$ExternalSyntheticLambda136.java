/*
 * Provider for the GCM util: each get() looks up the instance retriever through stingSingletons on
 * the held DependenciesImpl and returns its getGcmUtil(), storing nothing between calls.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda136 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda136(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getGcmUtil();
    }
}
