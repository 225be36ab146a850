/*
 * Wraps the delegate provider's value in a present Guava Optional on each get. The constructor's
 * getClass call rejects a null delegate with NullPointerException up front.
 */
package com.google.apps.dots.android.newsstand;

import com.google.common.base.Optional;

import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider
        implements Provider {
    private final Provider delegate;

    public DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(
            Provider provider) {
        provider.getClass();
        this.delegate = provider;
    }

    @Override
    public final Optional get() {
        return Optional.of(this.delegate.get());
    }
}
