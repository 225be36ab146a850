/*
 * Provider for the help feedback util: each get() goes through the held DependenciesImpl's
 * stingSingletons to the instance retriever and returns its getHelpFeedbackUtil(), storing
 * nothing.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda139 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda139(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getHelpFeedbackUtil();
    }
}
