/*
 * Holds one shared GetCompactCardFilterBridgeFactory, created when the JVM initializes this holder
 * class.
 */
package com.google.apps.dots.android.newsstand;

final class DependenciesImpl_InstanceModule_GetCompactCardFilterBridgeFactory$InstanceHolder {
  public static final DependenciesImpl_InstanceModule_GetCompactCardFilterBridgeFactory INSTANCE = new DependenciesImpl_InstanceModule_GetCompactCardFilterBridgeFactory();
}
