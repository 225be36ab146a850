package com.google.apps.dots.android.newsstand.readnow;

/** The one shared HomeTabBridgeImpl_Factory the singleton component binds. */
public final class HomeTabBridgeImpl_Factory$InstanceHolder {
  public static final HomeTabBridgeImpl_Factory INSTANCE = new HomeTabBridgeImpl_Factory();
}
