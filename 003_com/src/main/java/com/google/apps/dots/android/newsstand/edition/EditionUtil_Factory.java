/*
 * Dagger factory that builds a new EditionUtil on each get() call from the Context its provider
 * returns at that moment.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditionUtil_Factory implements Factory {
    private final Provider contextProvider;

    public EditionUtil_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new EditionUtil((Context) this.contextProvider.get());
    }
}
