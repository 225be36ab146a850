/*
 * Holds the single shared ProvideBookmarksUtilBridgeFactory, created by the static initializer
 * when this holder is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideBookmarksUtilBridgeFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideBookmarksUtilBridgeFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideBookmarksUtilBridgeFactory();
    }
}
