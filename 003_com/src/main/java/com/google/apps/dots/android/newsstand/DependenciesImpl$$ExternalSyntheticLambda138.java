/*
 * Provider for the help feedback menu helper: every get() reads stingSingletons from the held
 * DependenciesImpl, casts it to the instance retriever and returns its
 * getHelpFeedbackMenuHelper().
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda138 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda138(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getHelpFeedbackMenuHelper();
    }
}
