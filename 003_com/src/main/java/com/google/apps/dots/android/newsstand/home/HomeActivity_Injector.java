package com.google.apps.dots.android.newsstand.home;

/**
 * Static injection for HomeActivity.
 */
public interface HomeActivity_Injector {
    /**
     * Performs HomeActivity's static injection; takes no arguments and returns nothing.
     */
    void injectHomeActivity$ar$ds();
}
