/*
 * Holds one ProvideGNewsInteractionMetadataHandlerFactory, created once by the static initializer
 * and shared by every reader of INSTANCE.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideGNewsInteractionMetadataHandlerFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideGNewsInteractionMetadataHandlerFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideGNewsInteractionMetadataHandlerFactory();
    }
}
