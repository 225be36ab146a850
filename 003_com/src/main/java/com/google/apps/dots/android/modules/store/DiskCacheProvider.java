package com.google.apps.dots.android.modules.store;

/**
 * A simple provider for disk cache.
 */
public interface DiskCacheProvider {

    /**
     * The single accessor through which callers reach the disk cache.
     */
    DiskCache getDiskCache();

    /** Whether the disk cache is the v2 one (DiskCacheImplV2, the only one the program has). */
    default boolean usingV2DiskCache() {
        return true;
    }
}
