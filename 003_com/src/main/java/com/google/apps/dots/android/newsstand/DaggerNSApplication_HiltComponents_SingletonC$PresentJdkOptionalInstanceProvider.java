/*
 * Each get calls the delegate and wraps its result in a present j$.util.Optional. Optional.of
 * throws NullPointerException if the delegate returns null.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Provider;

import j$.util.Optional;

public final class DaggerNSApplication_HiltComponents_SingletonC$PresentJdkOptionalInstanceProvider
        implements Provider {
    private final Provider delegate;

    public DaggerNSApplication_HiltComponents_SingletonC$PresentJdkOptionalInstanceProvider(
            Provider provider) {
        this.delegate = provider;
    }

    @Override
    public final Optional get() {
        return Optional.of(this.delegate.get());
    }

}
