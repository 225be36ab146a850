/*
 * Holds one shared GetUriEventNotifierFactory, created when this holder class is first
 * initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetUriEventNotifierFactory$InstanceHolder
{
    static final MainGNewsModule_GetUriEventNotifierFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_GetUriEventNotifierFactory();
    }
}
