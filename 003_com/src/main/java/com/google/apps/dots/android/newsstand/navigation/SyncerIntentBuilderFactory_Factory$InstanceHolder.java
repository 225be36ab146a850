package com.google.apps.dots.android.newsstand.navigation;

/** The one shared SyncerIntentBuilderFactory_Factory the singleton component binds. */
public final class SyncerIntentBuilderFactory_Factory$InstanceHolder {
  public static final SyncerIntentBuilderFactory_Factory INSTANCE = new SyncerIntentBuilderFactory_Factory();
}
