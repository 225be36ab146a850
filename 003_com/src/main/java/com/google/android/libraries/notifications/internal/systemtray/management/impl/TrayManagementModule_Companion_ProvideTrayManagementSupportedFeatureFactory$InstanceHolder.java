/*
 * Keeps one shared tray-management feature factory, made when this holder is first used; each get
 * still builds new SupportedFeatures.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl;

public final class TrayManagementModule_Companion_ProvideTrayManagementSupportedFeatureFactory$InstanceHolder {
  public static final TrayManagementModule_Companion_ProvideTrayManagementSupportedFeatureFactory INSTANCE = new TrayManagementModule_Companion_ProvideTrayManagementSupportedFeatureFactory();
}
