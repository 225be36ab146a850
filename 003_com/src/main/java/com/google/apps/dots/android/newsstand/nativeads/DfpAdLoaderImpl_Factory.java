/*
 * Dagger factory that creates a new DfpAdLoaderImpl on every get call.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpAdLoaderImpl_Factory implements Factory<DfpAdLoaderImpl> {
    private final Provider<CacheTrimmer> cacheTrimmerProvider;

    public DfpAdLoaderImpl_Factory(Provider<CacheTrimmer> provider) {
        this.cacheTrimmerProvider = provider;
    }

    @Override
    public final DfpAdLoaderImpl get() {
        // The CacheTrimmer is read from its provider on each call, not once when the factory is
        // built.
        return new DfpAdLoaderImpl(this.cacheTrimmerProvider.get());
    }
}
