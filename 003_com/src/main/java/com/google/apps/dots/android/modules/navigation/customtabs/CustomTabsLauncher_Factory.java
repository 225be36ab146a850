/*
 * Dagger factory whose get builds a new CustomTabsLauncher on every call, with no arguments passed
 * in.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

import dagger.internal.Factory;

public final class CustomTabsLauncher_Factory implements Factory {

  @Override
  public final Object get() {
    return new CustomTabsLauncher();
  }
}
