/*
 * Provider for the article rendering evaluator: every get() reads stingSingletons from the held
 * DependenciesImpl, casts it to the instance retriever and returns its
 * getArticleRenderingEvaluator().
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda14 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda14(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.f$0.stingSingletons.get()).getArticleRenderingEvaluator();
    }
}
