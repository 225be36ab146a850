/*
 * Holds one shared supported-feature factory, created when this holder class is first initialized,
 * so all readers of INSTANCE share it.
 */
package com.google.android.libraries.notifications.platform.internal.customtabs.impl;

public final class AuthAwareCustomTabsHandlerModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder {
  public static final AuthAwareCustomTabsHandlerModule_Companion_ProvideSupportedFeatureFactory INSTANCE = new AuthAwareCustomTabsHandlerModule_Companion_ProvideSupportedFeatureFactory();
}
