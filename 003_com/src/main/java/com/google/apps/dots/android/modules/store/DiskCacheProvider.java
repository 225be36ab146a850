package com.google.apps.dots.android.modules.store;

/**
 * A simple provider for disk cache.
 */
public interface DiskCacheProvider {

    /**
     * The single accessor through which callers reach the disk cache.
     */
    DiskCache getDiskCache();
}
