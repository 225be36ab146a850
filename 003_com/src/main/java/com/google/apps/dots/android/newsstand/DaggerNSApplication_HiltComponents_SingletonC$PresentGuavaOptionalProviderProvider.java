/*
 * Supplies a present Guava Optional holding the delegate provider itself, not a value from it. The
 * delegate's get is never called here, so callers choose when to resolve it.
 */
package com.google.apps.dots.android.newsstand;

import com.google.common.base.Optional;

import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider
        implements Provider {
    private final Provider delegate;

    public DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider(
            Provider provider) {
        this.delegate = provider;
    }

    @Override
    public final Optional get() {
        return Optional.of(this.delegate);
    }
}
