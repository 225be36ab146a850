/*
 * Dagger factory that supplies A2ContentIds built over resource settings read through the injected
 * Context. It caches nothing: every get() asks the context provider again and wraps a fresh
 * ResourceConfigUtilImpl. The not-null check runs on a newly constructed object, so it cannot
 * fail.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetA2ContentIdsFactory implements Factory {
    private final Provider<Context> contextProvider;

    public DependenciesImpl_InstanceModule_GetA2ContentIdsFactory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Each call builds a new A2ContentIds over the app's resource settings.
        return (A2ContentIds)Preconditions.checkNotNull(new A2ContentIds(new com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl(this.contextProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }
}
