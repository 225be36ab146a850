/*
 * Supplies the instance retriever by asking SingletonEntryPoints for the
 * DependenciesImpl$InstanceRetriever entry point bound to the held DependenciesImpl's app context;
 * nothing is kept here, so each get() repeats that lookup.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.tiktok.inject.SingletonEntryPoints;
import com.google.common.base.Supplier;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda2(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        DependenciesImpl dependenciesImpl = this.f$0;
        return (DependenciesImpl$InstanceRetriever) SingletonEntryPoints.getEntryPoint(dependenciesImpl.getAppContext(), DependenciesImpl$InstanceRetriever.class);
    }
}
