/*
 * Dagger factory whose get builds a new DisplayTemplateUtil on each call from the provider's
 * value, which must be an AndroidUtil or the cast throws.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisplayTemplateUtil_Factory implements Factory {
    private final Provider androidUtilProvider;

    public DisplayTemplateUtil_Factory(Provider provider) {
        this.androidUtilProvider = provider;
    }

    @Override
    public final Object get() {
        return new DisplayTemplateUtil((AndroidUtil) this.androidUtilProvider.get());
    }
}
