/*
 * Holds one shared GetActionMessageFillerBridgeFactory, created when the JVM initializes this
 * holder class.
 */
package com.google.apps.dots.android.newsstand;

final class DependenciesImpl_InstanceModule_GetActionMessageFillerBridgeFactory$InstanceHolder {
  public static final DependenciesImpl_InstanceModule_GetActionMessageFillerBridgeFactory INSTANCE = new DependenciesImpl_InstanceModule_GetActionMessageFillerBridgeFactory();
}
