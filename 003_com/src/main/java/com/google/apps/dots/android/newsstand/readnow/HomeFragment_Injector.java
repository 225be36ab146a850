package com.google.apps.dots.android.newsstand.readnow;

/**
 * Static injection for HomeFragment.
 */
public interface HomeFragment_Injector {
    void injectHomeFragment$ar$ds();
}
