/*
 * Provider for the device locale that skips stingSingletons: each get() returns the deviceLocale
 * field of the held DependenciesImpl as it stands at call time.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda146 implements Provider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda146(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get() {
        return this.f$0.deviceLocale;
    }
}
