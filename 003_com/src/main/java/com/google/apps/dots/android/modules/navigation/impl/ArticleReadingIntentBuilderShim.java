package com.google.apps.dots.android.modules.navigation.impl;

/**
 * Exposes only start(). Nothing can be configured through this type.
 */
public interface ArticleReadingIntentBuilderShim {

    /** Starts the intent. */
    void start();
}
