/*
 * Holds one shared GetCardArticleItemVideoHelperBridgeFactory, constructed once when the JVM
 * initializes this holder class.
 */
package com.google.apps.dots.android.newsstand;

final class DependenciesImpl_InstanceModule_GetCardArticleItemVideoHelperBridgeFactory$InstanceHolder {
  public static final DependenciesImpl_InstanceModule_GetCardArticleItemVideoHelperBridgeFactory INSTANCE = new DependenciesImpl_InstanceModule_GetCardArticleItemVideoHelperBridgeFactory();
}
