/*
 * Holds the single shared ProvideArticleActionUtilBridgeFactory, created by the static initializer
 * when this holder is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideArticleActionUtilBridgeFactory$InstanceHolder
{
    static final MainGNewsModule_ProvideArticleActionUtilBridgeFactory INSTANCE;

    static {
        INSTANCE = new MainGNewsModule_ProvideArticleActionUtilBridgeFactory();
    }
}
