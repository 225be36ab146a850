/*
 * Provider for the action message filler bridge: each get() fetches the instance retriever from
 * the held DependenciesImpl's stingSingletons and returns its getActionMessageFillerBridge(),
 * caching nothing itself.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda137 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda137(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getActionMessageFillerBridge();
    }
}
