package com.google.apps.dots.android.modules.util.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageHelper_Factory implements Factory {
    private final Provider contextProvider;

    public StorageHelper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a new StorageHelper; the context is fetched but not passed to it.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        return new StorageHelper();
    }
}
