/*
 * Dagger factory that builds a new LimitedCustomTabsBrowserSelector on every get(), taking the
 * Context from its provider each time.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LimitedCustomTabsBrowserSelector_Factory implements Factory {
    private final Provider contextProvider;

    public LimitedCustomTabsBrowserSelector_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new LimitedCustomTabsBrowserSelector((Context) this.contextProvider.get());
    }
}
