package com.google.apps.dots.android.modules.settings.flags;

/** The one shared FlagPreferencesBuilder_Factory the singleton component binds. */
public final class FlagPreferencesBuilder_Factory$InstanceHolder {
  public static final FlagPreferencesBuilder_Factory INSTANCE = new FlagPreferencesBuilder_Factory();
}
