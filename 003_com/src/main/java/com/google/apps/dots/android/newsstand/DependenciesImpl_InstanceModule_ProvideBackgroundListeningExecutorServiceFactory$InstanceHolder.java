package com.google.apps.dots.android.newsstand;

/**
 * Keeps one shared instance of the background executor factory, created on class initialization.
 */
final class DependenciesImpl_InstanceModule_ProvideBackgroundListeningExecutorServiceFactory$InstanceHolder {
    public static final DependenciesImpl_InstanceModule_ProvideBackgroundListeningExecutorServiceFactory INSTANCE = new DependenciesImpl_InstanceModule_ProvideBackgroundListeningExecutorServiceFactory();
}
