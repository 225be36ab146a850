package com.google.apps.dots.android.modules.icon;

/** The one shared AppShortcutManager_Factory the singleton component binds. */
public final class AppShortcutManager_Factory$InstanceHolder {
  public static final AppShortcutManager_Factory INSTANCE = new AppShortcutManager_Factory();
}
