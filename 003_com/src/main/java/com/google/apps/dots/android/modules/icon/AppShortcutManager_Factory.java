package com.google.apps.dots.android.modules.icon;

import dagger.internal.Factory;

/** Makes a new AppShortcutManager on each get(); the class takes nothing to build. */
public final class AppShortcutManager_Factory implements Factory<AppShortcutManager> {
  @Override
  public AppShortcutManager get() {
    return new AppShortcutManager();
  }
}
