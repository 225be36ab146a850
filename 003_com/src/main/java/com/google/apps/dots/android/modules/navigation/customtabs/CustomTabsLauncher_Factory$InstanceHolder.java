/*
 * Holds one shared CustomTabsLauncher_Factory, created when this holder class is first loaded.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

public final class CustomTabsLauncher_Factory$InstanceHolder {
  public static final CustomTabsLauncher_Factory INSTANCE = new CustomTabsLauncher_Factory();
}
