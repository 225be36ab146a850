/*
 * Dagger factory that builds a new LimitedCctBrowserSelector on each get(), taking the Context
 * from the injected provider at that moment.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitedCctBrowserSelector_Factory implements Factory {
    private final Provider contextProvider;

    @Override
    public final Object get() {
        return new LimitedCctBrowserSelector((Context) contextProvider.get());
    }

    public LimitedCctBrowserSelector_Factory(Provider provider) {
        contextProvider = provider;
    }
}
