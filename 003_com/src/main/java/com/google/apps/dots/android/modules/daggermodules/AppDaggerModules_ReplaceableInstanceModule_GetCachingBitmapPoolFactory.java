/*
 * Builds a CachingBitmapPoolImpl from an injected clock, cache trimmer and MemoryUtil. It also
 * passes two size limits, and CachingBitmapPoolFactory computes each one from a fraction, a base
 * value and the MemoryUtil.
 */
package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPoolFactory;
import com.google.apps.dots.android.modules.media.bitmap.impl.CachingBitmapPoolImpl;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory implements Factory {
    private final Provider cacheTrimmerProvider;
    private final Provider clockProvider;
    private final Provider memoryUtilProvider;

    public AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory(Provider clockProvider, Provider memoryUtilProvider, Provider cacheTrimmerProvider) {
        this.clockProvider = clockProvider;
        this.memoryUtilProvider = memoryUtilProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
    }

    @Override
    public final Object get() {
        AndroidWrappers$SystemClockWrapper clock = (AndroidWrappers$SystemClockWrapper) this.clockProvider.get();
        MemoryUtil memoryUtil = (MemoryUtil) this.memoryUtilProvider.get();
        CacheTrimmer cacheTrimmer = (CacheTrimmer) this.cacheTrimmerProvider.get();
        // The first size uses fraction 0.25 with a base of 30000 when ImpairmentMitigationHelper
        // reports useSmallBitmapCache() true, and 45000 otherwise. That helper is looked up
        // through NSInject, not through a provider. The second size always uses 0.1 and 45000. For
        // example, with useSmallBitmapCache() false, the test true != false is true, so 45000 is
        // chosen.
        return new CachingBitmapPoolImpl(clock, cacheTrimmer, CachingBitmapPoolFactory.computeScaledSizeKb$ar$objectUnboxing$ar$ds(0.25f, true != NSInject.get(ImpairmentMitigationHelper.class).useSmallBitmapCache() ? 45000 : 30000, memoryUtil), CachingBitmapPoolFactory.computeScaledSizeKb$ar$objectUnboxing$ar$ds(0.1f, 45000, memoryUtil));
    }
}
