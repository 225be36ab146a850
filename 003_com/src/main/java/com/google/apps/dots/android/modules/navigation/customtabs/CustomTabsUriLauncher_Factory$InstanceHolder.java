package com.google.apps.dots.android.modules.navigation.customtabs;

/** The one shared CustomTabsUriLauncher_Factory the singleton component binds. */
public final class CustomTabsUriLauncher_Factory$InstanceHolder {
  public static final CustomTabsUriLauncher_Factory INSTANCE = new CustomTabsUriLauncher_Factory();
}
