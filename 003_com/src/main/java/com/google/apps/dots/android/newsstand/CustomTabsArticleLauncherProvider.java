/*
 * Yields the custom tabs article launcher held by the memoized component holder; the holder reads
 * it from a different method than the plain custom tabs launcher.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class CustomTabsArticleLauncherProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public CustomTabsArticleLauncherProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getCustomTabsArticleLauncher();
    }
}
