/*
 * Holds one ProvideGNewsVisualElementMetadataHandlerFactory, created once by the static
 * initializer, so every reader of INSTANCE gets the same object.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideGNewsVisualElementMetadataHandlerFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideGNewsVisualElementMetadataHandlerFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideGNewsVisualElementMetadataHandlerFactory();
    }
}
