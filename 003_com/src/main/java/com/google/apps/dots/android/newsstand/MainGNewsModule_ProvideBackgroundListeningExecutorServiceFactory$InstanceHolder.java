/*
 * Holds one ProvideBackgroundListeningExecutorServiceFactory, created once by the static
 * initializer, so every reader of INSTANCE sees the same object.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideBackgroundListeningExecutorServiceFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideBackgroundListeningExecutorServiceFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideBackgroundListeningExecutorServiceFactory();
    }
}
