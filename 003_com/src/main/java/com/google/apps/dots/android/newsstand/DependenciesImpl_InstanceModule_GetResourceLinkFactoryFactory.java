/*
 * Dagger factory that supplies a ResourceLinkFactory configured from resource settings, read
 * through the injected Context, and from Preferences.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetResourceLinkFactoryFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Preferences> preferencesProvider;

    public DependenciesImpl_InstanceModule_GetResourceLinkFactoryFactory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
        super();
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Context is resolved before preferences. A new ResourceConfigUtilImpl and
        // ResourceLinkFactory are built on each call, so no state is shared between results.
        return (ResourceLinkFactory)Preconditions.checkNotNull(new ResourceLinkFactory(new com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl(this.contextProvider.get()), this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
