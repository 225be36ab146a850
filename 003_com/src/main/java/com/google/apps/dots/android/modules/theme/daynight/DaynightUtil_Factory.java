package com.google.apps.dots.android.modules.theme.daynight;

import dagger.internal.Factory;

/** Makes a new DaynightUtil on each get(); the class takes nothing to build. */
public final class DaynightUtil_Factory implements Factory<DaynightUtil> {
  @Override
  public DaynightUtil get() {
    return new DaynightUtil();
  }
}
