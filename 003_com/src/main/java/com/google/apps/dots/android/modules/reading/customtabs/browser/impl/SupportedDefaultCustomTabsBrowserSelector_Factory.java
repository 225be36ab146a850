/*
 * Dagger factory that creates a new SupportedDefaultCustomTabsBrowserSelector on every get(),
 * taking the Context from its provider each time.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportedDefaultCustomTabsBrowserSelector_Factory implements Factory {
    private final Provider contextProvider;

    public SupportedDefaultCustomTabsBrowserSelector_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new SupportedDefaultCustomTabsBrowserSelector((Context) this.contextProvider.get());
    }
}
