/*
 * Holds one shared factory instance, created when this holder class initializes.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetResourcesCacheFactory$InstanceHolder {
    static final MainGNewsModule_GetResourcesCacheFactory INSTANCE = new MainGNewsModule_GetResourcesCacheFactory();
}
