package com.google.apps.dots.android.newsstand.readnow;

import dagger.internal.Factory;

/** Makes a new HomeTabBridgeImpl on each get(); the class takes nothing to build. */
public final class HomeTabBridgeImpl_Factory implements Factory<HomeTabBridgeImpl> {
  @Override
  public HomeTabBridgeImpl get() {
    return new HomeTabBridgeImpl();
  }
}
