/*
 * Builds a new BytePool tied to the provided CacheTrimmer, with a size that MemoryUtil scales to
 * the device's memory class.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetBytePoolFactory implements Factory {
    private final Provider cacheTrimmerProvider;
    private final Provider memoryUtilProvider;

    public MainGNewsModule_GetBytePoolFactory(Provider cacheTrimmerProvider, Provider memoryUtilProvider) {
        this.cacheTrimmerProvider = cacheTrimmerProvider;
        this.memoryUtilProvider = memoryUtilProvider;
    }

    @Override
    public final Object get() {
        // The scaled value is multiplied by 1024 in int arithmetic; for example, a scaled result
        // of 1024 gives a pool size of 1048576.
        return new BytePool((CacheTrimmer) this.cacheTrimmerProvider.get(), ((MemoryUtil) this.memoryUtilProvider.get()).scaleForMemoryClass(1024, 10) * 1024);
    }
}
