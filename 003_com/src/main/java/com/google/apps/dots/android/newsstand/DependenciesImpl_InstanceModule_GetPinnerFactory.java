/*
 * Supplies the Pinner by asking the injected disk cache manager for its pinner, then rejecting a
 * null result before handing it out.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;
import com.google.apps.dots.android.newsstand.sync.Pinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetPinnerFactory implements Factory<Pinner> {
    private final Provider<DiskCacheManager> diskCacheManagerProvider;

    public DependenciesImpl_InstanceModule_GetPinnerFactory(Provider<DiskCacheManager> provider) {
        this.diskCacheManagerProvider = provider;
    }

    @Override
    public final Pinner get() {
        // The manager is fetched from the provider on each call, and the pinner comes from that
        // manager rather than being built here.
        Pinner pinner = this.diskCacheManagerProvider.get().getPinner();
        // Throws if getPinner() returned null, so consumers of this binding never receive a null
        // Pinner.
        Preconditions.checkNotNullFromProvides$ar$ds(pinner);
        return pinner;
    }
}
