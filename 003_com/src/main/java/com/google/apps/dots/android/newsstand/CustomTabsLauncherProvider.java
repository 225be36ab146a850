/*
 * Returns the holder's custom tabs launcher, which DependenciesImpl.getCustomTabsUriLauncher
 * exposes under the CustomTabsUriLauncher type, by reading the memoized holder on every get.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class CustomTabsLauncherProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public CustomTabsLauncherProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getCustomTabsLauncher();
    }
}
