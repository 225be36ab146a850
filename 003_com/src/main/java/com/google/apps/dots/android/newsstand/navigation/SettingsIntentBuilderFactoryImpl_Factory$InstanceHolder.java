package com.google.apps.dots.android.newsstand.navigation;

/** The one shared SettingsIntentBuilderFactoryImpl_Factory the singleton component binds. */
public final class SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder {
  public static final SettingsIntentBuilderFactoryImpl_Factory INSTANCE = new SettingsIntentBuilderFactoryImpl_Factory();
}
