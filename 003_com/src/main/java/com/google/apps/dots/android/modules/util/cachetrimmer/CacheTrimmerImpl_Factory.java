package com.google.apps.dots.android.modules.util.cachetrimmer;

import dagger.internal.Factory;

/** Makes a new CacheTrimmerImpl on each get(); the class takes nothing to build. */
public final class CacheTrimmerImpl_Factory implements Factory<CacheTrimmerImpl> {
  @Override
  public CacheTrimmerImpl get() {
    return new CacheTrimmerImpl();
  }
}
