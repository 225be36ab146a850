package com.google.apps.dots.android.modules.navigation.customtabs;

import dagger.internal.Factory;

/** Makes a new CustomTabsUriLauncher on each get(); the class takes nothing to build. */
public final class CustomTabsUriLauncher_Factory implements Factory<CustomTabsUriLauncher> {
  @Override
  public CustomTabsUriLauncher get() {
    return new CustomTabsUriLauncher();
  }
}
