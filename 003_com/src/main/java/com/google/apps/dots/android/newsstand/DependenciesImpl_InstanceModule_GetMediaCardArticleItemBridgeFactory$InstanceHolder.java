/*
 * Holds the single shared instance of the media-card bridge factory, created when this holder
 * class is first loaded, per the JVM's class initialization rules.
 */
package com.google.apps.dots.android.newsstand;

final class DependenciesImpl_InstanceModule_GetMediaCardArticleItemBridgeFactory$InstanceHolder {
    public static final DependenciesImpl_InstanceModule_GetMediaCardArticleItemBridgeFactory INSTANCE = new DependenciesImpl_InstanceModule_GetMediaCardArticleItemBridgeFactory();
}
