/*
 * Holds the single shared ProvideClientLinkUtilBridgeFactory, created by the static initializer
 * when this holder is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideClientLinkUtilBridgeFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideClientLinkUtilBridgeFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideClientLinkUtilBridgeFactory();
    }
}
