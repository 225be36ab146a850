package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

/** The client link bridge the singleton component binds: the module's one implementation. */
public final class MainGNewsModule_ProvideClientLinkUtilBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$1();
  }
}
