/*
 * Holds a single shared factory instance, created on first initialization of this holder.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetCardArticleItemBridgeFactory$InstanceHolder {
    static final MainGNewsModule_GetCardArticleItemBridgeFactory INSTANCE = new MainGNewsModule_GetCardArticleItemBridgeFactory();
}
