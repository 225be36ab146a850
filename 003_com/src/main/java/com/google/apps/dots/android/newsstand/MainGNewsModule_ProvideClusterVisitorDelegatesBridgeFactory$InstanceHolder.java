/*
 * Holds one ProvideClusterVisitorDelegatesBridgeFactory, created once by the static initializer,
 * so every reader of INSTANCE gets the same object.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideClusterVisitorDelegatesBridgeFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideClusterVisitorDelegatesBridgeFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideClusterVisitorDelegatesBridgeFactory();
    }
}
