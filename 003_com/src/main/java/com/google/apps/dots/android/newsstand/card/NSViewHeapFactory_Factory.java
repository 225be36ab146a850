/*
 * A Dagger factory that builds a new NSViewHeapFactory on every get() call. It fetches the
 * MemoryUtil from its provider at that moment, not when the factory is constructed.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.system.MemoryUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSViewHeapFactory_Factory implements Factory {
    private final Provider memoryUtilProvider;

    public NSViewHeapFactory_Factory(Provider memoryUtilProvider) {
        this.memoryUtilProvider = memoryUtilProvider;
    }

    @Override
    public final Object get() {
        MemoryUtil memoryUtil = (MemoryUtil) this.memoryUtilProvider.get();
        return new NSViewHeapFactory(memoryUtil);
    }
}
