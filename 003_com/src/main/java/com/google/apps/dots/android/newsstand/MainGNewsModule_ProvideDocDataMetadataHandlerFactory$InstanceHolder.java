/*
 * Holds the single shared ProvideDocDataMetadataHandlerFactory, created by the static initializer
 * when this holder is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideDocDataMetadataHandlerFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideDocDataMetadataHandlerFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideDocDataMetadataHandlerFactory();
    }
}
