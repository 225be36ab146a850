/*
 * Keeps one shared instance of the factory, constructed when this holder class first initializes.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetClientLinkOnClickListenerProviderFactory$InstanceHolder {
    static final MainGNewsModule_GetClientLinkOnClickListenerProviderFactory INSTANCE = new MainGNewsModule_GetClientLinkOnClickListenerProviderFactory();
}
