package com.google.apps.dots.android.newsstand.navigation;

/** The one shared HomeIntentBuilderFactory_Factory the singleton component binds. */
public final class HomeIntentBuilderFactory_Factory$InstanceHolder {
  public static final HomeIntentBuilderFactory_Factory INSTANCE = new HomeIntentBuilderFactory_Factory();
}
