/*
 * Provider for the image pager intent factory: each get() fetches the instance retriever from the
 * held DependenciesImpl's stingSingletons and returns its getImagePagerIntentFactory(), caching
 * nothing.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda143 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda143(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getImagePagerIntentFactory();
    }
}
