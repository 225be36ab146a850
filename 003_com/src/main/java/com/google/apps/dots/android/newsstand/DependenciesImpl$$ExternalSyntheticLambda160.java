/*
 * Runnable whose run() fetches the instance retriever from the held DependenciesImpl's
 * stingSingletons and calls getSyncUtil$ar$ds() on it for its effect alone, using no result.
 */
package com.google.apps.dots.android.newsstand;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda160 implements Runnable {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda160(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final void run() {
        ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getSyncUtil$ar$ds();
    }
}
