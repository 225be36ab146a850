package com.google.apps.dots.android.newsstand;

/**
 * Keeps one shared instance of the resources cache factory, created on class initialization.
 */
final class DependenciesImpl_InstanceModule_GetResourcesCacheFactory$InstanceHolder {
    public static final DependenciesImpl_InstanceModule_GetResourcesCacheFactory INSTANCE = new DependenciesImpl_InstanceModule_GetResourcesCacheFactory();
}
