/*
 * Dagger factory that holds one context provider and, on each get, asks it for a Context and
 * builds a StorageHelper from it.
 */
package com.google.apps.dots.android.modules.util.storage;

import android.content.Context;

import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageHelper_Factory implements Factory {
    private final Provider contextProvider;

    public StorageHelper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a new StorageHelper over the context.
     */
    @Override
    public final Object get() {
        // The cast assumes the provider yields a Context; anything else fails here with
        // ClassCastException.
        Context context = (Context) this.contextProvider.get();
        return new StorageHelper(context);
    }
}
